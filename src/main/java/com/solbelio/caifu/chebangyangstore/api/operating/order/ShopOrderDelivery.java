/*
 * Defines the GET request that ships a shop order. getA returns the final action
 * "shopOrderDelivery", sent with the order id plus the express company id and tracking number.
 */
package com.solbelio.caifu.chebangyangstore.api.operating.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 订单发货
 *
 */
@RequestType(type = HttpMethod.GET)
public class ShopOrderDelivery extends AbstractParam
{
    private final String action="shopOrderDelivery";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;

    public String orderId;

    public String expressId;//物流公司id

    public String expressNo;//物流单号
}
