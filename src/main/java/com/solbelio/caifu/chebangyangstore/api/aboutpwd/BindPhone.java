/*
 * GET request parameters for the "bindPhone" action, holding tokenId, userPhone and smsVerfy.
 */
package com.solbelio.caifu.chebangyangstore.api.aboutpwd;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class BindPhone extends AbstractParam {
    public String tokenId;
    public String userPhone;
    public String smsVerfy;

    /**
     * Final, so every instance reports the same action name through getA.
     */
    private final String a = "bindPhone";

    @Override
    public String getA() {
        return this.a;
    }
}
