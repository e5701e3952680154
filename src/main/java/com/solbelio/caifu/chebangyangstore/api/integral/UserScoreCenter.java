/*
 * Request parameters for the points centre, annotated as GET; its only value is the session token,
 * and getA returns "userScoreCenter", which the constructor assigns after super().
 */
package com.solbelio.caifu.chebangyangstore.api.integral;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 积分中心
 */
@RequestType(type = HttpMethod.GET)
public class UserScoreCenter extends AbstractParam
{
	private final String a;
	public UserScoreCenter()
	{
		super();
		a = "userScoreCenter";
	}
	public String tokenId;
	@Override
	public String getA()
	{
		return a;
	}
}
