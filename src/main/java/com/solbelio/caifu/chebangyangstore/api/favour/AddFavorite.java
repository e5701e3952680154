/*
 * Request parameters for adding a favourite, annotated as GET; getA returns the string
 * "addFavorite" held in a.
 */
package com.solbelio.caifu.chebangyangstore.api.favour;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 添加收藏
 */
@RequestType(type = HttpMethod.GET)
public class AddFavorite extends AbstractParam
{
	
	/**
	 * Unset fields stay null, which is Java's default for strings.
	 */
	public String favoriteType;
	public String targetType;
	public String targetId;
	public String tokenId;

	@Override
	public String getA()
	{
		return a;
	}
	private String a = "addFavorite";
	
}
