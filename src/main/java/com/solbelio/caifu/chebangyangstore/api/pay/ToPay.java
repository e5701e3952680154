package com.solbelio.caifu.chebangyangstore.api.pay;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 *前台支付提交入口
 */

@RequestType(type = HttpMethod.POST)
public class ToPay extends AbstractParam {

    /**
     * tokenId
     * port 端口
     * orderIds 订单id
     * orderunique 订单唯一标识
     * toPayFrom	（支付来源 2：CRM  31：平台）
     * payPwdKey	（支付密码DES加密）
     */

    public String tokenId,port,orderIds,orderunique,payPwdKey;
    /**
     * Unlike the other fields this is an int: 2 means CRM and 31 the platform. If never assigned
     * it holds 0.
     */
    public int toPayFrom;

    private final String a = "toPay";
    @Override
    public String getA() {
        return a;
    }
}
