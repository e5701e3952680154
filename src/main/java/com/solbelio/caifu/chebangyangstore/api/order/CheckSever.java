/*
 * Defines the GET request with action "checkSever" for an order. getA returns that final value,
 * and tokenId and orderId are the only fields.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class CheckSever extends AbstractParam
{
    private final String action="checkSever";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;
    public String orderId;//"      订单ID      true"
}
