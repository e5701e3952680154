/*
 * Carries the detail of one product: name, a list of images, a price range given as a minimum and
 * a maximum, sales, stock, unit weight and volume, package data and a long detail text. Every
 * number is kept as a String and nothing here checks or converts it. A caller parses before
 * comparing or computing and handles null.
 */
package com.solbelio.caifu.chebangyangstore.bean.mainproduct;

import java.util.List;

/**
 * 产品详情（APIFinance/getProductInfo）。
 */
public class MainProductDetailBean {
    private MainProductDetailData data;

    public MainProductDetailData getData() {
        return data;
    }

    public void setData(MainProductDetailData data) {
        this.data = data;
    }

    public static class MainProductDetailData {
        private String goodsName;
        /**
         * Several images as a list of strings. It may be null or empty, so code showing the images
         * must cope with zero entries.
         */
        private List<String> goodsImgs;
        /**
         * Both bounds are text, so compare them only after parsing: compared as strings, "10"
         * sorts before "9".
         */
        private String goodsMinPrice;
        private String goodsMaxPrice;
        /**
         * Sales and stock are text too, so a test such as stock greater than zero needs parsing
         * first.
         */
        private String goodsSales;
        private String goodsStock;
        private String unitWeight;
        private String unitVolume;
        private String packageMax;
        private String packingSpec;
        /**
         * Long text held as one string, with no processing here.
         */
        private String goodsDetail;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public List<String> getGoodsImgs() {
            return goodsImgs;
        }

        public void setGoodsImgs(List<String> goodsImgs) {
            this.goodsImgs = goodsImgs;
        }

        public String getGoodsMinPrice() {
            return goodsMinPrice;
        }

        public void setGoodsMinPrice(String goodsMinPrice) {
            this.goodsMinPrice = goodsMinPrice;
        }

        public String getGoodsMaxPrice() {
            return goodsMaxPrice;
        }

        public void setGoodsMaxPrice(String goodsMaxPrice) {
            this.goodsMaxPrice = goodsMaxPrice;
        }

        public String getGoodsSales() {
            return goodsSales;
        }

        public void setGoodsSales(String goodsSales) {
            this.goodsSales = goodsSales;
        }

        public String getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(String goodsStock) {
            this.goodsStock = goodsStock;
        }

        public String getUnitWeight() {
            return unitWeight;
        }

        public void setUnitWeight(String unitWeight) {
            this.unitWeight = unitWeight;
        }

        public String getUnitVolume() {
            return unitVolume;
        }

        public void setUnitVolume(String unitVolume) {
            this.unitVolume = unitVolume;
        }

        public String getPackageMax() {
            return packageMax;
        }

        public void setPackageMax(String packageMax) {
            this.packageMax = packageMax;
        }

        public String getPackingSpec() {
            return packingSpec;
        }

        public void setPackingSpec(String packingSpec) {
            this.packingSpec = packingSpec;
        }

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
        }
    }
}
