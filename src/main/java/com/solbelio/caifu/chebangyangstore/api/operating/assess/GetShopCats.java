/*
 * GET parameter holder with the login token and a parent id, both public and null until assigned;
 * getA is overridden to return the constant "getShopCats".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.assess;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetShopCats extends AbstractParam {
    public String tokenId;
    public String parentId;

    private final String a = "getShopCats";

    @Override
    public String getA() {
        return a;
    }
}
