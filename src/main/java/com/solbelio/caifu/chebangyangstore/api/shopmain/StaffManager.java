/*
 * GET parameters for one page of the clerk list, optionally narrowed by keywords and sent with the
 * login token.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 店员列表（分页）：keyWords 为空时列出全部
 */
@RequestType(type = HttpMethod.GET)
public class StaffManager extends AbstractParam {
    /**
     * Both paging values are ints and default to 0 when unset. A caller that skips setPageSize
     * therefore asks for a page size of 0, so set both before each request.
     */
    private int currPage;
    private int pageSize;
    private String keyWords;
    private String tokenId;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
