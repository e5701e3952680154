/*
 * Defines the GET request with action "getOrderDeliverMoney". It carries an address id, tokenId
 * and an orderGoodsInfo string, and all three are plain strings left null until set.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetOrderDeliverMoney extends AbstractParam
{
    @Override
    public String getA()
    {
        return action;
    }

    private final String action="getOrderDeliverMoney";

    public String addressId;
    public String tokenId;
    public String orderGoodsInfo;

}
