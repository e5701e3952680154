/*
 * Carries tokenId and beFrom for a GET request built on AbstractParam, both null until assigned;
 * getA returns the fixed string in a.
 */
package com.solbelio.caifu.chebangyangstore.api.shopdata;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetShopData extends AbstractParam {


    public String tokenId;
    public String beFrom;

    private final String a = "getShopData";

    @Override
    public String getA() {
        return a;
    }

}
