/*
 * Marked as a GET request but declares no fields of its own; its only member beyond AbstractParam
 * is getA, which returns the constant string in a.
 */
package com.solbelio.caifu.chebangyangstore.api.shopdata;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetShopType extends AbstractParam {

    private final String a = "getShopType";

    @Override
    public String getA() {
        return a;
    }
}
