/*
 * Shows staff grouped by organization in an expandable list, lets the user pick staff, and returns
 * the chosen ids and names to the caller. initParams fills the select map from comma-joined
 * extras, doBusiness then requests the organization structure, and requestSuccess rebuilds the
 * list, pre-checking staff already in select. Row clicks in the adapter flip check flags on the
 * list items and add or remove the matching entries in select, which is the only source for the
 * result. onViewClicked, wired to the submit button, joins select back into two comma-separated
 * strings and finishes.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.attendance.AttendanceRYBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.liang530.views.recyclerview.swipe.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ActAttendanceGroupList extends BaseActivity {

    LinearLayout actAttendanceGroupListLly;
    RecyclerView rvAttendanceGroupList;
    TextView btnSubmit;
    private AttendanceGroupAdapter adapter;
    private List<MultiItemEntity> list;
    private HashMap<String, AttendanceRYBean.AttendanceRYData.AttendanceRYChdir.AttendanceRYChild> selectMap = new HashMap<>();
    /**
     * Selected staff, keyed by staff id with the staff name as value; being a HashMap, it holds
     * each id once and does not iterate in insertion order.
     */
    private HashMap<String, String> select = new HashMap<>();

    @Override
    public void initParams(Bundle parms) {
        // Without extras, select starts empty.
        if (parms != null) {
            String staffNames = parms.getString("staffNames");
            String staffIds = parms.getString("staffIds");
            // When no ids are passed, the names are ignored as well.
            if (Utils.isStringEmpty(staffIds)) {
                return;
            }
            // Names are split with limit -1, so empty trailing entries are kept, while ids use the
            // default split; each id at index i is paired with the name at index i, so staffNames
            // needs at least as many entries as staffIds. Example: ids "3,7" and names "x,y" give
            // {3=x, 7=y}.
            String[] staffName = staffNames.split(",", -1);
            String[] staffId = staffIds.split(",");
            for (int i = 0; i < staffId.length; i++) {
                select.put(staffId[i], staffName[i]);
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_attendance_group_list;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_attendance_group_list_lly));
        setToolBarTitle("选择考勤组");
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAttendanceGroupList.setLayoutManager(manager);
        rvAttendanceGroupList.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_eeeeee)));
        // The adapter keeps this same list instance, so requestSuccess clears and refills it in
        // place rather than replacing it.
        adapter = new AttendanceGroupAdapter(list);
        rvAttendanceGroupList.setAdapter(adapter);
    }


    @Override
    public void setListener() {

    }

    private void getList() {
        CommonGet get = new CommonGet();
        // The stored token is the only parameter sent.
        get.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.service.example/api/index.php/app/APIHRmanagement/getStaffOrganizationalStructure?", get);
    }

    @Override
    public void doBusiness(Context mContext) {
        getList();
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Parsed with the inherited gson; if data is null, the previous list stays and no refresh
        // happens.
        AttendanceRYBean attendanceRYBean = gson.fromJson(data, AttendanceRYBean.class);
        if (attendanceRYBean.getData() != null) {
            // The list is rebuilt from scratch, so the expansion and group check state of earlier
            // rows are lost; staff check state is recovered from select.
            list.clear();
            List<AttendanceRYBean.AttendanceRYData.AttendanceRYChdir> chdir =
                    attendanceRYBean.getData().getChdir();
            for (int i = 0; i < chdir.size(); i++) {

                // Groups always start unchecked, even when every staff member under them is in
                // select.
                AttendanceGroup group = new AttendanceGroup(chdir.get(i).getOrganizationName(), false, chdir.get(i).getOrganizationId());
                List<AttendanceRYBean.AttendanceRYData.AttendanceRYChdir.AttendanceRYChild> chdir1 = chdir.get(i).getChdir();
                for (int j = 0; j < chdir1.size(); j++) {
                    AttendanceRYBean.AttendanceRYData.AttendanceRYChdir.AttendanceRYChild attendanceRYChild = chdir1.get(j);
                    AttendanceStaffs staffs = new AttendanceStaffs(attendanceRYChild.getStaffId(), attendanceRYChild.getStaffName(), attendanceRYChild.getOrganizationName());
                    // Staff already in select, whether passed in through initParams or clicked
                    // before this response, are pre-checked by id.
                    if (select.containsKey(staffs.getStaffId())) {
                        staffs.setChecked(true);
                    }
                    group.addSubItem(staffs);
                }
                // Only groups go into list; their staff rows appear when the adapter expands a
                // group.
                list.add(group);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    public void onViewClicked() {
        //  select staff names and id
        if (select.size() == 0) {
            // Submitting with nothing selected shows a prompt and keeps the screen open.
            showToast("请选择员工");
            return;
        }
        Set<String> ids = select.keySet();
        // names follow the order of the ids so both lists stay paired by index
        List<String> names = new ArrayList<>();
        Iterator iterable = select.keySet().iterator();
        while (iterable.hasNext()) {
            names.add(select.get(iterable.next()));
        }
        // Example: select {3=x, 7=y} gives staffIds "3,7" and staffNames "x,y" in matching order,
        // the same format initParams reads back.
        String staffId = String.join(",", ids);
        String staffName = String.join(",", names);
        Intent intent = new Intent();
        intent.putExtra("staffNames", staffName);
        intent.putExtra("staffIds", staffId);
        // The caller has to check for result code 112 to read the two extras.
        setResult(112, intent);
        finish();
    }

    /**
     * Item type 0 is a group row and type 1 a staff row; convert casts by type, so AttendanceGroup
     * must report type 0 and AttendanceStaffs type 1.
     */
    private class AttendanceGroupAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public AttendanceGroupAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(0, R.layout.item_attendance_ry);
            addItemType(1, R.layout.item_attendance_ry_child);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // Listeners are set again on every bind because rows are recycled; each one captures
            // the item bound at that moment.
            switch (helper.getItemViewType()) {
                case 0:
                    if (((IExpandable) item).isExpanded()) {
                        helper.setText(R.id.txt_switch, "收起");
                    } else {
                        helper.setText(R.id.txt_switch, "下级");
                    }
                    helper.getView(R.id.txt_switch)
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The position is read at click time, because expanding or
                                    // collapsing other groups shifts rows after binding.
                                    int pos = helper.getAdapterPosition();
                                    if (((IExpandable) item).isExpanded()) {
                                        helper.setText(R.id.txt_switch, "收起");
                                        collapse(pos);
                                    } else {
                                        helper.setText(R.id.txt_switch, "下级");
                                        expand(pos);
                                    }
                                }
                            });
                    CheckBox cb_switch = helper.getView(R.id.cb_switch);
                    cb_switch.setChecked(((AttendanceGroup) item).isChecked());
                    helper.setText(R.id.txt_name, ((AttendanceGroup) item).getGroupName());

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A group click flips the group's flag and forces every staff member
                            // under it to the same state, adding or removing each one in select
                            // whatever its previous state was.
                            boolean childChecked = ((AttendanceGroup) item).isChecked();
                            ((AttendanceGroup) item).setChecked(!childChecked);
                            List<AttendanceStaffs> subItems = ((AttendanceGroup) item).getSubItems();
                            if (subItems != null) {
                                for (int i = 0; i < subItems.size(); i++) {
                                    subItems.get(i).setChecked(((AttendanceGroup) item).isChecked());
                                    if (subItems.get(i).isChecked()) {
                                        select.put(subItems.get(i).getStaffId(), subItems.get(i).getStaffName());
                                    } else {
                                        select.remove(subItems.get(i).getStaffId());
                                    }
                                }
                            }
                            // A full refresh rebinds every visible row, so the checkboxes match
                            // the new model state.
                            adapter.notifyDataSetChanged();
                        }
                    });
                    break;
                case 1:
                    AttendanceStaffs staffs = (AttendanceStaffs) item;
                    helper.setText(R.id.txt_name, staffs.getStaffName());
                    CheckBox cb_switch1 = helper.getView(R.id.cb_switch);
                    cb_switch1.setChecked(staffs.isChecked());
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A staff click toggles only that staff member and its select entry;
                            // the parent group's flag stays as it was.
                            boolean childChecked = ((AttendanceStaffs) item).isChecked();
                            ((AttendanceStaffs) item).setChecked(!childChecked);
                            if (((AttendanceStaffs) item).isChecked()) {
                                select.put(((AttendanceStaffs) item).getStaffId(), ((AttendanceStaffs) item).getStaffName());
                            } else {
                                select.remove(((AttendanceStaffs) item).getStaffId());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });

                    break;
            }
        }
    }
}
