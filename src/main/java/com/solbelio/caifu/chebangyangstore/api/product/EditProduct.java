/*
 * Carries the fields for editing a product, sent as GET. Stock, prices, weight and volume are held
 * as Strings, so no numeric checking happens here.
 */
package com.solbelio.caifu.chebangyangstore.api.product;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 编辑商品
 */
@RequestType(type = HttpMethod.GET)
public class EditProduct extends AbstractParam {

    /**
     * Three category id levels are held as separate fields. Any field left unset stays null.
     */
    public String goodsId,goodsSn,goodsCatId1,goodsCatId2,goodsCatId3,goodsStock,goodsMinPrice,goodsMaxPrice,
        goodsUnit,unitWeight,unitVolume,packageMax,goodsName,packingSpec,tokenId, goodsStatus;

    /**
     * Unlike the pay classes this field is not final, though nothing in the class reassigns it.
     */
    private String a = "editProduct";

    @Override
    public String getA() {
        return a;
    }
}
