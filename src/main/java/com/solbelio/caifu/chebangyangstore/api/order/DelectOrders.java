/*
 * Defines the GET request for deleting an order. getA returns the final action "delectOrders",
 * spelled as it stands, and tokenId and orderId are its fields.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 删除订单
 *
 */
@RequestType(type = HttpMethod.GET)
public class DelectOrders extends AbstractParam

{
	@Override
    public String getA()
    {
        return action;
    }
    private final String action="delectOrders";

    public String tokenId;
	public String orderId;
}
