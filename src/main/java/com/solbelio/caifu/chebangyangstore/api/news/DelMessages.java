/*
 * Holds a tokenId and an ids string for a GET request, overriding getA to return "delMessages".
 */
package com.solbelio.caifu.chebangyangstore.api.news;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class DelMessages extends AbstractParam {
    private final String a = "delMessages";

    @Override
    public String getA() {
        return a;
    }


    /**
     * ids : 1,3
     */

    public String tokenId;
    /**
     * Several ids travel in one String, joined by commas as in the sample 1,3, rather than as a
     * list.
     */
    public String ids;
}
