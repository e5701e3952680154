package com.solbelio.caifu.chebangyangstore.bean.shopmain;

/**
 * 店铺用户资料 getUserData 的返回
 */
public class ShopUserBean {
    private ShopUserData data;

    public ShopUserData getData() {
        return data;
    }

    public void setData(ShopUserData data) {
        this.data = data;
    }

    public static class ShopUserData {
        private String userName;
        private String userPhoto;
        // "1" 男
        private String userSex;
        private String userPhone;
        private String userEmail;
        private String userQQ;
        // 积分
        private String userScore;
        // "1" 启用
        private String userStatus;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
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
    }
}
