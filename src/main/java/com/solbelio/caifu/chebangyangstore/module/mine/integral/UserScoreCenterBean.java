/*
 * Holds the points-center reply. The outer object wraps a DataBean with the user's point balance,
 * the sign-in streak and the list of goods that can be bought with points. IntegralGoodsBean is
 * the only Serializable type here, so one goods item can be handed between screens while the
 * balance stays with the reply. There is no logic beyond getters and setters.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import java.io.Serializable;
import java.util.List;

/**
 * 积分中心：我的积分、连续签到天数、可兑换商品
 */
public class UserScoreCenterBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both counts are ints and default to 0 when never set; userScore and needIntegral share
         * the int type, so comparing a balance with a price needs no parsing.
         */
        private int userScore;
        private int signInContinuous;
        /**
         * Null when never set; check it before iterating.
         */
        private List<IntegralGoodsBean> integralGoods;

        public int getUserScore() {
            return userScore;
        }

        public void setUserScore(int userScore) {
            this.userScore = userScore;
        }

        public int getSignInContinuous() {
            return signInContinuous;
        }

        public void setSignInContinuous(int signInContinuous) {
            this.signInContinuous = signInContinuous;
        }

        public List<IntegralGoodsBean> getIntegralGoods() {
            return integralGoods;
        }

        public void setIntegralGoods(List<IntegralGoodsBean> integralGoods) {
            this.integralGoods = integralGoods;
        }

        /**
         * Passed to the details and checkout screens as a Serializable extra.
         */
        public static class IntegralGoodsBean implements Serializable {
            /**
             * Serialization covers every field; goodsImgs serializes only if the List instance it
             * holds does, which java.util.ArrayList does.
             */
            private String goodsId;
            private String goodsName;
            private int needIntegral;
            /**
             * Several image paths for one item, unlike the single goodsImgs String of an exchange
             * record.
             */
            private List<String> goodsImgs;
            /**
             * HTML
             */
            private String goodsDetail;
            /**
             * Sales and stock are Strings, so comparing stock with a quantity means parsing them
             * first.
             */
            private String goodsSales;
            private String goodsStock;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getNeedIntegral() {
                return needIntegral;
            }

            public void setNeedIntegral(int needIntegral) {
                this.needIntegral = needIntegral;
            }

            public List<String> getGoodsImgs() {
                return goodsImgs;
            }

            public void setGoodsImgs(List<String> goodsImgs) {
                this.goodsImgs = goodsImgs;
            }

            public String getGoodsDetail() {
                return goodsDetail;
            }

            public void setGoodsDetail(String goodsDetail) {
                this.goodsDetail = goodsDetail;
            }

            public String getGoodsSales() {
                return goodsSales;
            }

            public void setGoodsSales(String goodsSales) {
                this.goodsSales = goodsSales;
            }

            public String getGoodsStock() {
                return goodsStock;
            }

            public void setGoodsStock(String goodsStock) {
                this.goodsStock = goodsStock;
            }
        }
    }
}
