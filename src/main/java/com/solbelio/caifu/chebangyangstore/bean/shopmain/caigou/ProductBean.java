/*
 * Holds one page of purchasable products as a list of ProductData. The bean has no page number or
 * total, so the caller keeps track of paging. Each ProductData is Serializable, so a chosen
 * product, with its image list and detail HTML, can be put in a Bundle for the detail screen.
 */
package com.solbelio.caifu.chebangyangstore.bean.shopmain.caigou;

import java.io.Serializable;
import java.util.List;

/**
 * 可采购商品分页列表。
 */
public class ProductBean {
    /**
     * Null until set, and an empty list means the page has no products.
     */
    private List<ProductData> data;

    public List<ProductData> getData() {
        return data;
    }

    public void setData(List<ProductData> data) {
        this.data = data;
    }

    /**
     * 经 Bundle 的 "ProductData" 传到详情页。
     */
    public static class ProductData implements Serializable {
        private String goodsId;
        private String goodsName;
        /**
         * Serialization works only if the List instance here is serializable, as an ArrayList of
         * Strings is.
         */
        private List<String> goodsImgs;
        /**
         * The shop price is text. Parse it as a decimal, since a value such as "9.90" is not an
         * integer.
         */
        private String shopGoodsPrice;
        /**
         * 库存，加入购物车时按整数比较
         */
        private String goodsStock;
        private String goodsSales;
        /**
         * packingSpec and packageMax are descriptive text; nothing here converts or checks them.
         */
        private String packingSpec;
        private String packageMax;
        /**
         * 商品详情 HTML
         */
        private String goodsDetail;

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

        public List<String> getGoodsImgs() {
            return goodsImgs;
        }

        public void setGoodsImgs(List<String> goodsImgs) {
            this.goodsImgs = goodsImgs;
        }

        public String getShopGoodsPrice() {
            return shopGoodsPrice;
        }

        public void setShopGoodsPrice(String shopGoodsPrice) {
            this.shopGoodsPrice = shopGoodsPrice;
        }

        /**
         * Returns the raw text, so the integer check needs a parse first. A value such as "3.0",
         * or an empty string, does not parse as an int.
         */
        public String getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(String goodsStock) {
            this.goodsStock = goodsStock;
        }

        public String getGoodsSales() {
            return goodsSales;
        }

        public void setGoodsSales(String goodsSales) {
            this.goodsSales = goodsSales;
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

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
        }
    }
}
