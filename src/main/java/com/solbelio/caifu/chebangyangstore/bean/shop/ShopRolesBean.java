/*
 * Holds the list of shop positions as id and name pairs. Both the outer bean and its entries are
 * plain mutable holders, and neither is Serializable.
 */
package com.solbelio.caifu.chebangyangstore.bean.shop;

import java.util.List;

/**
 * 店铺职位列表。
 */
public class ShopRolesBean {
    private List<ShopRolesData> data;

    public List<ShopRolesData> getData() {
        return data;
    }

    public void setData(List<ShopRolesData> data) {
        this.data = data;
    }

    public static class ShopRolesData {
        /**
         * Both values are text. Two roles with the same name can be told apart only by roleId.
         */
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
