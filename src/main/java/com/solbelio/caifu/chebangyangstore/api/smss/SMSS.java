/*
 * Request parameters for a GET whose action string, SMSS, is fixed in the constructor; userPhone
 * is the one field the caller sets.
 */
package com.solbelio.caifu.chebangyangstore.api.smss;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class SMSS extends AbstractParam {

    /**
     * Final and assigned only in the constructor, so every instance reports the same action
     * string.
     */
    private final String a;

    @Override
    public String getA() {
        return a;
    }



    /**
     * userPhone    是    短信要发送的电话号码
     */
    public String userPhone;

    public SMSS() {
        a = "SMSS";
    }
}
