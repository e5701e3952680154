/*
 * Adds public setters for the inherited catId and tokenId of ProductType. It declares no fields or
 * getters of its own, and its annotation marks it for GET.
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.api.product.ProductType;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 商品分类筛选：即 ProductType（catId 为空取一级分类，否则取其下级），以 setter 设置参数
 */
@RequestType(type = HttpMethod.GET)
public class ProductFilter extends ProductType {

    /**
     * Writes straight into the parent's field, so the value is kept exactly as passed.
     */
    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
