package com.solbelio.caifu.chebangyangstore.bean.attendance;

import java.util.List;

/**
 * 指定考勤组的设置（APIHRmanagement/getAttendanceGroupInfo）。
 * 开关类字段都是 "0"/"1" 文本；commuterPeriod 为星期数字（0 为周日）的逗号列表，
 * commuterTime 为 "HH:mm-HH:mm" 的逗号列表；staffs 为参与人员。
 */
public class AttendanceInfoBean {

    private AttendanceInfoData data;

    public AttendanceInfoData getData() {
        return data;
    }

    public void setData(AttendanceInfoData data) {
        this.data = data;
    }

    public static class AttendanceInfoData {

        private String groupName;
        private List<Staffs> staffs;
        private String isFixedTime;
        private String commuterPeriod;
        private String commuterTime;
        private String isFixedLocation;
        private String location;
        private String latitude;
        private String longitude;
        private String errorRange;
        private String isWiFi;
        private String wifiName;
        private String isUpdate;
        private String updateFrequency;
        private String isFixedEquipment;
        private String isEnablePicture;
        private String isEnableRules;

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<Staffs> getStaffs() {
            return staffs;
        }

        public void setStaffs(List<Staffs> staffs) {
            this.staffs = staffs;
        }

        public String getIsFixedTime() {
            return isFixedTime;
        }

        public void setIsFixedTime(String isFixedTime) {
            this.isFixedTime = isFixedTime;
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

        public String getIsFixedLocation() {
            return isFixedLocation;
        }

        public void setIsFixedLocation(String isFixedLocation) {
            this.isFixedLocation = isFixedLocation;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getErrorRange() {
            return errorRange;
        }

        public void setErrorRange(String errorRange) {
            this.errorRange = errorRange;
        }

        public String getIsWiFi() {
            return isWiFi;
        }

        public void setIsWiFi(String isWiFi) {
            this.isWiFi = isWiFi;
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

        public String getIsEnableRules() {
            return isEnableRules;
        }

        public void setIsEnableRules(String isEnableRules) {
            this.isEnableRules = isEnableRules;
        }

        /**
         * 一名参与人员。
         */
        public static class Staffs {

            private String staffId;
            private String staffName;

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
        }
    }
}
