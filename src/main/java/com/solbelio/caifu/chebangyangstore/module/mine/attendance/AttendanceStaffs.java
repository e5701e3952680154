/*
 * Holds one staff member as a leaf row in the two-level attendance tree. The id, name and
 * organisation name are fixed at construction, and only the tick state can change. A multi-type
 * adapter uses getItemType to choose the staff row layout over the group one.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 考勤人员：组织树的第二级（视图类型 1），挂在某个 AttendanceGroup 之下。
 * checked 只是列表里的勾选状态，不来自接口。
 */
public class AttendanceStaffs implements MultiItemEntity {

    private String staffId;
    private String staffName;
    private String organizationName;
    /**
     * Defaults to false, so every new staff row starts unticked.
     */
    private boolean checked;

    public AttendanceStaffs(String staffId, String staffName, String organizationName) {
        this.staffId = staffId;
        this.staffName = staffName;
        this.organizationName = organizationName;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The tree adapters register view type 1 for staff rows.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
