/*
 * Paged GET request parameters for the invoice list, filtered by invoiceStatus and identified by
 * tokenId.
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 发票列表（APIFinance/invoiceManagement）
 * invoiceStatus：0 待开具，1 已开具
 */
@RequestType(type = HttpMethod.GET)
public class InvoiceItem extends AbstractParam {
    // 开票状态 0待开具 1已开具
    private String invoiceStatus;
    // 令牌 tokenId
    private String tokenId;
    // 页码
    private int currPage;
    // 每页条数，员工端不设置，为 null 时不发送，由后台取默认条数
    private Integer pageSize;

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * currPage is a primitive int and is 0 until set, unlike pageSize, which is a boxed Integer
     * and can hold null.
     */
    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Passing null restores the unset state; any Integer, including 0 or a negative value, is
     * stored without a range check.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
