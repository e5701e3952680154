/*
 * GET request parameters for the "getAfficheInfo" action, holding the noticeId to look up.
 */
package com.solbelio.caifu.chebangyangstore.api;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetAfficheInfo extends AbstractParam {

    private String a = "getAfficheInfo";

    public String noticeId;

    /**
     * Returns the fixed action name held in the private field.
     */
    @Override
    public String getA() {
        return this.a;
    }
}
