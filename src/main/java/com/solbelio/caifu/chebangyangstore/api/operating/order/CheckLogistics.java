/*
 * Defines the shop-side GET request for viewing an order's logistics. getA returns the final
 * action "checkLogistics", and tokenId and orderId hold the caller's token and the order.
 */
package com.solbelio.caifu.chebangyangstore.api.operating.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 查看物流信息
 *
 */
@RequestType(type = HttpMethod.GET)
public class CheckLogistics extends AbstractParam
{
    private final String action="checkLogistics";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;

    public String orderId;
}
