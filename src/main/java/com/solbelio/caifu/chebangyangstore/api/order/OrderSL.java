/*
 * POST request parameters holding just an orderId and tokenId, the same field pair as OrderDetail
 * but marked POST; both stay null until set.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 员工受理订单（APIStaffOrders/staffOrderAccept）
 */
@RequestType(type = HttpMethod.POST)
public class OrderSL extends AbstractParam {
    // 订单id
    private String orderId;
    // 令牌 tokenId
    private String tokenId;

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
}
