/*
 * Parses a page of the staff list under data.root, with one StaffListRoot per employee carrying
 * id, name, role, area and three status codes. None of these classes is Serializable, so a record
 * cannot go into an Intent as it stands; pass staffId or make the class Serializable first. The
 * status codes are Strings, so tests must use equals on the exact text.
 */
package com.solbelio.caifu.chebangyangstore.bean.staff;

import java.util.List;

/**
 * 员工分页列表（在职 / 离职）。
 */
public class StaffListBean {
    /**
     * Null until set; a reply without a data object leaves it null.
     */
    private StaffListData data;

    public StaffListData getData() {
        return data;
    }

    public void setData(StaffListData data) {
        this.data = data;
    }

    public static class StaffListData {
        /**
         * Null when the reply has no root key, so check for null as well as for an empty list.
         */
        private List<StaffListRoot> root;

        public List<StaffListRoot> getRoot() {
            return root;
        }

        public void setRoot(List<StaffListRoot> root) {
            this.root = root;
        }

        public static class StaffListRoot {
            private String staffId;
            private String staffName;
            private String roleName;
            private String areaName;
            /**
             * "1" 在职，"0" 离职
             */
            private String workStatus;
            /**
             * "1" 已转正
             */
            private String isOfficial;
            /**
             * "1" 启用
             */
            private String staffStatus;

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

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getWorkStatus() {
                return workStatus;
            }

            public void setWorkStatus(String workStatus) {
                this.workStatus = workStatus;
            }

            public String getIsOfficial() {
                return isOfficial;
            }

            public void setIsOfficial(String isOfficial) {
                this.isOfficial = isOfficial;
            }

            public String getStaffStatus() {
                return staffStatus;
            }

            public void setStaffStatus(String staffStatus) {
                this.staffStatus = staffStatus;
            }
        }
    }
}
