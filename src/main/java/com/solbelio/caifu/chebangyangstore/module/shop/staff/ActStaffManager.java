/*
 * Lists the shop's staff in pages of 20 inside a pull-to-refresh layout and lets the user search
 * by keyword, open a member's detail screen, add staff, and delete staff after a confirmation
 * dialog. All list requests share one StaffManager object, commonGet, whose page, keyword and
 * token stay set between calls, while currPage tracks the page number. Replies come back through
 * requestSuccess, requestFailed and the two getEmptyData callbacks. These stop the refresh or
 * load-more indicator and then replace or extend rootList, the list behind the adapter. Returning
 * from the detail or add screen with result code 1 reloads page 1.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.staff;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shop.DeleteStaff;
import com.solbelio.caifu.chebangyangstore.api.shopmain.StaffManager;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.staff.StaffBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.shop.addstaff.ActAddStaff;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ActStaffManager extends BaseActivity {

    RecyclerView rvAp;
    SmartRefreshLayout apSrfl;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    EditText edtSearch;
    private ProjectAdapter projectAdapter;
    private List<StaffBean.StaffData.StaffRoot> rootList;
    /**
     * Reused for every list request, so a keyword set by a search stays on later load-more pages
     * until loadData clears it on page 1.
     */
    private StaffManager commonGet = new StaffManager();
    /**
     * 1-based number of the last list page requested.
     */
    private int currPage = 1;

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_staff_manager;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_staff_manager_lly));
        setToolBarTitle("店员管理");
        // The add action is shown only when the stored user info string contains "dygl_01";
        // otherwise the subtitle keeps the visibility the layout gives it.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dygl_01")) {
            toolbarSubtitle.setVisibility(View.VISIBLE);
            toolbarSubtitle.setText("新增");
        }
    }

    @Override
    public void setListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAp.setLayoutManager(layoutManager);
        // The adapter keeps this list, so the rows change through clear or addAll on rootList
        // followed by notifyDataSetChanged.
        rootList = new ArrayList<>();
        projectAdapter = new ProjectAdapter(R.layout.item_staff_manager, rootList);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView emptyTxt = view.findViewById(R.id.empty_view_txt);
        emptyTxt.setText("暂无员工");
        projectAdapter.setEmptyView(view);
        rvAp.setAdapter(projectAdapter);
        // Both row buttons reach this listener because convert registers them with
        // addOnClickListener.
        projectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.btn_ap_item) {
                    Intent intent = new Intent(ActStaffManager.this, ActStaffDetail.class);
                    Bundle bundle = new Bundle();
                    // The row's record goes under "StaffRoot", the key ActStaffDetail reads in
                    // initParams.
                    bundle.putSerializable("StaffRoot", projectAdapter.getData().get(position));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                } else if (viewId == R.id.btn_delete) {
                    StaffBean.StaffData.StaffRoot item = projectAdapter.getData().get(position);
                    deleteItemDialog(item);
                }
            }
        });
        apSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // For example, after pages 1 and 2 have loaded, this asks for page 3;
                // requestFailed steps back to 2 if that request fails.
                currPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currPage = 1;
                // Re-enables load-more after an earlier finishLoadmoreWithNoMoreData.
                apSrfl.resetNoMoreData();
                loadData();
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) edtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String data = edtSearch.getText().toString();
                    // An empty query only shows a toast and leaves both the list and commonGet
                    // unchanged.
                    if (Utils.isStringEmpty(data)) {
                        showToast("请输入搜索内容");
                        return true;
                    } else {
                        currPage = 1;
                        commonGet.setKeyWords(data);
                        commonGet.setCurrPage(currPage);
                        // Token and page size are not set here, so the request reuses what
                        // loadData last put on commonGet. The search box keeps its text because
                        // loadData, which clears it, is bypassed.
                        request("https://store.example/base/index.php/app/APIUser/getAssistantList?", commonGet);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        currPage = 1;
        loadData();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * On page 1 clears the keyword and the search box, so refresh lists all staff; later pages
     * keep the current keyword.
     */
    private void loadData() {
        // Page size is fixed at 20 rows per request.
        commonGet.setCurrPage(currPage);
        commonGet.setPageSize(20);
        // On page 1 the keyword is cleared, so a pull-to-refresh or a reload after a change always
        // lists all staff.
        if (currPage == 1) {
            commonGet.setKeyWords(null);
            edtSearch.setText("");
        }
        commonGet.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://store.example/base/index.php/app/APIUser/getAssistantList?", commonGet);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        if (apSrfl.isLoading()) {
            apSrfl.finishLoadmore();
        }
        // Every successful reply is first read as a StaffBean, whichever request produced it.
        StaffBean staffBean = gson.fromJson(data, StaffBean.class);
        // A reply whose data part is null is read again as a CommonBean: its message is shown and
        // page 1 is reloaded, which also clears any search keyword.
        if (staffBean.getData() != null) {
            // Page 1 replaces the rows and later pages append; for example, page 2's 20 rows
            // follow page 1's 20 to give 40.
            if (currPage == 1) {
                rootList.clear();
            }
            rootList.addAll(staffBean.getData().getRoot());
            projectAdapter.notifyDataSetChanged();
        } else {
            CommonBean commonBean = gson.fromJson(data, CommonBean.class);
            if (commonBean != null) {
                showToast(commonBean.getMsg());
                currPage = 1;
                loadData();
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        if (apSrfl.isLoading()) {
            // Only a failed load-more undoes the page increment, so the next load-more asks for
            // the same page again. A failed refresh keeps page 1.
            currPage--;
        }
        // Called on every failure, whether or not a load-more was running.
        apSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String action, String data) {
        super.getEmptyData(action, data);
        // An empty list reply that is not a load-more empties the list; a failed delete leaves it.
        if (action.equals(commonGet.getA()) && !apSrfl.isLoading()) {
            rootList.clear();
            projectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        if (apSrfl.isLoading()) {
            // Marking no more data blocks further load-more until onRefresh or onActivityResult
            // calls resetNoMoreData. Outside a load-more, the reply's message is shown instead.
            apSrfl.finishLoadmoreWithNoMoreData();
        } else {
            CommonBean commonBean = gson.fromJson(data, CommonBean.class);
            if (commonBean != null) {
                showToast(commonBean.getMsg());
            }
        }
    }

    /**
     * Binds each StaffRoot to a row with name, status label ("1" gives the enabled label, anything
     * else the disabled one), role with phone, and the two clickable buttons.
     */
    public class ProjectAdapter extends BaseQuickAdapter<StaffBean.StaffData.StaffRoot, BaseViewHolder> {
        public ProjectAdapter(int layoutResId, List<StaffBean.StaffData.StaffRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final StaffBean.StaffData.StaffRoot item) {
            helper.setText(R.id.txt_ap_name, item.getUserName());
            if (item.getUserStatus().equals("1"))
                helper.setText(R.id.txt_ap_status, "启用");
            else
                helper.setText(R.id.txt_ap_status, "停用");
            helper.setText(R.id.txt_ap_info, getInfo(item));
            helper.addOnClickListener(R.id.btn_ap_item);
            helper.addOnClickListener(R.id.btn_delete);
            // Both branches set visibility because rows are recycled and would otherwise keep the
            // delete button state of an earlier item.
            if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dygl_03")) {
                helper.getView(R.id.btn_delete).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.btn_delete).setVisibility(View.GONE);
            }
        }

        private String getInfo(StaffBean.StaffData.StaffRoot item) {
            // Joins the labelled role and phone with two spaces; a null value appears as the text
            // "null".
            StringBuffer sb = new StringBuffer();
            sb.append("职务: ").append(item.getRoleName()).append("  ")
                    .append("手机号: ").append(item.getUserPhone());
            return sb.toString();
        }
    }

    /**
     * The delete runs only from the positive button; the negative one just closes the dialog.
     */
    private void deleteItemDialog(final StaffBean.StaffData.StaffRoot item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定删除该员工账号?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteItem(item);
            }
        })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog commonDialog = builder.create();
        commonDialog.show();
    }

    /**
     * Sends the delete with the member's user id and the current token; the list itself changes
     * only through the reply handlers.
     */
    private void deleteItem(StaffBean.StaffData.StaffRoot item) {
        DeleteStaff deleteStaff = new DeleteStaff();
        deleteStaff.setUserId(item.getUserId());
        deleteStaff.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://store.example/base/index.php/app/APIUser/deleteShopAssistant?", deleteStaff);
    }

    /**
     * Opens ActAddStaff with no StaffRoot extra, unlike the edit path in ActStaffDetail.
     */
    public void onViewClicked() {
        Intent intent = new Intent(this, ActAddStaff.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used for both the detail and the add screen; result 1 from either
        // resets no-more-data and reloads page 1.
        if (requestCode == 1 && resultCode == 1) {
            currPage = 1;
            apSrfl.resetNoMoreData();
            loadData();
        }
    }
}
