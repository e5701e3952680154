/*
 * Carries a keyword, a page number and a tokenId for a GET request that lists featured
 * accessories, each read and written through plain getters and setters.
 */
package com.solbelio.caifu.chebangyangstore.api.mainproduct;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 主推配件
 */
@RequestType(type = HttpMethod.GET)
public class MainProduct extends AbstractParam {
    private String keyWords;
    /**
     * Defaults to 0 when setCurrPage is never called; the setter accepts any int, negatives
     * included.
     */
    private int currPage;
    private String tokenId;

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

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
