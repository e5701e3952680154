/*
 * Defines the GET request in which a shop accepts or refuses an order refund. getA returns the
 * final action "shopOrderRefund", and the decision goes in isRefund.
 */
package com.solbelio.caifu.chebangyangstore.api.operating.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 商家处理订单退款（接受或拒绝）
 *
 */
@RequestType(type = HttpMethod.GET)
public class ShopOrderRefund extends AbstractParam
{
    private final String action="shopOrderRefund";

    @Override
    public String getA()
    {
        return action;
    }

    public String tokenId;

    public String orderId;

    public String isRefund;//是否退款(1--同意，2--拒绝)

    /**
     * The note ties this text to a refusal, with isRefund set to 2. Nothing in this class requires
     * it.
     */
    public String content;//拒绝信息
}
