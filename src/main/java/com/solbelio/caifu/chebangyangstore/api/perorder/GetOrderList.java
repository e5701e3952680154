/*
 * Carries a token id, an order status and paging values for the buyer order list, sent as GET. The
 * fields are public and have no accessors.
 */
package com.solbelio.caifu.chebangyangstore.api.perorder;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：采购商订单列表
 * 默认对应字段类型：GET
 */
@RequestType(type = HttpMethod.GET)
public class GetOrderList extends AbstractParam {

    /**
     * orderStatus	21	订单状态
     * tokenId
     */
    public String tokenId , orderStatus;
    /**
     * These are primitive ints, so when left unset they are 0 rather than null.
     */
    public int currPage,pageSize;

    /**
     * Returned by getA for every instance.
     */
    private final String a = "getOrderList";
    @Override
    public String getA() {
        return a;
    }
}
