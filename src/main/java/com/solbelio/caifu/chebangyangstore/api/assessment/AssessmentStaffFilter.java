/*
 * UI state for one filter option, with a display name, its ordinal and a selection flag; it does
 * not extend AbstractParam.
 */
package com.solbelio.caifu.chebangyangstore.api.assessment;

/**
 * 职员考核列表上方的筛选项（全部 / 在职中 / 已离职 / 试用中 / 已转正）。
 * selectId 为筛选项的序号，checked 为是否选中；只在界面上使用，不作为请求参数发送。
 */
public class AssessmentStaffFilter {

    private String name;
    private int selectId;
    /**
     * checked defaults to false, and nothing here clears the other options, so whoever toggles it
     * must keep single selection.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
