/*
 * Wraps the staff statistics reply in a single data object: company name, headcounts, bucketed
 * distributions as integer lists, gender and marriage figures, and per-area and per-post staff
 * lists. It is plain data. Nothing here checks that the parts add up or that a list has the
 * expected number of buckets, so chart code reading by index must check sizes itself.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import java.util.List;

/**
 * 人事统计（APIHRmanagement/hrStatistics）。seniority、education、age、zodiacs、astrology 为按固定顺序排列的各档人数。
 */
public class HRReportBean {
    /**
     * Null when the reply has no data; every getter below is reached through it, so callers check
     * it once before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String company;
        /**
         * These int counts read 0 when the reply omits them, so a missing count and a true zero
         * look the same.
         */
        private int departmentCount;
        /**
         * staff_active, staff_trialPeriod and staff_regular are separate counts; nothing here
         * derives one from the others.
         */
        private int staff_active;
        private int staff_trialPeriod;
        private int staff_regular;
        /**
         * Each bucket is identified by its position, not by a key: index 0 is the first bucket in
         * the server's order. Reading seniority.get(3) from a three-element list throws
         * IndexOutOfBoundsException.
         */
        private List<Integer> seniority;
        private List<Integer> education;
        private List<Integer> age;
        /**
         * Unlike the other counts, the two gender figures are Strings, so a pie chart must parse
         * them. For example, "12" and "8" give 12 of 20, or 60 percent male.
         */
        private String sex_male;
        private String sex_woman;
        /**
         * The marriage counts are ints and default to 0. Nothing here makes their sum match any
         * staff count.
         */
        private int marriage_unmarried;
        private int marriage_married;
        /**
         * Name-and-count rows for charts; either list is null if the reply omits it, and either
         * may be empty.
         */
        private List<ArealDistributionStaffsBean> arealDistribution_staffs;
        private List<PostDistributionStaffsBean> postDistribution_staffs;
        /**
         * zodiacs and astrology follow the same positional rule as seniority, with each index
         * standing for one fixed bucket.
         */
        private List<Integer> zodiacs;
        private List<Integer> astrology;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public int getDepartmentCount() {
            return departmentCount;
        }

        public void setDepartmentCount(int departmentCount) {
            this.departmentCount = departmentCount;
        }

        public int getStaff_active() {
            return staff_active;
        }

        public void setStaff_active(int staff_active) {
            this.staff_active = staff_active;
        }

        public int getStaff_trialPeriod() {
            return staff_trialPeriod;
        }

        public void setStaff_trialPeriod(int staff_trialPeriod) {
            this.staff_trialPeriod = staff_trialPeriod;
        }

        public int getStaff_regular() {
            return staff_regular;
        }

        public void setStaff_regular(int staff_regular) {
            this.staff_regular = staff_regular;
        }

        public List<Integer> getSeniority() {
            return seniority;
        }

        public void setSeniority(List<Integer> seniority) {
            this.seniority = seniority;
        }

        public List<Integer> getEducation() {
            return education;
        }

        public void setEducation(List<Integer> education) {
            this.education = education;
        }

        public List<Integer> getAge() {
            return age;
        }

        public void setAge(List<Integer> age) {
            this.age = age;
        }

        public String getSex_male() {
            return sex_male;
        }

        public void setSex_male(String sex_male) {
            this.sex_male = sex_male;
        }

        public String getSex_woman() {
            return sex_woman;
        }

        public void setSex_woman(String sex_woman) {
            this.sex_woman = sex_woman;
        }

        public int getMarriage_unmarried() {
            return marriage_unmarried;
        }

        public void setMarriage_unmarried(int marriage_unmarried) {
            this.marriage_unmarried = marriage_unmarried;
        }

        public int getMarriage_married() {
            return marriage_married;
        }

        public void setMarriage_married(int marriage_married) {
            this.marriage_married = marriage_married;
        }

        public List<ArealDistributionStaffsBean> getArealDistribution_staffs() {
            return arealDistribution_staffs;
        }

        public void setArealDistribution_staffs(List<ArealDistributionStaffsBean> arealDistribution_staffs) {
            this.arealDistribution_staffs = arealDistribution_staffs;
        }

        public List<PostDistributionStaffsBean> getPostDistribution_staffs() {
            return postDistribution_staffs;
        }

        public void setPostDistribution_staffs(List<PostDistributionStaffsBean> postDistribution_staffs) {
            this.postDistribution_staffs = postDistribution_staffs;
        }

        public List<Integer> getZodiacs() {
            return zodiacs;
        }

        public void setZodiacs(List<Integer> zodiacs) {
            this.zodiacs = zodiacs;
        }

        public List<Integer> getAstrology() {
            return astrology;
        }

        public void setAstrology(List<Integer> astrology) {
            this.astrology = astrology;
        }

        /**
         * One area with its staff count; staffCount is an int and reads 0 if absent.
         */
        public static class ArealDistributionStaffsBean {
            private String areaName;
            private int staffCount;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public int getStaffCount() {
                return staffCount;
            }

            public void setStaffCount(int staffCount) {
                this.staffCount = staffCount;
            }
        }

        /**
         * One organisation unit with its staff count, laid out like the area rows but keyed by
         * organizationName.
         */
        public static class PostDistributionStaffsBean {
            private String organizationName;
            private int staffCount;

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public int getStaffCount() {
                return staffCount;
            }

            public void setStaffCount(int staffCount) {
                this.staffCount = staffCount;
            }
        }
    }
}
