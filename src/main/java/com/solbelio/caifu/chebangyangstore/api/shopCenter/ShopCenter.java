/*
 * A request holder marked GET that carries only tokenId; getA returns the final string in a, so
 * every instance reports the same value.
 */
package com.solbelio.caifu.chebangyangstore.api.shopCenter;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class ShopCenter extends AbstractParam {

    public String tokenId;
    private final String a = "shopCenter";

    @Override
    public String getA() {
        return a;
    }
}
