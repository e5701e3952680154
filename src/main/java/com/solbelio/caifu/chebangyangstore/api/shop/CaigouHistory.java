/*
 * Holds a page number, a shop id, a token and a date for a request annotated with HttpMethod.GET;
 * each field is private and goes only through its getter and setter.
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 采购历史列表接口
 */
@RequestType(type = HttpMethod.GET)
public class CaigouHistory extends AbstractParam {
    // 页码 CurrPage
    private int currPage;
    // 门店编号 shopId
    private String shopId;
    // 令牌 tokenId
    private String tokenId;
    // 日期 date
    private String date;

    public String getDate() {
        return date;
    }

    /**
     * The date is kept as an unparsed String, so its format is not checked here.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public int getCurrPage() {
        return currPage;
    }

    /**
     * Stored without a bounds check; if left unset, the page reads back as 0.
     */
    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getShopId() {
        return shopId;
    }

    /**
     * Shop id and token are stored as given, null included.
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
