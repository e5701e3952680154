/*
 * Defines the GET request for cancelling an order. getA returns the final action "orderCancel",
 * and tokenId and orderId hold the caller's token and the order.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 取消订单
 *
 */
@RequestType(type = HttpMethod.GET)
public class OrderCancel extends AbstractParam
{
    private final String action="orderCancel";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;
    public String orderId;//订单id

}
