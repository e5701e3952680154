/*
 * Holds one page of the staff assessment list as plain data: the outer object wraps data, which
 * wraps root, a list with one entry per employee. None of the classes has logic; each getter
 * returns its field as stored and each setter replaces it. A level that was never set is null, so
 * a caller must check data, then root, then each entry before reading any further.
 */
package com.solbelio.caifu.chebangyangstore.bean.assessment;

import java.util.List;

/**
 * 职员考核列表的一页（APIHRmanagement/staffAssessmentManagementList）。
 */
public class AssessmentStaffBean {

    private AssessmentStaffData data;

    public AssessmentStaffData getData() {
        return data;
    }

    public void setData(AssessmentStaffData data) {
        this.data = data;
    }

    /**
     * Middle level of the page. Its only content is the root list, which may be null or empty when
     * the page has no staff.
     */
    public static class AssessmentStaffData {

        private List<AssessmentStaffRoot> root;

        public List<AssessmentStaffRoot> getRoot() {
            return root;
        }

        public void setRoot(List<AssessmentStaffRoot> root) {
            this.root = root;
        }

        /**
         * 一名员工。isOfficial "0" 试用中、"1" 已转正；workStatus "1" 在职、"0" 离职。
         */
        public static class AssessmentStaffRoot {

            /**
             * Every field is text, including the two status codes, so checks on them compare
             * strings such as "1". A null matches no code.
             */
            private String staffId;
            private String staffName;
            private String isOfficial;
            private String workStatus;
            private String organizationName;
            private String areaName;

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getIsOfficial() {
                return isOfficial;
            }

            public void setIsOfficial(String isOfficial) {
                this.isOfficial = isOfficial;
            }

            public String getWorkStatus() {
                return workStatus;
            }

            public void setWorkStatus(String workStatus) {
                this.workStatus = workStatus;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }
        }
    }
}
