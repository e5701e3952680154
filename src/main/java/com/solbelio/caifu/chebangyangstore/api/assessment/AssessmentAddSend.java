/*
 * Request parameters posted when one employee performance assessment item is submitted. They give
 * the assessed role, the item and its parent project, the score, the scoring method and several
 * layout heights, all held as String. Each field has a plain getter and setter with no checks, so
 * values reach the request exactly as set. getA is not overridden, so the action name comes from
 * AbstractParam.
 */
package com.solbelio.caifu.chebangyangstore.api.assessment;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * 员工绩效提交
 * 绩效提交接口
 * a:assessmentAddEnd
 * tokenId:String	凭证
 * examineType:String	考核评分方式
				0：无考核标准,扣分类型
				1：无考核标准，打分类型
				2：有考核说明，打分类型
				3：扣分类型
 * cellHeight:String	孙view高度
 * examineCriteriaHeight:	String	'*'左侧所有考核项目，当前考核项考核标准view高度
 * examineScore:	String	分数
 * isShow:	String	标记分数比例是否需要改变颜色（1：显示；0：不显示）
 * itemId:	String	数据项ID
 * itemName:	String	分绩效考核数据项名称
 * itemNameHeight:	String	'*'左侧当前
 * itemType:	String	评分标准（打分/扣分）
 * parentId:String	绩效考核项目ID
 * roleId:String	选中角色ID
 * roleName:String	选中角色名称（本次考核对象）
 */
@RequestType(type = HttpMethod.POST)
public class AssessmentAddSend extends AbstractParam {

    private String tokenId;
    /**
     * Per the class notes, 0 is deduction with no criteria, 1 is scoring with no criteria, 2 is
     * scoring with criteria notes, and 3 is deduction; nothing here enforces this range.
     */
    private String examineType;
    /**
     * The view height is kept as text; no number is parsed in this class.
     */
    private String cellHeight;
    /**
     * The height of the criteria view for the current item, held as a string.
     */
    private String examineCriteriaHeight;
    /**
     * Kept as text with no numeric parsing or range check, so formatting is up to the caller.
     */
    private String examineScore;
    /**
     * 1 marks the score ratio to be shown in a changed colour, and 0 leaves it unmarked.
     */
    private String isShow;
    /**
     * Identifies the data item being scored; it belongs under parentId.
     */
    private String itemId;
    private String itemName;
    private String itemNameHeight;
    /**
     * Tells whether this item is scored up (scoring) or down (deduction).
     */
    private String itemType;
    /**
     * The ID of the assessment project that itemId belongs to.
     */
    private String parentId;
    /**
     * The criteria text for the item; it is not listed in the class notes.
     */
    private String examineCriteria;
    /**
     * roleId and roleName describe the same selected role but are set separately, so callers must
     * keep them consistent.
     */
    private String roleId;
    private String roleName;

    public String getExamineCriteria() {
        return examineCriteria;
    }

    public void setExamineCriteria(String examineCriteria) {
        this.examineCriteria = examineCriteria;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public String getCellHeight() {
        return cellHeight;
    }

    public void setCellHeight(String cellHeight) {
        this.cellHeight = cellHeight;
    }

    public String getExamineCriteriaHeight() {
        return examineCriteriaHeight;
    }

    public void setExamineCriteriaHeight(String examineCriteriaHeight) {
        this.examineCriteriaHeight = examineCriteriaHeight;
    }

    public String getExamineScore() {
        return examineScore;
    }

    public void setExamineScore(String examineScore) {
        this.examineScore = examineScore;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemNameHeight() {
        return itemNameHeight;
    }

    public void setItemNameHeight(String itemNameHeight) {
        this.itemNameHeight = itemNameHeight;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
