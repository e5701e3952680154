/*
 * Request parameters for fetching one invoice title's details, annotated as GET; getA returns
 * "getInvoiceTitleInfo", the same string and fields as GetInvoiceTitleInfo.
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取发票抬头信息
 */
@RequestType(type = HttpMethod.GET)
public class GetInvoiceInfo extends AbstractParam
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
