/*
 * Request parameters for listing invoice titles, annotated as GET and carrying only the session
 * token; getA returns "getInvoiceTitleList".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取发票抬头列表
 */
@RequestType(type = HttpMethod.GET)
public class GetInvoiceTitleList extends AbstractParam
{
	
	public String tokenId;
	
	@Override
	public String getA()
	{
		return a;
	}
	
	private String a = "getInvoiceTitleList";
	
}
