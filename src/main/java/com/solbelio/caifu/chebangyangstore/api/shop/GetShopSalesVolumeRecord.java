/*
 * Public fields for shop id, date, page number, page size and token back a request annotated with
 * HttpMethod.GET. currPage and pageSize are ints, so when left unset they are 0 rather than null.
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 分店销售记录
 */
@RequestType(type = HttpMethod.GET)
public class GetShopSalesVolumeRecord extends AbstractParam {
    /**
     * Private and untouched after initialization, so getA always returns
     * "getShopSalesVolumeRecord".
     */
    private String apiMethod = "getShopSalesVolumeRecord";

//     门店ID ShopId
    public String shopId;

//     查询年月 Date
    public String date;

//     当前页码 CurrPage
    public int currPage;

//     每页条数 PageSize
    public int pageSize;

//     令牌 tokenId
    public String tokenId;
    @Override
	public String getA() {
		return apiMethod;
	}
	
	
}
