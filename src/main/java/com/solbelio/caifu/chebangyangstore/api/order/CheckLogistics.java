/*
 * Defines the buyer-side GET request for an order's logistics. It sends the same "checkLogistics"
 * action as the operating-package class of the same name, with tokenId and orderId.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 查看物流
 */
@RequestType(type = HttpMethod.GET)
public class CheckLogistics extends AbstractParam {
	private final String action = "checkLogistics";

	@Override
	public String getA() {
		return action;
	}


	public String tokenId;
	public String orderId;//订单id
}
