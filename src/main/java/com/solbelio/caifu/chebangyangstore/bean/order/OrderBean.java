/*
 * Holds one page of orders as plain data: OrderBean wraps a list of OrderData rows, and each row
 * carries the order's identifiers, status, buyer, delivery and refund fields plus a nested list of
 * OrderGoodsList items. The classes have no logic beyond getters and setters, so every value stays
 * a String until a caller converts it, including amounts, counts and codes. OrderData and
 * OrderGoodsList implement Serializable so a whole row, goods included, can move to another
 * screen; the outer OrderBean does not. OrderDetailBean extends both nested classes to reuse their
 * fields.
 */
package com.solbelio.caifu.chebangyangstore.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * 订单分页列表。订单及其商品经 Bundle 的 "OrderData" 传递，所以都可序列化。
 */
public class OrderBean {
    /**
     * Null until setData runs, so a caller iterating getData() must handle both null and an empty
     * list; the setter keeps the given list reference, so later changes to that list show through
     * here.
     */
    private List<OrderData> data;

    public List<OrderData> getData() {
        return data;
    }

    public void setData(List<OrderData> data) {
        this.data = data;
    }

    /**
     * Every field below is a String or a List of a Serializable class, which keeps a row
     * serializable when the list implementation is too; adding a field whose type is not
     * Serializable would make serializing the row throw NotSerializableException.
     */
    public static class OrderData implements Serializable {
        /**
         * orderId, orderNo and orderunique are three separate identifier fields; nothing here
         * derives one from another or checks that they agree.
         */
        private String orderId;
        private String orderNo;
        private String orderunique;
        /**
         * 1-待受理 2-待发货 3-待收货 4-已完结 -1-已取消 -3-退款中 -4-退款同意 -5-退款拒绝
         */
        private String orderStatus;
        private String shopName;
        /**
         * The amount due is kept as text, so totals need it parsed first, e.g. new
         * BigDecimal("12.50") added to new BigDecimal("3.50") gives 16.00 without floating-point
         * rounding.
         */
        private String needPay;
        private String userName;
        private String userPhone;
        private String userAddress;
        /**
         * The three time fields are independent strings; nothing here checks their format or that
         * deliveryTime and receiveTime come after createTime.
         */
        private String createTime;
        private String deliveryTime;
        private String receiveTime;
        /**
         * "1" 送货上门（deliveryman），其它为快递（expressId、expressNo）
         */
        private String deliverType;
        private String deliveryman;
        private String deliveryManPhone;
        private String expressId;
        private String expressNo;
        /**
         * The refund fields are plain strings like the rest; nothing in this class ties them to
         * the refund status codes or requires them to be set for those codes.
         */
        private String refundType;
        private String refundTime;
        private String refundReason;
        private String refundRemark;
        private String refundExpressName;
        private String refundExpressNo;
        private String refundAnnex;
        /**
         * Null until setGoodsList runs; an order read without goods yields null here rather than
         * an empty list.
         */
        private List<OrderGoodsList> goodsList;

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

        public String getOrderunique() {
            return orderunique;
        }

        public void setOrderunique(String orderunique) {
            this.orderunique = orderunique;
        }

        /**
         * The code is text and some values are negative, so tests compare strings, e.g.
         * "-3".equals(getOrderStatus()) for a refund in progress; Integer.parseInt on a null
         * status throws NumberFormatException.
         */
        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getNeedPay() {
            return needPay;
        }

        public void setNeedPay(String needPay) {
            this.needPay = needPay;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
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

        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        /**
         * Because the type is text, the home-delivery test is a string comparison; written as
         * "1".equals(getDeliverType()) it is also false for null, which places such an order on
         * the express side.
         */
        public String getDeliverType() {
            return deliverType;
        }

        public void setDeliverType(String deliverType) {
            this.deliverType = deliverType;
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

        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public void setRefundRemark(String refundRemark) {
            this.refundRemark = refundRemark;
        }

        public String getRefundExpressName() {
            return refundExpressName;
        }

        public void setRefundExpressName(String refundExpressName) {
            this.refundExpressName = refundExpressName;
        }

        public String getRefundExpressNo() {
            return refundExpressNo;
        }

        public void setRefundExpressNo(String refundExpressNo) {
            this.refundExpressNo = refundExpressNo;
        }

        public String getRefundAnnex() {
            return refundAnnex;
        }

        public void setRefundAnnex(String refundAnnex) {
            this.refundAnnex = refundAnnex;
        }

        public List<OrderGoodsList> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<OrderGoodsList> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * One goods line of an order; goodsPrice and goodsNums are strings, so a line total needs
         * both parsed, e.g. "2.50" times "3" gives 7.50. It must stay Serializable because
         * OrderData's goodsList reaches it.
         */
        public static class OrderGoodsList implements Serializable {
            private String goodsName;
            private String goodsPrice;
            private String goodsNums;
            private String goodsThums;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getGoodsNums() {
                return goodsNums;
            }

            public void setGoodsNums(String goodsNums) {
                this.goodsNums = goodsNums;
            }

            public String getGoodsThums() {
                return goodsThums;
            }

            public void setGoodsThums(String goodsThums) {
                this.goodsThums = goodsThums;
            }
        }
    }
}
