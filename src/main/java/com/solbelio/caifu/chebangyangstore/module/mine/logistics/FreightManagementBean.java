/*
 * Holds one month's freight reply as plain data: a total and a list of per-order rows, each row a
 * flat record of order, shop, address, carrier and cost fields. Nothing here computes, checks or
 * converts values; each one is returned exactly as it was set, and any field the reply lacks stays
 * null.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.logistics;

import java.util.List;

/**
 * 某月各订单运费（APIFinance/deliveryMoneyList）：totalDeliverMoney 为合计，data 为订单行。
 * deliverType：1 工厂配送，2 快递配送，其他为物流配送。
 */
public class FreightManagementBean {
    /**
     * Kept as a String exactly as delivered. Nothing here sums the rows, so it need not equal the
     * total of their deliverMoney values. A caller doing arithmetic must parse it and handle an
     * empty or non-numeric string.
     */
    private String totalDeliverMoney;
    /**
     * Null, not empty, when the reply has no data key, so callers should check it before
     * iterating; an empty list simply yields no rows.
     */
    private List<DataBean> data;

    public String getTotalDeliverMoney() {
        return totalDeliverMoney;
    }

    public void setTotalDeliverMoney(String totalDeliverMoney) {
        this.totalDeliverMoney = totalDeliverMoney;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order's delivery record. All fourteen fields are Strings, including ids, money and
     * times, so any comparison is done on text and any math only after parsing.
     */
    public static class DataBean {
        private String orderId;
        private String orderNo;
        private String shopName;
        private String userAddress;
        private String areaId1;
        /**
         * A String code, so a check must compare it with "1" or "2" as text; calling equals with
         * the int 1 never matches.
         */
        private String deliverType;
        private String expressId;
        private String expressName;
        private String expressNo;
        private String deliveryman;
        private String deliveryManPhone;
        /**
         * The per-order amount as text, which must be parsed before rows are added together. For
         * example, "12.50" and "7.50" joined as Strings give "12.507.50", while summed as numbers
         * they give 20.00.
         */
        private String deliverMoney;
        private String createTime;
        private String deliveryTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public String getAreaId1() {
            return areaId1;
        }

        public void setAreaId1(String areaId1) {
            this.areaId1 = areaId1;
        }

        public String getDeliverType() {
            return deliverType;
        }

        public void setDeliverType(String deliverType) {
            this.deliverType = deliverType;
        }

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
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

        public String getDeliverMoney() {
            return deliverMoney;
        }

        public void setDeliverMoney(String deliverMoney) {
            this.deliverMoney = deliverMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }
    }
}
