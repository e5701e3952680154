/*
 * Carries a shop's procurement list. data is a flat list of items, each a mutable holder whose
 * getters return the stored references without copying. Every field stays null until it is set.
 */
package com.solbelio.caifu.chebangyangstore.bean.shop;

import java.util.List;

/**
 * 店铺采购清单 getProcurementList 的返回。
 */
public class CaigouBean {
    private List<CaigouData> data;

    public List<CaigouData> getData() {
        return data;
    }

    public void setData(List<CaigouData> data) {
        this.data = data;
    }

    /**
     * 清单中的一个商品；shopGoodsPrice 为该店铺的采购价，goodsImgs 为图片相对路径列表。
     */
    public static class CaigouData {
        private String goodsId;
        private String goodsName;
        /**
         * The purchase price is text, not a number, so any sum or comparison needs a parse first.
         * A value such as "12.50" must be parsed as a decimal, since it is not an integer.
         */
        private String shopGoodsPrice;
        private String packingSpec;
        private String packageMax;
        /**
         * Unlike CGNewProductRoot, which keeps one image string, this holds a list of paths. It
         * may be null if never set, so check it before taking the first path.
         */
        private List<String> goodsImgs;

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

        public String getShopGoodsPrice() {
            return shopGoodsPrice;
        }

        public void setShopGoodsPrice(String shopGoodsPrice) {
            this.shopGoodsPrice = shopGoodsPrice;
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

        public List<String> getGoodsImgs() {
            return goodsImgs;
        }

        public void setGoodsImgs(List<String> goodsImgs) {
            this.goodsImgs = goodsImgs;
        }
    }
}
