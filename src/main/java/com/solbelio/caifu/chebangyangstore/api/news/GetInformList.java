/*
 * Wraps just a tokenId for a GET list request, overriding getA to return "getInformList"; it has
 * no paging fields, unlike GetMessagesList.
 */
package com.solbelio.caifu.chebangyangstore.api.news;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetInformList extends AbstractParam {
    private final String a = "getInformList";

    @Override
    public String getA() {
        return a;
    }


    /**
     * tokenId : 
     */

    public String tokenId;
}
