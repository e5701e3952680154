/*
 * Defines the GET request with action "submitOrderAccessory". It gathers delivery type, address,
 * goods, attribute, total money, coupon, pickup flag, count and token, all as strings.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

@RequestType(type = HttpMethod.GET)
public class SubmitOrderAccessory extends AbstractParam
{
	@Override
	public String getA()
	{
		return action;
	}

	private final String action="submitOrderAccessory";
	/**
	 * Every field here is a String. Codes such as deliverType 0 or 1 and isSelf 0 or 1 are held as
	 * text and are not checked in this class.
	 */
	public String deliverType;// 配送类型 0，四轮；1两轮
	public String addressId;//地址ID
	public String goodsId;
	public String goodsAttrId;
	public String businessRealTotalMoney;
	public String couponId;
	public String isSelf;//是否自提 （0非自提，1上门自提）
	public String goodsCnt;
	public String tokenId;
}
