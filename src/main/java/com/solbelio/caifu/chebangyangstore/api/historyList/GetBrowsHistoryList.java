/*
 * Request parameters for fetching a page of browsing history, annotated as GET; getA returns
 * "getBrowsHistoryList".
 */
package com.solbelio.caifu.chebangyangstore.api.historyList;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取浏览足迹列表
 */
@RequestType(type = HttpMethod.GET)
public class GetBrowsHistoryList extends AbstractParam
{
	
	/**
	 * Both page counters are ints and default to 0 when unset.
	 */
	public int totalPage;
	public int currPage;
	public String tokenId;
	@Override
	public String getA()
	{
		return a;
	}
	private String a = "getBrowsHistoryList";
}
