/*
 * Holds a tokenId plus paging values for a GET message-list request, overriding getA to return
 * "getMessagesList".
 */
package com.solbelio.caifu.chebangyangstore.api.news;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetMessagesList extends AbstractParam {
    private final String a = "getMessagesList";

    @Override
    public String getA() {
        return a;
    }


    /**
     * pageSize : 20
     * currPage : 1
     */

    public String tokenId;
    /**
     * pageSize is a String while currPage is an int, so an unset size is null but an unset page is
     * 0.
     */
    public String pageSize;
    public int currPage;
}
