/*
 * Request parameters for fetching a page of points exchange records, annotated as GET; getA
 * returns the string fixed in the constructor.
 */
package com.solbelio.caifu.chebangyangstore.api.integral;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 兑换记录
 */

@RequestType(type = HttpMethod.GET)
public class PointsExchangeRecord extends AbstractParam
{
	/**
	 * Final, and assigned once in the constructor after super() returns.
	 */
	private final String a;
	public PointsExchangeRecord()
	{
		super();
		a = "pointsExchangeRecord";
	}
	public int currPage;
	public int pageSize;
	public String tokenId;

	@Override
	public String getA()
	{
		return a;
	}

}
