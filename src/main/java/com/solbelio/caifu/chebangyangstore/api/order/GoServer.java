/*
 * Defines the GET request with action "goServer", described as a refund application. getA returns
 * that final value, and tokenId and orderId are its only fields.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 申请退款
 *
 */
@RequestType(type = HttpMethod.GET)
public class GoServer extends AbstractParam
{
    private final String action="goServer";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;
    public String orderId;//订单ID

}
