/*
 * Holds everything about one invoice as returned by the detail query: codes for type, status and
 * title type, amount and times, the data on the invoice heading, an electronic file, delivery
 * details and the courier used. Every value is a String and the class has no logic, so parsing,
 * code checks and null handling all fall to the caller. Each getter and setter touches only its
 * own field.
 */
package com.solbelio.caifu.chebangyangstore.bean.invoice;

/**
 * 发票详情 invoiceInfo 的返回：data 为一张发票的全部信息
 */
public class InvoiceDetailBean {
    private InvoiceDetailData data;

    public InvoiceDetailData getData() {
        return data;
    }

    public void setData(InvoiceDetailData data) {
        this.data = data;
    }

    public static class InvoiceDetailData {
        /**
         * Identifies the invoice. The type and status codes below carry the same text values that
         * the comments on the list entry give.
         */
        private String invoiceId;
        // "1" 普通纸质 "2" 专用 其他 电子
        private String invoiceType;
        // "0" 开票中
        private String invoiceStatus;
        /**
         * The amount is text; parse it before any arithmetic, and treat null or non-numeric text
         * there.
         */
        private String invoiceMoney;
        /**
         * Free-text remarks, which may be null.
         */
        private String invoiceRemarks;
        // 电子发票文件
        private String invoiceAnnex;
        /**
         * createTime and invoiceTime are separate text values, and no format is enforced on either
         * here.
         */
        private String createTime;
        private String invoiceTime;
        // "0" 个人
        private String invoiceTitleType;
        /**
         * The title name, taxpayer id, address, phone and bank fields describe the heading printed
         * on the invoice. They are plain text with no validation here.
         */
        private String invoiceTitleName;
        private String taxpayerID;
        private String address;
        private String userPhone;
        /**
         * Kept as text, so a long number or one with leading zeros is not altered by numeric
         * conversion.
         */
        private String banks;
        private String banksID;
        /**
         * Delivery data: an email address plus receiver name, phone and address. Each is
         * independent text that stays null if never set.
         */
        private String email;
        private String receiverName;
        private String receiverPhone;
        private String receiverAddress;
        /**
         * Shares its name with the expressId in the courier list, which pairs an id with a display
         * name. expressNo is separate text held next to it.
         */
        private String expressId;
        private String expressNo;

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

        public String getInvoiceMoney() {
            return invoiceMoney;
        }

        public void setInvoiceMoney(String invoiceMoney) {
            this.invoiceMoney = invoiceMoney;
        }

        public String getInvoiceRemarks() {
            return invoiceRemarks;
        }

        public void setInvoiceRemarks(String invoiceRemarks) {
            this.invoiceRemarks = invoiceRemarks;
        }

        public String getInvoiceAnnex() {
            return invoiceAnnex;
        }

        public void setInvoiceAnnex(String invoiceAnnex) {
            this.invoiceAnnex = invoiceAnnex;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInvoiceTime() {
            return invoiceTime;
        }

        public void setInvoiceTime(String invoiceTime) {
            this.invoiceTime = invoiceTime;
        }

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

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public String getExpressId() {
            return expressId;
        }

        public void setExpressId(String expressId) {
            this.expressId = expressId;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }
    }
}
