/*
 * Holds the parameters for an HTTP GET request with catId and tokenId String fields; getA returns
 * the constant kept in the final field a.
 */
package com.solbelio.caifu.chebangyangstore.api.autoparts;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 分类列表	查询所有分类
 */

@RequestType(type = HttpMethod.GET)
public class GetAccessoryCats extends AbstractParam {
    private final String a = "getAccessoryCats";


    /**
     * Always returns the same final string, so two instances differ only in catId and tokenId;
     * catId may stay null.
     */
    @Override
    public String getA() {
       return a;
    }

    /**
     * catId	否	Number	分类id
     */
    public String catId;
    /**
     * tokenId	是	Number	商家或用户的id
     */
    public String tokenId;
}
