/*
 * Models the assistant-list reply as nested data, then root, then StaffRoot records, each holding
 * one staff member's id, name, role, contact details, photo and status as Strings. StaffRoot is
 * the only Serializable class in the file, so a single record can be put into a Bundle or Intent
 * and read back on another screen, while the wrapper and the list holder cannot. The coded fields
 * are text, so comparisons must use equals on the exact string rather than == or a boolean.
 */
package com.solbelio.caifu.chebangyangstore.bean.shopmain.staff;

import java.io.Serializable;
import java.util.List;

/**
 * 店员列表 getAssistantList 的返回：data.root 为店员数组
 */
public class StaffBean {
    /**
     * Null until set; a reply with no data object leaves it null, so check it before reaching
     * root.
     */
    private StaffData data;

    public StaffData getData() {
        return data;
    }

    public void setData(StaffData data) {
        this.data = data;
    }

    public static class StaffData {
        /**
         * Null when the reply has no root key, and empty when the array is empty; handle both
         * before iterating.
         */
        private List<StaffRoot> root;

        public List<StaffRoot> getRoot() {
            return root;
        }

        public void setRoot(List<StaffRoot> root) {
            this.root = root;
        }

        /**
         * 店员详情、编辑店员通过 Intent 接收，所以可序列化
         */
        public static class StaffRoot implements Serializable {
            /**
             * Every field is a String, so the whole record serializes as is; a field of a new type
             * must also be Serializable, or putSerializable fails at run time.
             */
            private String userId;
            private String userName;
            // "1" 男
            private String userSex;
            private String roleName;
            private String userRoleId;
            private String userPhone;
            private String userEmail;
            private String userQQ;
            private String userPhoto;
            // "1" 启用
            private String userStatus;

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

            public String getUserSex() {
                return userSex;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getUserRoleId() {
                return userRoleId;
            }

            public void setUserRoleId(String userRoleId) {
                this.userRoleId = userRoleId;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getUserEmail() {
                return userEmail;
            }

            public void setUserEmail(String userEmail) {
                this.userEmail = userEmail;
            }

            public String getUserQQ() {
                return userQQ;
            }

            public void setUserQQ(String userQQ) {
                this.userQQ = userQQ;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            public String getUserStatus() {
                return userStatus;
            }

            public void setUserStatus(String userStatus) {
                this.userStatus = userStatus;
            }
        }
    }
}
