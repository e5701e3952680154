/*
 * Carries five public String fields for a balance payment sent as GET. Callers set them directly,
 * and any field left unset stays null.
 */
package com.solbelio.caifu.chebangyangstore.api.pay;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 余额支付
 */
@RequestType(type = HttpMethod.GET)
public class BalancePay extends AbstractParam{

    /**
     *   tokenId
     *   payPwdKey 支付密码
     *   orderunique 订单唯一标识
     *   orderIds 无B需要
     *   toPayType 支付方式
     */
    public String tokenId,payPwdKey,orderunique,orderIds,toPayType;

    /**
     * Final constant returned by the overriding getA; it cannot be changed per instance.
     */
    private final String a = "balancePay";
    @Override
    public String getA() {
        return a;
    }
}
