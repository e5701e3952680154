/*
 * Parameter holder for a GET request that adds a quantity of one goods item to the cart.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 加入购物车：商品 id 与数量
 */
@RequestType(type = HttpMethod.GET)
public class AddCar extends AbstractParam {
    private String goodsId;
    /**
     * The quantity is held as text, for example "2". Nothing here rejects zero, negative or
     * non-numeric values, so the caller must check them before setting.
     */
    private String goodsNum;
    private String tokenId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
