/*
 * Request parameters for editing an invoice title, annotated as GET; it has the same fields as
 * AddInvoiceTitle plus invoiceTitleId, and getA returns "editInvoiceTitle".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 修改发票抬头
 */
@RequestType(type = HttpMethod.GET)
public class EditInvoice extends AbstractParam
{
	
	public String address;
	public String banks;
	public String banksID;
	public String email;
	public String taxpayerID;
	public String userPhone;
	public String tokenId;
	public String invoiceTitleType;
	public String invoiceTitleName;
	public String isDefault;
	/**
	 * Picks which existing title is edited; this is the only field that AddInvoiceTitle lacks.
	 */
	public String invoiceTitleId;
	@Override
	public String getA()
	{
		return a;
	}
	
	private String a = "editInvoiceTitle";
	
}
