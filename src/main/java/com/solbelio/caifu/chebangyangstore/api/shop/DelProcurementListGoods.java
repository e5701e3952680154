/*
 * Names a shop, a goods id and a token for a request annotated with HttpMethod.GET, and getA
 * returns "delProcurementListGoods".
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 删除采购单中的商品
 */
@RequestType(type = HttpMethod.GET)
public class DelProcurementListGoods extends AbstractParam {
    /**
     * Nothing in this class reassigns it, so the returned action string is fixed for each
     * instance.
     */
    private String apiMethod = "delProcurementListGoods";

//     门店编号 shopId
    public String shopId ;

//     商品编号 GoodsId
    public String goodsId;

//     令牌 tokenId
    public String tokenId;
    @Override
	public String getA() {
		return apiMethod;
	}
	
	
}
