/*
 * Request parameters for recording a visit to a shop, annotated as POST, carrying shopId and the
 * session token; getA returns "recordAccessMSG".
 */
package com.solbelio.caifu.chebangyangstore.api.historyList;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 记录访问信息
 */
@RequestType(type = HttpMethod.POST)
public class RecordAccessMSG extends AbstractParam
{

	public String shopId;
	public String tokenId;
	@Override
	public String getA()
	{
		return a;
	}
	private String a = "recordAccessMSG";
	
}
