/*
 * Holds debt records: the outer bean wraps a data object whose root list holds one ArreasRoot per
 * record. Each record keeps ids, names, the amount, a status code, three time strings and a
 * certificate path, all as Strings. Only the record type is Serializable, so a single record can
 * be passed on its own, while the wrappers cannot.
 */
package com.solbelio.caifu.chebangyangstore.bean.arreas;

import java.io.Serializable;
import java.util.List;

/**
 * 欠款列表 dunningList / 店铺催款记录 getDunningRecord 的返回。
 */
public class ArreasBean {
    private ArreasData data;

    public ArreasData getData() {
        return data;
    }

    public void setData(ArreasData data) {
        this.data = data;
    }

    public static class ArreasData {
        /**
         * Stays null until setRoot is called, so a caller must handle null separately from an
         * empty list.
         */
        private List<ArreasRoot> root;

        public List<ArreasRoot> getRoot() {
            return root;
        }

        public void setRoot(List<ArreasRoot> root) {
            this.root = root;
        }

        /**
         * 一条欠款记录，经 Intent 传给详情页，所以可序列化。amountStatus：1 欠款中 2 收款中 3 已结清；
         * certificate 为收款凭证图片的相对路径。
         */
        public static class ArreasRoot implements Serializable {
            private String arrearsId;
            private String shopName;
            private String staffName;
            /**
             * The amount is text, and comparing two amounts as Strings orders "100" before "99".
             * Parse them to numbers before sorting or summing.
             */
            private String amount;
            /**
             * Stored as a String, so a check must compare against "1"; an int literal never equals
             * it.
             */
            private String amountStatus;
            /**
             * All three time fields are raw strings, with no parsing and no check on their order.
             */
            private String amountTime;
            private String appointedTime;
            private String settlementTime;
            /**
             * A path string, not image data, and it stays null until setCertificate is called.
             */
            private String certificate;

            public String getArrearsId() {
                return arrearsId;
            }

            public void setArrearsId(String arrearsId) {
                this.arrearsId = arrearsId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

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

            public String getAmountStatus() {
                return amountStatus;
            }

            public void setAmountStatus(String amountStatus) {
                this.amountStatus = amountStatus;
            }

            public String getAmountTime() {
                return amountTime;
            }

            public void setAmountTime(String amountTime) {
                this.amountTime = amountTime;
            }

            public String getAppointedTime() {
                return appointedTime;
            }

            public void setAppointedTime(String appointedTime) {
                this.appointedTime = appointedTime;
            }

            public String getSettlementTime() {
                return settlementTime;
            }

            public void setSettlementTime(String settlementTime) {
                this.settlementTime = settlementTime;
            }

            public String getCertificate() {
                return certificate;
            }

            public void setCertificate(String certificate) {
                this.certificate = certificate;
            }
        }
    }
}
