/*
 * Carries a token id and a pay password key for a GET request. Callers assign the two public
 * fields directly, since the class has no accessors.
 */
package com.solbelio.caifu.chebangyangstore.api.pay;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 找回支付密码
 */
@RequestType(type = HttpMethod.GET)
public class BackPayPwd extends AbstractParam{

    /**
     * payPwdKey 支付密码 Des加密后的密文
     */
    public  String tokenId,payPwdKey;

    /**
     * Private and final, so getA returns "backPayPwd" for every instance.
     */
    private final String a = "backPayPwd";
    @Override
    public String getA() {
        return a;
    }
}
