/*
 * Holds one sales-entry request as plain strings. The fields cover which order and goods were
 * sold, how many, at what outbound price and time, and the id and name of the three staff roles
 * involved. A caller fills it through the setters before the request is built, and the class
 * annotation marks it for POST. The class does no checking or conversion, so any value, including
 * null, is stored unchanged.
 */
package com.solbelio.caifu.chebangyangstore.api.shop;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 录入销量：订单、商品、销量、出库价、销售时间及服务顾问/机修师傅/仓库经理
 */
@RequestType(type = HttpMethod.POST)
public class AddAssistant extends AbstractParam {
    /**
     * The order and the goods this entry belongs to. Both are held as text, with no format check.
     */
    private String orderId;
    private String goodsId;
    /**
     * Count and price are text rather than numbers, so values such as "3" and "120.00" are kept
     * exactly as typed. Parsing and range checks are the caller's job before calling the setters.
     */
    private String saleCount;
    private String outboundPrice;
    /**
     * Sale time is also raw text; this class imposes no date format.
     */
    private String saleTime;
    /**
     * Each staff role is an id plus a display name, each set on its own. The caller must keep
     * every id and name pair consistent, because nothing here ties them together.
     */
    private String serviceAdvisorId;
    private String serviceAdvisorName;
    private String mechanicId;
    private String mechanicName;
    private String storeKeeperId;
    private String storeKeeperName;
    private String remarks;
    /**
     * Login token for the request; set it from the current session before the request is built.
     */
    private String tokenId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getOutboundPrice() {
        return outboundPrice;
    }

    public void setOutboundPrice(String outboundPrice) {
        this.outboundPrice = outboundPrice;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getServiceAdvisorId() {
        return serviceAdvisorId;
    }

    public void setServiceAdvisorId(String serviceAdvisorId) {
        this.serviceAdvisorId = serviceAdvisorId;
    }

    public String getServiceAdvisorName() {
        return serviceAdvisorName;
    }

    public void setServiceAdvisorName(String serviceAdvisorName) {
        this.serviceAdvisorName = serviceAdvisorName;
    }

    public String getMechanicId() {
        return mechanicId;
    }

    public void setMechanicId(String mechanicId) {
        this.mechanicId = mechanicId;
    }

    public String getMechanicName() {
        return mechanicName;
    }

    public void setMechanicName(String mechanicName) {
        this.mechanicName = mechanicName;
    }

    public String getStoreKeeperId() {
        return storeKeeperId;
    }

    public void setStoreKeeperId(String storeKeeperId) {
        this.storeKeeperId = storeKeeperId;
    }

    public String getStoreKeeperName() {
        return storeKeeperName;
    }

    public void setStoreKeeperName(String storeKeeperName) {
        this.storeKeeperName = storeKeeperName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
