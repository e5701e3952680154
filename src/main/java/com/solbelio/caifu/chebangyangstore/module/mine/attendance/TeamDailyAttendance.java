/*
 * Plain data holders for one day's team attendance reply, with no logic beyond getters and
 * setters. The outer object wraps one DataBean, which holds the day's counts, the staff id string
 * and a list of AttendanceGroupBean, and each group holds a list of StaffsBean. No annotations
 * rename the fields. A name-matching parser such as Gson, which the invoice screen here uses on
 * its replies, therefore reads each value from the key spelled exactly like the field, underscores
 * included. Renaming a field would leave it at its default.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import java.util.List;

/**
 * 某天的团队考勤汇总（a=getTeamsDailyAttendanceSummary）的返回：出勤人数 / 应到人数、
 * 当天各项计数、按考勤组分的员工，以及这些员工的 id（逗号分隔，用于请求月度汇总）。
 */
public class TeamDailyAttendance {

    /**
     * Stays null if never set, so callers must check it before reading any count.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * attendance 为当天已打卡人数，headcount 为应打卡人数。
         */
        private int attendance;
        private int headcount;
        /**
         * The four _today counts are primitive ints, so an absent value reads as 0 and cannot be
         * told apart from a real zero.
         */
        private int notClockCount_today;
        private int lateCount_today;
        private int leaveEarlyCount_today;
        private int legworkCount_today;
        /**
         * A single String, not a list: splitting it on commas is left to the caller, and it is
         * null when never set.
         */
        private String staffIds;
        /**
         * Null when never set, as opposed to empty when set with no groups; both cases need
         * handling before iterating.
         */
        private List<AttendanceGroupBean> attendanceGroup;

        public int getAttendance() {
            return attendance;
        }

        public void setAttendance(int attendance) {
            this.attendance = attendance;
        }

        public int getHeadcount() {
            return headcount;
        }

        public void setHeadcount(int headcount) {
            this.headcount = headcount;
        }

        public int getNotClockCount_today() {
            return notClockCount_today;
        }

        public void setNotClockCount_today(int notClockCount_today) {
            this.notClockCount_today = notClockCount_today;
        }

        public int getLateCount_today() {
            return lateCount_today;
        }

        public void setLateCount_today(int lateCount_today) {
            this.lateCount_today = lateCount_today;
        }

        public int getLeaveEarlyCount_today() {
            return leaveEarlyCount_today;
        }

        public void setLeaveEarlyCount_today(int leaveEarlyCount_today) {
            this.leaveEarlyCount_today = leaveEarlyCount_today;
        }

        public int getLegworkCount_today() {
            return legworkCount_today;
        }

        public void setLegworkCount_today(int legworkCount_today) {
            this.legworkCount_today = legworkCount_today;
        }

        public String getStaffIds() {
            return staffIds;
        }

        public void setStaffIds(String staffIds) {
            this.staffIds = staffIds;
        }

        public List<AttendanceGroupBean> getAttendanceGroup() {
            return attendanceGroup;
        }

        public void setAttendanceGroup(List<AttendanceGroupBean> attendanceGroup) {
            this.attendanceGroup = attendanceGroup;
        }

        /**
         * 一个考勤组及其成员。
         */
        public static class AttendanceGroupBean {

            private String groupName;
            /**
             * The group's members; like the outer list it may be null, so check before iterating.
             */
            private List<StaffsBean> staffs;

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public List<StaffsBean> getStaffs() {
                return staffs;
            }

            public void setStaffs(List<StaffsBean> staffs) {
                this.staffs = staffs;
            }

            public static class StaffsBean {

                /**
                 * Kept as a String, in the same text form as the entries of the comma-joined
                 * staffIds.
                 */
                private String staffId;
                private String staffName;
                private String organizationName;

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
            }
        }
    }
}
