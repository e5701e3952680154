/*
 * Request parameters for submitting a points exchange of goods to an address, annotated as GET;
 * getA returns "submintExchange", which is set in the constructor.
 */
package com.solbelio.caifu.chebangyangstore.api.integral;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 提交积分兑换
 */
@RequestType(type = HttpMethod.GET)
public class SubmintExchange extends AbstractParam
{
	private final String a;
	public SubmintExchange()
	{
		super();
		a = "submintExchange";
	}
	public String addressId;
	public String tokenId;
	public String goodsId;
	/**
	 * The quantity is an int, so it is 0 when unset.
	 */
	public int goodsNums;
	@Override
	public String getA()
	{
		return a;
	}
}
