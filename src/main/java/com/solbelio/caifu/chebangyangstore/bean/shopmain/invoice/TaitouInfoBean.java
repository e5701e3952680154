/*
 * Holds one invoice title record nested two levels. data wraps invoiceTitleInfo, which has the
 * title type, name, taxpayer id, address, phone, bank name, bank account and email, all as
 * Strings. A caller reaches a field through getData().getInvoiceTitleInfo(). Either level may be
 * null, because none is created by default, and no field is validated here.
 */
package com.solbelio.caifu.chebangyangstore.bean.shopmain.invoice;

/**
 * 发票抬头详情 getInvoiceTitleInfo 的返回：data.invoiceTitleInfo
 */
public class TaitouInfoBean {
    private TaitouInfoData data;

    public TaitouInfoData getData() {
        return data;
    }

    public void setData(TaitouInfoData data) {
        this.data = data;
    }

    public static class TaitouInfoData {
        /**
         * Null until set; when it is null there is no title to show.
         */
        private TaitouInfoInfo invoiceTitleInfo;

        public TaitouInfoInfo getInvoiceTitleInfo() {
            return invoiceTitleInfo;
        }

        public void setInvoiceTitleInfo(TaitouInfoInfo invoiceTitleInfo) {
            this.invoiceTitleInfo = invoiceTitleInfo;
        }

        public static class TaitouInfoInfo {
            // "0" 个人 "1" 单位
            private String invoiceTitleType;
            /**
             * Stored the same way for both title types. Nothing here blanks the company fields for
             * a personal title.
             */
            private String invoiceTitleName;
            /**
             * The field and its accessors keep the uppercase ID, as in getTaxpayerID and
             * getBanksID. Renaming either one changes the accessor that callers use.
             */
            private String taxpayerID;
            private String address;
            private String userPhone;
            private String banks;
            private String banksID;
            private String email;

            /**
             * Use "1".equals(getInvoiceTitleType()) to detect a company title. Null or any other
             * value reads as not "1".
             */
            public String getInvoiceTitleType() {
                return invoiceTitleType;
            }

            public void setInvoiceTitleType(String invoiceTitleType) {
                this.invoiceTitleType = invoiceTitleType;
            }

            public String getInvoiceTitleName() {
                return invoiceTitleName;
            }

            public void setInvoiceTitleName(String invoiceTitleName) {
                this.invoiceTitleName = invoiceTitleName;
            }

            public String getTaxpayerID() {
                return taxpayerID;
            }

            public void setTaxpayerID(String taxpayerID) {
                this.taxpayerID = taxpayerID;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getBanks() {
                return banks;
            }

            public void setBanks(String banks) {
                this.banks = banks;
            }

            public String getBanksID() {
                return banksID;
            }

            public void setBanksID(String banksID) {
                this.banksID = banksID;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }
        }
    }
}
