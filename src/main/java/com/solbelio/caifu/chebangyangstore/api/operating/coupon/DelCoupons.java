/*
 * GET parameter holder naming one coupon by couponId next to the login token; getA returns the
 * constant "delCoupons".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.coupon;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class DelCoupons extends AbstractParam {
    public String tokenId;// 参数值为登陆成功后返回的id
    public String couponId;

    private final String a = "delCoupons";

    @Override
    public String getA() {
        return a;
    }
}
