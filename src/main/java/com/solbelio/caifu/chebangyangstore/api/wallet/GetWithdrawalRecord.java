/*
 * Describes the withdrawal record query, which BaseActivity.request sends as a GET with
 * a=getWithdrawalRecord from getA. Here pageSize is a String and stays null until set.
 */
package com.solbelio.caifu.chebangyangstore.api.wallet;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/***
 * 提现记录
 */
@RequestType(type = HttpMethod.GET)
public class GetWithdrawalRecord extends AbstractParam {
    private String a = "getWithdrawalRecord";

    @Override
    public String getA() {
        return a;
    }

    public String tokenId;
    public int timeCondition;
    public String pageSize;
    public int currPage;
}
