/*
 * Holds tokenId and cartIds for a GET request built on AbstractParam; both are public Strings that
 * stay null until assigned, and getA returns the constant in a.
 */
package com.solbelio.caifu.chebangyangstore.api.shopcar;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class DelCartAccessoryGoods extends AbstractParam {

    public String tokenId;
    public String cartIds;
    private final String a = "delCartAccessoryGoods";


    @Override
    public String getA() {
        return a;
    }
}
