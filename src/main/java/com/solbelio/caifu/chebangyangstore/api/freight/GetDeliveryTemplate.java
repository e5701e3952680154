/*
 * Request parameters for fetching a delivery template for an express company and an area,
 * annotated as GET; getA returns the string "getDeliveryTemplate".
 */
package com.solbelio.caifu.chebangyangstore.api.freight;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取物流模版
 */
@RequestType(type = HttpMethod.GET)
public class GetDeliveryTemplate extends AbstractParam
{
	public String expressId;
	public String areaId;
	public String tokenId;

	@Override
	public String getA()
	{
		return a;
	}

	private String a = "getDeliveryTemplate";
	
}
