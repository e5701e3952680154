/*
 * Shows a paged, filterable list of staff resumes, all loaded from one HR endpoint. The grid of
 * ten status filters, the search box, pull-to-refresh, load-more and a return from the detail
 * screen each edit the shared resumeManager parameters and the page counter, then call request.
 * The response handlers requestSuccess, getEmptyData and requestFailed read page to decide whether
 * to replace the rows or append to them. The resume adapter is created only when a page-1 response
 * brings rows, and tapping a row opens ActResumeDetail for a result. doBusiness sets the token and
 * fetches page 1 with no filter.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeFilter;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeItem;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeManager;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 人员简历
 */

public class ActResumeList extends BaseActivity {


    /**
     * These view fields are assigned and cleared by ActResumeList_ViewBinding, so they must not be
     * private.
     */
    EditText edtSearch;
    RecyclerView rvFilter;
    RecyclerView rvResume;
    SmartRefreshLayout resumeSrfl;
    TextView txtNoData;

    /**
     * Holds one ResumeFilter per label in filters, built in initParams. Its order gives the
     * positions that the filter click handler maps to request parameters.
     */
    private List<ResumeFilter> resumeFilterList = new ArrayList<>();
    /**
     * Labels at index 1–8 line up with checkStatus values 0–7, which are sent to the server and
     * shown by ResumeItemAdapter. Index 0 means no filter, and index 9 asks for deleted resumes
     * through flag -1.
     */
    private static String[] filters = {"全部", "待筛选", "待面试", "待定中", "试岗中", "试用中", "已转正", "已离职", "已淘汰", "已删除"};
    private List<ResumeItem.ResumeData.ResumeRoot> resumeItemList = new ArrayList<>();
    private FilterAdapter filterAdapter;
    private ResumeItemAdapter resumeItemAdapter;
    /**
     * One parameter holder is reused for every request. A value set by one handler, such as
     * keywords, status or flag, stays in effect for later requests until something overwrites it.
     */
    private ResumeManager resumeManager = new ResumeManager();
    /**
     * The status code sent with requests; null means no status filter.
     */
    private String curCheckStatus;
    /**
     * The 1-based page of the latest request. The response handlers compare it with 1 to choose
     * between replacing and appending rows.
     */
    private int page = 1;

