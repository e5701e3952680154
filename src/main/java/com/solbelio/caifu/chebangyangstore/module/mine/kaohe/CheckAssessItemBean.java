/*
 * Flattened row for the assessment list. CheckAssessActivity creates one row per target, copies
 * the target's fields into it, and copies the parent item's fields only onto chosen rows. The item
 * name and item scores are filled only on an item's first row and the evaluator only on its last.
 * The adapter treats a null itemName or evaluatorName as the signal to hide the item header or the
 * evaluator label.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

public class CheckAssessItemBean {
    /**
     * Non-null only on an item's first row; the adapter also uses it as the show-header flag.
     */
    private String itemName;
    private String evaluatorName;
    private String itemName_totalScore;
    private String itemName_actualScore;
    private String examineTarget;
    private String examineCriteria;
    private String examineScore;
    private String actualScore;
    private String remark;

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
