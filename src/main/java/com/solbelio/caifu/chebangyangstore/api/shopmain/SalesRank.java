/*
 * GET parameters for the monthly sales ranking: one month value and the login token.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 店铺月销量榜单：date 为月份
 */
@RequestType(type = HttpMethod.GET)
public class SalesRank extends AbstractParam {
    /**
     * The month is held as text in whatever format the caller builds; this class does no parsing.
     */
    private String date;
    private String tokenId;

    public String getDate() {
        return date;
    }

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
