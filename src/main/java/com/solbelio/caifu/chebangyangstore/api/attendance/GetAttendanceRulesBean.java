/*
 * Response holder for the attendance rules: the top-level object has one data field, and its
 * nested DataBean holds the staff member's name and photo path, the group name, working days and
 * hours, location, Wi-Fi name, and the update, fixed-device and photo switches. Every setting is a
 * String, including the flags and the frequency, so readers compare text and parse numbers
 * themselves. When the response has no data object, getData returns null, so callers must check it
 * before reading any setting.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

/**
 * 获取考勤规则（a=getAttendanceRules）的返回：当前员工及其所在考勤组的设置。
 * isUpdate、isFixedEquipment、isEnablePicture 为 "0"/"1" 文本。
 */
public class GetAttendanceRulesBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer instance; all eleven fields are
     * Strings and stay null when missing from the response.
     */
    public static class DataBean {

        /**
         * staffPhoto 是相对服务器根目录的路径；commuterPeriod 为星期数字（0 为周日）的逗号列表。
         */
        private String staffName;
        private String staffPhoto;
        private String groupName;
        /**
         * Under the stated rule, a value such as 1,2,3,4,5 lists Monday through Friday, and 0,6
         * lists the weekend days.
         */
        private String commuterPeriod;
        private String commuterTime;
        private String location;
        private String wifiName;
        private String isUpdate;
        /**
         * Kept as text even when it holds a number, so code that uses it as a count must parse it
         * and handle null or non-numeric input.
         */
        private String updateFrequency;
        private String isFixedEquipment;
        private String isEnablePicture;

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

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getCommuterPeriod() {
            return commuterPeriod;
        }

        public void setCommuterPeriod(String commuterPeriod) {
            this.commuterPeriod = commuterPeriod;
        }

        public String getCommuterTime() {
            return commuterTime;
        }

        public void setCommuterTime(String commuterTime) {
            this.commuterTime = commuterTime;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getUpdateFrequency() {
            return updateFrequency;
        }

        public void setUpdateFrequency(String updateFrequency) {
            this.updateFrequency = updateFrequency;
        }

        public String getIsFixedEquipment() {
            return isFixedEquipment;
        }

        public void setIsFixedEquipment(String isFixedEquipment) {
            this.isFixedEquipment = isFixedEquipment;
        }

        public String getIsEnablePicture() {
            return isEnablePicture;
        }

        public void setIsEnablePicture(String isEnablePicture) {
            this.isEnablePicture = isEnablePicture;
        }
    }
}
