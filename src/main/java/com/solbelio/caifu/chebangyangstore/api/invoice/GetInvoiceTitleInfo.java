/*
 * Request parameters for fetching one invoice title's details by id, annotated as GET; getA
 * returns "getInvoiceTitleInfo", as GetInvoiceInfo does with the same fields.
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取发票抬头信息
 */
@RequestType(type = HttpMethod.GET)
public class GetInvoiceTitleInfo extends AbstractParam
{
	
	public String invoiceTitleId;
	public String tokenId;
	
	@Override
	public String getA()
	{
		return a;
	}
	
	private String a = "getInvoiceTitleInfo";
	
}
