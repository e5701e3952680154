/*
 * Models one page of the invoice list: data carries the page number and the root array, and each
 * entry holds the summary of one invoice. Only the entry class implements Serializable; the outer
 * classes do not. Getters and setters only store values.
 */
package com.solbelio.caifu.chebangyangstore.bean.invoice;

import java.io.Serializable;
import java.util.List;

/**
 * 发票列表 invoiceList 的返回：data.root 为发票数组，data.currPage 为当前页
 */
public class InvoiceBean {
    private InvoiceData data;

    public InvoiceData getData() {
        return data;
    }

    public void setData(InvoiceData data) {
        this.data = data;
    }

    public static class InvoiceData {
        /**
         * A primitive int, so it reads 0 rather than null when never set, while the root list
         * stays null.
         */
        private int currPage;
        private List<InvoiceRoot> root;

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public List<InvoiceRoot> getRoot() {
            return root;
        }

        public void setRoot(List<InvoiceRoot> root) {
            this.root = root;
        }

        /**
         * 发票详情通过 Intent 接收，所以可序列化
         */
        public static class InvoiceRoot implements Serializable {
            /**
             * Every field is a String, which keeps the entry serializable. A field added later
             * must also be serializable, or writing the entry fails at run time.
             */
            private String invoiceId;
            // "1" 普通纸质 "2" 专用 其他 电子
            private String invoiceType;
            // "0" 开票中
            private String invoiceStatus;
            private String invoiceTitleName;
            private String shopName;
            /**
             * The amount is text, so any arithmetic needs parsing first, and a null or non-numeric
             * value must be handled there.
             */
            private String invoiceMoney;
            /**
             * Time is kept as text as received; nothing here parses it or applies a time zone.
             */
            private String createTime;

            public String getInvoiceId() {
                return invoiceId;
            }

            public void setInvoiceId(String invoiceId) {
                this.invoiceId = invoiceId;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public String getInvoiceStatus() {
                return invoiceStatus;
            }

            public void setInvoiceStatus(String invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public String getInvoiceTitleName() {
                return invoiceTitleName;
            }

            public void setInvoiceTitleName(String invoiceTitleName) {
                this.invoiceTitleName = invoiceTitleName;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getInvoiceMoney() {
                return invoiceMoney;
            }

            public void setInvoiceMoney(String invoiceMoney) {
                this.invoiceMoney = invoiceMoney;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
