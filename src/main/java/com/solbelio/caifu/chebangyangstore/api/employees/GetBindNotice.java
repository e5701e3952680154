/*
 * Holds the parameters for an HTTP GET request with only a tokenId field; getA returns the string
 * kept in a.
 */
package com.solbelio.caifu.chebangyangstore.api.employees;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 小红点	判断是否显示小红点
 */
@RequestType(type = HttpMethod.GET)
public class GetBindNotice extends AbstractParam {
    private String a = "getBindNotice";


    /**
     * Returns a unchanged; nothing in this class reassigns it.
     */
    @Override
    public String getA() {
        return a;
    }

    /**
     * tokenId	是	Number	用户或品牌商的id
     */

    public String tokenId;
}
