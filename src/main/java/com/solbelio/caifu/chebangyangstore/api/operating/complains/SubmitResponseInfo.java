/*
 * Holds the login token, a complaint id, response text and an annex string, and is marked GET
 * through RequestType; getA returns the fixed string "submitResponseInfo".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.complains;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class SubmitResponseInfo extends AbstractParam {
    public String tokenId;
    public String complainId;
    public String respondContent;
    public String respondAnnex;

    private final String a = "submitResponseInfo";

    @Override
    public String getA() {
        return a;
    }
}
