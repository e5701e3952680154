/*
 * Holds the product list returned when purchasable goods are added to a shop. The outer bean wraps
 * one data object, and its root list has one entry per product. Each level is a plain mutable
 * holder. Getters hand back the stored references, so a caller that edits a returned list edits
 * the bean's own list. Nothing is validated or copied, and every field keeps its default until its
 * setter runs.
 */
package com.solbelio.caifu.chebangyangstore.bean.shop;

import java.util.List;

/**
 * 为店铺新增采购商品时的商品列表 productList 的返回。
 */
public class CGNewProductBean {
    /**
     * Null until setData runs, so a caller reading getData().getRoot() must check both levels.
     */
    private CGNewProductData data;

    public CGNewProductData getData() {
        return data;
    }

    public void setData(CGNewProductData data) {
        this.data = data;
    }

    public static class CGNewProductData {
        /**
         * Stays null if never set, because no default list is created here.
         */
        private List<CGNewProductRoot> root;

        public List<CGNewProductRoot> getRoot() {
            return root;
        }

        public void setRoot(List<CGNewProductRoot> root) {
            this.root = root;
        }

        /**
         * goodsStatus 为 1 表示上架；供货价区间为 goodsMinPrice ~ goodsMaxPrice；goodsImgs 为图片相对路径。
         */
        public static class CGNewProductRoot {
            private String goodsId;
            private String goodsName;
            private String goodsImgs;
            /**
             * A primitive int, so a missing status reads as 0, which is not the listed value 1.
             */
            private int goodsStatus;
            /**
             * Primitive doubles default to 0.0, so an entry missing both prices shows a range of
             * 0.0 to 0.0 rather than null. Nothing here keeps goodsMinPrice at or below
             * goodsMaxPrice.
             */
            private double goodsMinPrice;
            private double goodsMaxPrice;
            private String packingSpec;
            /**
             * Unlike the prices, packingSpec and packageMax are kept as text, so any numeric use
             * needs a parse first.
             */
            private String packageMax;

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

            public String getGoodsImgs() {
                return goodsImgs;
            }

            public void setGoodsImgs(String goodsImgs) {
                this.goodsImgs = goodsImgs;
            }

            public int getGoodsStatus() {
                return goodsStatus;
            }

            public void setGoodsStatus(int goodsStatus) {
                this.goodsStatus = goodsStatus;
            }

            public double getGoodsMinPrice() {
                return goodsMinPrice;
            }

            public void setGoodsMinPrice(double goodsMinPrice) {
                this.goodsMinPrice = goodsMinPrice;
            }

            public double getGoodsMaxPrice() {
                return goodsMaxPrice;
            }

            public void setGoodsMaxPrice(double goodsMaxPrice) {
                this.goodsMaxPrice = goodsMaxPrice;
            }

            public String getPackingSpec() {
                return packingSpec;
            }

            public void setPackingSpec(String packingSpec) {
                this.packingSpec = packingSpec;
            }

            public String getPackageMax() {
                return packageMax;
            }

            public void setPackageMax(String packageMax) {
                this.packageMax = packageMax;
            }
        }
    }
}
