/*
 * Holds the parsed JSON answer to the staff assessment record request. CheckAssessActivity fills
 * it with gson.fromJson and reads data.examinePeriod and data.examineRecord. The nesting follows
 * the JSON: the response wraps one DataBean, which holds a list of assessment items, and each item
 * holds a list of targets. Gson matches fields to JSON keys by name, so renaming a field,
 * including the underscored score names, stops it from being filled. A missing key leaves its
 * field null or 0.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import java.util.List;

public class CheckAssessBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload for one staff member and one period. The overall assessment scores are ints, while
     * the per-item and per-target scores below are strings, so those are displayed exactly as sent
     * and never summed.
     */
    public static class DataBean {

        private int staffId;
        private String staffName;
        private String organizationName;
        private String areaName;
        /**
         * The activity writes this value back into its period label after each successful
         * response.
         */
        private String examinePeriod;
        private String examineTime;
        private int assessment_totalScore;
        private int assessment_actualScore;
        /**
         * Assessment items in response order; the activity turns them into rows in this same
         * order.
         */
        private List<ExamineRecordBean> examineRecord;

        public int getStaffId() {
            return staffId;
        }

        public void setStaffId(int staffId) {
            this.staffId = staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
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

        public String getExaminePeriod() {
            return examinePeriod;
        }

        public void setExaminePeriod(String examinePeriod) {
            this.examinePeriod = examinePeriod;
        }

        public String getExamineTime() {
            return examineTime;
        }

        public void setExamineTime(String examineTime) {
            this.examineTime = examineTime;
        }

        public int getAssessment_totalScore() {
            return assessment_totalScore;
        }

        public void setAssessment_totalScore(int assessment_totalScore) {
            this.assessment_totalScore = assessment_totalScore;
        }

        public int getAssessment_actualScore() {
            return assessment_actualScore;
        }

        public void setAssessment_actualScore(int assessment_actualScore) {
            this.assessment_actualScore = assessment_actualScore;
        }

        public List<ExamineRecordBean> getExamineRecord() {
            return examineRecord;
        }

        public void setExamineRecord(List<ExamineRecordBean> examineRecord) {
            this.examineRecord = examineRecord;
        }

        /**
         * One assessment item with its name, its possible and earned score, the evaluator, and the
         * targets it was scored on. The activity shows the item fields once, above the item's
         * first target, and the evaluator once, under its last target.
         */
        public static class ExamineRecordBean {

            private String itemName;
            private String itemName_totalScore;
            private String itemName_actualScore;
            private String evaluatorName;
            /**
             * The activity iterates this list by index. An empty list yields no rows for the item,
             * so its name and evaluator are not shown at all.
             */
            private List<ExamineTargetListBean> examineTargetList;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getEvaluatorName() {
                return evaluatorName;
            }

            public void setEvaluatorName(String evaluatorName) {
                this.evaluatorName = evaluatorName;
            }

            public String getItemName_totalScore() {
                return itemName_totalScore;
            }

            public void setItemName_totalScore(String itemName_totalScore) {
                this.itemName_totalScore = itemName_totalScore;
            }

            public String getItemName_actualScore() {
                return itemName_actualScore;
            }

            public void setItemName_actualScore(String itemName_actualScore) {
                this.itemName_actualScore = itemName_actualScore;
            }

            public List<ExamineTargetListBean> getExamineTargetList() {
                return examineTargetList;
            }

            public void setExamineTargetList(List<ExamineTargetListBean> examineTargetList) {
                this.examineTargetList = examineTargetList;
            }

            /**
             * One scored target within an item; each one becomes a single list row. Scores are
             * strings, so a value such as "8.5" is displayed exactly as received.
             */
            public static class ExamineTargetListBean {

                private String examineId;
                private String examineTarget;
                private String examineCriteria;
                private String examineScore;
                private String actualScore;
                private String remark;

                public String getExamineId() {
                    return examineId;
                }

                public void setExamineId(String examineId) {
                    this.examineId = examineId;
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

                public String getActualScore() {
                    return actualScore;
                }

                public void setActualScore(String actualScore) {
                    this.actualScore = actualScore;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }
        }
    }
}
