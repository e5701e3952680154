/*
 * Request parameters for deleting an invoice title by its id, annotated as GET; getA returns
 * "delInvoiceTitle", a string that differs from the class name.
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 删除发票抬头
 */
@RequestType(type = HttpMethod.GET)
public class DelInvoice extends AbstractParam
{
	
	public String invoiceTitleId;
	public String tokenId;
	
	@Override
	public String getA()
	{
		return a;
	}
	
	private String a = "delInvoiceTitle";
	
}
