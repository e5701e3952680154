/*
 * Describes the wallet record query, which BaseActivity.request sends as a GET with
 * a=getMoneyRecord taken from getA. The int fields default to 0 until set.
 */
package com.solbelio.caifu.chebangyangstore.api.wallet;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/***
 * 钱包账户记录
 */
@RequestType(type = HttpMethod.GET)
public class GetMoneyRecord extends AbstractParam {
    private String a = "getMoneyRecord";

    @Override
    public String getA() {
        return a;
    }

    public String tokenId;
    public String moneyType;
    public int timeCondition;
    public int pageSize;
    public int currPage;
}
