/*
 * Stores a status code, a message and one nested DataBean of six account figures, each reached
 * through a plain getter and setter pair. Values are kept exactly as set: no setter validates,
 * converts or copies anything, and every getter returns the field itself. Until a setter runs,
 * status reads 0 and msg and data read null, so a caller must check data before reading any figure
 * from it.
 */
package com.solbelio.caifu.chebangyangstore.bean;

public class ShopAssetsDataBean {

    private int status;
    private String msg;
    /**
     * Holds a single DataBean, not a list; getData() hands back this same reference, so edits made
     * through it change this object's figures.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created without an outer ShopAssetsDataBean instance.
     */
    public static class DataBean {

        /**
         * All six amounts are Strings, so nothing here can add or compare them; a caller needing
         * arithmetic must parse them itself and handle null or non-numeric text.
         */
        private String userMoney;
        private String totalRevenue;
        private String accountFrozen;
        private String cashStartMoney;
        private String cashEndMoney;
        private String withdrawalSum;

        public String getCashEndMoney() {
            return cashEndMoney;
        }

        public void setCashEndMoney(String cashEndMoney) {
            this.cashEndMoney = cashEndMoney;
        }

        public String getCashStartMoney() {
            return cashStartMoney;
        }

        public void setCashStartMoney(String cashStartMoney) {
            this.cashStartMoney = cashStartMoney;
        }

        public String getUserMoney() {
            return userMoney;
        }

        public void setUserMoney(String userMoney) {
            this.userMoney = userMoney;
        }

        public String getTotalRevenue() {
            return totalRevenue;
        }

        public void setTotalRevenue(String totalRevenue) {
            this.totalRevenue = totalRevenue;
        }

        public String getWithdrawalSum() {
            return withdrawalSum;
        }

        public void setWithdrawalSum(String withdrawalSum) {
            this.withdrawalSum = withdrawalSum;
        }

        public String getAccountFrozen() {
            return accountFrozen;
        }

        public void setAccountFrozen(String accountFrozen) {
            this.accountFrozen = accountFrozen;
        }
    }
}
