/*
 * Defines the shop-side GET request for one order's details. Unlike the same-named class in the
 * order package, which sends "orderInfo", this one sends action "getOrderDetail".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 订单详情
 *
 */
@RequestType(type = HttpMethod.GET)
public class GetOrderDetail extends AbstractParam
{
    private final String action="getOrderDetail";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;

    public String orderId;//订单id
}
