/*
 * Models the shop's purchase history three levels deep: data holds a root list of orders, each
 * order holds a goods list, and each goods entry has a name, price, count and thumbnail. A caller
 * reaches one goods entry through getData().getRoot().get(i).getGoodsList().get(j). Any level can
 * be null, because none is created by default. Every value, amounts and counts included, is stored
 * as a String.
 */
package com.solbelio.caifu.chebangyangstore.bean.shop;

import java.util.List;

/**
 * 店铺采购记录 getProcurementRecord 的返回：每条为一笔采购单及其商品。
 */
public class CaigouHistoryBean {
    private CghData data;

    public CghData getData() {
        return data;
    }

    public void setData(CghData data) {
        this.data = data;
    }

    public static class CghData {
        private List<CghRoot> root;

        public List<CghRoot> getRoot() {
            return root;
        }

        public void setRoot(List<CghRoot> root) {
            this.root = root;
        }

        public static class CghRoot {
            /**
             * Amount to pay for the whole order, as text. It is stored separately, so nothing here
             * ties it to the sum of the goods prices.
             */
            private String needPay;
            /**
             * Creation time kept as the raw string received; no date parsing happens here.
             */
            private String createTime;
            private List<CghGoods> goodsList;

            public String getNeedPay() {
                return needPay;
            }

            public void setNeedPay(String needPay) {
                this.needPay = needPay;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public List<CghGoods> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<CghGoods> goodsList) {
                this.goodsList = goodsList;
            }

            public static class CghGoods {
                private String goodsName;
                private String goodsPrice;
                /**
                 * Quantity as text. For example, "2" must be parsed to 2 before it is multiplied
                 * by a parsed goodsPrice.
                 */
                private String goodsNums;
                /**
                 * Thumbnail path for the goods, a single string rather than the image list used in
                 * CaigouBean.
                 */
                private String goodsThums;

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(String goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public String getGoodsNums() {
                    return goodsNums;
                }

                public void setGoodsNums(String goodsNums) {
                    this.goodsNums = goodsNums;
                }

                public String getGoodsThums() {
                    return goodsThums;
                }

                public void setGoodsThums(String goodsThums) {
                    this.goodsThums = goodsThums;
                }
            }
        }
    }
}