    @Override
    public void initParams(Bundle parms) {
        for (int i = 0; i < filters.length; i++) {
            ResumeFilter resumeFilter = new ResumeFilter();
            resumeFilter.setName(filters[i]);
            resumeFilterList.add(resumeFilter);
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_resumelist_lly));
        setToolBarTitle("人员简历");
        // Five columns lay the ten filter labels out in two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rvFilter.setLayoutManager(gridLayoutManager);
        filterAdapter = new FilterAdapter(R.layout.item_resume_filter, resumeFilterList);
        rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A filter change restarts at page 1, so its response replaces the list instead of
                // appending to it.
                page = 1;
                if (position == 0) {
                    curCheckStatus = null;
                    resumeManager.setFlag(null);
                } else if (position == 9) {
                    curCheckStatus = null;
                    resumeManager.setFlag("-1");
                } else {
                    // Positions 1–8 map to status 0–7. For example, tapping position 3 (待定中) sends
                    // checkStatus "2" with no flag.
                    curCheckStatus = (position - 1) + "";
                    resumeManager.setFlag(null);
                }
                resumeManager.setCheckStatus(curCheckStatus);
                resumeManager.setCurrPage(page);
                filterAdapter.setSelectName(resumeFilterList.get(position).getName());
                // Keywords and token are not set here, so this request keeps whatever search text
                // and token the last handler stored in resumeManager.
                request("https://www.store-api.example/server/index.php/app/APIHRmanagement/resumeManagement?", resumeManager);
                // Clears an earlier no-more-data state so that load-more works again under the new
                // filter.
                resumeSrfl.resetNoMoreData();
            }
        });
        // This must be set before any row binds, because FilterAdapter.convert calls equals on
        // selectName.
        filterAdapter.setSelectName("全部");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvResume.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void setListener() {
        resumeSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is requested with the current search text. Responses with data are
                // appended because page is no longer 1.
                // With no first page loaded yet there is no list to append to, so it asks for page 1.
                page = resumeItemAdapter == null ? 1 : page + 1;
                resumeManager.setKeyWords(getSearchName());
                // The same search text goes out as both the keywords and the staff name.
                resumeManager.setStaffName(getSearchName());
                resumeManager.setCurrPage(page);
                // The token is read again on each load, so a stored token that changed since the
                // last request is picked up.
                resumeManager.setTokenId(SharedPreferencesUtils.getTokenId(ActResumeList.this));
                request("https://www.store-api.example/server/index.php/app/APIHRmanagement/resumeManagement?", resumeManager);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes requestSuccess rebuild the adapter from the fresh
                // results.
                page = 1;
                resumeManager.setKeyWords(getSearchName());
                resumeManager.setStaffName(getSearchName());
                resumeManager.setCurrPage(page);
                resumeManager.setTokenId(SharedPreferencesUtils.getTokenId(ActResumeList.this));
                request("https://www.store-api.example/server/index.php/app/APIHRmanagement/resumeManagement?", resumeManager);
                resumeSrfl.resetNoMoreData();
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) edtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ActResumeList.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty search only resets the page and clears keywords and staff name.
                    // Nothing is requested until the next refresh, filter tap or load.
                    if (Utils.isStringEmpty(edtSearch.getText().toString())) {
                        page = 1;
                        resumeManager.setCurrPage(page);
                        resumeManager.setKeyWords(getSearchName());
                        resumeManager.setStaffName(getSearchName());
                        return true;
                    }
                    page = 1;
                    resumeManager.setCurrPage(page);
                    resumeManager.setTokenId(SharedPreferencesUtils.getTokenId(ActResumeList.this));
                    resumeManager.setKeyWords(getSearchName());
                    resumeManager.setStaffName(getSearchName());
                    request("https://www.store-api.example/server/index.php/app/APIHRmanagement/resumeManagement?", resumeManager);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns null for empty text, so the keyword parameters are cleared instead of being sent
     * empty.
     */
    private String getSearchName() {
        String name = edtSearch.getText().toString();
        return Utils.isStringEmpty(name) ? null : name;
    }

    @Override
    public void doBusiness(Context mContext) {
        // The first load asks for page 1 with the stored token and no status or search filter.
        page = 1;
        resumeManager.setCurrPage(page);
        resumeManager.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store-api.example/server/index.php/app/APIHRmanagement/resumeManagement?", resumeManager);
    }

    @Override
    protected void requestSuccess(String action, String json) {
        super.requestSuccess(action, json);
        // Both the refresh and load-more indicators are stopped, because either kind of request
        // may have produced this response.
        if (resumeSrfl.isRefreshing()) {
            resumeSrfl.finishRefresh();
        }
        resumeSrfl.finishLoadmore();
        // Shows the list again in case an earlier empty page-1 response hid it behind the no-data
        // text.
        rvResume.setVisibility(View.VISIBLE);
        txtNoData.setVisibility(View.GONE);
        ResumeItem resumeItem = gson.fromJson(json, ResumeItem.class);
        // A null root leaves the rows unchanged; only the indicators are stopped.
        if (resumeItem.getData().getRoot() != null) {
            if (page == 1) {
                // A page-1 response replaces the whole adapter, so the earlier rows and their
                // click listener are dropped with it.
                resumeItemAdapter = new ResumeItemAdapter(R.layout.item_resume, resumeItem.getData().getRoot());
                rvResume.setAdapter(resumeItemAdapter);
                resumeItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(ActResumeList.this, ActResumeDetail.class);
                        // The row is read from the adapter's current data, so rows from appended
                        // pages map to the right position. Request code 1 is the value
                        // onActivityResult checks.
                        intent.putExtra("resumeItem", (Serializable) resumeItemAdapter.getData().get(position));
                        ActResumeList.this.startActivityForResult(intent, 1);
                    }
                });
            } else {
                // Later pages are added after the rows already shown.
                resumeItemAdapter.addData(resumeItem.getData().getRoot());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int ResultCode, Intent data) {
        super.onActivityResult(requestCode, ResultCode, data);
        // The list reloads page 1 with the current search text only when the detail screen returns
        // result code 1. Any other result leaves the list as it is.
        if (requestCode == 1) {
            if (ResultCode == 1) {
                page = 1;
                resumeManager.setKeyWords(getSearchName());
                resumeManager.setStaffName(getSearchName());
                resumeManager.setCurrPage(page);
                resumeManager.setTokenId(SharedPreferencesUtils.getTokenId(this));
                request("https://www.store-api.example/server/index.php/app/APIHRmanagement/resumeManagement?", resumeManager);
                resumeSrfl.resetNoMoreData();
            }

        }
    }

    @Override
    protected void getEmptyData(String json) {
        super.getEmptyData(json);
        // An empty response ends paging. A refresh, a filter tap or a return from detail calls
        // resetNoMoreData to allow more pages again.
        if (resumeSrfl.isRefreshing()) {
            resumeSrfl.finishRefresh();
        }
        resumeSrfl.finishLoadmoreWithNoMoreData();
        // Only an empty first page clears the rows and shows the no-data text. An empty later page
        // keeps the rows that were already loaded.
        if (page == 1) {
            if (resumeItemAdapter != null) {
                resumeItemAdapter.setNewData(new ArrayList<ResumeItem.ResumeData.ResumeRoot>());
            }
            rvResume.setVisibility(View.GONE);
            txtNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Steps back over the page that failed so the next load-more asks for it again. For
        // example, a failed page 3 leaves page at 2, and the next load asks for 3. Page 1 is never
        // decremented.
        if (page > 1) {
            page--;
        }
        if (resumeSrfl.isRefreshing()) {
            resumeSrfl.finishRefresh();
        }
        resumeSrfl.finishLoadmore();
    }

    /**
     * 筛选ADapter
     */
    public class FilterAdapter extends BaseQuickAdapter<ResumeFilter, BaseViewHolder> {
        /**
         * The label to highlight. It is matched against each item's name, so labels must be unique
         * for only one to light up.
         */
        private String selectName;

        public void setSelectName(String selectName) {
            this.selectName = selectName;
            // Rebinds every row so the previous selection loses its highlight.
            notifyDataSetChanged();
        }

        public FilterAdapter(int layoutResId, List<ResumeFilter> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ResumeFilter item) {
            helper.setText(R.id.txt_filter, item.getName());
            // The selected label gets white text on the selected background; every other label
            // gets dark text on the plain background.
            if (selectName.equals(item.getName())) {
                helper.setTextColor(R.id.txt_filter, getResources().getColor(R.color.color_white));
                helper.setBackgroundRes(R.id.txt_filter, R.drawable.bg_btn_resume_filter_select);
            } else {
                helper.setTextColor(R.id.txt_filter, getResources().getColor(R.color.color_333333));
                helper.setBackgroundRes(R.id.txt_filter, R.drawable.bg_btn_resume_filter);
            }
        }
    }

    /**
     * 简历ADapter
     */
    public class ResumeItemAdapter extends BaseQuickAdapter<ResumeItem.ResumeData.ResumeRoot, BaseViewHolder> {

        public ResumeItemAdapter(int layoutResId, List<ResumeItem.ResumeData.ResumeRoot> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(final BaseViewHolder helper, final ResumeItem.ResumeData.ResumeRoot item) {
            // Resume flag "1" shows a label chosen by checkStatus 0–7. Any other flag shows 已删除,
            // whatever the checkStatus.
            if (item.getResumeFlag().equals("1")) {
                if (item.getCheckStatus().equals("0")) {
                    helper.setTextColor(R.id.txt_resume_status, getResources().getColor(R.color.color_dd));
                    helper.setText(R.id.txt_resume_status, "待筛选");
                    helper.getView(R.id.item_status).setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_dd));
                } else if (item.getCheckStatus().equals("1")) {
                    helper.setTextColor(R.id.txt_resume_status, getResources().getColor(R.color.color_daimianshi));
                    helper.setText(R.id.txt_resume_status, "待面试");
                    helper.getView(R.id.item_status).setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_daimianshi));
                } else if (item.getCheckStatus().equals("2")) {
                    helper.setTextColor(R.id.txt_resume_status, getResources().getColor(R.color.color_dd));
                    helper.setText(R.id.txt_resume_status, "待定中");
                    helper.getView(R.id.item_status).setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_dd));
                } else if (item.getCheckStatus().equals("3")) {
                    helper.setTextColor(R.id.txt_resume_status, getResources().getColor(R.color.color_shigangzhong));
                    helper.setText(R.id.txt_resume_status, "试岗中");
                    helper.getView(R.id.item_status).setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_shigangzhong));
                } else if (item.getCheckStatus().equals("4")) {
                    helper.setTextColor(R.id.txt_resume_status, getResources().getColor(R.color.color_shigangzhong));
                    helper.setText(R.id.txt_resume_status, "试用中");
                    helper.getView(R.id.item_status).setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_shigangzhong));
                } else if (item.getCheckStatus().equals("5")) {
                    helper.setTextColor(R.id.txt_resume_status, getResources().getColor(R.color.color_yizhuanzheng));
                    helper.setText(R.id.txt_resume_status, "已转正");
                    helper.getView(R.id.item_status).setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_yizhuanzheng));
                } else if (item.getCheckStatus().equals("6")) {
                    helper.setTextColor(R.id.txt_resume_status, getResources().getColor(R.color.color_tt));
                    helper.setText(R.id.txt_resume_status, "已离职");
                    helper.getView(R.id.item_status).setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_tt));
                } else if (item.getCheckStatus().equals("7")) {
                    helper.setTextColor(R.id.txt_resume_status, getResources().getColor(R.color.color_tt));
                    helper.setText(R.id.txt_resume_status, "已淘汰");
                    helper.getView(R.id.item_status).setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_tt));
                }

            } else {
                helper.setTextColor(R.id.txt_resume_status, getResources().getColor(R.color.color_tt));
                helper.setText(R.id.txt_resume_status, "已删除");
                helper.getView(R.id.item_status).setBackground(getResources().getDrawable(R.drawable.bg_item_resume_status_tt));
            }
            helper.setText(R.id.txt_resume_name, item.getUserName());
            // Combines age and sex into one line through getString below.
            helper.setText(R.id.txt_resume_age, getString(item.getAge(), item.getUserSex()));
            helper.setText(R.id.txt_gangwei, getPositionSalaryText(item.getPositionName(), item.getExpectedSalary()));
            helper.setText(R.id.txt_xueli, getEducationMajorText(item.getEducation(), item.getProfession()));
            helper.setText(R.id.txt_resume_phonenum, item.getTelPhone());

        }

        /**
         * Builds the age and sex line. For example, age "25" with sex "1" gives "   25·男"; any sex
         * value other than "1" shows 女.
         */
        private String getString(String age, String userSex) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("   ");
            stringBuffer.append(age);
            stringBuffer.append("·");
            if (userSex.equals("1")) {
                stringBuffer.append("男");
            } else {
                stringBuffer.append("女");
            }
            return stringBuffer.toString();
        }

        /**
         * Joins the two values into "应聘岗位: X   期望薪资: Y/月". A null value is appended as the text
         * "null".
         */
        private String getPositionSalaryText(String positionName, String expectedSalary) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("应聘岗位: ");
            stringBuffer.append(positionName);
            stringBuffer.append("   ");
            stringBuffer.append("期望薪资: ");
            stringBuffer.append(expectedSalary);
            stringBuffer.append("/月");
            return stringBuffer.toString();
        }

        /**
         * Joins the two values into "学历: X   专业: Y" in the same way.
         */
        private String getEducationMajorText(String education, String profession) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("学历: ");
            stringBuffer.append(education);
            stringBuffer.append("   ");
            stringBuffer.append("专业: ");
            stringBuffer.append(profession);
            return stringBuffer.toString();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_resume_list;
    }

}
