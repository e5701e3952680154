/*
 * GET parameter holder carrying the login token and an order id as public fields; getA returns the
 * fixed string "getBillingDetails".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.billList;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetBillingDetails extends AbstractParam {
    public String tokenId;// 参数值为登陆成功后返回的id
    public String orderId;

    private final String a = "getBillingDetails";

    @Override
    public String getA() {
        return a;
    }
}
