/*
 * Request parameters for fetching a page of favourites, annotated as GET; getA returns the string
 * "getFavoritesList".
 */
package com.solbelio.caifu.chebangyangstore.api.favour;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取收藏列表
 */
@RequestType(type = HttpMethod.GET)
public class GetFavoritesList extends AbstractParam
{
	
	public String pageSize;
	public String port;
	public String favoriteType;
	public String tokenId;
	/**
	 * An int, so it defaults to 0 when unset, while pageSize is a string that defaults to null.
	 */
	public int currPage;
	@Override
	public String getA()
	{
		return a;
	}
	
	private String a = "getFavoritesList";
}
