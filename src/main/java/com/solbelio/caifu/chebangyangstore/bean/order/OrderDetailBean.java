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

        public static class OrderDetail {
            private String orderNo;
            // 交易号
            private String orderunique;
            private String orderStatus;
            private String shopName;
            private String userName;
            private String userPhone;
            private String userAddress;
            private String needPay;
            private String createTime;
            private String deliveryTime;
            private String receiveTime;
            private String deliverType;
            private String deliveryman;
            private String deliveryManPhone;
            private String refundType;
            private String refundTime;
            private String refundReason;
            private String refundRemark;
            private String refundAnnex;
            private String refundExpressName;
            private String refundExpressNo;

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

            public String getNeedPay() {
                return needPay;
            }

            public void setNeedPay(String needPay) {
                this.needPay = needPay;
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

            public String getRefundAnnex() {
                return refundAnnex;
            }

            public void setRefundAnnex(String refundAnnex) {
                this.refundAnnex = refundAnnex;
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
        }

        public static class OrderGoods {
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
