/*
 * Request parameters for saving uploaded invoice data such as number, code, time, express details
 * and annex, annotated as GET; getA returns "handleInvoice".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 保存上传的发票信息
 */
@RequestType(type = HttpMethod.GET)
public class HandleInvoice extends AbstractParam
{
	
	/**
	 * InvoiceUpload lacks this field; it otherwise carries the same values and the same getA
	 * string, but is annotated as POST.
	 */
	public String invoiceType;
	public String invoiceNo;
	public String invoiceCode;
	public String invoiceTime;
	public String expressId;
	public String expressNo;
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
