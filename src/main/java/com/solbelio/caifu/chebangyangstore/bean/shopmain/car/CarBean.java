/*
 * Holds the shopping cart as a list of CarData, one per goods entry. Each entry has an id, name,
 * price, count, image path and check flag, all as Strings. Unlike ProductData, the entries are not
 * Serializable.
 */
package com.solbelio.caifu.chebangyangstore.bean.shopmain.car;

import java.util.List;

/**
 * 购物车 groupGoodsCart 的返回：data 为购物车商品数组
 */
public class CarBean {
    /**
     * Null until set; each entry is one goods id in the cart.
     */
    private List<CarData> data;

    public List<CarData> getData() {
        return data;
    }

    public void setData(List<CarData> data) {
        this.data = data;
    }

    public static class CarData {
        private String goodsId;
        private String goodsName;
        private String goodsPrice;
        /**
         * Count as text. Parse it to an int before any arithmetic; for example, "2" becomes 2.
         */
        private String goodsCnt;
        /**
         * A single image path, not a list as in ProductData.
         */
        private String goodsImgs;
        // "1" 已勾选
        private String isCheck;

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

        /**
         * Only "1" means checked. Compare with "1".equals(getIsCheck()) so that null or "0" both
         * read as unchecked.
         */
        public String getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(String isCheck) {
            this.isCheck = isCheck;
        }
    }
}
