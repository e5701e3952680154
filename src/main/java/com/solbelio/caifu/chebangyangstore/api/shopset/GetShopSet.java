/*
 * Describes a GET request whose action string is getShopSet; its one parameter, tokenId, is a
 * public field the caller sets directly.
 */
package com.solbelio.caifu.chebangyangstore.api.shopset;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetShopSet extends AbstractParam {


    @Override
    public String getA() {
        return a;
    }

    /**
     * Set by the field initializer when the object is built, and no setter exists, so getA returns
     * getShopSet for every instance.
     */
    private String a = "getShopSet";


    /**
     * tokenId    String    是    参数值    tokenId
     **/


    public String tokenId;

}
