/*
 * Holds a tokenId and a message id for a GET detail request, with getA overridden to return
 * "getMessagesDetails".
 */
package com.solbelio.caifu.chebangyangstore.api.news;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetMessagesDetails extends AbstractParam {
    private final String a = "getMessagesDetails";

    @Override
    public String getA() {
        return a;
    }


    /**
     * id : 1
     */

    public String tokenId;
    /**
     * Kept as a String even though the sample id is numeric, so no number parsing happens here.
     */
    public String id;
}
