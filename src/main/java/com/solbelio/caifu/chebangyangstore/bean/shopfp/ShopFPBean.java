package com.solbelio.caifu.chebangyangstore.bean.shopfp;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺分配列表（APIBusiness/getShopAllocationList）：按区域分组，每组带其店铺。
 * ShopFP 经 Intent 的 "shopFP" 传给 ActShopFPSHZY。
 */
public class ShopFPBean implements Serializable {
    private List<ShopFPData> data;

    public List<ShopFPData> getData() {
        return data;
    }

    public void setData(List<ShopFPData> data) {
        this.data = data;
    }

    public static class ShopFPData implements Serializable {
        private String areaName;
        private List<ShopFP> shopList;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<ShopFP> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopFP> shopList) {
            this.shopList = shopList;
        }

        public static class ShopFP implements Serializable {
            private String shopId;
            private String shopName;
            private String shopImg;
            private String shopAddress;
            private String loginName;
            private String staffName;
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
