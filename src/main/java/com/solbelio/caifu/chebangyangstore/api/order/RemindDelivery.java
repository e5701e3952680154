/*
 * Defines the GET request that reminds a shop to ship an order. getA returns the final action
 * "remindDelivery", and tokenId and orderId are the fields it needs.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 提醒发货
 *
 */
@RequestType(type = HttpMethod.GET)
public class RemindDelivery extends AbstractParam
{
    private final String action="remindDelivery";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;
    public String orderId;//"    订单ID    true"

}
