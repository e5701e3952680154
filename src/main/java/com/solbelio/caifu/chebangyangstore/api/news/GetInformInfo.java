/*
 * Carries a tokenId and an informId for a GET request that fetches one inform's details, with getA
 * overridden to return "getInformInfo".
 */
package com.solbelio.caifu.chebangyangstore.api.news;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetInformInfo extends AbstractParam {
    private final String a = "getInformInfo";

    @Override
    public String getA() {
        return a;
    }


    /**
     * informId : dk8lwm4kj
     */

    public String tokenId;
    /**
     * Same field shape as DelInform and ReplyInform, which also key on informId.
     */
    public String informId;
}
