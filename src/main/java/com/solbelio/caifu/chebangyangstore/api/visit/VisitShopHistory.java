/*
 * Request parameters for a GET call that asks for one shop's visit records. The call is keyed by
 * shopId, an optional month string and the token. Plain getters and setters hold each value with
 * no checks.
 */
package com.solbelio.caifu.chebangyangstore.api.visit;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 店铺的拜访记录（APIBusiness/getvisitingRecord）
 * date 为空时查近一个月
 */
@RequestType(type = HttpMethod.GET)
public class VisitShopHistory extends AbstractParam {
    // 店铺id
    private String shopId;
    // 查询月份
    private String date;
    // 令牌 tokenId
    private String tokenId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getDate() {
        return date;
    }

    /**
     * Stores the month exactly as given, with no format check, and null is accepted.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
