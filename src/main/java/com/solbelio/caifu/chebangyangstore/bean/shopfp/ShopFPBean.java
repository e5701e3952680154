/*
 * Holds shop allocation data grouped by area, in the same shape as ShopListBean. Here every level
 * is Serializable, so the whole result, not just one shop, can be passed on. ShopFP inherits all
 * fields and accessors of ShopListBean.ShopData.Shop and adds none.
 */
package com.solbelio.caifu.chebangyangstore.bean.shopfp;

import com.solbelio.caifu.chebangyangstore.bean.shop.ShopListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺分配列表（APIBusiness/getShopAllocationList）：按区域分组，每组带其店铺。
 * ShopFP 经 Intent 的 "shopFP" 传给 ActShopFPSHZY。
 */
public class ShopFPBean implements Serializable {
    /**
     * Null until set. Serializing the bean works only if the List instance assigned here is itself
     * serializable.
     */
    private List<ShopFPData> data;

    public List<ShopFPData> getData() {
        return data;
    }

    public void setData(List<ShopFPData> data) {
        this.data = data;
    }

    public static class ShopFPData implements Serializable {
        private String areaName;
        /**
         * The same rule applies to this list: an ArrayList serializes, but a List type that does
         * not implement Serializable would fail when written.
         */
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

        /**
         * 与店铺列表（ShopListBean）的一家店同形
         */
        public static class ShopFP extends ShopListBean.ShopData.Shop {
        }
    }
}
