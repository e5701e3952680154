/*
 * GET parameter holder with the login token and a coupon status string; getA is overridden to
 * return "couponsManagementList".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.coupon;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class CouponsManagementList extends AbstractParam {
    public String tokenId;// 参数值为登陆成功后返回的id
    public String couponStatus;

    private final String a = "couponsManagementList";

    @Override
    public String getA() {
        return a;
    }
}
