/*
 * Request parameters for recording a browsed goods item, annotated as POST rather than GET; getA
 * returns "addBrowsHistory".
 */
package com.solbelio.caifu.chebangyangstore.api.historyList;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 添加浏览足迹
 */
@RequestType(type = HttpMethod.POST)
public class AddBrowsHistory extends AbstractParam
{
	
	public String goodsId;
	public String goodsName;
	public String goodsAttrId;
	public String goodsType;
	public String shopId;
	/**
	 * The price is a string like the other fields, so its format is whatever the caller puts in.
	 */
	public String shopPrice;
	public String tokenId;
	public String goodsThums;
	
	@Override
	public String getA()
	{
		return a;
	}
	private String a = "addBrowsHistory";
	
}
