/*
 * Request parameters for deleting browsing history, annotated as GET; browseIds holds the ids in
 * one string, and getA returns "delBrowsHistory".
 */
package com.solbelio.caifu.chebangyangstore.api.historyList;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 删除浏览足迹
 */
@RequestType(type = HttpMethod.GET)
public class DelBrowsHistory extends AbstractParam
{
	
	public String browseIds;
	public String tokenId;
	@Override
	public String getA()
	{
		return a;
	}
	private String a = "delBrowsHistory";
	
}
