/*
 * GET parameters for one page of training applications, filtered by status and sent with the login
 * token.
 */
package com.solbelio.caifu.chebangyangstore.api.train;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 培训申请列表（APIBusiness/trainingList）
 * trainStatus：1 待培训，2 培训中，3 已完成
 */
@RequestType(type = HttpMethod.GET)
public class Train extends AbstractParam {
    // 页码
    private int currPage;
    // 每页条数
    private int pageSize;
    // 令牌 tokenId
    private String tokenId;
    // 培训状态
    private String trainStatus;

    public int getCurrPage() {
        return currPage;
    }

    /**
     * currPage and pageSize are ints, so any value left unset stays 0. Set both before sending.
     */
    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTrainStatus() {
        return trainStatus;
    }

    /**
     * The status is a string code, for example "2" for in progress. Values outside the listed
     * codes are not rejected here.
     */
    public void setTrainStatus(String trainStatus) {
        this.trainStatus = trainStatus;
    }
}
