/*
 * Request parameters for submitting an invoice application for one or more orders, annotated as
 * GET; getA returns "submitInvoice".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 提交发票申请
 */
@RequestType(type = HttpMethod.GET)
public class SubmitInvoice extends AbstractParam
{
	
	public String orderIds;
	public String invoiceTitleId;
	/**
	 * A double, so it is 0.0 when unset, just as goodsCount is 0.
	 */
	public double invoiceMoney;
	public String invoiceType;
	public String addressId;
	public String date;
	public int goodsCount;
	public String tokenId;
	public String email;
	
	@Override
	public String getA()
	{
		return a;
	}

	private String a = "submitInvoice";
	
}
