/*
 * Holds one staff member's own profile: identity and photo, department, job, company and area, two
 * status codes, and the last access time, address and device. data wraps one flat record of
 * strings. There is no logic here, so status checks, date parsing and null handling fall to the
 * caller.
 */
package com.solbelio.caifu.chebangyangstore.bean.mine;

/**
 * 员工资料（getStaffData 的返回）。
 */
public class UserInfo {
    private UserInfoData data;

    public UserInfoData getData() {
        return data;
    }

    public void setData(UserInfoData data) {
        this.data = data;
    }

    /**
     * A single record. Every field is a String, including the two status codes, so a test such as
     * equals("1") is false for null or for any other text.
     */
    public static class UserInfoData {
        private String staffName;
        /**
         * A text reference to the photo; this class does not resolve it to a full location.
         */
        private String staffPhoto;
        /**
         * Kept as text, so a number with leading zeros stays intact.
         */
        private String staffNo;
        private String loginName;
        private String department;
        private String jobTitle;
        private String companyName;
        private String areaName;
        /**
         * "1" 启用
         */
        private String staffStatus;
        /**
         * "1" 在职
         */
        private String workStatus;
        /**
         * Last-access record: time, network address and device, each kept as text as received;
         * none is parsed here.
         */
        private String lastTime;
        private String lastIP;
        /**
         * Kept as one string and not split into parts here.
         */
        private String commonEquipment;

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

        public String getStaffNo() {
            return staffNo;
        }

        public void setStaffNo(String staffNo) {
            this.staffNo = staffNo;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getStaffStatus() {
            return staffStatus;
        }

        public void setStaffStatus(String staffStatus) {
            this.staffStatus = staffStatus;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(String workStatus) {
            this.workStatus = workStatus;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getLastIP() {
            return lastIP;
        }

        public void setLastIP(String lastIP) {
            this.lastIP = lastIP;
        }

        public String getCommonEquipment() {
            return commonEquipment;
        }

        public void setCommonEquipment(String commonEquipment) {
            this.commonEquipment = commonEquipment;
        }
    }
}
