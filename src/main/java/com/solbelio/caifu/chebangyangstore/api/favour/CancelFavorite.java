/*
 * Request parameters for cancelling a favourite, annotated as GET; getA returns the string
 * "cancelFavorite".
 */
package com.solbelio.caifu.chebangyangstore.api.favour;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 取消收藏
 */
@RequestType(type = HttpMethod.GET)
public class CancelFavorite extends AbstractParam
{
	public String favoriteType;
	public String targetType;
	public String targetId;
	
	@Override
	public String getA()
	{
		return a;
	}
	private String a = "cancelFavorite";
	/**
	 * Starts as an empty string rather than null, unlike the other fields, so it holds "" when the
	 * caller never sets it.
	 */
	public String favoriteId = "";//收藏ID
	public String tokenId;
}
