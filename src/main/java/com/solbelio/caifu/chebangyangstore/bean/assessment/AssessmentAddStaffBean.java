/*
 * Holds a flat list of role entries, each a roleId and roleName pair. The list is null until
 * setData is called. Neither class overrides equals, so duplicate entries are not merged.
 */
package com.solbelio.caifu.chebangyangstore.bean.assessment;

import java.util.List;

/**
 * 可选的考核岗位（角色）列表（APIHRmanagement/getAccountRolesList）。
 */
public class AssessmentAddStaffBean {

    private List<AssessmentAddStaffData> data;

    public List<AssessmentAddStaffData> getData() {
        return data;
    }

    public void setData(List<AssessmentAddStaffData> data) {
        this.data = data;
    }

    /**
     * Not Serializable, so an entry cannot be put into a Bundle as it is.
     */
    public static class AssessmentAddStaffData {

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
