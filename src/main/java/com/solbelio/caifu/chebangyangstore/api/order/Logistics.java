/*
 * Defines the GET request for logistics details of a small-item order. getA returns the final
 * action "logistics", and the order is named by number rather than by an id.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 小件订单物流详情
 */
@RequestType(type = HttpMethod.GET)
public class Logistics extends AbstractParam {

	private final String action = "logistics";

	@Override
	public String getA() {
		return action;
	}

	public String tokenId;
	public String number;//订单单号

}
