/*
 * Request parameters for fetching a page of points records, annotated as GET; getA returns
 * "userScoreRecord", which is assigned once in the constructor.
 */
package com.solbelio.caifu.chebangyangstore.api.integral;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 积分纪录
 */

@RequestType(type = HttpMethod.GET)
public class UserScoreRecord extends AbstractParam
{
	private final String a;
	public UserScoreRecord()
	{
		super();
		a = "userScoreRecord";
	}
	/**
	 * Both paging values are ints and default to 0 when unset.
	 */
	public int currPage;
	public int pageSize;
	public String tokenId;

	@Override
	public String getA()
	{
		return a;
	}

}
