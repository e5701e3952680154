/*
 * Defines the paged GET request for the order list. getA returns the final action "getOrderList",
 * and the fields give the page, status filter, page size and token.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取订单列表
 *
 */
@RequestType(type = HttpMethod.GET)
public class GetOrderList extends AbstractParam
{

    private final String action= "getOrderList";

    @Override
    public String getA()
    {
        return action;
    }

    /**
     * An int that reads as 0 when unset. pageSize below is a string with no default, so it stays
     * null unless set.
     */
    public int currPage;

    public String orderStatus;

    public String pageSize;

    public String tokenId;
}
