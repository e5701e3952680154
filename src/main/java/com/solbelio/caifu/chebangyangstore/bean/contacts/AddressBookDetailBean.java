/*
 * Carries one contact's details for the address book. data holds the name, company, job title,
 * area, login name and email of one staff member, all as text. The classes have no logic, so a
 * field never set stays null and callers must check it before display.
 */
package com.solbelio.caifu.chebangyangstore.bean.contacts;

/**
 * 通讯录-联系人详情
 */
public class AddressBookDetailBean {
    private AddressBookDetailData data;

    public AddressBookDetailData getData() {
        return data;
    }

    public void setData(AddressBookDetailData data) {
        this.data = data;
    }

    /**
     * One contact. The six fields are independent strings, and none is validated or formatted
     * here.
     */
    public static class AddressBookDetailData {
        private String staffName;
        private String companyName;
        private String jobTitle;
        private String areaName;
        /**
         * 登录名，即手机号
         */
        private String loginName;
        /**
         * Stored as given with no format check; it may be null or empty.
         */
        private String email;

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
