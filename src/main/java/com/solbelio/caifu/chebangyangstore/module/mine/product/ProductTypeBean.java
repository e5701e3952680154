/*
 * Wraps a category list reply in which each row pairs a category id with its display name, with
 * plain accessors only.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.product;

import java.util.List;

/**
 * 商品分类（APIFinance/productType）：catId 为空时返回一级分类，否则返回其下级分类。
 */
public class ProductTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The id is held as text. Nothing in a row marks it as a top-level or child category, so
         * the caller must remember which catId it asked with.
         */
        private String catId;
        private String catName;

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }
    }
}
