/*
 * Defines the GET request for posting an order appraisal. getA returns the final action
 * "addAppraise", and the fields carry the order id, three numeric scores, text content and image
 * addresses.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 *
 评价
 */
@RequestType(type = HttpMethod.GET)
public class AddAppraise extends AbstractParam {

	private final String action = "addAppraise";

	@Override
	public String getA() {
		return action;
	}

	public String tokenId;
	public String orderId;// "      订单ID      true"
	/**
	 * The three scores are floats, so any score left unset reads as 0.0 rather than null.
	 */
	public float goodsScore;// "     商品评分     true"
	public float serviceScore;// "   服务评分     true"
	public float timeScore;// "  时效性评分    true"
	public String content;// "     文字内容    true    "
	public String appraisesAnnex;//"  图片地址（多个用\"|\"隔开）  true

}
