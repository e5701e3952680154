/*
 * Holds the parameters for a paged HTTP GET request, in currPage and tokenId fields; currPage is a
 * primitive int, so an unset page stays 0 rather than null.
 */
package com.solbelio.caifu.chebangyangstore.api.autoparts;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 配件首页	获得配件首页数据
 */

@RequestType(type = HttpMethod.GET)
public class AccessoryIndex extends AbstractParam {
    private final String a = "accessoryIndex";


    /**
     * Returns the final field a; no instance can change this value, since a is final and set where
     * it is declared.
     */
    @Override
    public String getA() {
       return a;
    }

    /**
     * currPage	是	Number	当前页数
     */
    public int currPage;
    /**
     * tokenId	是	Number	用户或配件商的id
     */
    public String tokenId;
}
