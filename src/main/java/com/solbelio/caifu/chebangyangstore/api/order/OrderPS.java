/*
 * POST request parameters for dispatching an order, where deliverType decides which optional
 * fields matter: the express company id and number for some modes, the delivery person's name and
 * phone for another. All optional fields sit side by side, and none are cleared when the type
 * changes.
 */
package com.solbelio.caifu.chebangyangstore.api.order;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 员工订单配送（APIStaffOrders/staffOrderDelivery）
 * deliverType：3 物流配送，2 快递配送（带 expressId、expressNo），1 工厂配送（带 deliveryman、deliveryManPhone）
 */
@RequestType(type = HttpMethod.POST)
public class OrderPS extends AbstractParam {
    // 订单id
    private String orderId;
    // 令牌 tokenId
    private String tokenId;
    // 配送方式 3物流 2快递 1工厂
    private int deliverType;
    // 物流/快递公司id
    private String expressId;
    // 物流/快递单号
    private String expressNo;
    // 配送员姓名
    private String deliveryman;
    // 配送员电话
    private String deliveryManPhone;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public int getDeliverType() {
        return deliverType;
    }

    /**
     * An int that defaults to 0, which is none of the listed modes, so it must be set; nothing
     * here rejects values outside 1 to 3. For example, type 2 goes with expressId and expressNo,
     * while type 1 goes with deliveryman and deliveryManPhone.
     */
    public void setDeliverType(int deliverType) {
        this.deliverType = deliverType;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getDeliveryman() {
        return deliveryman;
    }

    public void setDeliveryman(String deliveryman) {
        this.deliveryman = deliveryman;
    }

    public String getDeliveryManPhone() {
        return deliveryManPhone;
    }

    public void setDeliveryManPhone(String deliveryManPhone) {
        this.deliveryManPhone = deliveryManPhone;
    }
}
