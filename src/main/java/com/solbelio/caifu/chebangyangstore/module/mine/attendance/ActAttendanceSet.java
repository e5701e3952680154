/*
 * Lists attendance groups and lets the user open, add, enable or disable, and delete them.
 * loadGroup fetches the list on start, on pull-to-refresh, and when a started child activity
 * returns request code 1 with result code 1. Every success response goes to requestSuccess: if it
 * has list data, the adapter is rebuilt; otherwise it is treated as the reply to a toggle or
 * delete, whose message is shown before edit mode is flipped and the list reloaded. Edit mode
 * lives in isEdit and is copied into the adapter. It decides whether tapping a row opens
 * ActAttendanceGroupAdd, or whether the switch and delete controls act through confirmation
 * dialogs. Marker strings in the stored user info decide which toolbar and button controls appear.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.api.attendance.AttendanceDelete;
import com.solbelio.caifu.chebangyangstore.api.attendance.AttendanceVisible;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.attendance.AttendanceBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class ActAttendanceSet extends BaseActivity {


    TextView toolbarFirst;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actAttendanceGroupLly;
    RecyclerView rvAttendanceGroup;
    SmartRefreshLayout attendanceGroupSrfl;
    TextView btnSubmit;
    /**
     * The activity's edit-mode flag; the adapter keeps its own copy, which must be updated through
     * setEdit whenever this one changes.
     */
    private boolean isEdit = false;
    /**
     * Stays null until the first list response arrives, which is why editItem does nothing before
     * then.
     */
    private AttendanceAdapter attendanceAdapter;


    @Override
    public int bindLayout() {
        return R.layout.activity_attendance_group;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_attendance_group_lly));

        setToolBarTitle("考勤组");

        String userInfo = SharedPreferencesUtils.getUserInfo(getApplicationContext());

        // The edit/save subtitle is shown only when the stored user info contains "kqdk_06";
        // without it, onViewClicked can never be reached through the subtitle, so edit mode cannot
        // be entered.
        if (userInfo.contains("kqdk_06")) {
            getSubTitle().setVisibility(View.VISIBLE);
            toolbarSubtitle.setVisibility(View.VISIBLE);
            toolbarSubtitle.setText("编辑");
        }

        // The add button needs "kqdk_05". The same marker also controls the delete buttons in the
        // adapter and whether editItem shows the button again when edit mode ends.
        if (!userInfo.contains("kqdk_05")) {
            btnSubmit.setVisibility(View.GONE);
        }


    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void setListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAttendanceGroup.setLayoutManager(linearLayoutManager);
        attendanceGroupSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadGroup();
            }
        });
        // Load-more is turned off because the whole list comes back in one request; that is why
        // onLoadmore is left empty.
        attendanceGroupSrfl.setEnableLoadmore(false);
    }

    /**
     * Each call builds a new CommonGet carrying the current token. The reply comes back through
     * requestSuccess, requestFailed or getEmptyData.
     */
    private void loadGroup() {
        CommonGet commonGet = new CommonGet();
        commonGet.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store-backend.example/APP/index.php/app/APIHRmanagement/getAttendanceGroupList?", commonGet);
    }

    @Override
    public void doBusiness(Context mContext) {
        loadGroup();
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * The question is chosen from the group's current state: "1" asks whether to disable it, and
     * any other value asks whether to enable it.
     */
    private void visibleItemDialog(final AttendanceBean.AttendanceData attendanceData) {
        String message;
        if (attendanceData.getIsEnableRules().equals("1")) {
            message = "是否停用考勤规则";
        } else {
            message = "是否启用考勤规则";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                visibleItem(attendanceData);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // On cancel, the rows are rebound so the Switch, which may already have flipped
                // when tapped, goes back to the state stored in the item.
                attendanceAdapter.notifyDataSetChanged();
            }
        });
        builder.create().show();
    }

    private void visibleItem(AttendanceBean.AttendanceData attendanceData) {
        AttendanceVisible attendanceVisible = new AttendanceVisible();
        attendanceVisible.setRulesId(attendanceData.getRulesId());
        // The requested state is the opposite of the current one: "1" becomes "0", and any other
        // value becomes "1".
        attendanceVisible.setIsEnableRules(attendanceData.getIsEnableRules().equals("1") ? "0" : "1");
        attendanceVisible.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store-backend.example/APP/index.php/app/APIHRmanagement/setIsEnableRules?", attendanceVisible);

    }


    /**
     * Cancelling needs no refresh here, because nothing on screen changed before the confirmation.
     */
    private void deleteItemDialog(final AttendanceBean.AttendanceData attendanceData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否删除考勤组");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteItem(attendanceData);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Sends the group's rulesId with the token. The reply has no list data, so requestSuccess
     * shows its message and reloads the list.
     */
    private void deleteItem(AttendanceBean.AttendanceData attendanceData) {
        AttendanceDelete delete = new AttendanceDelete();
        delete.setRulesId(attendanceData.getRulesId());
        delete.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store-backend.example/APP/index.php/app/APIHRmanagement/delAttendanceRules?", delete);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // The refresh indicator is stopped for any successful response, whichever request produced
        // it.
        if (attendanceGroupSrfl.isRefreshing()) {
            attendanceGroupSrfl.finishRefresh();
        }
        // Every success response is first parsed as an AttendanceBean. Non-null data marks it as a
        // list; null data sends it to the message branch below.
        AttendanceBean bean = gson.fromJson(data, AttendanceBean.class);
        if (bean.getData() != null) {
            // A new adapter is built for every list response, and its edit flag follows the activity's.
            attendanceAdapter = new AttendanceAdapter(R.layout.item_attendance, bean.getData());
            attendanceAdapter.setEdit(isEdit);
            rvAttendanceGroup.setAdapter(attendanceAdapter);
            attendanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // In edit mode, tapping a row does nothing, so the only actions are the switch
                    // and delete controls.
                    if (isEdit) {
                        return;
                    }
                    AttendanceBean.AttendanceData attendanceData = attendanceAdapter.getData().get(position);
                    Intent intent = new Intent(view.getContext(), ActAttendanceGroupAdd.class);
                    Bundle bundle = new Bundle();
                    // The tapped group is passed under the key "attendanceData". Request code 1
                    // lets onActivityResult reload the list afterwards.
                    bundle.putSerializable("attendanceData", attendanceData);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }
            });

            attendanceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Clicks on the switch and delete views reach this listener because convert
                    // registers them with addOnClickListener; they act only in edit mode.
                    AttendanceBean.AttendanceData attendanceData = attendanceAdapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.cb_switch:
                            if (isEdit) {
                                visibleItemDialog(attendanceData);
                            }
                            break;
                        case R.id.btn_delete:
                            if (isEdit) {
                                deleteItemDialog(attendanceData);
                            }
                            break;
                    }
                }
            });
        } else {
            // This branch handles replies to toggle and delete. editItem flips edit mode, which
            // turns it off after those actions because they are only offered in edit mode;
            // loadGroup then fetches the updated list.
            CommonBean msgBean = gson.fromJson(data, CommonBean.class);
            if (msgBean != null) {
                showToast(msgBean.getMsg());
                editItem();
                loadGroup();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when both the request code and the result code are 1; any other
        // result leaves the current list as it is.
        if (requestCode == 1 && resultCode == 1) {
            loadGroup();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // A failed request must also stop both indicators, or a pull-to-refresh spinner would keep
        // running.
        if (attendanceGroupSrfl.isRefreshing()) {
            attendanceGroupSrfl.finishRefresh();
        }
        attendanceGroupSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        // An empty response ends the indicators the same way as a failed one, and leaves the
        // existing list in place.
        if (attendanceGroupSrfl.isRefreshing()) {
            attendanceGroupSrfl.finishRefresh();
        }
        attendanceGroupSrfl.finishLoadmore();
    }

    /**
     * An inner class, so convert can reach the activity's getApplicationContext. Its isEdit field
     * belongs to the adapter and is separate from the activity's flag.
     */
    public class AttendanceAdapter extends BaseQuickAdapter<AttendanceBean.AttendanceData, BaseViewHolder> {
        private boolean isEdit;

        public AttendanceAdapter(int layoutResId, List<AttendanceBean.AttendanceData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final AttendanceBean.AttendanceData item) {
            helper.setText(R.id.txt_area_name, item.getGroupName());
            helper.setText(R.id.txt_zhouqi, getZhouqi(item));
            helper.setText(R.id.txt_time, getTime(item));
            Switch cb_switch = helper.getView(R.id.cb_switch);
            ImageView btn_delete = helper.getView(R.id.btn_delete);
            TextView txt_status = helper.getView(R.id.txt_status);
            if (isEdit()) {
                cb_switch.setVisibility(View.VISIBLE);

                String userInfo = SharedPreferencesUtils.getUserInfo(getApplicationContext());
                if (userInfo.contains("kqdk_05")) {
                    btn_delete.setVisibility(View.VISIBLE);
                } else {
                    btn_delete.setVisibility(View.GONE);
                }
                txt_status.setVisibility(View.INVISIBLE);
            } else {
                cb_switch.setVisibility(View.INVISIBLE);
                btn_delete.setVisibility(View.INVISIBLE);
                txt_status.setVisibility(View.VISIBLE);
            }
            if (item.getIsEnableRules().equals("1")) {
                helper.setText(R.id.txt_status, "启用");
                helper.setBackgroundRes(R.id.txt_status, R.drawable.bg_attendance_status1);
                cb_switch.setChecked(true);
            } else {
                helper.setText(R.id.txt_status, "停用");
                helper.setBackgroundRes(R.id.txt_status, R.drawable.bg_attendance_status2);
                cb_switch.setChecked(false);
            }
            helper.addOnClickListener(R.id.cb_switch);
            helper.addOnClickListener(R.id.btn_delete);
        }

        public boolean isEdit() {
            return isEdit;
        }

        /**
         * Rebinds every row so the change in visibility shows at once, without waiting for a
         * reload.
         */
        public void setEdit(boolean edit) {
            isEdit = edit;
            notifyDataSetChanged();
        }

        /**
         * Prefixes the period text from AttendanceUtils.getZhouqi with the row's label.
         */
        private String getZhouqi(AttendanceBean.AttendanceData item) {
            StringBuffer zhouqi = new StringBuffer();
            zhouqi.append("考勤周期 ").append(AttendanceUtils.getZhouqi(item));
            return zhouqi.toString();
        }

        /**
         * Shows the group's commuter time exactly as sent, after a fixed label.
         */
        private String getTime(AttendanceBean.AttendanceData item) {
            StringBuffer time = new StringBuffer();
            time.append("考勤时间 ").append(item.getCommuterTime());
            return time.toString();
        }
    }


    /**
     * Toggles edit mode for both the activity and the adapter. Entering edit mode hides the add
     * button and sets the subtitle to save. Leaving it shows the add button again only when the
     * user info contains "kqdk_05", and sets the subtitle back to edit. Before the first list
     * arrives, the adapter is null and nothing changes.
     */
    private void editItem() {
        if (attendanceAdapter == null) {
            return;
        }
        if (isEdit) {
            isEdit = false;
            attendanceAdapter.setEdit(isEdit);

            String userInfo = SharedPreferencesUtils.getUserInfo(getApplicationContext());
            if (!userInfo.contains("kqdk_05")) {
                btnSubmit.setVisibility(View.GONE);
            } else {
                btnSubmit.setVisibility(View.VISIBLE);
            }

            toolbarSubtitle.setText("编辑");
        } else {
            isEdit = true;
            btnSubmit.setVisibility(View.GONE);
            attendanceAdapter.setEdit(isEdit);
            toolbarSubtitle.setText("保存");
        }
    }

    /**
     * Receives clicks from the subtitle and the add button, which ActAttendanceSet_ViewBinding
     * routes here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_subtitle:
                editItem();
                break;
            case R.id.btn_submit:
                // Started with request code 1, so a saved group reloads the list on return.
                Intent intent = new Intent(this, ActAttendanceGroupAdd.class);
                startActivityForResult(intent, 1);
                break;
        }
    }

}
