/*
 * Holds partner shops grouped by area. data is a list of groups, each an area name with its list
 * of Shop entries, so listing every shop takes two nested loops. Only Shop is Serializable; the
 * groups and the outer bean are not, so a whole group cannot be put in an Intent.
 * ShopFPBean.ShopFP extends Shop, so any field added to Shop appears there as well.
 */
package com.solbelio.caifu.chebangyangstore.bean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 合作店铺列表 goodsShopList 的返回：按地区分组，每组一个地区名和该地区的店铺。
 */
public class ShopListBean {
    /**
     * Null until set; each group is read in list order.
     */
    private List<ShopData> data;

    public List<ShopData> getData() {
        return data;
    }

    public void setData(List<ShopData> data) {
        this.data = data;
    }

    public static class ShopData {
        /**
         * Group heading. It is not repeated inside each Shop, so a Shop passed on alone carries no
         * area name.
         */
        private String areaName;
        /**
         * May be null if never set. An empty list gives a heading with no shops.
         */
        private List<Shop> shopList;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<Shop> getShopList() {
            return shopList;
        }

        public void setShopList(List<Shop> shopList) {
            this.shopList = shopList;
        }

        /**
         * 一个店铺，经 Intent 传给店铺详情页，所以可序列化。shopStatus：0 审核中，其他为合作中。
         */
        public static class Shop implements Serializable {
            /**
             * Shop holds a summary subset of ShopDetailData's fields. Area ids, coordinates and
             * the invoice mode are not here.
             */
            private String shopId;
            private String shopName;
            private String shopImg;
            private String shopAddress;
            private String loginName;
            private String staffName;
            /**
             * Test with "0".equals(shopStatus), which returns false for null.
             * shopStatus.equals("0") would throw NullPointerException when the value is null.
             */
            private String shopStatus;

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

            public String getShopStatus() {
                return shopStatus;
            }

            public void setShopStatus(String shopStatus) {
                this.shopStatus = shopStatus;
            }
        }
    }
}
