/*
 * Holds the order confirmation data. data lists the goods being ordered, and userAddress sits
 * beside it at the top level rather than inside data. CheckoutData keeps only the name, price,
 * count and image, with no goods id. UserAddress keeps the address as one combined string instead
 * of AddressData's separate area fields.
 */
package com.solbelio.caifu.chebangyangstore.bean.shopmain.checkout;

import java.util.List;

/**
 * 确认订单 groupGoodsForOrder 的返回：data 为已勾选的购物车商品，userAddress 为默认收货地址（与 data 同级）
 */
public class CheckoutBean {
    private List<CheckoutData> data;
    /**
     * Null until set, so check it before reading any address field.
     */
    private UserAddress userAddress;

    public List<CheckoutData> getData() {
        return data;
    }

    public void setData(List<CheckoutData> data) {
        this.data = data;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public static class CheckoutData {
        private String goodsName;
        /**
         * The price is text. With goodsCnt "3" and goodsPrice "12.50", a line total needs both
         * parsed first, which gives 37.50.
         */
        private String goodsPrice;
        // 数量，按整数解析
        private String goodsCnt;
        // 图片相对路径
        private String goodsImgs;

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

        public String getGoodsCnt() {
            return goodsCnt;
        }

        public void setGoodsCnt(String goodsCnt) {
            this.goodsCnt = goodsCnt;
        }

        public String getGoodsImgs() {
            return goodsImgs;
        }

        public void setGoodsImgs(String goodsImgs) {
            this.goodsImgs = goodsImgs;
        }
    }

    /**
     * Shares addressId, userName and userPhone with AddressData, but has none of its area ids or
     * its default flag.
     */
    public static class UserAddress {
        private String addressId;
        private String userName;
        private String userPhone;
        // 省市区加详细地址
        private String allAddress;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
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

        public String getAllAddress() {
            return allAddress;
        }

        public void setAllAddress(String allAddress) {
            this.allAddress = allAddress;
        }
    }
}
