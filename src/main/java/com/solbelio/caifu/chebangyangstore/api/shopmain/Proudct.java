/*
 * Carries a page number and the user token for a GET request built on AbstractParam through simple
 * accessors.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 查看此门店的商品列表
 */
@RequestType(type = HttpMethod.GET)
public class Proudct extends AbstractParam {

    /**
     * currPage is an int, so a holder that is never given a page returns 0 from getCurrPage.
     */
    private int currPage;
    private String tokenId;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
