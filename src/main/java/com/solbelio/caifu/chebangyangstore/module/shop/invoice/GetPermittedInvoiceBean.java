/*
 * Holds the month list of the invoiceable-sales reply. Each SalesVolumeBean is one month, with its
 * invoiceable amount as a double, a goods count, the sale lines behind it and a local tick flag.
 * It mirrors the order-based bean, with months in place of orders. Both levels are Serializable,
 * so a month and its lines can be passed as an Intent extra.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import java.io.Serializable;
import java.util.List;

/**
 * 可开票月销量 getPermittedInvoice（按销量结算）的返回：salesVolume 与 invoiceInfo 同级
 */
public class GetPermittedInvoiceBean {
    /**
     * Null until set, so check it before iterating.
     */
    private List<SalesVolumeBean> salesVolume;

    public List<SalesVolumeBean> getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(List<SalesVolumeBean> salesVolume) {
        this.salesVolume = salesVolume;
    }

    /**
     * 销售明细通过 Intent 接收，所以可序列化
     */
    public static class SalesVolumeBean implements Serializable {
        // 月份
        private String date;
        // 可开票金额
        private double invoiceMoney;
        /**
         * Separate from list; nothing here ties it to list.size().
         */
        private int goodsCount;
        /**
         * Price and count are strings, so a line amount means parsing both; for example, "12.5"
         * and "4" give 50.0.
         */
        private List<ListBean> list;
        // 列表中是否勾选，只在本地使用
        private boolean check;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getInvoiceMoney() {
            return invoiceMoney;
        }

        public void setInvoiceMoney(double invoiceMoney) {
            this.invoiceMoney = invoiceMoney;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Not transient, so the tick survives Intent serialization together with the rest of the
         * month.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public static class ListBean implements Serializable {
            private String goodsName;
            /**
             * Each line keeps its own time, and nothing here checks that it falls inside the month
             * held in date.
             */
            private String createTime;
            private String outboundPrice;
            private String saleCount;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getOutboundPrice() {
                return outboundPrice;
            }

            public void setOutboundPrice(String outboundPrice) {
                this.outboundPrice = outboundPrice;
            }

            public String getSaleCount() {
                return saleCount;
            }

            public void setSaleCount(String saleCount) {
                this.saleCount = saleCount;
            }
        }
    }
}
