/*
 * Holds a reply made of a message, an int status and a list of RestrictedGoodsBean entries, each a
 * flat record of twenty-nine String fields with plain accessors. The list is kept by reference and
 * is null until setRestrictedGoods runs. Every entry value is text, counts, prices, weights and
 * is-prefixed fields included, so callers parse and compare values themselves. No method here
 * checks, converts or relates fields, such as matching a quantity to a price pair.
 */
package com.solbelio.caifu.chebangyangstore.bean;

import java.util.List;

public class RestrictedGoods {
    private String msg;
    private int status;
    /**
     * Null until set; callers must tell a null list apart from an empty one.
     */
    private List<RestrictedGoodsBean> restrictedGoods;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RestrictedGoodsBean> getRestrictedGoods() {
        return restrictedGoods;
    }

    /**
     * Stores the caller's list reference, so later edits to that list appear through
     * getRestrictedGoods.
     */
    public void setRestrictedGoods(List<RestrictedGoodsBean> restrictedGoods) {
        this.restrictedGoods = restrictedGoods;
    }

    /**
     * Static nested entry; every field is a String, so an unset field reads null rather than zero
     * or false.
     */
    public static class RestrictedGoodsBean {
        private String goodsId;
        private String shopId;
        private String goodsName;
        private String goodsCnt;
        private String goodsThums;
        private String goodsType;
        private String goodsStock;
        private String goodsImg;
        private String goodsKeywords;
        private String goodsBrand;
        private String goodsUnit;
        private String oeSn;
        /**
         * Kept as text alongside isRestricted; no method links the two.
         */
        private String restrictedArea;
        /**
         * lowestSaleNumOne with lowestSaleOnePrice and lowestSaleNumTwo with lowestSaleTwoPrice
         * form two number-and-price pairs of text; nothing orders them or picks one, and as
         * strings "5" sorts after "20", so both must be parsed before comparing.
         */
        private String lowestSaleNumOne;
        private String lowestSaleOnePrice;
        private String lowestSaleNumTwo;
        private String lowestSaleTwoPrice;
        private String replaceSn;
        private String goodsVolume;
        private String packageId;
        private String cartId;
        private String templateId;
        private String batchNo;
        /**
         * 是否在售
         */
         private  String isSale;
         /**
          * goodsCnt, goodsStock and goodsNum are three independent text fields; nothing here keeps
          * them consistent with one another.
          */
         private  String goodsNum;
        /**
         * 商品价格
         */
        private  String shopPrice;
        /**
         * 商品重量
         */
        private  String goodsWeight;
        /**
         * 商品是否限行
         */
        private String isRestricted;
        /**
         * 商品规格ID
         */
        private String goodsAttrId;
        /**
         * Accessors store or return each value exactly as given, with no trimming, defaulting or
         * checks.
         */
        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsCnt() {
            return goodsCnt;
        }

        public void setGoodsCnt(String goodsCnt) {
            this.goodsCnt = goodsCnt;
        }

        public String getGoodsThums() {
            return goodsThums;
        }

        public void setGoodsThums(String goodsThums) {
            this.goodsThums = goodsThums;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(String goodsStock) {
            this.goodsStock = goodsStock;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsKeywords() {
            return goodsKeywords;
        }

        public void setGoodsKeywords(String goodsKeywords) {
            this.goodsKeywords = goodsKeywords;
        }

        public String getGoodsBrand() {
            return goodsBrand;
        }

        public void setGoodsBrand(String goodsBrand) {
            this.goodsBrand = goodsBrand;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getOeSn() {
            return oeSn;
        }

        public void setOeSn(String oeSn) {
            this.oeSn = oeSn;
        }

        public String getRestrictedArea() {
            return restrictedArea;
        }

        public void setRestrictedArea(String restrictedArea) {
            this.restrictedArea = restrictedArea;
        }

        public String getLowestSaleNumOne() {
            return lowestSaleNumOne;
        }

        public void setLowestSaleNumOne(String lowestSaleNumOne) {
            this.lowestSaleNumOne = lowestSaleNumOne;
        }

        public String getLowestSaleOnePrice() {
            return lowestSaleOnePrice;
        }

        public void setLowestSaleOnePrice(String lowestSaleOnePrice) {
            this.lowestSaleOnePrice = lowestSaleOnePrice;
        }

        public String getLowestSaleNumTwo() {
            return lowestSaleNumTwo;
        }

        public void setLowestSaleNumTwo(String lowestSaleNumTwo) {
            this.lowestSaleNumTwo = lowestSaleNumTwo;
        }

        public String getLowestSaleTwoPrice() {
            return lowestSaleTwoPrice;
        }

        public void setLowestSaleTwoPrice(String lowestSaleTwoPrice) {
            this.lowestSaleTwoPrice = lowestSaleTwoPrice;
        }

        public String getReplaceSn() {
            return replaceSn;
        }

        public void setReplaceSn(String replaceSn) {
            this.replaceSn = replaceSn;
        }

        public String getGoodsVolume() {
            return goodsVolume;
        }

        public void setGoodsVolume(String goodsVolume) {
            this.goodsVolume = goodsVolume;
        }

        public String getPackageId() {
            return packageId;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public String getTemplateId() {
            return templateId;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getIsSale() {
            return isSale;
        }

        /**
         * Stores the given text as is; because these are Strings, callers must compare values with
         * equals, not ==.
         */
        public void setIsSale(String isSale) {
            this.isSale = isSale;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public void setShopPrice(String shopPrice) {
            this.shopPrice = shopPrice;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        /**
         * Returns text, not a boolean, and null when never set, so a plain equals check on a
         * literal is the safe way to test it.
         */
        public String getIsRestricted() {
            return isRestricted;
        }

        public void setIsRestricted(String isRestricted) {
            this.isRestricted = isRestricted;
        }


        public String getGoodsAttrId() {
            return goodsAttrId;
        }

        /**
         * Kept as text; nothing in this class ties it to goodsId.
         */
        public void setGoodsAttrId(String goodsAttrId) {
            this.goodsAttrId = goodsAttrId;
        }
    }
}
