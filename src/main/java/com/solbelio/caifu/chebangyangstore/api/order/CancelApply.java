/*
 * Defines the GET request for cancelling an application on an order. getA returns the final action
 * "cancelApply", and tokenId and orderId are its fields.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 *
 *取消申请
 */
@RequestType(type = HttpMethod.GET)
public class CancelApply extends AbstractParam {

	private final String action = "cancelApply";

	@Override
	public String getA() {
		return action;
	}

	public String tokenId;
	public String orderId;

}
