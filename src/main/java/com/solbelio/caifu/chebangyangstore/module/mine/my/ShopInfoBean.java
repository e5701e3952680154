/*
 * Wraps the profile of the shop account in a single data object with identity, contact, score,
 * status, role and shop fields. All of them are Strings, with plain accessors and no logic.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.my;

/**
 * 店铺账号的个人资料（getUserData）
 */
public class ShopInfoBean {
    /**
     * A single object rather than a list; it stays null if the reply carries no data, so screens
     * reading profile fields must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String, even numeric ones such as userScore and coded ones such as userSex
     * and userStatus. Codes are therefore matched as text, and scores must be parsed before any
     * arithmetic.
     */
    public static class DataBean {
        private String userId;
        private String userName;
        /**
         * 1 男 2 女
         */
        private String userSex;
        private String userPhone;
        private String userEmail;
        private String userQQ;
        /**
         * Held as text. Integer.parseInt on an empty or non-numeric value throws
         * NumberFormatException, so only code that does math on it needs to guard the parse.
         */
        private String userScore;
        /**
         * 0 停用 1 启用
         */
        private String userStatus;
        private String userPhoto;
        /**
         * userRoleId and roleName are set separately, and nothing here ties them together, so
         * changing one through its setter leaves the other unchanged.
         */
        private String userRoleId;
        private String roleName;
        private String shopName;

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

        public String getUserScore() {
            return userScore;
        }

        public void setUserScore(String userScore) {
            this.userScore = userScore;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getUserRoleId() {
            return userRoleId;
        }

        public void setUserRoleId(String userRoleId) {
            this.userRoleId = userRoleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
