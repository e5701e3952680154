/*
 * Holds the goodsId of one featured accessory and a tokenId for a GET detail request; both Strings
 * are null until their setters run.
 */
package com.solbelio.caifu.chebangyangstore.api.mainproduct;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 主推配件详情
 */
@RequestType(type = HttpMethod.GET)
public class MainProductDetail extends AbstractParam {
    /**
     * No format check is made here, so the id is kept exactly as the caller set it.
     */
    private String goodsId;
    private String tokenId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
