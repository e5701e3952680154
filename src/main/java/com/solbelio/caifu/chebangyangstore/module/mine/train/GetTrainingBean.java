/*
 * Holds the parsed reply of the training detail request as plain getter and setter objects. The
 * outer object carries only data, and DataBean splits into the current account's two 1/0 flags,
 * one TrainInfoBean for the training itself and a list of SignInfoBean rows, one per person. No
 * method here computes or checks anything. Each getter returns exactly what was last set, so
 * status codes, times and scores stay in the server's form, and callers do any mapping or
 * formatting.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import java.util.List;

/**
 * 培训详情 getTrainingInfo 的返回：trainInfo 为培训信息，signInfo 为签到（含签退、评价）列表，
 * isSignBack / isAppraises 为当前账号是否已签退 / 已评价（1 是，0 否）。
 */
public class GetTrainingBean {
    /**
     * Null until set, so callers must check it before reaching into the nested beans.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer GetTrainingBean instance; all four
     * fields sit side by side under data.
     */
    public static class DataBean {
        /**
         * A Java int starts at 0, so if this is never set it reads as 0, the not-signed-back
         * value.
         */
        private int isSignBack;
        /**
         * Follows the same 1/0 rule with the same 0 default, which reads as not yet rated.
         */
        private int isAppraises;
        private TrainInfoBean trainInfo;
        /**
         * Null until set, so code that iterates it needs a null check as well as an empty check.
         */
        private List<SignInfoBean> signInfo;

        public int getIsSignBack() {
            return isSignBack;
        }

        public void setIsSignBack(int isSignBack) {
            this.isSignBack = isSignBack;
        }

        public int getIsAppraises() {
            return isAppraises;
        }

        public void setIsAppraises(int isAppraises) {
            this.isAppraises = isAppraises;
        }

        public TrainInfoBean getTrainInfo() {
            return trainInfo;
        }

        public void setTrainInfo(TrainInfoBean trainInfo) {
            this.trainInfo = trainInfo;
        }

        public List<SignInfoBean> getSignInfo() {
            return signInfo;
        }

        public void setSignInfo(List<SignInfoBean> signInfo) {
            this.signInfo = signInfo;
        }

        /**
         * trainStatus：1 待培训 2 培训中 3 已完成；trainType：1 设备培训 2 营销培训；trainImage 为培训结果图片的相对路径。
         */
        public static class TrainInfoBean {
            /**
             * An identifier kept as text, so compare it with equals rather than ==.
             */
            private String trainId;
            private String shopName;
            /**
             * The codes are strings such as "1" or "2", so comparisons must be string comparisons,
             * not int ones.
             */
            private String trainType;
            /**
             * Also a string code: "3" means finished, and a value other than "1" to "3" matches
             * none of the documented states.
             */
            private String trainStatus;
            /**
             * Times are stored as plain text; nothing in this class parses, checks or orders them.
             */
            private String createTime;
            private String appointerName;
            private String appointedTime;
            private String trainRemarks;
            /**
             * The path is relative, so it must be joined to a base address before an image can be
             * loaded; it may also be null.
             */
            private String trainImage;

            public String getTrainId() {
                return trainId;
            }

            public void setTrainId(String trainId) {
                this.trainId = trainId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getTrainType() {
                return trainType;
            }

            public void setTrainType(String trainType) {
                this.trainType = trainType;
            }

            public String getTrainStatus() {
                return trainStatus;
            }

            public void setTrainStatus(String trainStatus) {
                this.trainStatus = trainStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getAppointerName() {
                return appointerName;
            }

            public void setAppointerName(String appointerName) {
                this.appointerName = appointerName;
            }

            public String getAppointedTime() {
                return appointedTime;
            }

            public void setAppointedTime(String appointedTime) {
                this.appointedTime = appointedTime;
            }

            public String getTrainRemarks() {
                return trainRemarks;
            }

            public void setTrainRemarks(String trainRemarks) {
                this.trainRemarks = trainRemarks;
            }

            public String getTrainImage() {
                return trainImage;
            }

            public void setTrainImage(String trainImage) {
                this.trainImage = trainImage;
            }
        }

        /**
         * 一人的签到：签到/签退的时间与地点，评价时间为空表示未评价，评分 1~5。
         */
        public static class SignInfoBean {
            private String userName;
            private String userRoleName;
            private String userPhoto;
            /**
             * Sign-in and sign-back values are separate plain-text fields, and nothing here checks
             * that a sign-back comes after its sign-in.
             */
            private String signInTime;
            private String signInPlace;
            private String signBackTime;
            private String signBackPlace;
            /**
             * A String can be null as well as empty, so a not-rated check should cover both.
             */
            private String appraisesTime;
            private String appraisesContent;
            /**
             * Stays 0 when unset, which is outside 1~5, so it can be told apart from a real score.
             */
            private int appraisesScore;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserRoleName() {
                return userRoleName;
            }

            public void setUserRoleName(String userRoleName) {
                this.userRoleName = userRoleName;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            public String getSignInTime() {
                return signInTime;
            }

            public void setSignInTime(String signInTime) {
                this.signInTime = signInTime;
            }

            public String getSignInPlace() {
                return signInPlace;
            }

            public void setSignInPlace(String signInPlace) {
                this.signInPlace = signInPlace;
            }

            public String getSignBackTime() {
                return signBackTime;
            }

            public void setSignBackTime(String signBackTime) {
                this.signBackTime = signBackTime;
            }

            public String getSignBackPlace() {
                return signBackPlace;
            }

            public void setSignBackPlace(String signBackPlace) {
                this.signBackPlace = signBackPlace;
            }

            public String getAppraisesTime() {
                return appraisesTime;
            }

            public void setAppraisesTime(String appraisesTime) {
                this.appraisesTime = appraisesTime;
            }

            public String getAppraisesContent() {
                return appraisesContent;
            }

            public void setAppraisesContent(String appraisesContent) {
                this.appraisesContent = appraisesContent;
            }

            public int getAppraisesScore() {
                return appraisesScore;
            }

            public void setAppraisesScore(int appraisesScore) {
                this.appraisesScore = appraisesScore;
            }
        }
    }
}
