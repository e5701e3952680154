/*
 * GET parameters for one page of a shop's sales records in a given month, sent with the login
 * token.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 店铺销量记录（分页）：date 为月份
 */
@RequestType(type = HttpMethod.GET)
public class SalesVolume extends AbstractParam {
    /**
     * An int field, so a page that was never set is 0 rather than null. The caller must set the
     * page it means.
     */
    private int currPage;
    /**
     * The month is text with no format check here.
     */
    private String date;
    private String tokenId;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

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
