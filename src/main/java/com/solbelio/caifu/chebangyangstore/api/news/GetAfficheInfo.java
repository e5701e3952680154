/*
 * Holds only a noticeId for a GET request and overrides getA to return "getAfficheInfo"; unlike
 * its neighbours in this package it has no tokenId field.
 */
package com.solbelio.caifu.chebangyangstore.api.news;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetAfficheInfo extends AbstractParam {
    private final String a = "getAfficheInfo";

    @Override
    public String getA() {
        return a;
    }


    /**
     * noticeId : abcd
     */

    public String noticeId;


}
