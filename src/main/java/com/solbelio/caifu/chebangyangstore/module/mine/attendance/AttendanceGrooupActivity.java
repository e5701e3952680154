/*
 * Lets the user pick one or more attendance groups. It requests the organisation structure from
 * the HR endpoint with the stored token, appends the returned groups to list, and shows them with
 * check boxes. Tapping a row flips that group's checked flag. confirm gathers the checked ids and
 * names as comma-separated strings and returns them with result code 10, or finishes with no
 * result when nothing is checked. setListener uses the adapter built in initView, so initView must
 * run first.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.attendance.StaffOrganizationalStructure;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AttendanceGrooupActivity extends BaseActivity {


    RecyclerView attendanceGroupRecy;

    private AttendanceGroupAdapter adapter;
    private StaffOrganizationalStructure staffOrganizationalStructure = new StaffOrganizationalStructure();
    /**
     * The adapter holds this same list, so additions and checked-flag changes here are what it
     * renders.
     */
    private List<StaffOrganizationBean.DataBean.ChdirBeanX> list;//收集选择考勤组的list

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_attendance_grooup;
    }

    @Override
    public void initParams(Bundle prams) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_attendance_group_lly));
        setToolBarTitle("选择考勤组");

        attendanceGroupRecy.setLayoutManager(new LinearLayoutManager(this));//布局管理器

        list = new ArrayList<>();

        // Created here rather than in setListener, because setListener uses it right away.
        adapter = new AttendanceGroupAdapter(R.layout.item_report_group, list);
        attendanceGroupRecy.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the selection flag stored on the bean itself, so the choice survives the
                // row being recycled.
                if (list.get(position).isChecked()) {
                    list.get(position).setChecked(false);
                } else {
                    list.get(position).setChecked(true);
                }
                // Only the tapped row is rebound, which redraws its check box from the flag.
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // The request is authenticated with the token saved in shared preferences; it must be set
        // before request is called.
        staffOrganizationalStructure.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        request("https://www.api.example/app/index.php?m=App&c=APIHRmanagement", staffOrganizationalStructure);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);

        // Only responses whose action contains this request's getA() are parsed.
        if (action.contains(staffOrganizationalStructure.getA())) {

            StaffOrganizationBean staffOrganizationBean = gson.fromJson(data, StaffOrganizationBean.class);
            // Results are appended, so a second successful response would list the same groups
            // twice.
            list.addAll(staffOrganizationBean.getData().getChdir());
            adapter.notifyDataSetChanged();
        }
    }

    //考勤组的适配器
    private class AttendanceGroupAdapter extends BaseQuickAdapter<StaffOrganizationBean.DataBean.ChdirBeanX, BaseViewHolder> {

        public AttendanceGroupAdapter(int layoutResId, List<StaffOrganizationBean.DataBean.ChdirBeanX> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StaffOrganizationBean.DataBean.ChdirBeanX item) {
            // organizational_title is both the label and the CheckBox: setText gives the box its
            // text, and the same view is cast to CheckBox below.
            helper.setText(R.id.organizational_title, item.getOrganizationName());
            // Both branches set the state explicitly so a recycled row never keeps the previous
            // item's tick.
            if (item.isChecked()) {
                CheckBox checkBox = helper.getView(R.id.organizational_title);
                checkBox.setChecked(true);
            } else {
                CheckBox checkBox = helper.getView(R.id.organizational_title);
                checkBox.setChecked(false);
            }
        }
    }


    //确定选中的考勤组
    public void confirm(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        List<String> groupIds = new ArrayList<>();
        List<String> groupNames = new ArrayList<>();
        // Ids and names are collected in the same pass, so position n in each list refers to the
        // same group.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                groupIds.add(list.get(i).getOrganizationId());
                groupNames.add(list.get(i).getOrganizationName());
            }
        }
        // String.join yields "" for no selection and "3,7" for ids "3" and "7".
        String idsText = String.join(",", groupIds);
        String namesText = String.join(",", groupNames);
        // With nothing selected no result is set, so the caller receives the default cancelled
        // result.
        if (idsText != null && !idsText.isEmpty()) {
            bundle.putString("rulesId", idsText);
            bundle.putString("name", namesText);
            intent.putExtras(bundle);
            // Result code 10 with the "rulesId" and "name" keys is what the calling screen must
            // check for.
            setResult(10, intent);
        }
        finish();
    }
}
