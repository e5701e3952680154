/*
 * GET request parameters for the "checkUserPhone" action, holding one field, userPhone.
 */
package com.solbelio.caifu.chebangyangstore.api.aboutpwd;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class CheckUserPhone extends AbstractParam {
    public String userPhone;

    /**
     * Final, so every instance reports the same action name through getA.
     */
    private final String a = "checkUserPhone";

    @Override
    public String getA() {
        return this.a;
    }
}
