/*
 * Defines the GET request for filing an order complaint. getA returns the final action
 * "complainOrder", and the fields name the order, the shop, the complaint type, the text and the
 * supporting material.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 订单投诉
 */
@RequestType(type = HttpMethod.GET)
public class ComplainOrder extends AbstractParam {

	private final String action = "complainOrder";

	@Override
	public String getA() {
		return action;
	}

	public String tokenId;
	public String orderId;//"    订单ID    true"
	public String shopId;//"    商家ID    true"
	/**
	 * An int, so a type that is never set reads as 0.
	 */
	public int complainType;//"  投诉类型    true"
	public String complainContent;// " 投诉内容    true" 
	public String complainAnnex;//"   投诉凭证    true"
}
