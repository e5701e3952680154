/*
 * Request parameters for an invoice's details, annotated as GET; unlike the other classes here, it
 * keeps the invoice id and token in private fields behind getters and setters and does not
 * override getA.
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 发票详细
 */
@RequestType(type = HttpMethod.GET)
public class InvoiceDetail extends AbstractParam
{
	private String invoiceId;
	private String tokenId;

	public InvoiceDetail()
	{
	}

	public String getInvoiceId()
	{
		return invoiceId;
	}

	public void setInvoiceId(String invoiceId)
	{
		this.invoiceId = invoiceId;
	}

	public String getTokenId()
	{
		return tokenId;
	}

	public void setTokenId(String tokenId)
	{
		this.tokenId = tokenId;
	}

}
