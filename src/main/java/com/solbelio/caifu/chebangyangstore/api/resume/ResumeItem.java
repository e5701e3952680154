/*
 * Response model for the resume list: the top-level object holds data, data holds root, and root
 * is the list of ResumeRoot entries, one per resume. Every field in an entry is a String,
 * including age, sex, salary and the status and flag codes, so screens compare text codes and
 * parse numbers themselves. Only ResumeRoot implements Serializable, so a single entry can be
 * handed between screens while the wrappers cannot.
 */
package com.solbelio.caifu.chebangyangstore.api.resume;

import java.io.Serializable;
import java.util.List;

/**
 * 简历列表（resumeManagement 的返回）
 */
public class ResumeItem {
    private ResumeData data;

    public ResumeData getData() {
        return data;
    }

    public void setData(ResumeData data) {
        this.data = data;
    }

    public static class ResumeData {
        /**
         * Null when the response has no root array, so a missing list and an empty one look
         * different to callers; check both before iterating.
         */
        private List<ResumeRoot> root;

        public List<ResumeRoot> getRoot() {
            return root;
        }

        public void setRoot(List<ResumeRoot> root) {
            this.root = root;
        }

        /**
         * Passed to the resume screens as a Serializable extra.
         */
        public static class ResumeRoot implements Serializable {
            /**
             * With no serialVersionUID declared, Java derives one from the class shape, so
             * changing the fields changes it, and entries serialized before the change no longer
             * deserialize.
             */
            private String resumeId;
            private String userName;
            /**
             * 1 男
             */
            private String userSex;
            /**
             * age and expectedSalary are text, so sorting or arithmetic on them needs parsing and
             * a fallback for null or non-numeric values.
             */
            private String age;
            private String telPhone;
            private String positionName;
            private String expectedSalary;
            private String education;
            private String profession;
            /**
             * 0 待筛选 1 待面试 2 待定中 3 试岗中 4 试用中 5 已转正 6 已离职 7 已淘汰
             */
            private String checkStatus;
            /**
             * 1 正常 -1 已删除
             */
            private String resumeFlag;

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            public String getResumeId() {
                return resumeId;
            }

            public void setResumeId(String resumeId) {
                this.resumeId = resumeId;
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

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getTelPhone() {
                return telPhone;
            }

            public void setTelPhone(String telPhone) {
                this.telPhone = telPhone;
            }

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public String getExpectedSalary() {
                return expectedSalary;
            }

            public void setExpectedSalary(String expectedSalary) {
                this.expectedSalary = expectedSalary;
            }

            public String getCheckStatus() {
                return checkStatus;
            }

            /**
             * Under the code list, a resume moving from awaiting interview to probation goes from
             * 1 to 4, and the value stays a String such as 4, not an int.
             */
            public void setCheckStatus(String checkStatus) {
                this.checkStatus = checkStatus;
            }

            public String getResumeFlag() {
                return resumeFlag;
            }

            public void setResumeFlag(String resumeFlag) {
                this.resumeFlag = resumeFlag;
            }
        }
    }
}
