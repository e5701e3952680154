/*
 * Holds the parsed shop sales-volume reply as a wrapper whose data object carries a root list with
 * one SalesRoot per sales record. Every value, including saleCount and createTime, is kept as the
 * String it arrived as, so callers that need a number or a time must parse it themselves and must
 * handle null when a key was absent.
 */
package com.solbelio.caifu.chebangyangstore.bean.shopmain.sales;

import java.util.List;

/**
 * 店铺销量记录 getShopSalesVolume 的返回：data.root 为记录数组
 */
public class SalesBean {
    /**
     * Stays null until setData runs or the parser fills it, so check it before calling getRoot().
     */
    private SalesData data;

    public SalesData getData() {
        return data;
    }

    public void setData(SalesData data) {
        this.data = data;
    }

    public static class SalesData {
        /**
         * Null and empty are different cases here: a reply without a root key leaves this null,
         * while an empty array gives an empty list.
         */
        private List<SalesRoot> root;

        public List<SalesRoot> getRoot() {
            return root;
        }

        public void setRoot(List<SalesRoot> root) {
            this.root = root;
        }

        public static class SalesRoot {
            private String goodsName;
            /**
             * Kept as text; Integer.parseInt on it throws NumberFormatException when the value is
             * not a whole number, e.g. "2.5" or null.
             */
            private String saleCount;
            private String createTime;
            private String storeKeeperName;
            private String serviceAdvisorName;
            private String mechanicName;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSaleCount() {
                return saleCount;
            }

            public void setSaleCount(String saleCount) {
                this.saleCount = saleCount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getStoreKeeperName() {
                return storeKeeperName;
            }

            public void setStoreKeeperName(String storeKeeperName) {
                this.storeKeeperName = storeKeeperName;
            }

            public String getServiceAdvisorName() {
                return serviceAdvisorName;
            }

            public void setServiceAdvisorName(String serviceAdvisorName) {
                this.serviceAdvisorName = serviceAdvisorName;
            }

            public String getMechanicName() {
                return mechanicName;
            }

            public void setMechanicName(String mechanicName) {
                this.mechanicName = mechanicName;
            }
        }
    }
}
