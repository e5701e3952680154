/*
 * Models the order-detail response by reusing the order-list classes: OrderDetail and OrderGoods
 * add nothing to OrderData and OrderGoodsList, so their fields, getters and Serializable status
 * all come by inheritance.
 */
package com.solbelio.caifu.chebangyangstore.bean.order;

import java.util.List;

/**
 * 订单详情 getOrderDetail 的返回：data.orderData 为订单信息，data.goods 为商品
 */
public class OrderDetailBean {
    private OrderDetailData data;

    public OrderDetailData getData() {
        return data;
    }

    public void setData(OrderDetailData data) {
        this.data = data;
    }

    public static class OrderDetailData {
        private OrderDetail orderData;
        private List<OrderGoods> goods;

        public OrderDetail getOrderData() {
            return orderData;
        }

        public void setOrderData(OrderDetail orderData) {
            this.orderData = orderData;
        }

        public List<OrderGoods> getGoods() {
            return goods;
        }

        public void setGoods(List<OrderGoods> goods) {
            this.goods = goods;
        }

        /**
         * 与订单列表（OrderBean）的一单同形
         */
        public static class OrderDetail extends OrderBean.OrderData {
        }

        /**
         * 与订单列表中的商品同形
         */
        public static class OrderGoods extends OrderBean.OrderData.OrderGoodsList {
        }
    }
}
