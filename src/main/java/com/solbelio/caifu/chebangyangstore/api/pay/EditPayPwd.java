/*
 * Carries a token id and a pay password key for changing the pay password, sent as GET. Both
 * fields are public and are set directly.
 */
package com.solbelio.caifu.chebangyangstore.api.pay;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 修改支付密码
 */
@RequestType(type = HttpMethod.GET)
public class EditPayPwd extends AbstractParam{

    /**
     *   tokenId
     *   payPwdKey 支付密码
     *
     */
    public String tokenId,payPwdKey;

    /**
     * Final constant that the overriding getA returns unchanged for every instance.
     */
    private final String a = "editPayPwd";
    @Override
    public String getA() {
        return a;
    }
}
