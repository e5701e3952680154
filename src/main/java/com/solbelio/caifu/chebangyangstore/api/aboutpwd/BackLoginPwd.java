/*
 * GET request parameters for the "editPwd" action, holding loginPwdKey and tokenId.
 */
package com.solbelio.caifu.chebangyangstore.api.aboutpwd;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class BackLoginPwd extends AbstractParam {
    public String loginPwdKey;
    public String tokenId;

    /**
     * Final, so every instance reports the same action name through getA.
     */
    private final String a = "editPwd";

    @Override
    public String getA() {
        return this.a;
    }
}
