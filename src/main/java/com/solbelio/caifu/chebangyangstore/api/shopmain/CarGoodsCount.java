/*
 * Carries a combined goodsIds string and tokenId for a GET request built on AbstractParam, through
 * plain getters and setters.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 查看购物车中商品总价
 */
@RequestType(type = HttpMethod.GET)
public class CarGoodsCount extends AbstractParam {

    /**
     * goodsIds is a single String, so the caller builds the combination before calling
     * setGoodsIds.
     */
    private String goodsIds;//商品id的组合
    private String tokenId;

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
