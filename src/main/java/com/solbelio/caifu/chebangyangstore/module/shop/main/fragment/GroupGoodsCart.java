/*
 * Describes a GET request whose action name, returned by getA, is groupGoodsCart, carrying the
 * caller's tokenId in its public field.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.main.fragment;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GroupGoodsCart extends AbstractParam {
    private String a = "groupGoodsCart";

    @Override
    public String getA() {
        return a;
    }

    public String tokenId;
}
