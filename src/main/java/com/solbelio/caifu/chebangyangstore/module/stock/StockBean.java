/*
 * Holds the shop inventory reply as a list, one DataBean per goods item with its name and four int
 * counts. Nothing here checks how the counts relate to each other, so any figure shown is exactly
 * what the reply gave.
 */
package com.solbelio.caifu.chebangyangstore.module.stock;

import java.util.List;

/**
 * 库存记录（APIPublic/getShopInventory），每行一种商品。
 */
public class StockBean {
    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String goodsName;
        /**
         * Every count is an int that defaults to 0 when unset, so a missing figure shows as zero
         * rather than blank.
         */
        private int goodsNums;
        private int totalSalesVolume;
        private int totalInventory;
        private int notPutInStorage;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsNums() {
            return goodsNums;
        }

        public void setGoodsNums(int goodsNums) {
            this.goodsNums = goodsNums;
        }

        public int getTotalSalesVolume() {
            return totalSalesVolume;
        }

        public void setTotalSalesVolume(int totalSalesVolume) {
            this.totalSalesVolume = totalSalesVolume;
        }

        public int getTotalInventory() {
            return totalInventory;
        }

        public void setTotalInventory(int totalInventory) {
            this.totalInventory = totalInventory;
        }

        public int getNotPutInStorage() {
            return notPutInStorage;
        }

        public void setNotPutInStorage(int notPutInStorage) {
            this.notPutInStorage = notPutInStorage;
        }
    }
}
