/*
 * Holds a page number and tokenId for a GET request that pages through notices, with the same
 * fields and accessors as Article.
 */
package com.solbelio.caifu.chebangyangstore.api.news;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class Notice extends AbstractParam {
    /**
     * 页号
     */
    private int currPage;
    private String tokenId;


    /**
     * Returns 0 if setCurrPage was never called, since the field is a primitive int.
     */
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
