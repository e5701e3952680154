/*
 * Holds three top-level ranking lists from the monthly shop sales reply: goods, service advisors
 * and mechanics. Each entry is a name plus an int sale count. The three entry classes have the
 * same shape and differ only in their name field. VolumeListBean's type codes 1, 2 and 3 name the
 * same three lists.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

import java.util.List;

/**
 * 店铺月销量榜单 getShopMonthlySalesList 的返回：商品、服务顾问、机修师傅三个榜单（无 data 外层）
 */
public class SalesVolumeBean {
    /**
     * Each list is null until set, so check each one separately.
     */
    private List<GoodsListBean> goodsList;
    private List<ServiceAdvisorListBean> serviceAdvisorList;
    private List<MechanicListBean> mechanicList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<ServiceAdvisorListBean> getServiceAdvisorList() {
        return serviceAdvisorList;
    }

    public void setServiceAdvisorList(List<ServiceAdvisorListBean> serviceAdvisorList) {
        this.serviceAdvisorList = serviceAdvisorList;
    }

    public List<MechanicListBean> getMechanicList() {
        return mechanicList;
    }

    public void setMechanicList(List<MechanicListBean> mechanicList) {
        this.mechanicList = mechanicList;
    }

    public static class GoodsListBean {
        private String goodsName;
        /**
         * Stays 0 if unset, so an entry without a count shows zero sales.
         */
        private int saleCount;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }
    }

    /**
     * Same shape as GoodsListBean, with the advisor's name in place of the goods name.
     */
    public static class ServiceAdvisorListBean {
        private String serviceAdvisorName;
        private int saleCount;

        public String getServiceAdvisorName() {
            return serviceAdvisorName;
        }

        public void setServiceAdvisorName(String serviceAdvisorName) {
            this.serviceAdvisorName = serviceAdvisorName;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }
    }

    /**
     * Same shape again, with the mechanic's name as the name field.
     */
    public static class MechanicListBean {
        private String mechanicName;
        private int saleCount;

        public String getMechanicName() {
            return mechanicName;
        }

        public void setMechanicName(String mechanicName) {
            this.mechanicName = mechanicName;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public void setSaleCount(int saleCount) {
            this.saleCount = saleCount;
        }
    }
}
