/*
 * Holds the parameters for an HTTP GET request about one goods item, in public tokenId and goodsId
 * fields; getA supplies the class's fixed string.
 */
package com.solbelio.caifu.chebangyangstore.api.autoparts;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 配件基本详情
 */

@RequestType(type = HttpMethod.GET)
public class AccessoryDetails extends AbstractParam {
    private final String a = "accessoryDetails";


    /**
     * Returns the final field a unchanged, so every instance reports the same value and instances
     * differ only in their public fields.
     */
    @Override
    public String getA() {
       return a;
    }

    /**
     * tokenId	是	Number	用户或配件商的id
     */
    public String tokenId;
    /**
     * goodsId	是	Number	商品id
     */
    public String goodsId;
}
