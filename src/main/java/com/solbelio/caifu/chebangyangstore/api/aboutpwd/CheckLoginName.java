/*
 * POST request parameters for the "checkLoginName" action, holding one field, loginKey.
 */
package com.solbelio.caifu.chebangyangstore.api.aboutpwd;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.POST)
public class CheckLoginName extends AbstractParam {
    public String loginKey;

    /**
     * Final, so every instance reports the same action name through getA.
     */
    private final String a = "checkLoginName";

    @Override
    public String getA() {
        return this.a;
    }
}
