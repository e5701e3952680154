/*
 * Carries a token id and one order id for fetching a buyer order's details, sent as GET. Callers
 * set both public fields directly.
 */
package com.solbelio.caifu.chebangyangstore.api.perorder;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：采购商订单详情
 * 默认对应字段类型：GET
 */
@RequestType(type = HttpMethod.GET)
public class OrderInfo extends AbstractParam{
    /**
     * Both fields default to null.
     */
    public String tokenId,orderId;

    private final String a = "orderInfo";
    @Override
    public String getA() {
        return a;
    }
}
