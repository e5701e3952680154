/*
 * Parses a page of training applications under data.root, with one TrainRoot per application
 * carrying its type, status, reason, remarks, shop, staff member and three time fields. Every
 * value stays the String it arrived as: type and status are codes to compare with equals, and the
 * time fields must be parsed before any date arithmetic. TrainRoot is Serializable, so a detail
 * screen can receive one application through an Intent; the wrapper classes are not Serializable.
 */
package com.solbelio.caifu.chebangyangstore.bean.train;

import java.io.Serializable;
import java.util.List;

/**
 * 培训申请列表 getTrainList 的返回：data.root 为申请数组
 */
public class TrainBean {
    /**
     * Null until set; a reply without a data object leaves it null, so check it before calling
     * getRoot().
     */
    private TrainData data;

    public TrainData getData() {
        return data;
    }

    public void setData(TrainData data) {
        this.data = data;
    }

    public static class TrainData {
        /**
         * Null when the reply has no root key and empty for an empty array; callers must handle
         * both cases.
         */
        private List<TrainRoot> root;

        public List<TrainRoot> getRoot() {
            return root;
        }

        public void setRoot(List<TrainRoot> root) {
            this.root = root;
        }

        /**
         * 培训详情通过 Intent 接收，所以可序列化
         */
        public static class TrainRoot implements Serializable {
            /**
             * The only field that identifies the application; shopName and staffName are display
             * text, not keys.
             */
            private String trainId;
            // "0" 营地培训
            private String trainType;
            /**
             * No codes are documented for this bean; don't reuse TrainHistoryRoot's 1 to 3 status
             * mapping here without checking the reply.
             */
            private String trainStatus;
            private String trainReason;
            private String trainRemarks;
            private String shopName;
            private String staffName;
            /**
             * All three time fields are plain text and may be null; parse each one separately and
             * null-check it before comparing.
             */
            private String createTime;
            private String appointedTime;
            private String trainTime;

            public String getTrainId() {
                return trainId;
            }

            public void setTrainId(String trainId) {
                this.trainId = trainId;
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

            public String getTrainReason() {
                return trainReason;
            }

            public void setTrainReason(String trainReason) {
                this.trainReason = trainReason;
            }

            public String getTrainRemarks() {
                return trainRemarks;
            }

            public void setTrainRemarks(String trainRemarks) {
                this.trainRemarks = trainRemarks;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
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
