/*
 * Request parameters for adding an invoice title with its taxpayer, bank, contact and default-flag
 * details, annotated as GET; getA returns "addInvoiceTitle".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 添加发票抬头
 */
@RequestType(type = HttpMethod.GET)
public class AddInvoiceTitle extends AbstractParam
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
	/**
	 * The default flag is a string, not a boolean, so the caller chooses its text form.
	 */
	public String isDefault;

	@Override
	public String getA()
	{
		return a;
	}
	
	private String a = "addInvoiceTitle";
	
}
