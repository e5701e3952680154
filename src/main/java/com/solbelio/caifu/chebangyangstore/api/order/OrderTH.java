/*
 * POST request parameters for answering a return or exchange: orderId and tokenId name the order
 * and the caller, isRefund carries the decision as text, and content carries the reason.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 员工处理退换货（APIStaffOrders/staffOrderRefund）
 * isRefund：1 同意退换，0 拒绝退换；content：拒绝理由（同意时不传）
 */
@RequestType(type = HttpMethod.POST)
public class OrderTH extends AbstractParam {
    // 订单id
    private String orderId;
    // 令牌 tokenId
    private String tokenId;
    // 1 同意 / 0 拒绝
    private String isRefund;
    // 拒绝理由
    private String content;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getIsRefund() {
        return isRefund;
    }

    /**
     * Stored as a String, so the decision must be given as text; content is separate and is not
     * cleared when the decision changes to agree.
     */
    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
