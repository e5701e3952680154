/*
 * Request parameters for signing in, annotated as GET and carrying only the session token; getA
 * returns "userSignIn", which is assigned once in the constructor after super().
 */
package com.solbelio.caifu.chebangyangstore.api.integral;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 签到
 */
@RequestType(type = HttpMethod.GET)
public class UserSigIn extends AbstractParam
{
	private final String a;
	public UserSigIn()
	{
		super();
		a = "userSignIn";
	}
	public String tokenId;
	
	@Override
	public String getA()
	{
		return a;
	}
}
