/*
 * Holds one assessment form in three levels. The data object names the person assessed, the area,
 * the organization and the evaluator, and it carries a list of items. Each item has a name and a
 * list of targets, and each target has an id, target text, criteria and a score, all Strings. None
 * of the classes is Serializable, so the form cannot be passed through a Bundle as it stands.
 */
package com.solbelio.caifu.chebangyangstore.bean.assessment;

import java.util.List;

/**
 * 员工待考核内容（APIHRmanagement/getStaffExaminedContent）：被考核人、考核员，
 * 以及各考核项目（examineItem）和其下的考核指标（target）。
 */
public class AssessmentBean {

    private AssessmentData data;

    public AssessmentData getData() {
        return data;
    }

    public void setData(AssessmentData data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an AssessmentBean, and each level is set
     * separately.
     */
    public static class AssessmentData {

        private String staffName;
        private String areaName;
        private String organizationName;
        private String evaluatorName;
        /**
         * Null until setExamineItem is called, and each item's own target list may also be null,
         * so walk both levels with null checks.
         */
        private List<AssessmentEI> examineItem;

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getEvaluatorName() {
            return evaluatorName;
        }

        public void setEvaluatorName(String evaluatorName) {
            this.evaluatorName = evaluatorName;
        }

        public List<AssessmentEI> getExamineItem() {
            return examineItem;
        }

        public void setExamineItem(List<AssessmentEI> examineItem) {
            this.examineItem = examineItem;
        }

        /**
         * 一个考核项目。target 为 null 时该项目不显示、不提交。
         */
        public static class AssessmentEI {

            private String itemName;
            /**
             * Defaults to null, and size() or a for-each on a null list throws
             * NullPointerException, so test it first.
             */
            private List<AssessmentTarget> target;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public List<AssessmentTarget> getTarget() {
                return target;
            }

            public void setTarget(List<AssessmentTarget> target) {
                this.target = target;
            }

            /**
             * 一个考核指标：itemId 唯一标识该指标，examineScore 为满分。
             */
            public static class AssessmentTarget {

                /**
                 * Id for this target. As a String it must be compared with equals, not ==.
                 */
                private String itemId;
                private String examineTarget;
                private String examineCriteria;
                /**
                 * The score is text: "10" must be parsed before it can serve as an upper bound,
                 * and compared as text it sorts before "9".
                 */
                private String examineScore;

                public String getItemId() {
                    return itemId;
                }

                public void setItemId(String itemId) {
                    this.itemId = itemId;
                }

                public String getExamineTarget() {
                    return examineTarget;
                }

                public void setExamineTarget(String examineTarget) {
                    this.examineTarget = examineTarget;
                }

                public String getExamineCriteria() {
                    return examineCriteria;
                }

                public void setExamineCriteria(String examineCriteria) {
                    this.examineCriteria = examineCriteria;
                }

                public String getExamineScore() {
                    return examineScore;
                }

                public void setExamineScore(String examineScore) {
                    this.examineScore = examineScore;
                }
            }
        }
    }
}
