/*
 * Describes the cash account record query. getA supplies a=cashBackRecord, and the GET annotation
 * makes BaseActivity.request append the getString output to the URL.
 */
package com.solbelio.caifu.chebangyangstore.api.wallet;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/****
 * 现金账户记录
 */
@RequestType(type = HttpMethod.GET)
public class CashBackRecord extends AbstractParam {

    private String a = "cashBackRecord";
    @Override
    public String getA() {
        return a;
    }

    public String tokenId;
    public String cashBackType;
    public int pageSize;
    public int currPage;
}
