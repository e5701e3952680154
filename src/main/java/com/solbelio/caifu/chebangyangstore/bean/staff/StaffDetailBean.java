/*
 * Holds one staff member's detail response: status and msg, plus a StaffDetailData record with
 * identity, login, role, organization, area, jurisdiction and contact fields. Every field is a
 * String that its setter stores and its getter returns unchanged. No field is derived from
 * another, and nothing is validated. StaffDetailData is Serializable, but StaffDetailBean itself
 * is not, so only the inner record can go through Java serialization.
 */
package com.solbelio.caifu.chebangyangstore.bean.staff;

import java.io.Serializable;

public class StaffDetailBean {
    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so callers must check it before reading any staff field.
     */
    private StaffDetailData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public StaffDetailData getData() {
        return data;
    }

    public void setData(StaffDetailData data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built and serialized on its own. No serialVersionUID is
     * declared, so adding or removing a field changes the derived id, and copies serialized
     * earlier no longer load.
     */
    public static class StaffDetailData implements Serializable{
        private String telPhone;
        /**
         * The organizationName and organizationId fields are stored separately; setting one does
         * not update the other.
         */
        private String organizationName;
        private String staffId;
        private String loginName;
        private String staffNo;
        private String staffName;
        private String staffPhoto;
        /**
         * The staffRoleId field and roleName likewise sit side by side with no link kept between
         * them.
         */
        private String staffRoleId;
        private String workStatus;
        private String staffStatus;
        /**
         * The isOfficial, workStatus and staffStatus fields are Strings, so their states are
         * compared as text rather than as booleans or enums.
         */
        private String isOfficial;
        private String organizationId;
        private String resumeId;
        /**
         * The jurisdiction and jurisdictionName fields are another independent pair. The name can
         * only be set through setJurisdictionName, which is declared after the getters.
         */
        private String jurisdiction;
        private String jurisdictionName;
        /**
         * The areaId1 and areaName fields are also independent; changing the id leaves the name as
         * it was.
         */
        private String areaId1;
        private String roleName;
        private String areaName;
        private String userName;

        /**
         * Setters for every field except jurisdictionName come first, and the getters follow. Each
         * one only assigns or returns its field, with no conversion or trimming.
         */
        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public void setStaffNo(String staffNo) {
            this.staffNo = staffNo;
        }

        public void setStaffPhoto(String staffPhoto) {
            this.staffPhoto = staffPhoto;
        }

        public void setStaffRoleId(String staffRoleId) {
            this.staffRoleId = staffRoleId;
        }

        public void setWorkStatus(String workStatus) {
            this.workStatus = workStatus;
        }

        public void setStaffStatus(String staffStatus) {
            this.staffStatus = staffStatus;
        }

        public void setIsOfficial(String isOfficial) {
            this.isOfficial = isOfficial;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        public void setJurisdiction(String jurisdiction) {
            this.jurisdiction = jurisdiction;
        }

        public void setAreaId1(String areaId1) {
            this.areaId1 = areaId1;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getStaffId() {
            return staffId;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getStaffNo() {
            return staffNo;
        }

        public String getStaffPhoto() {
            return staffPhoto;
        }

        public String getStaffRoleId() {
            return staffRoleId;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        public String getStaffStatus() {
            return staffStatus;
        }

        public String getIsOfficial() {
            return isOfficial;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public String getResumeId() {
            return resumeId;
        }

        public String getJurisdiction() {
            return jurisdiction;
        }

        public String getAreaId1() {
            return areaId1;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getUserName() {
            return userName;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getJurisdictionName() {
            return jurisdictionName;
        }

        public void setJurisdictionName(String jurisdictionName) {
            this.jurisdictionName = jurisdictionName;
        }
    }
}
