/*
 * Parses the list of shops to visit as a bare data array of VisitData, one per shop with its id,
 * name, address, image, login name, staff name, map position and visited flag. Latitude and
 * longitude arrive as Strings and must be parsed, e.g. with Double.parseDouble, before they are
 * used as coordinates; that call throws on null or non-numeric text. isVisited is the only int
 * field, so when the parser does not set it the field stays at Java's default 0 rather than null.
 */
package com.solbelio.caifu.chebangyangstore.bean.visit;

import java.util.List;

/**
 * 待拜访店铺列表。
 */
public class VisitBean {
    /**
     * Null until set; a reply without a data key leaves it null, so check before iterating.
     */
    private List<VisitData> data;

    public List<VisitData> getData() {
        return data;
    }

    public void setData(List<VisitData> data) {
        this.data = data;
    }

    public static class VisitData {
        private String shopId;
        private String shopName;
        private String shopAddress;
        private String shopImg;
        private String loginName;
        private String staffName;
        /**
         * Latitude and longitude form a pair; parse and null-check both before building a
         * position, because one may be present without the other.
         */
        private String latitude;
        private String longitude;
        /**
         * 1 表示已拜访
         */
        private int isVisited;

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

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getShopImg() {
            return shopImg;
        }

        public void setShopImg(String shopImg) {
            this.shopImg = shopImg;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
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

        public int getIsVisited() {
            return isVisited;
        }

        public void setIsVisited(int isVisited) {
            this.isVisited = isVisited;
        }
    }
}
