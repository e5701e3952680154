/*
 * Carries a category id and a token id for fetching product types, sent as GET.
 */
package com.solbelio.caifu.chebangyangstore.api.product;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取商品类型
 */
@RequestType(type = HttpMethod.GET)
public class ProductType extends AbstractParam {

    /**
     * Both fields are public and default to null.
     */
    public String catId,tokenId;

    private String a = "productType";

    @Override
    public String getA() {
        return a;
    }
}
