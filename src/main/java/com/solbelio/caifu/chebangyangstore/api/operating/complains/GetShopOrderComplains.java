/*
 * GET parameter holder with the login token, a complaint status string and paging fields; getA
 * returns "getShopOrderComplains".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.complains;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetShopOrderComplains extends AbstractParam {
    public String tokenId;
    public String complainStatus;
    public int currPage;
    /**
     * Unlike GetShopBillingList, pageSize has no initializer here and stays 0 unless the caller
     * sets it.
     */
    public int pageSize;

    private final String a = "getShopOrderComplains";

    @Override
    public String getA() {
        return a;
    }
}
