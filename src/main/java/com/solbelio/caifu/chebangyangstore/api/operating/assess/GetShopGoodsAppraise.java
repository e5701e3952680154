/*
 * GET parameter holder pairing the login token with two shop category ids and a page number; getA
 * is overridden to return "getShopGoodsAppraise".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.assess;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetShopGoodsAppraise extends AbstractParam {
    public String tokenId;
    public String shopCatId1;
    public String shopCatId2;
    /**
     * Left unset, currPage is 0.
     */
    public int currPage;

    private final String a = "getShopGoodsAppraise";

    @Override
    public String getA() {
        return a;
    }
}
