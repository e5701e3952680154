/*
 * Carries a page number, a shop id and a token for a request annotated with HttpMethod.GET,
 * exposed only through plain getters and setters that do no checking.
 */
package com.solbelio.caifu.chebangyangstore.api.repair;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 维修历史列表接口
 */
@RequestType(type = HttpMethod.GET)
public class RepairHistory extends AbstractParam {
    // 页码
    private int currPage;
    // 门店编号 shopId
    private String shopId;
    // 令牌 tokenId
    private String tokenId;

    public int getCurrPage() {
        return currPage;
    }

    /**
     * Stores any int as given with no range check; left unset, the page reads back as 0, the int
     * default.
     */
    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * No validation is done, so null or an empty string is stored as is.
     */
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
