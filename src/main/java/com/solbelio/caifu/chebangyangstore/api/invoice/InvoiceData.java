/*
 * Request parameters for fetching the data of one invoice, annotated as GET, carrying the invoice
 * id and token; getA returns "invoiceData".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 发票数据信息
 */
@RequestType(type = HttpMethod.GET)
public class InvoiceData extends AbstractParam
{
	
	public String invoiceId;
	public String tokenId;
	
	@Override
	public String getA()
	{
		return a;
	}

	private String a = "invoiceData";
	
}
