/*
 * Holds a response that lists invoice titles: status and msg, plus a list of TaitouData entries.
 * Each entry gives an id, name, type and isDefault flag. Values are stored and returned exactly as
 * given, with no checks.
 */
package com.solbelio.caifu.chebangyangstore.bean.shopmain.invoice;

import java.io.Serializable;
import java.util.List;

public class TaitouBean {
    private int status;
    private String msg;
    /**
     * Stays null until setData is called. The setter keeps the passed list itself, so later
     * changes to it show through getData.
     */
    private List<TaitouData> data;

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

    public List<TaitouData> getData() {
        return data;
    }

    public void setData(List<TaitouData> data) {
        this.data = data;
    }

    /**
     * Only this nested class is Serializable. A single entry can be serialized, but a whole
     * TaitouBean cannot.
     */
    public static class TaitouData implements Serializable{
        private String invoiceTitleId;
        private String invoiceTitleName;
        private String invoiceTitleType;
        /**
         * Stored as a String, not a boolean, so callers compare its text. Nothing stops more than
         * one entry in the list from being marked as default.
         */
        private String isDefault;

        public String getInvoiceTitleId() {
            return invoiceTitleId;
        }

        public void setInvoiceTitleId(String invoiceTitleId) {
            this.invoiceTitleId = invoiceTitleId;
        }

        public String getInvoiceTitleName() {
            return invoiceTitleName;
        }

        public void setInvoiceTitleName(String invoiceTitleName) {
            this.invoiceTitleName = invoiceTitleName;
        }

        public String getInvoiceTitleType() {
            return invoiceTitleType;
        }

        public void setInvoiceTitleType(String invoiceTitleType) {
            this.invoiceTitleType = invoiceTitleType;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
