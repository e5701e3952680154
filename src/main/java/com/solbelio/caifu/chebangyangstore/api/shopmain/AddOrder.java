/*
 * Packs the delivery address id, the purchase total and the user token for a GET request built on
 * AbstractParam; each is a private String behind a getter and setter that do no validation.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 提交订单
 */
@RequestType(type = HttpMethod.GET)
public class AddOrder extends AbstractParam {

    private String addressId;//商品订单的收货地址编号
    /**
     * The total is kept as text, so whatever string the caller formats, decimals included, is
     * stored unchanged.
     */
    private String businessRealTotalMoney;//商品购买总价
    private String tokenId;//用户token

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getBusinessRealTotalMoney() {
        return businessRealTotalMoney;
    }

    public void setBusinessRealTotalMoney(String businessRealTotalMoney) {
        this.businessRealTotalMoney = businessRealTotalMoney;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
