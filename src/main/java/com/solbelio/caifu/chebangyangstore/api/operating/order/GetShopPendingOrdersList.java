/*
 * Defines the paged GET request for pending shop orders. getA returns the final action
 * "getShopPendingOrdersList", and the status, page size and page number fields shape the query.
 */
package com.solbelio.caifu.chebangyangstore.api.operating.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 待处理订单列表（带分页）
 *
 */
@RequestType(type = HttpMethod.GET)
public class GetShopPendingOrdersList extends AbstractParam
{
    private final String action="getShopPendingOrdersList";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;

    public String orderStatus;//待处理：10（待接单），12（待备货），17（已退款）

    /**
     * Kept as a string and stays "15" unless a caller overwrites it.
     */
    public String pageSize="15";//每页大小

    /**
     * An int, so a page number that is never set reads as 0.
     */
    public int currPage;//当前页码
}
