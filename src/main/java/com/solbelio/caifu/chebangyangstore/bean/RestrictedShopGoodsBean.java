/*
 * Three-level holder: the outer bean wraps a data object, which holds a list of goods entries.
 * Each entry has a name, thumbnail, price and quantity. Price and quantity are Strings, so any
 * arithmetic on them needs parsing by the caller.
 */
package com.solbelio.caifu.chebangyangstore.bean;

import java.util.List;

/**
 * 确认订单中的限购商品。
 */
public class RestrictedShopGoodsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<RestrictedGoodsBean> restrictedGoods;

        public List<RestrictedGoodsBean> getRestrictedGoods() {
            return restrictedGoods;
        }

        public void setRestrictedGoods(List<RestrictedGoodsBean> restrictedGoods) {
            this.restrictedGoods = restrictedGoods;
        }

        /**
         * One restricted item. All four values are stored as text, with no numeric checks.
         */
        public static class RestrictedGoodsBean {
            private String goodsName;
            private String goodsThums;
            /**
             * Kept as text, so a value such as "12.50" keeps its digits exactly instead of passing
             * through floating point.
             */
            private String shopPrice;
            /**
             * A count held as a String, so Integer.parseInt on it throws NumberFormatException for
             * non-numeric text.
             */
            private String goodsNum;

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

            public String getShopPrice() {
                return shopPrice;
            }

            public void setShopPrice(String shopPrice) {
                this.shopPrice = shopPrice;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(String goodsNum) {
                this.goodsNum = goodsNum;
            }
        }
    }
}
