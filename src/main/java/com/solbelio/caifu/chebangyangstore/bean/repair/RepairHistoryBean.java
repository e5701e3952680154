/*
 * Holds a shop's repair history with the same two-level shape as the repair list: data, then root,
 * then one RepairHistoryRoot per record. Each record names the shop, three people in separate
 * roles, the device, a status code and three time strings. Only the record class implements
 * Serializable, so individual records, not the wrapper, can go into an Intent.
 */
package com.solbelio.caifu.chebangyangstore.bean.repair;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺维修记录 getMaintainRecord 的返回。
 */
public class RepairHistoryBean {
    /**
     * Null until setData runs; getData().getRoot() without a null check throws
     * NullPointerException.
     */
    private RepairHistoryData data;

    public RepairHistoryData getData() {
        return data;
    }

    public void setData(RepairHistoryData data) {
        this.data = data;
    }

    public static class RepairHistoryData {
        /**
         * The setter keeps the given list reference, so later changes to that list show through
         * getRoot().
         */
        private List<RepairHistoryRoot> root;

        public List<RepairHistoryRoot> getRoot() {
            return root;
        }

        public void setRoot(List<RepairHistoryRoot> root) {
            this.root = root;
        }

        /**
         * 一条维修记录，经 Intent 传给详情页，所以可序列化。maintainStatus：1 待受理 2 维修中 3 已完成；
         * userName 为申请人，appointerName 为指派人，staffName 为维修负责人；时间格式为“日期 时间”。
         */
        public static class RepairHistoryRoot implements Serializable {
            /**
             * Unlike RePairRoot there is no id field, and equals is not overridden, so two records
             * with identical values compare as different objects.
             */
            private String shopName;
            private String userName;
            private String appointerName;
            private String staffName;
            private String deviceName;
            private String maintainStatus;
            private String createTime;
            private String appointedTime;
            private String maintainTime;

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

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            /**
             * Returns the status as text, e.g. "2".equals(getMaintainStatus()) selects records
             * under repair; values outside 1 to 3, or null, match none of the documented codes.
             */
            public String getMaintainStatus() {
                return maintainStatus;
            }

            public void setMaintainStatus(String maintainStatus) {
                this.maintainStatus = maintainStatus;
            }

            /**
             * The three time fields are independent strings; nothing here checks that
             * appointedTime or maintainTime come after createTime.
             */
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
