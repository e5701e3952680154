/*
 * Defines the GET request that marks a shop order as packed. getA returns the final action
 * "shopOrderPackage", and tokenId and orderId hold the caller's token and the order.
 */
package com.solbelio.caifu.chebangyangstore.api.operating.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 订单打包完成
 *
 */
@RequestType(type = HttpMethod.GET)
public class ShopOrderPackage extends AbstractParam
{
    private final String action="shopOrderPackage";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;

    public String orderId;
}
