/*
 * Request parameters for fetching the invoice types that may be applied for, annotated as GET and
 * carrying only the token; getA returns "getPermittedInvoice".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取可申请的发票类型
 */
@RequestType(type = HttpMethod.GET)
public class GetPermittedInvoice extends AbstractParam
{

	public String tokenId;
	
	@Override
	public String getA()
	{
		return a;
	}
	private String a = "getPermittedInvoice";
}
