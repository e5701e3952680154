/*
 * Carries a token id, order ids and a unique order key for the payment index request, sent as GET.
 * The three public fields have no accessors and stay null until assigned.
 */
package com.solbelio.caifu.chebangyangstore.api.pay;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 名称：支付首页
 * 默认对应字段类型：GET
 */
@RequestType(type = HttpMethod.GET)
public class Index extends AbstractParam{

    /**
     * tokenId
     * orderIds 订单id
     * orderunique 唯一标识
     */
    public String tokenId,orderIds,orderunique;

    /**
     * Holds "index", which getA returns as is.
     */
    private final String a = "index";
    @Override
    public String getA() {
        return a;
    }
}
