/*
 * Defines the GET request for the number of pending shop orders. tokenId is its only field, and
 * getA returns the final action "getShopPendingOrdersCnt".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 待处理订单数量
 *
 */
@RequestType(type = HttpMethod.GET)
public class GetShopPendingOrdersCnt extends AbstractParam
{

    private final String action="getShopPendingOrdersCnt";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;
}
