package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * 考勤组（或组织）：组织树的第一级（视图类型 0），展开后显示其下的 AttendanceStaffs。
 * checked 只是列表里的勾选状态，不来自接口。
 */
public class AttendanceGroup extends AbstractExpandableItem<AttendanceStaffs> implements MultiItemEntity {

    private String groupName;
    private boolean checked;
    /**
     * Only the organization picker passes the id; the team statistics and staff pickers build
     * groups by name alone, so it stays null there.
     */
    private String organizationId;

    public AttendanceGroup(String groupName) {
        this(groupName, false, null);
    }

    public AttendanceGroup(String groupName, boolean checked, String organizationId) {
        this.groupName = groupName;
        this.checked = checked;
        this.organizationId = organizationId;
        // Starts empty rather than null, so a group without staff answers getSubItems().size()
        // with 0 when it is ticked.
        mSubItems = new ArrayList<>();
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * The tree adapters register view type 0 for group rows.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
