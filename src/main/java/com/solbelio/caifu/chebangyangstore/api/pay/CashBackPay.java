/*
 * Has the same five public String fields as BalancePay and differs only in the constant that getA
 * returns. Requests go out as GET, and unset fields stay null.
 */
package com.solbelio.caifu.chebangyangstore.api.pay;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class CashBackPay extends AbstractParam {

    /**
     * tokenId
     * payPwdKey 支付密码:des加密
     * orderunique 订单唯一标识
     * orderIds 订单合并后的Id
     * toPayType 支付方式
     */

    public String tokenId,payPwdKey,orderunique,orderIds,toPayType;

    /**
     * Fixed to "cashBackPay", which is the only thing separating this class from BalancePay.
     */
    private final String a = "cashBackPay";
    @Override
    public String getA() {
        return a;
    }
}
