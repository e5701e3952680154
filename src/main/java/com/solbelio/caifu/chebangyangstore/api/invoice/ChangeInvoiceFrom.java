/*
 * Request parameters for changing an invoice, annotated as GET and carrying only the session
 * token; getA returns "changeInvoiceFrom".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 更换发票
 */
@RequestType(type = HttpMethod.GET)
public class ChangeInvoiceFrom extends AbstractParam
{
	
	public String tokenId;
	
	@Override
	public String getA()
	{
		return a;
	}

	private String a = "changeInvoiceFrom";
	
}
