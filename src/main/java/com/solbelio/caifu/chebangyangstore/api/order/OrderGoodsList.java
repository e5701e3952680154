/*
 * Defines the GET request for the goods in one order. getA returns the final action
 * "orderGoodsList", and orderId and tokenId are its fields.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 订单商品列表
 *
 */
@RequestType(type = HttpMethod.GET)
public class OrderGoodsList extends AbstractParam
{

	@Override
	public String getA()
	{
		return action;
	}
	private final String action="orderGoodsList";

	public String orderId;
	public String tokenId;
}
