/*
 * Holds a list of product categories, each an id and a name. The entries are Serializable so a
 * chosen one can be passed between screens; the outer bean is not.
 */
package com.solbelio.caifu.chebangyangstore.bean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 商品分类（按 catId 取下级）。
 */
public class ProductFilterBean {
    private List<ProductFilterData> data;

    public List<ProductFilterData> getData() {
        return data;
    }

    public void setData(List<ProductFilterData> data) {
        this.data = data;
    }

    /**
     * 选中的分类经 Intent 的 "ProductFilterData" 传回。
     */
    public static class ProductFilterData implements Serializable {
        /**
         * Id used to ask for the next level of categories, kept as text.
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
