/*
 * Defines a GET request for the order list that sends the same "getOrderList" action as
 * GetOrderList. It has no pageSize field and filters by an orderStatus letter code.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 订单列表
 *
 */
@RequestType(type = HttpMethod.GET)
public class OrderList extends AbstractParam {
    public String tokenId;
    public String orderStatus;//                 "根据订单状态  等待购买者付款的（待付款） \"A\"  \n  ||  等待买家收货（待收货）\"C\"  \n ||  等待买家评价的（待评价）\"L\"||  退款的（退款单） \"F\""  false
    public int currPage;
    /**
     * Not final, but private and never reassigned in this class, so getA returns "getOrderList".
     */
    private String action = "getOrderList";

    @Override
    public String getA() {
        return action;
    }
}
