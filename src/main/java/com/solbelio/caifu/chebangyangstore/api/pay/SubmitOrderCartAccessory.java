/*
 * Carries six public String fields for submitting a cart order, sent as GET. The
 * shopId_deliverType field packs several groups into one string separated by commas.
 */
package com.solbelio.caifu.chebangyangstore.api.pay;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * Marks the request as GET, even though it submits an order.
 */
@RequestType(type = HttpMethod.GET)
public class SubmitOrderCartAccessory extends AbstractParam{

    /**
     * 登陆密钥
     * 邮寄地址Id
     * 商家实付给平台总金额(非店铺每一组)
     * 原商家的配送方式
     * 店铺Id_配送方式 多组以逗号隔开
     * 优惠券Params
     */
    public String tokenId,addressId,businessRealTotalMoney,deliverType,shopId_deliverType,couponIds;

    /**
     * Private final constant that the overriding getA returns unchanged.
     */
    private final String a = "submitOrderCartAccessory";
    @Override
    public String getA() {
        return a;
    }
}
