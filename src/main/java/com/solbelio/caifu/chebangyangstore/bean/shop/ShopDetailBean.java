/*
 * Holds the full detail of one partner shop. The bean wraps a single ShopDetailData whose String
 * fields cover the shop, its login account and contact, the assigned staff member, a three-level
 * area, map coordinates and how invoices are issued. Because every field is a String,
 * ShopDetailData serializes with no extra work, so the same object can go to an editing screen and
 * be read back there. Getters return stored values and setters overwrite them. Nothing validates
 * or converts a value, so status codes and coordinates keep whatever text arrived.
 */
package com.solbelio.caifu.chebangyangstore.bean.shop;

import java.io.Serializable;

/**
 * 合作店铺详情 shopInfo 的返回。
 */
public class ShopDetailBean {
    /**
     * Null until set, so a caller must check it before reading any shop field.
     */
    private ShopDetailData data;

    public ShopDetailData getData() {
        return data;
    }

    public void setData(ShopDetailData data) {
        this.data = data;
    }

    /**
     * 店铺详情，经 Intent 传给编辑店铺页面，所以可序列化。shopStatus：0 待审核 1 已审核 -1/-2 停止或拒绝；
     * invoiceFrom：1 按订单 2 按销量；经纬度、地区编号均为字符串。
     */
    public static class ShopDetailData implements Serializable {
        private String shopId;
        private String shopName;
        private String shopImg;
        private String shopAddress;
        /**
         * Status codes are text, so compare them with equals against "0", "1", "-1" or "-2". Any
         * other string, such as "2", matches none of the documented cases.
         */
        private String shopStatus;
        private String shopCompany;
        private String loginName;
        private String userName;
        private String userPhone;
        /**
         * userRoleId and userRoleName form a pair. Changing one without the other leaves the id
         * and the shown name out of step.
         */
        private String userRoleId;
        private String userRoleName;
        /**
         * principalId identifies the assigned person, while staffName only holds a name for
         * display. Update both together when the assignment changes.
         */
        private String principalId;
        private String staffName;
        /**
         * areaId1 to areaId3 pair index by index with areaName1 to areaName3. When the area
         * changes, update all six so that, for example, id 2 and name 2 describe the same place.
         */
        private String areaId1;
        private String areaId2;
        private String areaId3;
        private String areaName1;
        private String areaName2;
        private String areaName3;
        /**
         * Latitude and longitude are text, so a map needs Double.parseDouble first. An empty
         * string would throw NumberFormatException at that step.
         */
        private String latitude;
        private String longitude;
        /**
         * Stored as text, so test it with "2".equals(getInvoiceFrom()) rather than ==, which
         * compares references.
         */
        private String invoiceFrom;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getShopStatus() {
            return shopStatus;
        }

        public void setShopStatus(String shopStatus) {
            this.shopStatus = shopStatus;
        }

        public String getShopCompany() {
            return shopCompany;
        }

        public void setShopCompany(String shopCompany) {
            this.shopCompany = shopCompany;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserRoleId() {
            return userRoleId;
        }

        public void setUserRoleId(String userRoleId) {
            this.userRoleId = userRoleId;
        }

        public String getUserRoleName() {
            return userRoleName;
        }

        public void setUserRoleName(String userRoleName) {
            this.userRoleName = userRoleName;
        }

        public String getPrincipalId() {
            return principalId;
        }

        public void setPrincipalId(String principalId) {
            this.principalId = principalId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getAreaId1() {
            return areaId1;
        }

        public void setAreaId1(String areaId1) {
            this.areaId1 = areaId1;
        }

        public String getAreaId2() {
            return areaId2;
        }

        public void setAreaId2(String areaId2) {
            this.areaId2 = areaId2;
        }

        public String getAreaId3() {
            return areaId3;
        }

        public void setAreaId3(String areaId3) {
            this.areaId3 = areaId3;
        }

        public String getAreaName1() {
            return areaName1;
        }

        public void setAreaName1(String areaName1) {
            this.areaName1 = areaName1;
        }

        public String getAreaName2() {
            return areaName2;
        }

        public void setAreaName2(String areaName2) {
            this.areaName2 = areaName2;
        }

        public String getAreaName3() {
            return areaName3;
        }

        public void setAreaName3(String areaName3) {
            this.areaName3 = areaName3;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getInvoiceFrom() {
            return invoiceFrom;
        }

        public void setInvoiceFrom(String invoiceFrom) {
            this.invoiceFrom = invoiceFrom;
        }
    }
}
