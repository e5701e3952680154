/*
 * Holds a page of point-history entries. The outer object wraps a DataBean whose root list has one
 * RootBean per change, with its remark, amount, direction code and time, all as Strings. There is
 * no logic beyond getters and setters.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import java.util.List;

/**
 * 积分记录
 */
public class UserScoreRecordBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when never set, which is distinct from an empty page.
         */
        private List<RootBean> root;

        public List<RootBean> getRoot() {
            return root;
        }

        public void setRoot(List<RootBean> root) {
            this.root = root;
        }

        public static class RootBean {
            private String dataRemarks;
            /**
             * Kept as text; the direction of the change is carried separately in scoreType.
             */
            private String score;
            /**
             * 1 收入 其他 支出
             */
            private String scoreType;
            /**
             * Kept as the text received, with no parsing into a date type.
             */
            private String createTime;

            public String getDataRemarks() {
                return dataRemarks;
            }

            public void setDataRemarks(String dataRemarks) {
                this.dataRemarks = dataRemarks;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getScoreType() {
                return scoreType;
            }

            public void setScoreType(String scoreType) {
                this.scoreType = scoreType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
