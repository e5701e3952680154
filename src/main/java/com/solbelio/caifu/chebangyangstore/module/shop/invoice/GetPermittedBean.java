/*
 * Carries the order list of the invoiceable-orders reply. Each order has its money figures, a
 * goods count, its goods lines and a local check flag for selection in the list. The money types
 * are mixed: needPay and the invoiced sum are strings and the invoiceable amount is a double, so
 * any arithmetic uses invoiceMoney directly or parses the strings first. The order and goods beans
 * are Serializable, so a chosen order can travel as an Intent extra.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import java.io.Serializable;
import java.util.List;

/**
 * 可开票订单 getPermittedInvoice（按订单结算，invoiceInfo.invoiceFrom 为 "1"）的返回：orders 与 invoiceInfo 同级
 */
public class GetPermittedBean {
    /**
     * Null until set, so check it before iterating.
     */
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * 订单明细通过 Intent 接收，所以可序列化
     */
    public static class OrdersBean implements Serializable {
        private String orderId;
        private String orderNo;
        // 订单金额
        private String needPay;
        // 已开票金额
        private String isInvoiced_MoneySUM;
        // 可开票金额
        private double invoiceMoney;
        /**
         * A separate int; nothing here keeps it equal to goodsList.size().
         */
        private int goodsCount;
        /**
         * The declared type is List, so serializing it through an Intent only works when the
         * concrete list is itself serializable, as ArrayList is.
         */
        private List<GoodsListBean> goodsList;
        // 列表中是否勾选，只在本地使用
        private boolean check;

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

        public String getIsInvoiced_MoneySUM() {
            return isInvoiced_MoneySUM;
        }

        public void setIsInvoiced_MoneySUM(String isInvoiced_MoneySUM) {
            this.isInvoiced_MoneySUM = isInvoiced_MoneySUM;
        }

        /**
         * A double, so adding several orders can pick up binary rounding; format the sum before
         * showing it.
         */
        public double getInvoiceMoney() {
            return invoiceMoney;
        }

        public void setInvoiceMoney(double invoiceMoney) {
            this.invoiceMoney = invoiceMoney;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Starts false. The field is not transient, so an order that was ticked still arrives
         * ticked after being passed through an Intent.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Price and quantity are strings, so a line total needs both parsed first.
         */
        public static class GoodsListBean implements Serializable {
            private String goodsName;
            private String goodsImg;
            private String goodsPrice;
            private String goodsNums;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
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
        }
    }
}
