/*
 * Holds the result of a login: a message plus a data object with the token, user id and names,
 * shop name, photo, and an optional staff object carrying a role name. The nested classes are
 * static, so each can be built and read without an outer instance.
 */
package com.solbelio.caifu.chebangyangstore.bean;

/**
 * 登录返回（店铺与员工两种账号共用），整段 JSON 也存在 SharedPreferences 的 userInfo 里。
 */
public class UserInfoShop {
    /**
     * Message text only. Unlike CommonBean, this class has no status field.
     */
    private String msg;
    private UserInfoShopData data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserInfoShopData getData() {
        return data;
    }

    public void setData(UserInfoShopData data) {
        this.data = data;
    }

    /**
     * Every id, name and path here is a String, and none is parsed or checked.
     */
    public static class UserInfoShopData {
        private String tokenId;
        private String userId;
        private String userName;
        private String loginName;
        private String shopName;
        private String userPhoto;
        /**
         * Stays null unless setStaff is called, so getStaff().getRoleName() needs a null check
         * first.
         */
        private UserInfoShopStaff staff;

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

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

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public UserInfoShopStaff getStaff() {
            return staff;
        }

        public void setStaff(UserInfoShopStaff staff) {
            this.staff = staff;
        }

        /**
         * 店铺账号的角色
         */
        public static class UserInfoShopStaff {
            private String roleName;

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }
        }
    }
}
