/*
 * Request parameters for downloading an invoice, annotated as GET, carrying the invoice id, the
 * token and an email address; getA returns "downloadInvoice".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 下载发票
 */
@RequestType(type = HttpMethod.GET)
public class DownloadInvoice extends AbstractParam
{
	
	public String invoiceId;
	public String tokenId;
	public String email;

	@Override
	public String getA()
	{
		return a;
	}
	
	private String a = "downloadInvoice";
	
}
