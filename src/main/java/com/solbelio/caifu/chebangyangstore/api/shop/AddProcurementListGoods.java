/*
 * Carries a quantity, a token, a goods id and a shop id for a request annotated with
 * HttpMethod.GET, with getA returning "addProcurementListGoods".
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 添加商品到采购单或者修改采购单中的商品数量
 */
@RequestType(type = HttpMethod.GET)
public class AddProcurementListGoods extends AbstractParam {
    /**
     * Private and never reassigned in this class, so every instance reports the same action
     * string.
     */
    private String apiMethod = "addProcurementListGoods";
    // 采购商品数量 ShopGoodsPrice
    public String shopGoodsPrice;
    // 令牌 tokenId
    public String tokenId;
    // 商品编号
    public String goodsId;
    // 门店编号
    public String shopId;

    @Override
	public String getA() {
		return apiMethod;
	}
	
	
}
