/*
 * Request parameters for listing freight charges, annotated as GET, carrying an express id, a date
 * string and a session token; getA returns "deliveryMoneyList".
 */
package com.solbelio.caifu.chebangyangstore.api.freight;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取运费列表
 */
@RequestType(type = HttpMethod.GET)
public class DeliveryMoneyList extends AbstractParam
{
	public String expressId;
	public String date;
	public String tokenId;
	@Override
	public String getA()
	{
		return a;
	}
	private String a = "deliveryMoneyList";
	
}
