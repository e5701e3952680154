/*
 * Wraps the product statistics reply: a company name, two totals, and two name-and-count lists,
 * one per product and one per shop. It has plain accessors and no logic.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import java.util.List;

/**
 * 产品统计（APIHRmanagement/productStatistics）：近一年单品与店铺的采购数量。
 */
public class ProductStatisticsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String company;
        /**
         * totalGoods and totalSales are Strings, so they must be parsed before any comparison or
         * math; nothing here recomputes them from the lists.
         */
        private String totalGoods;
        private String totalSales;
        /**
         * Either list is null when the reply omits it; an empty list just leaves nothing to chart.
         */
        private List<PurchaseGoodsBean> purchase_goods;
        private List<PurchaseShopsBean> purchase_shops;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getTotalGoods() {
            return totalGoods;
        }

        public void setTotalGoods(String totalGoods) {
            this.totalGoods = totalGoods;
        }

        public String getTotalSales() {
            return totalSales;
        }

        public void setTotalSales(String totalSales) {
            this.totalSales = totalSales;
        }

        public List<PurchaseGoodsBean> getPurchase_goods() {
            return purchase_goods;
        }

        public void setPurchase_goods(List<PurchaseGoodsBean> purchase_goods) {
            this.purchase_goods = purchase_goods;
        }

        public List<PurchaseShopsBean> getPurchase_shops() {
            return purchase_shops;
        }

        public void setPurchase_shops(List<PurchaseShopsBean> purchase_shops) {
            this.purchase_shops = purchase_shops;
        }

        public static class PurchaseGoodsBean {
            private String goodsName;
            /**
             * Product counts are ints and default to 0 when absent.
             */
            private int goodsNums_total;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGoodsNums_total() {
                return goodsNums_total;
            }

            public void setGoodsNums_total(int goodsNums_total) {
                this.goodsNums_total = goodsNums_total;
            }
        }

        /**
         * Shop rows mirror product rows but keep goodsNums_total as a String. Code that charts
         * both kinds must parse this one, e.g. "30" becomes 30, while a product row's count is
         * already the int 30.
         */
        public static class PurchaseShopsBean {
            private String shopName;
            /**
             * Integer.parseInt on an empty or non-numeric value throws NumberFormatException, so a
             * chart builder should guard it.
             */
            private String goodsNums_total;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getGoodsNums_total() {
                return goodsNums_total;
            }

            public void setGoodsNums_total(String goodsNums_total) {
                this.goodsNums_total = goodsNums_total;
            }
        }
    }
}
