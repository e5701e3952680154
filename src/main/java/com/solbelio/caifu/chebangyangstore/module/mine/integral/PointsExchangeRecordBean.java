/*
 * Holds a page of points-exchange records. The outer object wraps a DataBean whose root list
 * carries one RootBean per exchanged item, with the goods name, image path, points spent, time and
 * delivery fields, all kept as Strings. Only RootBean is Serializable, so single rows, not the
 * whole reply, can travel in an Intent.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import java.io.Serializable;
import java.util.List;

/**
 * 积分兑换记录
 */
public class PointsExchangeRecordBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when never set; a list screen needs to handle null and an empty list separately.
         */
        private List<RootBean> root;

        public List<RootBean> getRoot() {
            return root;
        }

        public void setRoot(List<RootBean> root) {
            this.root = root;
        }

        /**
         * Passed to ExchangeDetailsActivity as a Serializable extra.
         */
        public static class RootBean implements Serializable {
            /**
             * Every field is a String, which keeps RootBean serializable as a whole; adding a
             * field of a non-serializable type would make putting it into an Intent fail at
             * runtime.
             */
            private String goodsName;
            /**
             * 商品图片的相对路径
             */
            private String goodsImgs;
            /**
             * Text, not a number, so arithmetic or sorting needs parsing first.
             */
            private String score;
            private String createTime;
            /**
             * Null unless set, so display code should not assume a courier or tracking number is
             * present.
             */
            private String expressId;
            private String expressNo;
            private String userPhone;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImgs() {
                return goodsImgs;
            }

            public void setGoodsImgs(String goodsImgs) {
                this.goodsImgs = goodsImgs;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getExpressId() {
                return expressId;
            }

            public void setExpressId(String expressId) {
                this.expressId = expressId;
            }

            public String getExpressNo() {
                return expressNo;
            }

            public void setExpressNo(String expressNo) {
                this.expressNo = expressNo;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }
        }
    }
}
