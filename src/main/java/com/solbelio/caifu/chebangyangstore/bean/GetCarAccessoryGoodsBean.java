/*
 * Holds a reply made of a status, a message and a list of entries, each wrapping one ShopDataBean
 * that carries shop-level text fields and its own list of GoodsDataBean items. The three levels
 * nest as data, shopData and goodsData, so reaching one item means walking two lists and one
 * wrapper. Every type is plain fields with getters and setters that store and return values as
 * given, with no checks or copies. Most fields are Strings; only isCheck and goodsCnt are ints,
 * and attrPrice and attrStock are untyped Objects.
 */
package com.solbelio.caifu.chebangyangstore.bean;

import java.util.List;

public class GetCarAccessoryGoodsBean {


    /**
     * An int, so it reads 0 when never set.
     */
    private int status;
    private String msg;
    /**
     * Null until set; callers must check before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits to that list are visible here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A wrapper with one field, so each list entry adds a level between data and the shop fields.
     */
    public static class DataBean {

        /**
         * Null until set; each entry carries at most one shop.
         */
        private ShopDataBean shopData;

        public ShopDataBean getShopData() {
            return shopData;
        }

        public void setShopData(ShopDataBean shopData) {
            this.shopData = shopData;
        }

        /**
         * All its scalar fields are Strings, including the money and time ones, so comparing or
         * adding them needs parsing first; parsing null or non-numeric text throws.
         */
        public static class ShopDataBean {

            private String shopId;
            private String shopType;
            private String shopName;
            private String deliveryType;
            private String shopAtive;
            private String deliveryTime;
            private String isInvoice;
            private String deliveryFreeMoney;
            private String deliveryMoney;
            private String isDistributAll;
            private String deliveryStartMoney;
            private String serviceStartTime;
            private String serviceEndTime;
            /**
             * Null until set, and returned and stored by reference like the outer list.
             */
            private List<GoodsDataBean> goodsData;

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopType() {
                return shopType;
            }

