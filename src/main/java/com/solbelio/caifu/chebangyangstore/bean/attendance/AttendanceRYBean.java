/*
 * Models a two-level tree for picking attendance staff: data holds a list of organizations, and
 * each organization holds its own list of employees under the same name chdir. A caller walks
 * data, then each organization, then its employees. Every level is a plain holder whose getters
 * return stored values, so any level may be null and must be checked before it is walked.
 */
package com.solbelio.caifu.chebangyangstore.bean.attendance;

import java.util.List;

/**
 * 选择考勤人员用的组织架构（APIHRmanagement/getStaffOrganizationalStructure）：
 * data.chdir 为组织列表，每个组织的 chdir 为其下的员工。
 */
public class AttendanceRYBean {

    private AttendanceRYData data;

    public AttendanceRYData getData() {
        return data;
    }

    public void setData(AttendanceRYData data) {
        this.data = data;
    }

    public static class AttendanceRYData {

        /**
         * Top level of the tree, with one entry per organization; it may be null or empty.
         */
        private List<AttendanceRYChdir> chdir;

        public List<AttendanceRYChdir> getChdir() {
            return chdir;
        }

        public void setChdir(List<AttendanceRYChdir> chdir) {
            this.chdir = chdir;
        }

        /**
         * 一个组织及其员工。
         */
        public static class AttendanceRYChdir {

            private String organizationId;
            private String organizationName;
            /**
             * Same name as the top-level list but a different element type: this one holds
             * employees, not organizations, so the two must not be confused when walking the tree.
             */
            private List<AttendanceRYChild> chdir;

            public String getOrganizationId() {
                return organizationId;
            }

            public void setOrganizationId(String organizationId) {
                this.organizationId = organizationId;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public List<AttendanceRYChild> getChdir() {
                return chdir;
            }

            public void setChdir(List<AttendanceRYChild> chdir) {
                this.chdir = chdir;
            }

            /**
             * 组织下的一名员工。
             */
            public static class AttendanceRYChild {

                private String staffId;
                private String staffName;
                /**
                 * Repeats the organization name on the employee itself, so an employee taken out
                 * of the tree still carries its organization's name without a lookup in the parent
                 * entry.
                 */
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
