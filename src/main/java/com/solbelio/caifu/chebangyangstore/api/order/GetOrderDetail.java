/*
 * Defines the buyer-side GET request for an order's details, with orderId and tokenId as fields.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取订单详情
 *
 */
@RequestType(type = HttpMethod.GET)
public class GetOrderDetail extends AbstractParam
{
    @Override
    public String getA()
    {
        return action;
    }

    /**
     * The action sent is "orderInfo", which differs from the class name.
     */
    private final String action="orderInfo";

    public String orderId;
    public String tokenId;
}
