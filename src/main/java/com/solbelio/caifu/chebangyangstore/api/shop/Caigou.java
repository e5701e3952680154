/*
 * Parameter holder for a GET request that lists one shop's procurement, keyed by shopId and sent
 * with the login token.
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 店铺采购清单（APIBusiness/getProcurementList）
 */
@RequestType(type = HttpMethod.GET)
public class Caigou extends AbstractParam {
    // 店铺id
    private String shopId;
    // 令牌 tokenId
    private String tokenId;

    /**
     * Both fields start null and nothing in this class fills them, so the caller must set each
     * before the request is built.
     */
    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