            public void setShopType(String shopType) {
                this.shopType = shopType;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getDeliveryType() {
                return deliveryType;
            }

            public void setDeliveryType(String deliveryType) {
                this.deliveryType = deliveryType;
            }

            public String getShopAtive() {
                return shopAtive;
            }

            public void setShopAtive(String shopAtive) {
                this.shopAtive = shopAtive;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public String getIsInvoice() {
                return isInvoice;
            }

            public void setIsInvoice(String isInvoice) {
                this.isInvoice = isInvoice;
            }

            public String getDeliveryFreeMoney() {
                return deliveryFreeMoney;
            }

            public void setDeliveryFreeMoney(String deliveryFreeMoney) {
                this.deliveryFreeMoney = deliveryFreeMoney;
            }

            public String getDeliveryMoney() {
                return deliveryMoney;
            }

            public void setDeliveryMoney(String deliveryMoney) {
                this.deliveryMoney = deliveryMoney;
            }

            public String getIsDistributAll() {
                return isDistributAll;
            }

            public void setIsDistributAll(String isDistributAll) {
                this.isDistributAll = isDistributAll;
            }

            public String getDeliveryStartMoney() {
                return deliveryStartMoney;
            }

            public void setDeliveryStartMoney(String deliveryStartMoney) {
                this.deliveryStartMoney = deliveryStartMoney;
            }

            public String getServiceStartTime() {
                return serviceStartTime;
            }

            public void setServiceStartTime(String serviceStartTime) {
                this.serviceStartTime = serviceStartTime;
            }

            public String getServiceEndTime() {
                return serviceEndTime;
            }

            public void setServiceEndTime(String serviceEndTime) {
                this.serviceEndTime = serviceEndTime;
            }

            /**
             * Returns the stored list itself, so changes through it alter this shop's items.
             */
            public List<GoodsDataBean> getGoodsData() {
                return goodsData;
            }

            /**
             * Keeps the caller's list rather than a copy.
             */
            public void setGoodsData(List<GoodsDataBean> goodsData) {
                this.goodsData = goodsData;
            }

            /**
             * One goods item; besides the Strings it has two ints and two untyped Objects, so
             * callers must handle three kinds of value.
             */
            public static class GoodsDataBean {

                private String goodsId;
                private String goodsName;
                private String goodsImg;
                private String goodsThums;
                private String isSale;
                private String goodsStock;
                private String goodsBrand;
                private String replaceSn;
                private String shopId;
                /**
                 * Prices here and in the lowest-sale fields are Strings, so arithmetic on them
                 * needs parsing, and an empty or null value makes that parse throw.
                 */
                private String shopPrice;
                private String goodsUnit;
                private String goodsKeywords;
                private String oeSn;
                private String lowestSaleNumOne;
                private String lowestSaleNumTwo;
                private String lowestSaleOnePrice;
                private String lowestSaleTwoPrice;
                private String cartId;
                /**
                 * An int, so it reads 0 when never set; nothing here limits it to particular
                 * values.
                 */
                private int isCheck;
                private String goodsType;
                private String goodsAttrId;
                /**
                 * An int with no bounds checks; setGoodsCnt accepts zero or negative counts as
                 * given.
                 */
                private int goodsCnt;
                private String packageId;
                private String batchNo;
                private String attrVal;
                /**
                 * Declared as Object, so it holds whatever was set, and callers must check its
                 * type before casting.
                 */
                private Object attrPrice;
                private Object attrStock;
                private String goodsPrice;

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

                public String getGoodsImg() {
                    return goodsImg;
                }

                public void setGoodsImg(String goodsImg) {
                    this.goodsImg = goodsImg;
                }

                public String getGoodsThums() {
                    return goodsThums;
                }

                public void setGoodsThums(String goodsThums) {
                    this.goodsThums = goodsThums;
                }

                public String getIsSale() {
                    return isSale;
                }

                public void setIsSale(String isSale) {
                    this.isSale = isSale;
                }

                public String getGoodsStock() {
                    return goodsStock;
                }

                public void setGoodsStock(String goodsStock) {
                    this.goodsStock = goodsStock;
                }

                public String getGoodsBrand() {
                    return goodsBrand;
                }

                public void setGoodsBrand(String goodsBrand) {
                    this.goodsBrand = goodsBrand;
                }

                public String getReplaceSn() {
                    return replaceSn;
                }

                public void setReplaceSn(String replaceSn) {
                    this.replaceSn = replaceSn;
                }

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public String getShopPrice() {
                    return shopPrice;
                }

                public void setShopPrice(String shopPrice) {
                    this.shopPrice = shopPrice;
                }

                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }

                public String getGoodsKeywords() {
                    return goodsKeywords;
                }

                public void setGoodsKeywords(String goodsKeywords) {
                    this.goodsKeywords = goodsKeywords;
                }

                public String getOeSn() {
                    return oeSn;
                }

                public void setOeSn(String oeSn) {
                    this.oeSn = oeSn;
                }

                public String getLowestSaleNumOne() {
                    return lowestSaleNumOne;
                }

                public void setLowestSaleNumOne(String lowestSaleNumOne) {
                    this.lowestSaleNumOne = lowestSaleNumOne;
                }

                public String getLowestSaleNumTwo() {
                    return lowestSaleNumTwo;
                }

                public void setLowestSaleNumTwo(String lowestSaleNumTwo) {
                    this.lowestSaleNumTwo = lowestSaleNumTwo;
                }

                public String getLowestSaleOnePrice() {
                    return lowestSaleOnePrice;
                }

                public void setLowestSaleOnePrice(String lowestSaleOnePrice) {
                    this.lowestSaleOnePrice = lowestSaleOnePrice;
                }

                public String getLowestSaleTwoPrice() {
                    return lowestSaleTwoPrice;
                }

                public void setLowestSaleTwoPrice(String lowestSaleTwoPrice) {
                    this.lowestSaleTwoPrice = lowestSaleTwoPrice;
                }

                public String getCartId() {
                    return cartId;
                }

                public void setCartId(String cartId) {
                    this.cartId = cartId;
                }

                /**
                 * Returns 0 for an item whose flag was never set.
                 */
                public int getIsCheck() {
                    return isCheck;
                }

                /**
                 * Stores the value as given; no range is enforced.
                 */
                public void setIsCheck(int isCheck) {
                    this.isCheck = isCheck;
                }

                public String getGoodsType() {
                    return goodsType;
                }

                public void setGoodsType(String goodsType) {
                    this.goodsType = goodsType;
                }

                public String getGoodsAttrId() {
                    return goodsAttrId;
                }

                public void setGoodsAttrId(String goodsAttrId) {
                    this.goodsAttrId = goodsAttrId;
                }

                public int getGoodsCnt() {
                    return goodsCnt;
                }

                /**
                 * Accepts any int, including zero or negatives, with no checks.
                 */
                public void setGoodsCnt(int goodsCnt) {
                    this.goodsCnt = goodsCnt;
                }

                public String getPackageId() {
                    return packageId;
                }

                public void setPackageId(String packageId) {
                    this.packageId = packageId;
                }

                public String getBatchNo() {
                    return batchNo;
                }

                public void setBatchNo(String batchNo) {
                    this.batchNo = batchNo;
                }

                public String getAttrVal() {
                    return attrVal;
                }

                public void setAttrVal(String attrVal) {
                    this.attrVal = attrVal;
                }

                /**
                 * Returns the stored Object as is; it may be null or of any type.
                 */
                public Object getAttrPrice() {
                    return attrPrice;
                }

                /**
                 * Stores any Object without a type check, so a later cast by a reader can fail.
                 */
                public void setAttrPrice(Object attrPrice) {
                    this.attrPrice = attrPrice;
                }

                public Object getAttrStock() {
                    return attrStock;
                }

                /**
                 * Stores any Object without a type check, like setAttrPrice.
                 */
                public void setAttrStock(Object attrStock) {
                    this.attrStock = attrStock;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(String goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }
            }
        }
    }
}
