/*
 * Holds the parameters for an HTTP GET request keyed by goodsId and tokenId; getA returns the
 * constant string in the final field a.
 */
package com.solbelio.caifu.chebangyangstore.api.autoparts;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取规格model和选择规格列表
 */

@RequestType(type = HttpMethod.GET)
public class GetAttrs extends AbstractParam {
    private final String a = "getAttrs";


    /**
     * The value is fixed per class, so instances differ only in the goodsId and tokenId a caller
     * sets.
     */
    @Override
    public String getA() {
       return a;
    }

    /**
     * goodsId	是	string	商品id
     */
    public String goodsId;
    /**
     * tokenId	是	string	用户或配件商的id
     */
    public String tokenId;
}
