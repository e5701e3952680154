/*
 * Parses the role list as a bare data array of StaffZWQXData, each pairing a roleId with the
 * roleName shown for it. The data list stays null, not empty, when the reply has no data key, so
 * check it before iterating.
 */
package com.solbelio.caifu.chebangyangstore.bean.staff;

import java.util.List;

/**
 * 职位权限（角色）列表。
 */
public class StaffZWQX {
    private List<StaffZWQXData> data;

    public List<StaffZWQXData> getData() {
        return data;
    }

    public void setData(List<StaffZWQXData> data) {
        this.data = data;
    }

    public static class StaffZWQXData {
        private String roleId;
        private String roleName;

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
