/*
 * Request parameters for uploading invoice information, annotated as POST; getA returns
 * "handleInvoice", the same string as HandleInvoice, whose fields it shares except invoiceType.
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 上传发票信息
 */
@RequestType(type = HttpMethod.POST)
public class InvoiceUpload extends AbstractParam
{
	
	public String invoiceNo;
	public String invoiceCode;
	public String invoiceTime;
	public String expressId;
	public String expressNo;
	/**
	 * The annex is held as a string here, not as a File.
	 */
	public String invoiceAnnex;
	public String invoiceId;
	public String tokenId;
	@Override
	public String getA()
	{
		return a;
	}
	private String a = "handleInvoice";
	
}
