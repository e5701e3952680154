/*
 * Request parameters for fetching the mailing status of one invoice, annotated as GET, carrying
 * the invoice id and token; getA returns "checkLogistics".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取发票邮寄情况
 */
@RequestType(type = HttpMethod.GET)
public class CheckLogistics extends AbstractParam
{
	
	public String invoiceId;
	public String tokenId;
	
	@Override
	public String getA()
	{
		return a;
	}
	
	private String a = "checkLogistics";
	
}
