/*
 * Request parameters for fetching invoice records, annotated as GET, carrying the session token;
 * getA returns "getInvoiceRecordList".
 */
package com.solbelio.caifu.chebangyangstore.api.invoice;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取发票记录
 */
@RequestType(type = HttpMethod.GET)
public class GetInvoiceRecordList extends AbstractParam
{
	
	public String tokenId;
	/**
	 * An int, so it defaults to 0 when unset.
	 */
	public int applicantType;

	@Override
	public String getA()
	{
		return a;
	}
	private String a = "getInvoiceRecordList";
	
}
