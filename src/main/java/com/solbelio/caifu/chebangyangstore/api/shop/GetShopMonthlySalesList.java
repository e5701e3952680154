/*
 * Carries a shop id, a date and a token for a request annotated with HttpMethod.GET; getA yields
 * "getShopMonthlySalesList".
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 按月查看当前登陆管理员门店的每个门店的销售数据
 */
@RequestType(type = HttpMethod.GET)
public class GetShopMonthlySalesList extends AbstractParam {
    /**
     * Only read by getA and never changed inside this class.
     */
    private String apiMethod = "getShopMonthlySalesList";
    // 销售部信息 ShopId
    public String shopId;
    // 按月查看的截止日期 Date
    public String date;
    // 令牌 tokenId
    public String tokenId;
    @Override
	public String getA() {
		return apiMethod;
	}
	
	
}
