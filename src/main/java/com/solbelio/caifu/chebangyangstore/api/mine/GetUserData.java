/*
 * Wraps only a tokenId for a GET request, overriding getA to return "getUserData".
 */
package com.solbelio.caifu.chebangyangstore.api.mine;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetUserData extends AbstractParam {
    /**
     * a : getUserData
     */

    private final String a = "getUserData";

    @Override
    public String getA() {
        return a;
    }


    /**
     * Public with no accessor; it stays null if the caller never assigns it.
     */
    public String tokenId;
}
