/*
 * Holds a single tokenId for a GET request built on AbstractParam; callers assign the field
 * directly, and getA returns the constant string in a, which nothing here changes.
 */
package com.solbelio.caifu.chebangyangstore.api.shopAssetsData;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class ShopAssetsData extends AbstractParam {

    public String tokenId;
    private final String a = "shopAssetsData";

    @Override
    public String getA() {
        return a;
    }
}
