/*
 * Defines the GET request with action "checkGoodsInfo" for checking goods. It takes goods id, cart
 * ids, attribute id and count, all as strings.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class CheckGoodsInfo extends AbstractParam
{
	@Override
	public String getA()
	{
		return action;
	}

	/**
	 * Declared below getA. Where it sits does not matter, because getA reads it when called.
	 */
	private final String action="checkGoodsInfo";
	public String goodsId;
	public String cartIds;
	public String goodsAttrId;
	public String goodsCnt;
	public String tokenId;
}
