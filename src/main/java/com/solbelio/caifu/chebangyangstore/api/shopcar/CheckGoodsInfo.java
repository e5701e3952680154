/*
 * Carries tokenId and cartIds for a GET request built on AbstractParam; both public fields default
 * to null, and getA always returns the constant held in a.
 */
package com.solbelio.caifu.chebangyangstore.api.shopcar;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class CheckGoodsInfo extends AbstractParam {

    public String tokenId;
    public String cartIds;
    private final String a = "checkGoodsInfo";

    @Override
    public String getA() {
        return a;
    }
}
