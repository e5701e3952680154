/*
 * Holds a token, a page number, a category id and a keyword for a request annotated with
 * HttpMethod.GET, with getA returning "productList".
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 商品列表页面接口
 */
@RequestType(type = HttpMethod.GET)
public class Product extends AbstractParam {
    /**
     * Not reassigned anywhere in the class, so getA's result is constant; an unset currPage stays
     * 0.
     */
    private String apiMethod = "productList";
    // 令牌 tokenId
    public String tokenId;
    // 页码 currPage
    public int currPage;
    // 商品的类目编号 GoodsCatId3
    public String goodsCatId3;
    // 商品名称、型号或品牌关键字 KeyWords
    public String keyWords ;

    @Override
	public String getA() {
		return apiMethod;
	}
	
	
}
