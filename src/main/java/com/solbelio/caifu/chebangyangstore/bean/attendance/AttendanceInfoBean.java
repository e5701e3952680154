/*
 * Carries the settings of one attendance group. data inherits every field of a group entry from
 * the group list and adds the list of staff in the group. Getters and setters only store and
 * return values, with no checks or defaults.
 */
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

    /**
     * 与考勤组列表（AttendanceBean）的一组同形，另带参与人员。
     */
    public static class AttendanceInfoData extends AttendanceBean.AttendanceData {

        /**
         * Null or empty when the group has no participants. Each entry pairs an id with a display
         * name.
         */
        private List<Staffs> staffs;

        public List<Staffs> getStaffs() {
            return staffs;
        }

        public void setStaffs(List<Staffs> staffs) {
            this.staffs = staffs;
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
