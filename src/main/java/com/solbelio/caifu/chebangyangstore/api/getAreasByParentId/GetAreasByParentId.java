/*
 * Request parameters for fetching the child areas of one parent area, annotated as GET; its only
 * value is parentId, and getA returns "getAreasByParentId".
 */
package com.solbelio.caifu.chebangyangstore.api.getAreasByParentId;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 获取下级地区
 */
@RequestType(type = HttpMethod.GET)
public class GetAreasByParentId extends AbstractParam
{

	public String parentId;
	
	@Override
	public String getA()
	{
		return a;
	}
	
	private String a = "getAreasByParentId";
	
}
