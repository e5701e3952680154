/*
 * Carries the orders open for sales-volume entry: a top-level ordersData list of OrdersData rows,
 * each with an id, number, amount due and a goodsList of order items with price and remaining
 * stock. Every value is a String, and the classes only store and return them. OrdersData and order
 * implement Serializable so a chosen order or item can travel in an Intent.
 */
package com.solbelio.caifu.chebangyangstore.bean.order.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 可录入销量的订单 getOrderGoodsSalesVolume 的返回：ordersData 为订单数组（无 data 外层）
 */
public class OrderChangeBean {
    /**
     * Null until setOrdersData runs; this is the only field of the response object.
     */
    private List<OrdersData> ordersData;

    public List<OrdersData> getOrdersData() {
        return ordersData;
    }

    public void setOrdersData(List<OrdersData> ordersData) {
        this.ordersData = ordersData;
    }

    /**
     * 选择订单、选择商品通过 Intent 传递，所以可序列化
     */
    public static class OrdersData implements Serializable {
        private String orderId;
        private String orderNo;
        private String needPay;
        /**
         * Elements are of the nested class order, which implements Serializable, keeping an
         * OrdersData row serializable whenever its list implementation is too.
         */
        private List<order> goodsList;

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

        public String getNeedPay() {
            return needPay;
        }

        public void setNeedPay(String needPay) {
            this.needPay = needPay;
        }

        public List<order> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<order> goodsList) {
            this.goodsList = goodsList;
        }

        public static class order implements Serializable {
            private String goodsId;
            private String goodsName;
            private String goodsThums;
            // 出库价
            private String outboundPrice;
            // 剩余库存
            private String surplusStock;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsThums() {
                return goodsThums;
            }

            public void setGoodsThums(String goodsThums) {
                this.goodsThums = goodsThums;
            }

            /**
             * The price is text; arithmetic needs parsing first, e.g. "8.00" for 2 units gives
             * 16.00.
             */
            public String getOutboundPrice() {
                return outboundPrice;
            }

            public void setOutboundPrice(String outboundPrice) {
                this.outboundPrice = outboundPrice;
            }

            /**
             * Stock is text, so checking an entered quantity against it needs Integer.parseInt,
             * which throws NumberFormatException on null or empty text.
             */
            public String getSurplusStock() {
                return surplusStock;
            }

            public void setSurplusStock(String surplusStock) {
                this.surplusStock = surplusStock;
            }
        }
    }
}
