/*
 * Holds one resume as returned by the detail call: ResumeDetailBean.data is a ResumeDetailData
 * with screening state, personal and contact details, the job sought, education, and two nested
 * lists of WorkExperience and FamilyMember entries. Every scalar is a String, codes, ages, height
 * and salary included, so screens parse or compare text. Unlike the order and repair beans, none
 * of these classes implements Serializable, so the data cannot go into an Intent as a Serializable
 * extra as it stands. Setters keep the given references and getters return them unchanged.
 */
package com.solbelio.caifu.chebangyangstore.bean.resume;

import java.util.List;

/**
 * 简历详情
 */
public class ResumeDetailBean {
    /**
     * Null until setData runs; getData().getUserName() without a check throws
     * NullPointerException.
     */
    private ResumeDetailData data;

    public ResumeDetailData getData() {
        return data;
    }

    public void setData(ResumeDetailData data) {
        this.data = data;
    }

    public static class ResumeDetailData {
        /**
         * userName is the applicant's name as a plain string; the status and flag codes documented
         * below sit on the same object.
         */
        private String userName;
        /**
         * 0 待筛选 1 待面试 2 待定中 3 试岗中 4 试用中 5 已转正 6 已离职 7 已淘汰
         */
        private String checkStatus;
        /**
         * 1 正常 -1 已删除
         */
        private String resumeFlag;
        /**
         * 1 已评估
         */
        private String assessmentStatus;
        /**
         * Free-text reasons; nothing in this class requires them to be set for checkStatus 6 or 7,
         * or empty otherwise.
         */
        private String reasonForLeaving;
        private String eliminationReasons;
        private String overView;
        /**
         * age and height are text; numeric comparison needs Integer.parseInt, which throws
         * NumberFormatException on null or empty text.
         */
        private String age;
        private String education;
        /**
         * 0 未婚
         */
        private String marriage;
        private String nation;
        private String height;
        private String birthday;
        private String politicalStatus;
        private String health;
        /**
         * Identity and contact values are held as plain strings with no format check in this
         * class.
         */
        private String idCard;
        private String residenceAddress;
        private String currentAddress;
        private String telPhone;
        private String emergencyContact;
        private String internalReferrer;
        private String email;
        private String positionName;
        /**
         * Salary is text, like compensation in WorkExperience; comparing the two needs both
         * parsed.
         */
        private String expectedSalary;
        private String graduatedSchool;
        private String profession;
        private String graduationTime;
        /**
         * Both lists are null until their setters run, and order is kept as given since the list
         * is stored by reference.
         */
        private List<WorkExperience> workExperience;
        private List<FamilyMember> familyMember;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Returns the code as text, e.g. "5" for a confirmed hire; codes run 0 to 7, and null or
         * any other value has no label in the list above.
         */
        public String getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        /**
         * Written as "-1".equals(getResumeFlag()), the deleted test is false for null and for any
         * value other than "-1".
         */
        public String getResumeFlag() {
            return resumeFlag;
        }

        public void setResumeFlag(String resumeFlag) {
            this.resumeFlag = resumeFlag;
        }

        /**
         * Only "1" is documented; null and every other value have no defined meaning in this
         * class.
         */
        public String getAssessmentStatus() {
            return assessmentStatus;
        }

        public void setAssessmentStatus(String assessmentStatus) {
            this.assessmentStatus = assessmentStatus;
        }

        public String getReasonForLeaving() {
            return reasonForLeaving;
        }

        public void setReasonForLeaving(String reasonForLeaving) {
            this.reasonForLeaving = reasonForLeaving;
        }

        public String getEliminationReasons() {
            return eliminationReasons;
        }

        public void setEliminationReasons(String eliminationReasons) {
            this.eliminationReasons = eliminationReasons;
        }

        public String getOverView() {
            return overView;
        }

        public void setOverView(String overView) {
            this.overView = overView;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        /**
         * Only "0" is documented; other values, and null, carry no meaning defined here.
         */
        public String getMarriage() {
            return marriage;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getPoliticalStatus() {
            return politicalStatus;
        }

        public void setPoliticalStatus(String politicalStatus) {
            this.politicalStatus = politicalStatus;
        }

        public String getHealth() {
            return health;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getResidenceAddress() {
            return residenceAddress;
        }

        public void setResidenceAddress(String residenceAddress) {
            this.residenceAddress = residenceAddress;
        }

        public String getCurrentAddress() {
            return currentAddress;
        }

        public void setCurrentAddress(String currentAddress) {
            this.currentAddress = currentAddress;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        public String getEmergencyContact() {
            return emergencyContact;
        }

        public void setEmergencyContact(String emergencyContact) {
            this.emergencyContact = emergencyContact;
        }

        public String getInternalReferrer() {
            return internalReferrer;
        }

        public void setInternalReferrer(String internalReferrer) {
            this.internalReferrer = internalReferrer;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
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

        public String getGraduatedSchool() {
            return graduatedSchool;
        }

        public void setGraduatedSchool(String graduatedSchool) {
            this.graduatedSchool = graduatedSchool;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getGraduationTime() {
            return graduationTime;
        }

        public void setGraduationTime(String graduationTime) {
            this.graduationTime = graduationTime;
        }

        /**
         * Returns null when the resume was read without a workExperience list, not an empty list.
         */
        public List<WorkExperience> getWorkExperience() {
            return workExperience;
        }

        public void setWorkExperience(List<WorkExperience> workExperience) {
            this.workExperience = workExperience;
        }

        public List<FamilyMember> getFamilyMember() {
            return familyMember;
        }

        public void setFamilyMember(List<FamilyMember> familyMember) {
            this.familyMember = familyMember;
        }

        /**
         * One earlier job; workTime is a single string, with no separate start and end held here.
         */
        public static class WorkExperience {
            private String companyName;
            private String workTime;
            private String compensation;
            private String position;
            private String leavingReasons;
            /**
             * certifier is stored as received, with no link to any other field.
             */
            private String certifier;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getWorkTime() {
                return workTime;
            }

            public void setWorkTime(String workTime) {
                this.workTime = workTime;
            }

            public String getCompensation() {
                return compensation;
            }

            public void setCompensation(String compensation) {
                this.compensation = compensation;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getLeavingReasons() {
                return leavingReasons;
            }

            public void setLeavingReasons(String leavingReasons) {
                this.leavingReasons = leavingReasons;
            }

            public String getCertifier() {
                return certifier;
            }

            public void setCertifier(String certifier) {
                this.certifier = certifier;
            }
        }

        /**
         * One relative listed on the resume; age and phone are text like the applicant's own
         * fields.
         */
        public static class FamilyMember {
            private String name;
            private String relation;
            private String age;
            /**
             * This profession belongs to the relative and is separate from the applicant's
             * profession field on ResumeDetailData.
             */
            private String profession;
            private String phone;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            /**
             * Returned exactly as stored; nothing here checks or formats the number.
             */
            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
