/*
 * Request parameters by GET for a paged list of assessment projects. It carries only a page number
 * and tokenId through plain accessors, and getA is not overridden.
 */
package com.solbelio.caifu.chebangyangstore.api.assessment;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取考核项目
 * a:assessmentProject
 * tokenId:	String	用户凭证
 * currPage	int
 */
@RequestType(type = HttpMethod.GET)
public class AssessmentProject extends AbstractParam {

    /**
     * An int, so it is 0 when never set.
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
