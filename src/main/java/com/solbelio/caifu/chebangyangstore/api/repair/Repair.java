/*
 * Paged GET request parameters for repair requests, filtered by a maintainStatus text code and
 * identified by tokenId.
 */
package com.solbelio.caifu.chebangyangstore.api.repair;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 维修申请列表（APIBusiness/serviceList）
 * maintainStatus：1 待维修，2 维修中，3 已完成
 */
@RequestType(type = HttpMethod.GET)
public class Repair extends AbstractParam {
    // 页码
    private int currPage;
    // 每页条数
    private int pageSize;
    // 令牌 tokenId
    private String tokenId;
    // 维修状态
    private String maintainStatus;

    /**
     * currPage and pageSize are both primitive ints, so unlike pageSize in InvoiceItem, neither
     * can be left unset; both are 0 until assigned.
     */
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

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getMaintainStatus() {
        return maintainStatus;
    }

    /**
     * A null status is stored as null; what that means for the list is decided elsewhere.
     */
    public void setMaintainStatus(String maintainStatus) {
        this.maintainStatus = maintainStatus;
    }
}
