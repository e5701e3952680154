/*
 * Shows a paged, pull-to-refresh list of staff, requested with work status "1", and offers actions
 * on each row: a detail page, visit history, attendance history and deletion. onLazyLoad puts the
 * token and work status on the shared StaffList request object and sends the first request.
 * Refresh, load-more and search then only change its page and keyword before sending it again.
 * requestSuccess builds a new adapter when page is 1 and appends rows otherwise, so page must be
 * set before each request goes out. requestFailed and flagFailed close the refresh and load-more
 * indicators and step page back after a failed load-more.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.staff.StaffDelete;
import com.solbelio.caifu.chebangyangstore.api.staff.StaffList;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.staff.StaffListBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.attendance.StaffAttendanceRecordActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaffDetail;
import com.solbelio.caifu.chebangyangstore.module.mine.visit.ActVisitHistory;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.widget.CommomDialog;
import com.solbelio.caifu.chebangyangstore.widget.pop.StaffMangerPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class FragmentZaizhi extends BaseFragment {

    /**
     * Package-private so that FragmentZaizhi_ViewBinding can assign the views found in the layout.
     */
    RecyclerView staffNotice;
    SmartRefreshLayout staffSrfl;

    private StaffAdapter staffAdapter;
    /**
     * One request object is reused for every list call, so its token, work status and keyword stay
     * on it until changed: onRefresh clears the keyword and search sets it.
     */
    private StaffList staffList = new StaffList();

    /**
     * Page of the last list request sent; requestSuccess rebuilds the list when it is 1 and
     * appends when it is higher.
     */
    private int page = 1;

    @Override
    protected void initView() {
        super.initView();

        //员工信息
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        staffNotice.setLayoutManager(linearLayoutManager);
        staffSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so requestSuccess sees page > 1 and
                // appends instead of rebuilding.
                // With no first page loaded yet there is no list to append to, so it asks for page 1.
                page = staffAdapter == null ? 1 : page + 1;
                staffList.setCurrPage(page);
                requestNoDialog("https://staff-api.example/index.php/app/APIHRmanagement/getStaffList?", staffList);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and drops any search keyword, so the full list is
                // loaded again and rebuilt.
                page = 1;
                staffList.setKeyWords(null);
                staffList.setCurrPage(page);
                requestNoDialog("https://staff-api.example/index.php/app/APIHRmanagement/getStaffList?", staffList);
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        //员工信息
        staffList.setCurrPage(page);
        // Token and work status are set only here, and later requests rely on them staying on
        // staffList.
        staffList.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        staffList.setWorkStatus("1");          //是否在职 `1` 在职 `0` 离职
        request("https://staff-api.example/index.php/app/APIHRmanagement/getStaffList?", staffList);

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Both indicators are closed on any successful reply, whichever request it answers.
        if (staffSrfl.isRefreshing()){
            staffSrfl.finishRefresh();
        }
        staffSrfl.finishLoadmore();
        StaffListBean staffListBean = gson.fromJson(data, StaffListBean.class);
        if (staffListBean.getData() != null){
            // On page 1 a new adapter replaces the old one, discarding rows from earlier pages or
            // an earlier search, so the click listener has to be attached to each new adapter.
            if (page == 1){
                staffAdapter = new StaffAdapter(R.layout.item_staff, staffListBean.getData().getRoot());
                staffNotice.setAdapter(staffAdapter);
                staffAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        int id = view.getId();
                        if (id == R.id.btn_staff_pop) {
                            // The popup receives the row at the clicked position, taken from the
                            // adapter's current data.
                            final StaffMangerPopupWindow popupWindow = new StaffMangerPopupWindow(getContext(),  staffAdapter.getData().get(position));
                            // The popup is shown under the menu button, shifted 280 px left and 20
                            // px up, with start gravity.
                            PopupWindowCompat.showAsDropDown(popupWindow, view.findViewById(R.id.btn_staff_pop), -280, -20, Gravity.START);
                            popupWindow.setOnViewClick(new StaffMangerPopupWindow.OnViewClick() {
                                @Override
                                public void setAllViewClick(int id, final StaffListBean.StaffListData.StaffListRoot item) {
                                    if (id == R.id.btn_pop_delete){              //删除
                                        // Deleting needs the code zygl_03 somewhere in the stored
                                        // user info string; without it only a toast appears and
                                        // the popup stays open.
                                        if(!SharedPreferencesUtils.getUserInfo(getContext()).contains("zygl_03")){
                                            showToast("无删除权限");
                                            return;
                                        }
                                        popupWindow.dismiss();
                                        CommomDialog commomDialog = new CommomDialog(getContext(), R.style.dialog, "确认删除？", new CommomDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean confirm) {
                                                // Only a confirmed dialog is dismissed and leads to
                                                // the delete request.
                                                if (confirm) {
                                                    dialog.dismiss();
                                                    deleteItem(item);
                                                }
                                            }
                                        });
                                        commomDialog.show();
                                    }else if (id == R.id.btn_pop_baifang){       //拜访记录
                                        Intent intent2 = new Intent(getContext(), ActVisitHistory.class);
                                        Bundle bundle1 = new Bundle();
                                        // The staff id is put as a Serializable here, while the
                                        // detail and attendance screens receive it as a String
                                        // under the same key.
                                        bundle1.putSerializable("staffId", item.getStaffId());
                                        intent2.putExtras(bundle1);
                                        startActivity(intent2);
                                    }else if (id == R.id.btn_pop_kaoqin){       //考勤记录
                                        Intent intent2 = new Intent(getContext(), StaffAttendanceRecordActivity.class);
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("staffId", staffAdapter.getData().get(position).getStaffId());
                                        // The attendance screen opens on today's date, formatted
                                        // by UtilDate.getTimeYMD3 from the current time.
                                        bundle1.putString("date", UtilDate.getTimeYMD3(System.currentTimeMillis()));
                                        intent2.putExtras(bundle1);
                                        startActivity(intent2);
                                    }
                                }
                            });
                        }else if (id == R.id.btn_staff_item){        //跳转到员工详情页面
                            Intent intent = new Intent(getContext(), ActStaffDetail.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("staffId", staffAdapter.getData().get(position).getStaffId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            }else {
                // Later pages are appended after the rows already shown.
                staffAdapter.addData(staffListBean.getData().getRoot());
            }
        }else {
            // When the reply has no list data, it is parsed again as CommonBean; if that gives a
            // bean, the list reloads from page 1 with the current keyword.
            CommonBean commonBean = gson.fromJson(data, CommonBean.class);
            if (commonBean != null){
                page = 1;
                staffList.setCurrPage(page);
                request("https://staff-api.example/index.php/app/APIHRmanagement/getStaffList?", staffList);
            }
        }
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_lizhi;
    }

    /**
     * Binds each staff row and registers the two clickable child views, whose clicks are handled
     * by the listener set in requestSuccess.
     */
    public class StaffAdapter extends BaseQuickAdapter<StaffListBean.StaffListData.StaffListRoot, BaseViewHolder> {

        public StaffAdapter(int layoutResId, List<StaffListBean.StaffListData.StaffListRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final StaffListBean.StaffListData.StaffListRoot item) {
            helper.setText(R.id.txt_staff_name, item.getStaffName());
            // Every row gets the same status background; only the status text and its colour
            // depend on workStatus.
            helper.getView(R.id.item_status).setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_sy));
            // workStatus must not be null, and any value other than "1" shows 离职 in red.
            if (item.getWorkStatus().equals("1")){          //是否在职 `1` 在职 `0` 离职
                helper.setText(R.id.txt_staff_status, "在职中");
                helper.setTextColor(R.id.txt_staff_status, getResources().getColor(R.color.green));
            }else {
                helper.setText(R.id.txt_staff_status, "离职");
                helper.setTextColor(R.id.txt_staff_status, getResources().getColor(R.color.red));
            }
            helper.setText(R.id.txt_staff_info, getRoleAreaText(item));
            helper.setText(R.id.txt_staff_info1, getOfficialStatusText(item));
            // Without these registrations, taps on the row and the menu button would not reach
            // onItemChildClick.
            helper.addOnClickListener(R.id.btn_staff_item);
            helper.addOnClickListener(R.id.btn_staff_pop);
        }

        private String getRoleAreaText(StaffListBean.StaffListData.StaffListRoot item) {
            StringBuffer sb = new StringBuffer();
            // For example, role 店长 and area 北区 give "职位: 店长  所属区域: 北区".
            sb.append("职位: ").append(item.getRoleName()).append("  ").append("所属区域: ").append(item.getAreaName());
            return sb.toString();
        }

        private String getOfficialStatusText(StaffListBean.StaffListData.StaffListRoot item) {
            StringBuffer sb = new StringBuffer();
            // Only the exact string "1" counts as yes, and both fields must not be null. For
            // example, isOfficial "1" with staffStatus "0" gives "是否转正: 已转正  账号状态: 未启用".
            sb.append("是否转正: ").append(item.getIsOfficial().equals("1") ? "已转正" : "未转正").append("  ").append("账号状态: ").append(item.getStaffStatus().equals("1")  ? "启用" : "未启用");
            return sb.toString();
        }
    }


    /**
     * Sends a delete request for one staff id with the stored token; the adapter's rows are not
     * changed here.
     */
    private void deleteItem(StaffListBean.StaffListData.StaffListRoot item) {
        StaffDelete staffDelete = new StaffDelete();
        staffDelete.setStaffId(item.getStaffId());
        staffDelete.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        request("https://staff-api.example/index.php/app/APIHRmanagement/delAccountNumber?", staffDelete);
    }

    /**
     * Entry point for a keyword search: it starts again at page 1, so the list is rebuilt with
     * only the matches. The keyword stays on staffList for later load-more pages until a refresh
     * clears it.
     */
    public void search(String key) {
        page = 1;
        staffList.setCurrPage(page);
        staffList.setKeyWords(key);
        request("https://staff-api.example/index.php/app/APIHRmanagement/getStaffList?", staffList);
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (staffSrfl.isRefreshing()){
            staffSrfl.finishRefresh();
        }
        // Undoes the step made in onLoadmore, so the next load-more asks for the same page again;
        // for example, a failed request for page 3 leaves page at 2.
        if (staffSrfl.isLoading() && page > 1){
            page --;
        }
        staffSrfl.finishLoadmore();
    }

    @Override
    protected void flagFailed(String action, String content) {
        super.flagFailed(action, content);
        if (staffSrfl.isRefreshing()){
            staffSrfl.finishRefresh();
        }
        // A failed list request on page 1 replaces the list by an empty adapter showing "暂无数据".
        // On later pages the rows already loaded are kept.
        if (page == 1 && action.contains(staffList.getA())){
            // A null data list gives an adapter with no rows, so the empty view set below is what
            // appears.
            staffAdapter = new StaffAdapter(R.layout.item_staff, null);
            View empty = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
            TextView textView = empty.findViewById(R.id.empty_view_txt);
            textView.setText("暂无数据");
            staffAdapter.setEmptyView(empty);

            staffNotice.setAdapter(staffAdapter);
        }
        // As in requestFailed, a failed load-more sets page back by one, so the same page is
        // requested next time.
        if (staffSrfl.isLoading() && page > 1){
            page --;
        }
        staffSrfl.finishLoadmore();
    }
}
