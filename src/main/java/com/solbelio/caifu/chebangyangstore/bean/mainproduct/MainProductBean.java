/*
 * Holds a paged product-list response as plain data: a status code and message at the top, a
 * MainProductData page with its paging counters, and a list of MainProductRoot entries, one per
 * product. Nothing is computed or checked. Every setter stores the value or reference it is given,
 * and every getter hands back that same value, so the objects carry whatever was last set. All
 * three levels implement Serializable. Because MainProductRoot is a non-static inner class, each
 * entry is tied to the MainProductData instance it was created from.
 */
package com.solbelio.caifu.chebangyangstore.bean.mainproduct;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class MainProductBean implements Serializable {
    /**
     * The status and msg values are stored without interpretation; nothing here decides which
     * status values mean success.
     */
    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so callers must check it before reading the page.
     */
    private MainProductData data;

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

    public MainProductData getData() {
        return data;
    }

    public void setData(MainProductData data) {
        this.data = data;
    }
    /**
     * This class is static nested, so it can be created without a MainProductBean; only the data
     * reference links the two.
     */
    public static class MainProductData implements Serializable {
        /**
         * The paging counters are plain ints with no relation enforced between them. For example,
         * currPage is not checked against totalPage, and start is not derived from currPage and
         * pageSize.
         */
        private int totalPage;
        private int currPage;
        private int pageSize;
        private int start;
        /**
         * Unlike the counters, the total count is a String, so any arithmetic on it needs parsing
         * first.
         */
        private String total;
        /**
         * Holds the entries of this page; it is null until setRoot is called.
         */
        private List<MainProductRoot> root;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<MainProductRoot> getRoot() {
            return root;
        }

        /**
         * Keeps the caller's list itself rather than a copy. Later changes to that list, or to the
         * one getRoot returns, show up in this page.
         */
        public void setRoot(List<MainProductRoot> root) {
            this.root = root;
        }

        /**
         * Non-static inner class. Creating one outside MainProductData needs an enclosing
         * instance, as in data.new MainProductRoot(). Serializing an entry also writes out that
         * enclosing page with all its entries.
         */
        public class MainProductRoot implements Serializable {
            private String goodsId;
            private String goodsName;
            private String goodsSn;
            private String goodsImgs;
            /**
             * Prices, stock, sales and status are all kept as Strings. Nothing checks that the
             * values are numeric or that goodsMinPrice is at most goodsMaxPrice.
             */
            private String goodsMinPrice;
            private String goodsMaxPrice;
            private String goodsUnit;
            private String packingSpec;
            private String packageMax;
            private String goodsStock;
            private String goodsSales;
            private String goodsStatus;
            /**
             * The three category id levels and catName are held side by side; no link between them
             * is checked here.
             */
            private String goodsCatId1;
            private String goodsCatId2;
            private String goodsCatId3;
            private String catName;

            /**
             * Weight and volume are bare Strings, and no unit of measure is recorded alongside
             * them.
             */
            private String unitWeight;
            private String unitVolume;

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

            public String getGoodsSn() {
                return goodsSn;
            }

            public void setGoodsSn(String goodsSn) {
                this.goodsSn = goodsSn;
            }

            public String getGoodsImgs() {
                return goodsImgs;
            }

            public void setGoodsImgs(String goodsImgs) {
                this.goodsImgs = goodsImgs;
            }

            public String getGoodsMaxPrice() {
                return goodsMaxPrice;
            }

            public void setGoodsMaxPrice(String goodsMaxPrice) {
                this.goodsMaxPrice = goodsMaxPrice;
            }

            public String getGoodsMinPrice() {
                return goodsMinPrice;
            }

            public void setGoodsMinPrice(String goodsMinPrice) {
                this.goodsMinPrice = goodsMinPrice;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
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

            public String getGoodsStatus() {
                return goodsStatus;
            }

            public void setGoodsStatus(String goodsStatus) {
                this.goodsStatus = goodsStatus;
            }

            public String getGoodsCatId1() {
                return goodsCatId1;
            }

            public void setGoodsCatId1(String goodsCatId1) {
                this.goodsCatId1 = goodsCatId1;
            }

            public String getGoodsCatId2() {
                return goodsCatId2;
            }

            public void setGoodsCatId2(String goodsCatId2) {
                this.goodsCatId2 = goodsCatId2;
            }

            public String getGoodsCatId3() {
                return goodsCatId3;
            }

            public void setGoodsCatId3(String goodsCatId3) {
                this.goodsCatId3 = goodsCatId3;
            }

            public String getCatName() {
                return catName;
            }

            public void setCatName(String catName) {
                this.catName = catName;
            }
        }
    }
}
