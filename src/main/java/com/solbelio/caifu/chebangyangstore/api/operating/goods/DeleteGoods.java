/*
 * GET parameter holder with the login token, a goods id and a goods scope string; getA is
 * overridden to return "deleteGoods".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.goods;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class DeleteGoods extends AbstractParam {
    public String tokenId;
    public String goodsId;
    public String goodsScope;

    private final String a = "deleteGoods";

    @Override
    public String getA() {
        return a;
    }
}
