/*
 * Groups tokenId, cartData and changeType for a GET request built on AbstractParam; all three are
 * public Strings that stay null until set, and getA returns the fixed value of a.
 */
package com.solbelio.caifu.chebangyangstore.api.shopcar;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class ChangeCartAccessoryGoods extends AbstractParam {

    public String tokenId;
    public String cartData;
    public String changeType;
    private final String a = "changeCartAccessoryGoods";


    @Override
    public String getA() {
        return a;
    }
}
