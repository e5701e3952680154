/*
 * Parses visit history as a list of day groups, each VisitHistoryData pairing a date string with
 * that day's VisitHistoryRecord list. Each record holds the visited shop and staff member, a
 * createTime string, an annex value, remarks and a date slot of its own. None of these classes is
 * Serializable, so a record must be passed between screens field by field or made Serializable
 * first.
 */
package com.solbelio.caifu.chebangyangstore.bean.visit;

import java.util.List;

/**
 * 拜访记录 getvisitingRecord 的返回：data 按日期分组，每组为当天的拜访记录。
 */
public class VisitHistoryBean {
    /**
     * Null until set; a reply without a data key leaves it null.
     */
    private List<VisitHistoryData> data;

    public List<VisitHistoryData> getData() {
        return data;
    }

    public void setData(List<VisitHistoryData> data) {
        this.data = data;
    }

    public static class VisitHistoryData {
        /**
         * The group key is text, and groups stay in the order they arrived; sorting them requires
         * parsing this string.
         */
        private String date;
        /**
         * May be null for a group even when date is set, so null-check it before iterating.
         */
        private List<VisitHistoryRecord> visitingRecord;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<VisitHistoryRecord> getVisitingRecord() {
            return visitingRecord;
        }

        public void setVisitingRecord(List<VisitHistoryRecord> visitingRecord) {
            this.visitingRecord = visitingRecord;
        }

        /**
         * 一次拜访。date 不在返回的记录里，由页面取所在分组的日期填入；createTime 格式为“日期 时间”。
         */
        public static class VisitHistoryRecord {
            /**
             * Together with shopId and staffId, the only key fields; the name fields are for
             * display.
             */
            private String visitId;
            private String shopId;
            private String shopName;
            private String staffId;
            private String staffName;
            /**
             * Splitting at the first space separates the date part from the time part of the "date
             * time" format; a value without a space gives one piece only.
             */
            private String createTime;
            private String visitedAnnex;
            private String visitedRemarks;
            /**
             * Stays null after parsing unless the reply carries it; fill it from the enclosing
             * VisitHistoryData.getDate() before any code reads getDate() on a single record.
             */
            private String date;

            public String getVisitId() {
                return visitId;
            }

            public void setVisitId(String visitId) {
                this.visitId = visitId;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getVisitedAnnex() {
                return visitedAnnex;
            }

            public void setVisitedAnnex(String visitedAnnex) {
                this.visitedAnnex = visitedAnnex;
            }

            public String getVisitedRemarks() {
                return visitedRemarks;
            }

            public void setVisitedRemarks(String visitedRemarks) {
                this.visitedRemarks = visitedRemarks;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
