/*
 * Lets the user pick attendance staff from an organization tree and hands the picks back to the
 * calling screen. doBusiness sends the token-bearing request, and requestSuccess turns the
 * response into group rows, each holding its staff as sub-items, in the list the adapter shows.
 * Clicks on group or staff rows flip check flags on those objects and keep rulesId and name in
 * step. confirm joins both lists into comma-separated extras and finishes. The adapter's listeners
 * write straight into the activity's fields, so all selection state lives in this one activity
 * instance.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.attendance.StaffOrganizationalStructure;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.liang530.views.recyclerview.swipe.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class AttendanceStaffActivity extends BaseActivity {
    @BindView(R.id.attendance_group_recyl)
    RecyclerView attendanceStaffRecy;
    /**
     * Starts empty and receives only the AttendanceGroup rows added in requestSuccess; the
     * adapter's expand and collapse calls change it in place.
     */
    private List<MultiItemEntity> list;
    private AttendanceStaffAdapter adapter;
    private StaffOrganizationalStructure staffOrganizationalStructure = new StaffOrganizationalStructure();
    /**
     * Selected staff ids, kept in step with name: every check adds one entry to each list, and
     * every uncheck removes the first equal value from each, so both keep the order in which staff
     * were picked.
     */
    private List<String>rulesId=new ArrayList<>();
    private List<String>name=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams(Bundle prams) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_attendance_staff
                ;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);  //将状态栏设置为全透明
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_attendance_staff_lly));
        setToolBarTitle("选择考勤人员");
        attendanceStaffRecy.setLayoutManager(new LinearLayoutManager(this));
        attendanceStaffRecy.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_eeeeee)));
        // Created before the adapter and never replaced, because the adapter keeps this reference;
        // initView has to run before requestSuccess appends to it.
        list = new ArrayList<>();
        adapter = new AttendanceStaffAdapter(list);
        attendanceStaffRecy.setAdapter(adapter);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Only the response whose action contains the request object's getA() value is parsed; any
        // other action goes only to the base class.
        if (action.contains(staffOrganizationalStructure.getA())) {
            // Each top-level chdir entry becomes one group row and each nested chdir entry one
            // staff sub-item. For example, two organizations with 3 and 2 staff give two rows in
            // list, holding 3 and 2 sub-items.
            StaffOrganizationBean organizationBean = gson.fromJson(data, StaffOrganizationBean.class);
            List<StaffOrganizationBean.DataBean.ChdirBeanX> chdir = organizationBean.getData().getChdir();
            for (int i = 0; i < chdir.size(); i++) {
                AttendanceGroup group = new AttendanceGroup(chdir.get(i).getOrganizationName());
                List<StaffOrganizationBean.DataBean.ChdirBeanX.ChdirBean> chdir1 = chdir.get(i).getChdir();
                for (int j = 0; j < chdir1.size(); j++) {
                    StaffOrganizationBean.DataBean.ChdirBeanX.ChdirBean chdirBean=chdir1.get(j);
                    group.addSubItem(new AttendanceStaffs(chdirBean.getStaffId(),chdirBean.getStaffName(),chdirBean.getOrganizationName()));
                }
                list.add(group);
            }
            // One full refresh after all groups are appended; the rows went straight into the
            // shared list, so the adapter is not told of them otherwise.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // The token is read when the request is sent, so it reflects whatever login is stored at
        // that moment.
        staffOrganizationalStructure.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        request("https://app.example/api/index.php?m=App&c=APIHRmanagement", staffOrganizationalStructure);
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Joins the picks in selection order; for example, ids [12, 15] and names [A, B] become
     * "12,15" and "A,B".
     */
    public void confirm(View view) {
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        String rules=String.join(",",rulesId);
        String staffs=String.join(",",name);
        // With nothing picked the join yields an empty string, so no extras and no result code are
        // set and the caller gets the default canceled result; finish runs in both cases.
        if (rules!=null&&!rules.isEmpty()){
            bundle.putString("rulesId",rules);
            bundle.putString("name",staffs);
            intent.putExtras(bundle);
            setResult(10,intent);
        }
        finish();
    }

    /**
     * Two-level adapter: group rows carry a check box and an expand toggle, and staff rows carry a
     * check box. Every click handler edits the model objects and the activity's rulesId and name
     * lists, then redraws.
     */
    private class AttendanceStaffAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        /**
         * Adapter position of the group row bound most recently. Staff-row clicks find their group
         * from its sub-items instead.
         */
        private int group = 0;

        public AttendanceStaffAdapter(List<MultiItemEntity> data) {
            super(data);
            // 0: group rows, 1: staff rows
            addItemType(0, R.layout.item_report_group);
            addItemType(1, R.layout.item_repor_child);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // The view type picks the binding branch: a group row is read as IExpandable and
            // AttendanceGroup, and a staff row as AttendanceStaffs.
            switch (helper.getItemViewType()) {
                case 0:
                    helper.getView(R.id.organizational_tip).setVisibility(View.VISIBLE);
                    if (((IExpandable) item).isExpanded()) {
                        helper.setText(R.id.organizational_tip, "收起");
                    } else {
                        helper.setText(R.id.organizational_tip, "下级");
                    }
                    // The position is read at click time rather than at bind time, because
                    // expanding or collapsing another group moves this row.
                    helper.getView(R.id.organizational_tip).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = helper.getAdapterPosition();
                            if (((IExpandable) item).isExpanded()) {
                                helper.setText(R.id.organizational_tip, "收起");
                                collapse(pos);
                            } else {
                                helper.setText(R.id.organizational_tip, "下级");

                                expand(pos);
                            }
                        }
                    });
                    AttendanceGroup group1 = (AttendanceGroup) item;
                    List subOrganization = group1.getSubItems();
                    helper.setText(R.id.organizational_title, group1.getGroupName());
                    // The title view is itself a CheckBox, so the label and the check state sit on
                    // the same view.
                    CheckBox checkBox = helper.getView(R.id.organizational_title);
                    checkBox.setChecked(group1.isChecked());
                // Checking a group checks every sub-item and skips those already checked, so no id
                // is added twice. Unchecking clears every sub-item and removes its id and name.
                // Example: staff 3 is checked and 4 is not; clicking the group adds only 4, giving
                // [3, 4].
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (((AttendanceGroup) item).isChecked()) {
                            ((AttendanceGroup) item).setChecked(false);
                            for (int i = 0; i < subOrganization.size(); i++) {
                                ((AttendanceStaffs) subOrganization.get(i)).setChecked(false);
                                rulesId.remove(((AttendanceStaffs) subOrganization.get(i)).getStaffId());
                                name.remove(((AttendanceStaffs) subOrganization.get(i)).getStaffName());
                            }
                        } else {
                            ((AttendanceGroup) item).setChecked(true);
                            for (int i = 0; i < subOrganization.size(); i++) {
                                if (((AttendanceStaffs) subOrganization.get(i)).isChecked()) continue;
                                ((AttendanceStaffs) subOrganization.get(i)).setChecked(true);
                                rulesId.add(((AttendanceStaffs) subOrganization.get(i)).getStaffId());
                                name.add(((AttendanceStaffs) subOrganization.get(i)).getStaffName());
                            }
                        }
                        // A full refresh is needed because staff rows of an expanded group sit at
                        // other positions and must show the new state.
                        adapter.notifyDataSetChanged();

                    }
                });

                    group = helper.getAdapterPosition();
                    break;
                case 1:
                    AttendanceStaffs attendanceStaffs = (AttendanceStaffs) item;
                    // The label joins the staff name and organization with a hyphen, for example
                    // "Name-Dept".
                    helper.setText(R.id.organizational_title, attendanceStaffs.getStaffName()+"-"+attendanceStaffs.getOrganizationName());
                    CheckBox checkBox1 = helper.getView(R.id.organizational_title);
                    checkBox1.setChecked(attendanceStaffs.isChecked());
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unchecking a staff also unchecks the group that contains it and
                            // redraws everything. Checking redraws only this row and leaves the
                            // group as it was.
                            if (((AttendanceStaffs) item).isChecked()) {
                                ((AttendanceStaffs) item).setChecked(false);
                                // Each AttendanceGroup in list whose sub-items contain this
                                // object, compared with equals, is unchecked.
                                for (MultiItemEntity entity : list) {
                                    if (entity instanceof AttendanceGroup && ((AttendanceGroup) entity).getSubItems().contains(item)) {
                                        ((AttendanceGroup) entity).setChecked(false);
                                    }
                                }
                                // Removed from both lists so the joined id and name strings in
                                // confirm still line up.
                                rulesId.remove(((AttendanceStaffs) item).getStaffId());
                                name.remove(((AttendanceStaffs) item).getStaffName());
                                adapter.notifyDataSetChanged();
                            } else {
                                rulesId.add(((AttendanceStaffs) item).getStaffId());
                                name.add(((AttendanceStaffs) item).getStaffName());
                                ((AttendanceStaffs) item).setChecked(true);
                                adapter.notifyItemChanged(helper.getAdapterPosition());
                            }
                        }
                    });
                    break;
            }
        }
    }
}
