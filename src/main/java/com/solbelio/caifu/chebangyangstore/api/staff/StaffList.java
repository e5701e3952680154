/*
 * GET request for a staff listing with a work-status filter, keywords, page number and token, held
 * in private fields with accessors; getA is not overridden, so the action comes from
 * AbstractParam.
 */
package com.solbelio.caifu.chebangyangstore.api.staff;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class StaffList extends AbstractParam {
    /**
     * The String fields stay null until their setters run.
     */
    private String workStatus;
    private String keyWords;
    /**
     * A primitive int, so an unset page reads 0 rather than null; setCurrPage stores any int
     * without a range check.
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

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }


}
