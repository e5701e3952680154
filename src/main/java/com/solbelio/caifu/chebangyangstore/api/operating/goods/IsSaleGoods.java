/*
 * GET parameter holder with the login token, a goods id, an isSale string and a goods scope; getA
 * is overridden to return "isSaleGoods".
 */
package com.solbelio.caifu.chebangyangstore.api.operating.goods;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class IsSaleGoods extends AbstractParam {
    public String tokenId;
    public String goodsId;
    public String isSale;
    public String goodsScope;

    private final String a = "isSaleGoods";

    @Override
    public String getA() {
        return a;
    }
}
