/*
 * Wraps the shop staff response as a flat list of Assistant entries, each with an id, a name and a
 * role name as strings. Only single Assistant entries are Serializable; the outer bean is not.
 */
package com.solbelio.caifu.chebangyangstore.bean.shop;

import java.io.Serializable;
import java.util.List;

/**
 * 门店人员 getShopAssistant 的返回：data 为人员数组
 */
public class ShopAssistantBean {
    private List<Assistant> data;

    public List<Assistant> getData() {
        return data;
    }

    public void setData(List<Assistant> data) {
        this.data = data;
    }

    /**
     * 选中的人员通过 Intent 返回，所以可序列化
     */
    public static class Assistant implements Serializable {
        private String userId;
        private String userName;
        /**
         * The role is kept only as a readable name. There is no role id here, unlike
         * ShopRolesData, which pairs roleId with roleName.
         */
        private String roleName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
