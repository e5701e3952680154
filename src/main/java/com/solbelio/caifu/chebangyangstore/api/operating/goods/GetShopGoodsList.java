/*
 * GET parameter holder with the login token, goods status and scope strings, plus currPage and
 * pageSize; getA returns "getShopGoodsList".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.goods;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class GetShopGoodsList extends AbstractParam {
    public String tokenId;
    public String goodsStatus;
    public String goodsScope;
    public int currPage;
    /**
     * pageSize has no initializer here, so an unset value is 0.
     */
    public int pageSize;

    private final String a = "getShopGoodsList";

    @Override
    public String getA() {
        return a;
    }
}
