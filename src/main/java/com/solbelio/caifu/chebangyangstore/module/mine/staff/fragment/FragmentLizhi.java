/*
 * Shows a paged, searchable list of staff in a RecyclerView wrapped in a SmartRefreshLayout,
 * filtered to work status "0". One StaffList request object is shared by lazy load,
 * pull-to-refresh, load-more and search. Its page, keywords, token and status carry over from call
 * to call. requestSuccess uses the page field to choose between rebuilding the adapter and
 * appending rows. A response without list data (as after a delete) triggers a reload of page 1.
 * The token and work status are set only in onLazyLoad, so every later list request depends on it
 * having run first.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

public class FragmentLizhi extends BaseFragment {

    /**
     * Left package-private so FragmentLizhi_ViewBinding can assign it; it is null until binding
     * runs.
     */
    RecyclerView staffNotice;
    private StaffAdapter staffAdapter;
    /**
     * Shared request state: each list request mutates this one instance, so keywords set by search
     * stay set until onRefresh clears them.
     */
    private StaffList staffList = new StaffList();
    SmartRefreshLayout staffSrfl;
    /**
     * One-based page number of the most recent list request; requestSuccess treats 1 as "replace
     * the list" and anything higher as "append".
     */
    private int page = 1;

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_lizhi;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        staffNotice.setLayoutManager(layoutManager);
        staffSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments before requesting. Keywords from the last search stay on staffList,
                // so the next page keeps the same filter.
                // With no first page loaded yet there is no list to append to, so it asks for page 1.
                page = staffAdapter == null ? 1 : page + 1;
                staffList.setCurrPage(page);
                requestNoDialog("https://www.store.example/api/index.php/app/APIHRmanagement/getStaffList?", staffList);
            }

            // Pull-to-refresh drops any search keyword, so the refreshed list is unfiltered.
            // Resetting to page 1 makes requestSuccess build a fresh adapter instead of appending
            // duplicates.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                staffList.setKeyWords(null);
                staffList.setCurrPage(page);
                requestNoDialog("https://www.store.example/api/index.php/app/APIHRmanagement/getStaffList?", staffList);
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
        staffList.setCurrPage(page);
        // The token is read only here; refresh, load-more, search and reload requests reuse it
        // from staffList.
        staffList.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        // This status filter is never changed afterwards, so every later list request keeps it.
        staffList.setWorkStatus("0");
        request("https://www.store.example/api/index.php/app/APIHRmanagement/getStaffList?", staffList);
    }

    /**
     * The delete response has no list data, so it lands in requestSuccess's else branch, which
     * reloads page 1 to drop the deleted row.
     */
    private void deleteItem(StaffListBean.StaffListData.StaffListRoot item){
        StaffDelete staffDelete = new StaffDelete();
        staffDelete.setStaffId(item.getStaffId());
        staffDelete.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        request("https://www.store.example/api/index.php/app/APIHRmanagement/delAccountNumber?", staffDelete);
    }

    /**
     * Search restarts at page 1 so the filtered results replace the current rows. The key stays on
     * staffList, so load-more keeps paging through the filtered results.
     */
    public void search(String key) {
        page =1;
        staffList.setCurrPage(page);
        staffList.setKeyWords(key);
        request("https://www.store.example/api/index.php/app/APIHRmanagement/getStaffList?", staffList);
    }

    @Override
    protected void requestSuccess(String action, String content) {
        super.requestSuccess(action, content);
        // Both indicators are stopped on any successful response, including delete responses that
        // never came from a gesture.
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        staffSrfl.finishLoadmore();
        // Every response is parsed as a list first; a null data part is how non-list responses
        // such as deletes are told apart.
        StaffListBean staffListBean = gson.fromJson(content, StaffListBean.class);
        if (staffListBean.getData() != null) {
            // On page 1 the old adapter is discarded. The click listener has to be attached again
            // because it belongs to the new adapter instance.
            if (page == 1) {
                staffAdapter = new StaffAdapter(R.layout.item_staff, staffListBean.getData().getRoot());
                staffNotice.setAdapter(staffAdapter);
                staffAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.btn_staff_pop) {
                            // The popup is built for the tapped row's item. The -280/-20 offsets
                            // move it left of and above the button's lower edge, aligned to the
                            // start side.
                            StaffMangerPopupWindow staffMangerPopupWindow = new StaffMangerPopupWindow(getContext(), staffAdapter.getData().get(position));
                            PopupWindowCompat.showAsDropDown(staffMangerPopupWindow, view.findViewById(R.id.btn_staff_pop), -280, -20, Gravity.START);
                            staffMangerPopupWindow.setOnViewClick(new StaffMangerPopupWindow.OnViewClick() {
                                @Override
                                public void setAllViewClick(int viewId, StaffListBean.StaffListData.StaffListRoot item) {
                                    if(viewId == R.id.btn_pop_delete){
                                        // Deleting requires the zygl_03 permission
                                        String permissions = SharedPreferencesUtils.getUserInfo(getContext());
                                        if(!permissions.contains("zygl_03")){
                                            showToast("无删除权限");
                                            return;
                                        }
                                        // The popup closes only once the permission check passes;
                                        // without permission it stays open behind the toast.
                                        staffMangerPopupWindow.dismiss();
                                        CommomDialog c = new CommomDialog(getContext(), R.style.dialog, "确认删除？", new CommomDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean commit) {
                                                // The delete request is sent only when the dialog
                                                // reports a confirmation.
                                                if (commit) {
                                                    dialog.dismiss();
                                                    deleteItem(item);
                                                }
                                            }
                                        });c.show();
                                    }else if(viewId == R.id.btn_pop_baifang){
                                        Intent intent3 = new Intent(getContext(), ActVisitHistory.class);
                                        Bundle bundle3 = new Bundle();
                                        // The id goes in as a Serializable here, while the
                                        // attendance and detail screens receive it through
                                        // putString.
                                        bundle3.putSerializable("staffId",item.getStaffId());
                                        intent3.putExtras(bundle3);
                                        startActivity(intent3);
                                    }else if(viewId == R.id.btn_pop_kaoqin){
                                        Intent intent3 = new Intent(getContext(), StaffAttendanceRecordActivity.class);
                                        Bundle bundle3 = new Bundle();
                                        bundle3.putString("staffId",staffAdapter.getData().get(position).getStaffId());
                                        // The attendance screen opens on today's date, formatted
                                        // by UtilDate.getTimeYMD3.
                                        bundle3.putString("date", UtilDate.getTimeYMD3(System.currentTimeMillis()));
                                        intent3.putExtras(bundle3);
                                        startActivity(intent3);
                                    }
                                }
                            });
                        }else if(view.getId() == R.id.btn_staff_item){
                            Intent intent = new Intent(getContext(), ActStaffDetail.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("staffId",staffAdapter.getData().get(position).getStaffId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            } else {
                // Later pages are appended to the existing rows, so load-more depends on an
                // adapter created by an earlier page-1 response.
                staffAdapter.addData(staffListBean.getData().getRoot());
            }
        } else {
            // A response without list data (e.g. after a delete) reloads the first page
            CommonBean commonBean = gson.fromJson(content, CommonBean.class);
            if(commonBean != null){
                // Resetting the page makes the reload's success rebuild the adapter rather than
                // append a second copy of the rows.
                page=1;
                staffList.setCurrPage(page);
                request("https://www.store.example/api/index.php/app/APIHRmanagement/getStaffList?", staffList);
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        // Rolls back a failed load-more so the next attempt asks for the same page again. For
        // example, page 3 fails, page becomes 2, and the next load-more requests 3. The page > 1
        // guard keeps page from dropping below 1.
        if (staffSrfl.isLoading() && page > 1) {
            page--;
        }
        staffSrfl.finishLoadmore();
    }

    @Override
    protected void flagFailed(String action, String content) {
        super.flagFailed(action, content);
        if (staffSrfl.isRefreshing()) {
            staffSrfl.finishRefresh();
        }
        // Only a failed first-page list request (its action contains staffList.getA()) replaces
        // the list with an empty adapter showing "暂无数据". Failures of other actions, such as a
        // delete, leave the rows in place.
        if (page == 1 && action.contains(staffList.getA())) {
            staffAdapter = new StaffAdapter(R.layout.item_staff, null);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
            TextView txt = view.findViewById(R.id.empty_view_txt);
            txt.setText("暂无数据");
            staffAdapter.setEmptyView(view);
            staffNotice.setAdapter(staffAdapter);
        }
        // Same rollback as in requestFailed, so a flagged failure on load-more also retries the
        // same page.
        if (staffSrfl.isLoading() && page > 1) {
            page--;
        }
        staffSrfl.finishLoadmore();
    }

    /**
     * Inner (non-static) so convert can reach the fragment's getResources. Registering child
     * clicks here is what feeds onItemChildClick in requestSuccess.
     */
    public class StaffAdapter extends BaseQuickAdapter<StaffListBean.StaffListData.StaffListRoot, BaseViewHolder> {

        public StaffAdapter(int layoutResId, List<StaffListBean.StaffListData.StaffListRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final StaffListBean.StaffListData.StaffListRoot item) {
            helper.setText(R.id.txt_staff_name, item.getStaffName());
            // Only "1" counts as employed (green 在职中); any other value, including an empty string,
            // shows as red 离职.
            if (item.getWorkStatus().equals("1")) {
                helper.setText(R.id.txt_staff_status, "在职中");
                helper.setTextColor(R.id.txt_staff_status, getResources().getColor(R.color.green));
            } else {
                helper.setText(R.id.txt_staff_status, "离职");
                helper.setTextColor(R.id.txt_staff_status, getResources().getColor(R.color.red));
            }
            helper.setText(R.id.txt_staff_info, getRoleAreaText(item));
            helper.setText(R.id.txt_staff_info1, getOfficialStatusText(item));
            helper.setBackgroundRes(R.id.item_status, R.drawable.bg_item_resume_status_tt);

            // Both the row body and the menu button are registered, which is why onItemChildClick
            // tells them apart by view id.
            helper.addOnClickListener(R.id.btn_staff_item);
            helper.addOnClickListener(R.id.btn_staff_pop);
        }

        /**
         * For example, role "店长" and area "A区" give "职位: 店长  所属区域: A区".
         */
        private String getRoleAreaText(StaffListBean.StaffListData.StaffListRoot item) {
            StringBuffer sb = new StringBuffer();
            sb.append("职位: ");
            sb.append(item.getRoleName());
            sb.append("  ");
            sb.append("所属区域: ");
            sb.append(item.getAreaName());
            return sb.toString();
        }

        /**
         * Each flag is compared with "1": a match gives the positive label (已转正 or 启用), and any
         * other value gives the negative one.
         */
        private String getOfficialStatusText(StaffListBean.StaffListData.StaffListRoot item) {
            StringBuffer sb = new StringBuffer();
            sb.append("是否转正: ");
            sb.append(item.getIsOfficial().equals("1") ? "已转正" : "未转正");
            sb.append("  ");
            sb.append("账号状态: ");
            sb.append(item.getStaffStatus().equals("1") ? "启用" : "未启用");
            return sb.toString();
        }
    }
}
