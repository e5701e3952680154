/*
 * Holds the address book as a flat list of employees placed directly under data, each with id,
 * name, organization and index letter. There is no page wrapper and no sorting here, so any
 * grouping by letter is done by the caller on this list in the order given.
 */
package com.solbelio.caifu.chebangyangstore.bean.contacts;

import java.util.List;

/**
 * 通讯录：员工列表，letter 为姓名首字母（A–Z 索引用）。
 */
public class ContactsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String staffId;
        private String staffName;
        private String organizationName;
        /**
         * Text rather than a char, so it may hold more than one character or be null.
         */
        private String letter;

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

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }
    }
}
