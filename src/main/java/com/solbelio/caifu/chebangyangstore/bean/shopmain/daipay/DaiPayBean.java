/*
 * Holds outstanding payment records two levels deep. data holds a root list, and each entry has
 * the follow-up staff name, the amount owed and the date, all as text. Nothing is parsed here, so
 * a total needs each amount converted first.
 */
package com.solbelio.caifu.chebangyangstore.bean.shopmain.daipay;

import java.util.List;

/**
 * 货款待付 getDunningList 的返回：data.root 为欠款记录数组
 */
public class DaiPayBean {
    /**
     * Null until set, so getData().getRoot() needs a null check at both levels.
     */
    private DaiPayData data;

    public DaiPayData getData() {
        return data;
    }

    public void setData(DaiPayData data) {
        this.data = data;
    }

    public static class DaiPayData {
        /**
         * The list carries no total. Summing amounts such as "100.00" and "50.50" into 150.50
         * needs each one parsed as a decimal.
         */
        private List<DaiPayRoot> root;

        public List<DaiPayRoot> getRoot() {
            return root;
        }

        public void setRoot(List<DaiPayRoot> root) {
            this.root = root;
        }

        public static class DaiPayRoot {
            // 跟进人
            private String staffName;
            // 欠款金额
            private String amount;
            // 欠款日期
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
