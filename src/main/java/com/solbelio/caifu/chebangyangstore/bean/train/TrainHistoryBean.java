/*
 * Parses a shop's training record under data.root, with one TrainHistoryRoot per training request
 * holding the shop, the requester, the appointer, the staff member, the type and status codes and
 * three time strings. The record has no id field, so rows can only be told apart by their
 * contents. TrainHistoryRoot is the only Serializable class in the file, and since every field is
 * a String the whole record passes through putSerializable without extra work.
 */
package com.solbelio.caifu.chebangyangstore.bean.train;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺培训记录 getTrainRecord 的返回。
 */
public class TrainHistoryBean {
    /**
     * Null until set; a reply without a data object leaves it null.
     */
    private TrainHistoryData data;

    public TrainHistoryData getData() {
        return data;
    }

    public void setData(TrainHistoryData data) {
        this.data = data;
    }

    public static class TrainHistoryData {
        /**
         * Null when the root key is missing, empty for an empty array; check both before building
         * rows.
         */
        private List<TrainHistoryRoot> root;

        public List<TrainHistoryRoot> getRoot() {
            return root;
        }

        public void setRoot(List<TrainHistoryRoot> root) {
            this.root = root;
        }

        /**
         * 一条培训记录，经 Intent 传给详情页，所以可序列化。trainStatus：1 待受理 2 待培训 3 已完成；
         * trainType：1 设备培训 2 营销培训；时间格式为“日期 时间”。
         */
        public static class TrainHistoryRoot implements Serializable {
            /**
             * Each value is a String, so a test such as "3".equals(trainStatus) picks out
             * completed records and stays false for null rather than throwing.
             */
            private String shopName;
            private String userName;
            private String appointerName;
            private String staffName;
            /**
             * Only "1" and "2" are documented, so display code needs a fallback for any other
             * value, null included.
             */
            private String trainType;
            private String trainStatus;
            /**
             * In the "date time" format a single space separates the two parts, so splitting at
             * the first space gives the date part, and a value without a space yields one piece
             * only.
             */
            private String createTime;
            private String appointedTime;
            /**
             * Plain text in the same format as createTime; it may be null for a record that has
             * not reached that stage, so null-check before splitting.
             */
            private String trainTime;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getAppointerName() {
                return appointerName;
            }

            public void setAppointerName(String appointerName) {
                this.appointerName = appointerName;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getTrainType() {
                return trainType;
            }

            public void setTrainType(String trainType) {
                this.trainType = trainType;
            }

            public String getTrainStatus() {
                return trainStatus;
            }

            public void setTrainStatus(String trainStatus) {
                this.trainStatus = trainStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getAppointedTime() {
                return appointedTime;
            }

            public void setAppointedTime(String appointedTime) {
                this.appointedTime = appointedTime;
            }

            public String getTrainTime() {
                return trainTime;
            }

            public void setTrainTime(String trainTime) {
                this.trainTime = trainTime;
            }
        }
    }
}
