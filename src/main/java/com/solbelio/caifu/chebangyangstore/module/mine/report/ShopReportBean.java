/*
 * Wraps the shop statistics reply as a tree of Serializable objects, so the whole reply can be
 * passed between screens in one Bundle entry. Besides the counts, it holds an area breakdown and a
 * list of shops in arrears. Each of those shops carries its payment entries and a local expanded
 * flag. Every nested class implements Serializable, as Java serialization needs for the whole
 * object graph.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺统计（APIHRmanagement/shopStatistics），整体经 Bundle 的 "data" 传给 StatisticsReceivablesActivity。
 */
public class ShopReportBean implements Serializable {
    /**
     * Null when the reply has no data. It is serialized with the outer object, so a receiving
     * screen sees the same null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable like the outer class. A new field of a type that is not Serializable would make
     * writing the object fail at runtime.
     */
    public static class DataBean implements Serializable {
        private String company;
        /**
         * The shop counts are ints and read 0 when the reply omits them.
         */
        private int inCooperation_shops;
        private int toAudit_shops;
        private int newlyIncreased_shops;
        /**
         * Both lists must be Serializable list implementations for the object to be written out,
         * and both are null if the reply omits them.
         */
        private List<ArealDistributionShopsBean> arealDistribution_shops;
        private List<ArrearsShopsBean> arrears_shops;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public int getInCooperation_shops() {
            return inCooperation_shops;
        }

        public void setInCooperation_shops(int inCooperation_shops) {
            this.inCooperation_shops = inCooperation_shops;
        }

        public int getToAudit_shops() {
            return toAudit_shops;
        }

        public void setToAudit_shops(int toAudit_shops) {
            this.toAudit_shops = toAudit_shops;
        }

        public int getNewlyIncreased_shops() {
            return newlyIncreased_shops;
        }

        public void setNewlyIncreased_shops(int newlyIncreased_shops) {
            this.newlyIncreased_shops = newlyIncreased_shops;
        }

        public List<ArealDistributionShopsBean> getArealDistribution_shops() {
            return arealDistribution_shops;
        }

        public void setArealDistribution_shops(List<ArealDistributionShopsBean> arealDistribution_shops) {
            this.arealDistribution_shops = arealDistribution_shops;
        }

        public List<ArrearsShopsBean> getArrears_shops() {
            return arrears_shops;
        }

        public void setArrears_shops(List<ArrearsShopsBean> arrears_shops) {
            this.arrears_shops = arrears_shops;
        }

        /**
         * One area with its shop count, for the area breakdown.
         */
        public static class ArealDistributionShopsBean implements Serializable {
            private String areaName;
            private int shopCount;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public int getShopCount() {
                return shopCount;
            }

            public void setShopCount(int shopCount) {
                this.shopCount = shopCount;
            }
        }

        /**
         * show 只在本地记录该店铺的收款明细是否展开，不来自返回。
         */
        public static class ArrearsShopsBean implements Serializable {
            /**
             * One shop that owes money, with its area, staff, invoice source, two String totals
             * and the list of payments received.
             */
            private String shopName;
            private String areaName;
            private String staffName;
            private String invoiceFrom;
            /**
             * amountTotal and paymentTotal are text, so a balance needs parsing first. For
             * example, "500.00" minus "320.00" gives 180.00.
             */
            private String amountTotal;
            private String paymentTotal;
            /**
             * Null when the reply omits it, so a detail view iterating the payments must check it
             * first.
             */
            private List<AmountListBean> amountList;
            /**
             * Defaults to false, so each shop starts collapsed. Because the flag is serialized
             * with the object, a screen receiving the reply through a Bundle gets the expand state
             * as it was when sent.
             */
            private boolean show;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getInvoiceFrom() {
                return invoiceFrom;
            }

            public void setInvoiceFrom(String invoiceFrom) {
                this.invoiceFrom = invoiceFrom;
            }

            public String getAmountTotal() {
                return amountTotal;
            }

            public void setAmountTotal(String amountTotal) {
                this.amountTotal = amountTotal;
            }

            public String getPaymentTotal() {
                return paymentTotal;
            }

            public void setPaymentTotal(String paymentTotal) {
                this.paymentTotal = paymentTotal;
            }

            public List<AmountListBean> getAmountList() {
                return amountList;
            }

            public void setAmountList(List<AmountListBean> amountList) {
                this.amountList = amountList;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            /**
             * One payment entry: who took it, the amount as text, and its time as text in whatever
             * format the reply uses.
             */
            public static class AmountListBean implements Serializable {
                private String staffName;
                private String amount;
                private String amountTime;

                public String getStaffName() {
                    return staffName;
                }

                public void setStaffName(String staffName) {
                    this.staffName = staffName;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getAmountTime() {
                    return amountTime;
                }

                public void setAmountTime(String amountTime) {
                    this.amountTime = amountTime;
                }
            }
        }
    }
}
