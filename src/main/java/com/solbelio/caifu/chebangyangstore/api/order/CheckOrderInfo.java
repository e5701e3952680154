/*
 * Defines the GET request with action "checkOrderInfo". It takes a goodsIds string, an event
 * string and tokenId, and none of them is checked in this class.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class CheckOrderInfo extends AbstractParam
{
	@Override
	public String getA()
	{
		return action;
	}

	private final String action="checkOrderInfo";
	public String goodsIds;
	public String event;
	public String tokenId;
}
