/*
 * Holds the repair-request list in two nested levels: RePairBean.data is a RePairData whose root
 * list holds RePairRoot entries, each describing one request with device, reason, status, remarks,
 * shop, staff and three time strings. The wrappers hold no logic, and only RePairRoot implements
 * Serializable so one entry can be sent to the detail screen. Reaching the list takes getData()
 * then getRoot(), and either can return null.
 */
package com.solbelio.caifu.chebangyangstore.bean.repair;

import java.io.Serializable;
import java.util.List;

/**
 * 维修申请列表 getMaintainList 的返回：data.root 为申请数组
 */
public class RePairBean {
    /**
     * Null until setData runs, so calling getData().getRoot() without a check throws
     * NullPointerException.
     */
    private RePairData data;

    public RePairData getData() {
        return data;
    }

    public void setData(RePairData data) {
        this.data = data;
    }

    public static class RePairData {
        /**
         * Null and empty differ here: null means no list was set, an empty list means zero
         * requests.
         */
        private List<RePairRoot> root;

        public List<RePairRoot> getRoot() {
            return root;
        }

        public void setRoot(List<RePairRoot> root) {
            this.root = root;
        }

        /**
         * 维修详情通过 Intent 接收，所以可序列化
         */
        public static class RePairRoot implements Serializable {
            /**
             * maintainId is the only identifier on the row and, like every field, a String, so
             * equality checks use equals.
             */
            private String maintainId;
            private String deviceName;
            private String maintainReason;
            /**
             * No codes are defined for maintainStatus in this class; RepairHistoryRoot documents
             * 1, 2 and 3 for a field of the same name, but nothing links the two classes.
             */
            private String maintainStatus;
            private String maintainRemarks;
            private String shopName;
            private String staffName;
            /**
             * The three time fields are stored as received; nothing here parses or orders them, so
             * sorting them as strings orders them by text.
             */
            private String createTime;
            private String appointedTime;
            private String maintainTime;

            public String getMaintainId() {
                return maintainId;
            }

            public void setMaintainId(String maintainId) {
                this.maintainId = maintainId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getMaintainReason() {
                return maintainReason;
            }

            public void setMaintainReason(String maintainReason) {
                this.maintainReason = maintainReason;
            }

            public String getMaintainStatus() {
                return maintainStatus;
            }

            public void setMaintainStatus(String maintainStatus) {
                this.maintainStatus = maintainStatus;
            }

            public String getMaintainRemarks() {
                return maintainRemarks;
            }

            public void setMaintainRemarks(String maintainRemarks) {
                this.maintainRemarks = maintainRemarks;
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

            public String getMaintainTime() {
                return maintainTime;
            }

            public void setMaintainTime(String maintainTime) {
                this.maintainTime = maintainTime;
            }
        }
    }
}
