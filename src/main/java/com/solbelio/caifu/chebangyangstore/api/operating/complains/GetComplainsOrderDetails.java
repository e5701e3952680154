/*
 * GET parameter holder that names one order by orderId next to the login token; getA returns the
 * constant "getComplainsOrderDetails".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.complains;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetComplainsOrderDetails extends AbstractParam {
    public String tokenId;
    public String orderId;

    private final String a = "getComplainsOrderDetails";

    @Override
    public String getA() {
        return a;
    }
}
