/*
 * Holds a reply with an integer status, a message and one DataBean of text attributes for a goods
 * item, as plain fields with getters and setters that store values as given and check nothing.
 */
package com.solbelio.caifu.chebangyangstore.bean;

public class GetAttrsBean {


    /**
     * An int, so it reads 0 when never set, which cannot be told apart from a real status of 0.
     */
    private int status;
    private String msg;
    /**
     * Null until set, so callers must check it before reading attributes.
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

    /**
     * Stores the reference as given, so later changes made through the caller's DataBean show up
     * here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String, so numeric-looking values such as packageMin must be parsed by the
     * caller, and a parse of null or non-numeric text throws.
     */
    public static class DataBean {

        private String goodsSn;
        private String oeSn;
        private String goodsBrand;
        private String productGrade;
        private String replaceSn;
        private String goodsSpec;
        private String goodsUnit;
        private String packingSpec;
        private String manufacturerSn;
        private String manufacturer;
        private String packageMin;
        private String origin;

        public String getGoodsSn() {
            return goodsSn;
        }

        public void setGoodsSn(String goodsSn) {
            this.goodsSn = goodsSn;
        }

        public String getOeSn() {
            return oeSn;
        }

        public void setOeSn(String oeSn) {
            this.oeSn = oeSn;
        }

        public String getGoodsBrand() {
            return goodsBrand;
        }

        public void setGoodsBrand(String goodsBrand) {
            this.goodsBrand = goodsBrand;
        }

        public String getProductGrade() {
            return productGrade;
        }

        public void setProductGrade(String productGrade) {
            this.productGrade = productGrade;
        }

        public String getReplaceSn() {
            return replaceSn;
        }

        public void setReplaceSn(String replaceSn) {
            this.replaceSn = replaceSn;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public void setGoodsUnit(String goodsUnit) {
            this.goodsUnit = goodsUnit;
        }

        public String getPackingSpec() {
            return packingSpec;
        }

        public void setPackingSpec(String packingSpec) {
            this.packingSpec = packingSpec;
        }

        public String getManufacturerSn() {
            return manufacturerSn;
        }

        public void setManufacturerSn(String manufacturerSn) {
            this.manufacturerSn = manufacturerSn;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getPackageMin() {
            return packageMin;
        }

        public void setPackageMin(String packageMin) {
            this.packageMin = packageMin;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }
    }
}
