/*
 * Holds one shopTypeId for a GET request built on AbstractParam; there is no tokenId field, and
 * getA returns the constant in a.
 */
package com.solbelio.caifu.chebangyangstore.api.shopdata;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetBusinessScope extends AbstractParam {


    public String shopTypeId;
    private final String a = "getBusinessScope";

    @Override
    public String getA() {
        return a;
    }
}
