/*
 * Request parameters for making one invoice title the default, annotated as GET, carrying its id
 * and the token; getA returns "setDefaultInvoiceTitle".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 设置默认发票抬头
 */
@RequestType(type = HttpMethod.GET)
public class SetDefaultInvoi extends AbstractParam
{
	
	public String invoiceTitleId;
	public String tokenId;
	
	@Override
	public String getA()
	{
		return a;
	}

	private String a = "setDefaultInvoiceTitle";
	
}
