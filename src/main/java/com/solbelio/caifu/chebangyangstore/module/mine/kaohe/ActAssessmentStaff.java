/*
 * Shows a paged, filterable list of staff for assessment. A five-button filter grid, a name search
 * box and the pull-to-refresh list all edit one shared AssessmentStaff query object and the page
 * counter, then call request with that object. The response overrides requestSuccess,
 * requestFailed and getEmptyData close the refresh and load-more spinners, and then either replace
 * the list (page 1) or append to it. Tapping a row's button opens a StaffPopupWindow with two
 * actions: one opens ActAssessment, which needs a permission code in the stored user info, and the
 * other opens CheckAssessActivity with the staff's details.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.assessment.AssessmentStaff;
import com.solbelio.caifu.chebangyangstore.api.assessment.AssessmentStaffFilter;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentStaffBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.pop.StaffPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ActAssessmentStaff extends BaseActivity {


    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @BindView(R.id.rv_staff)
    RecyclerView rvStaff;
    @BindView(R.id.staff_srfl)
    SmartRefreshLayout staffSrfl;
    private StaffAdapter staffAdapter;
    /**
     * Holds the last parsed response; it is reassigned on every successful request.
     */
    private AssessmentStaffBean assessmentProjectBean;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    /**
     * Item view of the row last bound at the end of the list, set in StaffAdapter.convert. When
     * the next page arrives, requestSuccess reads it to remove that row's bottom margin before
     * appending.
     */
    private View view;
    private void assessmentItem() {

    }

    private void goItem() {

    }

    /**
     * Single query object reused by every request. Filters, name, page and token set on it stay
     * between calls until changed, so loading another page keeps the active filters and search.
     */
    private AssessmentStaff assessmentStaff =new AssessmentStaff();
    /**
     * Page of the last issued request, counted from 1. requestSuccess uses page == 1 to choose
     * between replacing and appending, and requestFailed steps it back.
     */
    private int page =1;
    /**
     * Labels of the filter grid, where the index is the position. 0 clears both filters, 1 and 2
     * set the work status, and 3 and 4 set the official status. checkedItem depends on this order.
     */
    private static final String[] Filters= {"全部","在职中","已离职","试用中","已转正"};
    private FilterAdapter filterAdapter;
    private List<AssessmentStaffFilter> filterList =new ArrayList<>();
    @Override
    public void initParams(Bundle parms) {
        // Builds one filter item per label with selectId equal to its index. Only index 0 starts
        // checked, matching the unfiltered first query.
        for (int i=0;i<Filters.length;i++){
            AssessmentStaffFilter staffFilter =new AssessmentStaffFilter();
            staffFilter.setName(Filters[i]);
            staffFilter.setSelectId(i);
            if (i==0){
                staffFilter.setChecked(true);
            }else {
                staffFilter.setChecked(false);
            }
            filterList.add(staffFilter);
        }
    }
    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_assessment_staff_lly));
        setToolBarTitle("职员考核");
    }

    @Override
    public void setListener() {
        // Five columns, so all five filter labels sit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rvFilter.setLayoutManager(gridLayoutManager);
        LinearLayoutManager managerHorizontal = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvStaff.setLayoutManager(managerHorizontal);
        staffSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load more keeps the current filters and name; only the page advances.
                // With no first page loaded yet there is no list to append to, so it asks for page 1.
                page = staffAdapter == null ? 1 : page + 1;
                assessmentStaff.setCurrPage(page);
                request("https://www.shop.example/api/index.php/app/APIHRmanagement/staffAssessmentManagementList?",assessmentStaff);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh drops the name search but keeps the filter grid choices and goes
                // back to page 1. resetNoMoreData re-enables load more, which getEmptyData may
                // have switched off.
                page =1;
                assessmentStaff.setStaffName(null);
                assessmentStaff.setCurrPage(page);
                request("https://www.shop.example/api/index.php/app/APIHRmanagement/staffAssessmentManagementList?",assessmentStaff);
                staffSrfl.resetNoMoreData();
            }
        });

        filterAdapter = new FilterAdapter(R.layout.item_assessment_staff_fliter, filterList);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A filter tap updates the query through checkedItem and restarts at page 1. Any
                // name set by an earlier search stays in the query.
                checkedItem(position);
                page =1;
                assessmentStaff.setCurrPage(page);
                request("https://www.shop.example/api/index.php/app/APIHRmanagement/staffAssessmentManagementList?",assessmentStaff);
            }
        });
        rvFilter.setAdapter(filterAdapter);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) edtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String str =edtSearch.getText().toString();
                    // Empty input only shows a toast and leaves the query and list unchanged. A
                    // name search is cleared by pull-to-refresh instead.
                    if (Utils.isStringEmpty(str)){
                        showToast("请输入名字");
                    }else {
                        page =1;
                        assessmentStaff.setCurrPage(page);
                        assessmentStaff.setStaffName(str);
                        request("https://www.shop.example/api/index.php/app/APIHRmanagement/staffAssessmentManagementList?",assessmentStaff);
                    }
                    return true;
                }
                return false;
            }
        });

    }


    /**
     * Keeps the selection as three groups. Position 0 clears both work and official status and
     * unchecks every item. Positions 1-2 and 3-4 are each exclusive within their pair, so picking
     * 2 unchecks 1 but leaves a choice in 3-4 standing. Example: tapping 2 then 3 gives workStatus
     * "0" and isOfficial "0", with items 2 and 3 checked and item 0 unchecked.
     */
    private void checkedItem(int position) {
        if (position == 0) {
            for (int i = 0; i <= filterAdapter.getData().size() - 1; i++) {
                filterAdapter.getData().get(i).setChecked(false);
            }
            filterAdapter.getData().get(position).setChecked(true);
            filterAdapter.notifyDataSetChanged();
            assessmentStaff.setWorkStatus(null);
            assessmentStaff.setIsOfficial(null);
        } else if (position <= 2) {
            String str = null;
            // str depends only on position: 1 gives workStatus "1" and 2 gives "0". The loop sets
            // it on each pass and unchecks both items of the pair.
            for (int i = 1; i <= 2; i++) {
                if (position == 1) {
                    str = "1";
                } else if (position == 2) {
                    str = "0";
                }
                filterAdapter.getData().get(i).setChecked(false);
            }
            assessmentStaff.setWorkStatus(str);
            filterAdapter.getData().get(position).setChecked(true);
        } else {
            String str = null;
            // Here 3 gives isOfficial "0" and 4 gives "1".
            for (int i = 3; i <= 4; i++) {
                if (position == 3) {
                    str = "0";
                } else if (position == 4) {
                    str = "1";
                }
                filterAdapter.getData().get(i).setChecked(false);
            }
            assessmentStaff.setIsOfficial(str);
            filterAdapter.getData().get(position).setChecked(true);
        }
        // Any group pick clears the first item. For position 0 it was just checked above, so it
        // stays checked.
        filterAdapter.getData().get(0).setChecked(position == 0);
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_assessment_staff_list;
    }

    @Override
    public void doBusiness(final Context mContext) {
        page =1;
        assessmentStaff.setCurrPage(page);
        // The only place the token is put on the query. Later requests reuse it from the shared
        // object.
        assessmentStaff.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.shop.example/api/index.php/app/APIHRmanagement/staffAssessmentManagementList?",assessmentStaff);
    }

    /**
     * Draws a checked filter as a white label on the selected background, and an unchecked one in
     * dark text on the plain background. checkedItem changes the flags and calls
     * notifyDataSetChanged to redraw.
     */
    public class FilterAdapter extends BaseQuickAdapter<AssessmentStaffFilter, BaseViewHolder> {
        public FilterAdapter(int layoutResId, @Nullable List<AssessmentStaffFilter> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(final BaseViewHolder helper, final AssessmentStaffFilter item) {
            helper.setText(R.id.txt_name,item.getName());
            if (item.isChecked()){
                helper.setTextColor(R.id.txt_name,getResources().getColor(R.color.color_white));
                helper.setBackgroundRes(R.id.txt_name,R.drawable.bg_btn_staff_filter_select);
            }else{
                helper.setTextColor(R.id.txt_name,getResources().getColor(R.color.color_333333));
                helper.setBackgroundRes(R.id.txt_name,R.drawable.bg_btn_staff_filter);
            }

        }
    }

    public class StaffAdapter extends BaseQuickAdapter<AssessmentStaffBean.AssessmentStaffData.AssessmentStaffRoot, BaseViewHolder> {
        public StaffAdapter(int layoutResId, @Nullable List<AssessmentStaffBean.AssessmentStaffData.AssessmentStaffRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final AssessmentStaffBean.AssessmentStaffData.AssessmentStaffRoot item) {
            // The row at the current last position gets a 100 px bottom margin and every other row
            // gets none. Because row views are recycled, the else branch has to reset the margin.
            // The last row's view is kept in the view field for requestSuccess.
            if (helper.getAdapterPosition() == staffAdapter.getItemCount()-1){
                view = helper.itemView;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 100);
                view.setLayoutParams(layoutParams);
            }else {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                helper.itemView.setLayoutParams(layoutParams);
            }
            helper.setText(R.id.txt_astaff_name,item.getStaffName());
            // Any isOfficial value other than "0" is shown as the confirmed label.
            if (item.getIsOfficial().equals("0")){
                helper.setText(R.id.txt_astaff_status,"试用中");
                helper.getView(R.id.txt_astaff_status).setBackground(getResources().getDrawable(R.drawable.bg_assessment_shiyongzhong));
            }else {
                helper.setText(R.id.txt_astaff_status,"已转正");
                helper.getView(R.id.txt_astaff_status).setBackground(getResources().getDrawable(R.drawable.bg_assessment_yizhuanzheng));
            }
            helper.setText(R.id.txt_astaff_info,getInfo(item));
            // Registers the row's menu button so taps reach the OnItemChildClickListener set in
            // requestSuccess.
            helper.addOnClickListener(R.id.btn_astaff_pop);
        }
    }

    /**
     * Builds one line with work status, post and area. For example, workStatus "1", organization X
     * and area Y give "工作状态: 在职  职务: X  所属区域: Y". Any status but "1" reads as left.
     */
    private String getInfo(AssessmentStaffBean.AssessmentStaffData.AssessmentStaffRoot item) {
        StringBuffer sb = new StringBuffer();
        sb.append("工作状态: ");
        sb.append(item.getWorkStatus().equals("1")?"在职":"离职");
        sb.append("  ");
        sb.append("职务: ");
        sb.append(item.getOrganizationName());
        sb.append("  ");
        sb.append("所属区域: ");
        sb.append(item.getAreaName());
        return sb.toString();
    }

    @Override
    protected void requestSuccess(final String action, final String result) {
        super.requestSuccess(action, result);
        // Both spinners are closed on every response, whichever gesture started the request.
        if (staffSrfl.isRefreshing())
            staffSrfl.finishRefresh();
        staffSrfl.finishLoadmore();
            assessmentProjectBean = gson.fromJson(result, AssessmentStaffBean.class);
        if (assessmentProjectBean != null) {
                // Page 1 covers the first load, refresh, filter tap and search. It builds a new
                // adapter from the new data and registers the row click handling again. Later
                // pages append to the existing adapter.
                if (page == 1) {
                    staffAdapter = new StaffAdapter(R.layout.item_assessment_staff, assessmentProjectBean.getData().getRoot());
                    rvStaff.setAdapter(staffAdapter);
                    staffAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                            if (view.getId() == R.id.btn_astaff_pop){
                                // The popup is built with the tapped row's data and shown below
                                // its button, offset -200 px horizontally.
                                final StaffPopupWindow popupWindow = new StaffPopupWindow(ActAssessmentStaff.this,staffAdapter.getData().get(position));
                                PopupWindowCompat.showAsDropDown(popupWindow, view.findViewById(R.id.btn_astaff_pop), -200, 0, Gravity.START);
                                popupWindow.setOnViewClick(new StaffPopupWindow.OnViewClick() {
                                    @Override
                                    public void  setAllViewClick(final int id, final AssessmentStaffBean.AssessmentStaffData.AssessmentStaffRoot item) {
                                        if (id == R.id.btn_pop_assessment) {
                                            //考核

                                            boolean contains = SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfkhgl_05");
                                            // Assessing needs the permission code in the stored
                                            // user info string. Without it only a toast appears,
                                            // and the popup stays open because return skips
                                            // dismiss.
                                            if (!contains){
                                                showToast("您没有考核权限");
                                                return;
                                            }

                                            Intent intent = new Intent(ActAssessmentStaff.this, ActAssessment.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("staffId", item.getStaffId());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else if (id == R.id.btn_pop_go) {
                                            //前往
                                            Intent intent = new Intent(ActAssessmentStaff.this, CheckAssessActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("staffId", item.getStaffId());
                                            bundle.putString("staffName", item.getStaffName());
                                            bundle.putString("organizationName", item.getOrganizationName());
                                            bundle.putString("areaName", item.getAreaName());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                        // Reached for both actions and for any other id, so the
                                        // popup closes after navigation.
                                        popupWindow.dismiss();
                                    }
                                });

                            }
                        }
                    });
                } else {
                    // Before appending, the previous last row loses its extra bottom margin.
                    // convert gives the margin to the new last row when that row is bound.
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    view.setLayoutParams(layoutParams);
                    staffAdapter.addData(assessmentProjectBean.getData().getRoot());
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // A failed load-more steps the page back so the next attempt asks for the same page. For
        // example, page 3 fails, page becomes 2, and the next load-more asks for 3 again. Page 1
        // stays 1.
        if (page > 1)
            page--;
        if (staffSrfl.isRefreshing())
            staffSrfl.finishRefresh();
        staffSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        if (staffSrfl.isRefreshing())
            staffSrfl.finishRefresh();
        // No data ends load more in the no-more-data state, which lasts until onRefresh resets it.
        // On later pages the existing rows are kept.
        staffSrfl.finishLoadmoreWithNoMoreData();
        if (page ==1){
            // An empty first response can arrive before any adapter exists, so one is created to
            // carry the empty view.
            if (staffAdapter == null) {
                staffAdapter = new StaffAdapter(R.layout.item_assessment_staff, new ArrayList<>());
                rvStaff.setAdapter(staffAdapter);
            }
            staffAdapter.setNewData(new ArrayList<>());
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view,null);
            TextView emptyTxt = emptyView.findViewById(R.id.empty_view_txt);
            emptyTxt.setText("未找到该员工");
            staffAdapter.setEmptyView(emptyView);
        }

    }
}
