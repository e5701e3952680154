/*
 * Holds the staff ranking reply as a list of DataBean rows, one per staff member, each with name,
 * photo path, status flag and total score as Strings. The reply's data key maps straight to the
 * list with no wrapper object, and list order is the only rank.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import java.util.List;

/**
 * 绩效考核排名（a=getStaffAssessmentRanking）的返回：按名次排好的员工列表。
 */
public class StaffAssessmentRankingBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一名员工的当月总分。isOfficial 为 "1" 表示已转正；staffPhoto 是相对服务器根目录的路径。
     */
    public static class DataBean {

        private String staffName;
        private String staffPhoto;
        private String isOfficial;
        /**
         * Text, not a number, so sorting again by score needs parsing first.
         */
        private String totalActualScore;

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getStaffPhoto() {
            return staffPhoto;
        }

        public void setStaffPhoto(String staffPhoto) {
            this.staffPhoto = staffPhoto;
        }

        public String getIsOfficial() {
            return isOfficial;
        }

        public void setIsOfficial(String isOfficial) {
            this.isOfficial = isOfficial;
        }

        public String getTotalActualScore() {
            return totalActualScore;
        }

        public void setTotalActualScore(String totalActualScore) {
            this.totalActualScore = totalActualScore;
        }
    }
}
