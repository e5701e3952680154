/*
 * GET parameter holder that names one complaint by complainId next to the login token; getA
 * returns the constant "getComplainsDetails".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.complains;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetComplainsDetails extends AbstractParam {
    public String tokenId;
    public String complainId;

    private final String a = "getComplainsDetails";

    @Override
    public String getA() {
        return a;
    }
}
