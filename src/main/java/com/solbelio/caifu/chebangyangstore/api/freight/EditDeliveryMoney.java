/*
 * Request parameters for changing an order's freight charge, annotated as GET; getA returns
 * "editDeliveryMoney".
 */
package com.solbelio.caifu.chebangyangstore.api.freight;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 修改运费
 */
@RequestType(type = HttpMethod.GET)
public class EditDeliveryMoney extends AbstractParam
{
	
	public String orderId;
	/**
	 * The new charge is held as a string, so nothing here checks that it is numeric.
	 */
	public String deliverMoney;
	public String tokenId;
	
	@Override
	public String getA()
	{
		return a;
	}
	
	private String a = "editDeliveryMoney";
	
}
