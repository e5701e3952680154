/*
 * Defines the GET request with action "receiveCouponMoneyPT" for an order. getA returns that final
 * value, and tokenId and orderId are its only fields.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class ReceiveCouponMoneyPT extends AbstractParam
{
	@Override
    public String getA()
    {
        return action;
    }
    private final String action="receiveCouponMoneyPT";
    public String tokenId;
	public String orderId;
}
