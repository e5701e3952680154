/*
 * Holds a resume evaluation response: status and msg, then an EIData record. EIData carries the
 * evaluation header (type, appraiser, assess time, score count) and a list of EIList items, one
 * per assessed point. All members are plain stored values with no checks or derivation. None of
 * these classes implements Serializable.
 */
package com.solbelio.caifu.chebangyangstore.bean.resume;

import java.util.List;

public class ResumeEvaluationInfoBean {
    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so read it only after checking.
     */
    private EIData data;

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

    public EIData getData() {
        return data;
    }

    public void setData(EIData data) {
        this.data = data;
    }

    /**
     * Static nested, so an EIData can be built and filled without any ResumeEvaluationInfoBean
     * instance.
     */
    public static class EIData {
        private String resumeType;
        private String appraiser;
        private String assessTime;
        /**
         * The scoreCount is an int, while each item's assessScore is a String. Nothing here sums
         * the items or checks that the two agree, so a change to one does not update the other.
         */
        private int scoreCount;
        private List<EIList> list;

        public int getScoreCount() {
            return scoreCount;
        }

        public void setScoreCount(int scoreCount) {
            this.scoreCount = scoreCount;
        }

        public String getResumeType() {
            return resumeType;
        }

        public void setResumeType(String resumeType) {
            this.resumeType = resumeType;
        }

        public String getAppraiser() {
            return appraiser;
        }

        public void setAppraiser(String appraiser) {
            this.appraiser = appraiser;
        }

        public String getAssessTime() {
            return assessTime;
        }

        public void setAssessTime(String assessTime) {
            this.assessTime = assessTime;
        }

        public List<EIList> getList() {
            return list;
        }

        /**
         * Stores the caller's list itself, not a copy, so later edits to that list are visible
         * through getList.
         */
        public void setList(List<EIList> list) {
            this.list = list;
        }

        /**
         * Inner non-static class: an item can only be created through an EIData instance, for
         * example eiData.new EIList().
         */
        public class EIList {
            private String assessId;
            private String assessContent;
            private String assessResult;
            private String assessScore;
            private String assessRemark;

            public String getAssessId() {
                return assessId;
            }

            public void setAssessId(String assessId) {
                this.assessId = assessId;
            }

            public String getAssessContent() {
                return assessContent;
            }

            public void setAssessContent(String assessContent) {
                this.assessContent = assessContent;
            }

            public String getAssessResult() {
                return assessResult;
            }

            public void setAssessResult(String assessResult) {
                this.assessResult = assessResult;
            }

            public String getAssessScore() {
                return assessScore;
            }

            public void setAssessScore(String assessScore) {
                this.assessScore = assessScore;
            }

            public String getAssessRemark() {
                return assessRemark;
            }

            public void setAssessRemark(String assessRemark) {
                this.assessRemark = assessRemark;
            }
        }
    }
}
