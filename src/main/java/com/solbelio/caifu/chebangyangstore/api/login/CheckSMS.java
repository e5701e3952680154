/*
 * Holds a phone number and an SMS code for a GET request, with getA overridden to return the fixed
 * string "checkSMS".
 */
package com.solbelio.caifu.chebangyangstore.api.login;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class CheckSMS extends AbstractParam {
    private final String a = "checkSMS";

    @Override
    public String getA() {
        return a;
    }

    /**
     * smsVerfy : 123456
     */

    public String userPhone;
    /**
     * Stored as a String, so leading zeros in a code such as 012345 are kept.
     */
    public String smsVerfy;


}
