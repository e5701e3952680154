/*
 * Holds the parameters for an HTTP GET request keyed by goodsId and tokenId; both are plain
 * Strings that stay null until a caller assigns them.
 */
package com.solbelio.caifu.chebangyangstore.api.autoparts;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 适用车型	商品详情页的适用车型数据
 */

@RequestType(type = HttpMethod.GET)
public class ApplicativeCar extends AbstractParam {
    private final String a = "applicativeCar";


    /**
     * Returns the final field a, so every ApplicativeCar reports the same string whatever its
     * goodsId and tokenId hold.
     */
    @Override
    public String getA() {
       return a;
    }

    /**
     * goodsId	是	Number	商品id
     */
    public String goodsId;
    /**
     * tokenId	是	Number	用户或配件商的id
     */
    public String tokenId;
}
