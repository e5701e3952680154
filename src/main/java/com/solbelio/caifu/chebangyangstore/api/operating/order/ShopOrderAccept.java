/*
 * Defines the GET request a shop sends to accept an order. getA returns the final action
 * "shopOrderAccept", and orderId and waitTime carry the order and its stocking time.
 */
package com.solbelio.caifu.chebangyangstore.api.operating.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 确认接单，备货时长
 *
 */
@RequestType(type = HttpMethod.GET)
public class ShopOrderAccept extends AbstractParam
{
    private final String action="shopOrderAccept";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;

    public String orderId;

    /**
     * A string, so the 0 to 7 range in the note is not checked in this class.
     */
    public String waitTime;//备货时长(0--7)0代表7天内随时都有货
}
