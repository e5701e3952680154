/*
 * Carries only tokenId for a GET request built on AbstractParam; callers assign it directly, and
 * getA returns the fixed string held in a.
 */
package com.solbelio.caifu.chebangyangstore.api.shopcar;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetCartAccessoryGoods extends AbstractParam {

    public String tokenId;
    private final String a = "getCartAccessoryGoods";

    @Override
    public String getA() {
        return a;
    }
}
