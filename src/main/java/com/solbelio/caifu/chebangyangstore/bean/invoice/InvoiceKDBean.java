/*
 * Holds the list of courier companies, each an id with its display name, placed directly at the
 * top of the object rather than under data.
 */
package com.solbelio.caifu.chebangyangstore.bean.invoice;

import java.util.List;

/**
 * 快递公司列表，expressList 在返回的顶层。
 */
public class InvoiceKDBean {
    private List<InvoiceKDData> expressList;

    public List<InvoiceKDData> getExpressList() {
        return expressList;
    }

    public void setExpressList(List<InvoiceKDData> expressList) {
        this.expressList = expressList;
    }

    public static class InvoiceKDData {
        /**
         * Id and name are kept together, so a chosen name can be mapped back to its id.
         */
        private String expressId;
        private String expressName;

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }
    }
}
