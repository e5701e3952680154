/*
 * Shows a paged list of assessment projects and lets the user open, edit, show or hide, or delete
 * each one, or add a new one. The list request object and the page counter are shared: doBusiness,
 * pull-to-refresh and a result from the add or edit screen all load page 1, and load-more asks for
 * the next page. Every response, including those for delete and status changes, comes back through
 * requestSuccess. A response with list data either builds a new ProjectAdapter (page 1) or appends
 * to the current one. The adapter records the current last row view in a field, and requestSuccess
 * clears that row's bottom margin before it appends more rows.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.assessment.AssessmentProject;
import com.solbelio.caifu.chebangyangstore.api.assessment.AssessmentStaffDelete;
import com.solbelio.caifu.chebangyangstore.api.assessment.AssessmentStaffModifyStatus;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentProjectBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.CommomDialog;
import com.solbelio.caifu.chebangyangstore.widget.pop.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class ActAssessmentProject extends BaseActivity {

    RecyclerView rvAp;
    SmartRefreshLayout apSrfl;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    private ProjectAdapter projectAdapter;
    private AssessmentProjectBean assessmentProjectBean;
    /**
     * Current list page, starting at 1. requestSuccess treats page 1 as a full replace and any
     * higher page as an append, so every path that reloads resets it to 1 first.
     */
    private int page = 1;
    /**
     * One request object is reused for every list load; only its page and token are changed
     * between calls.
     */
    private AssessmentProject assessmentProject = new AssessmentProject();
    /**
     * Row view last bound as the final item by ProjectAdapter.convert. It carries the extra bottom
     * margin and is read back when more rows are appended.
     */
    private View view;
    /**
     * Holds whichever confirm dialog is open, for delete or for show/hide, so the confirm callback
     * can dismiss it.
     */
    private CommomDialog deleteDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_assessment_project;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_assessment_project_lly));
        // The subtitle, which opens the add screen when clicked, is shown only when the stored
        // user info contains cfkhgl_02.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfkhgl_02")) {
            toolbarSubtitle.setVisibility(View.VISIBLE);
        } else {
            toolbarSubtitle.setVisibility(View.GONE);
        }

    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void setListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAp.setLayoutManager(linearLayoutManager);

        apSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the response is handled as an append (page >
                // 1).
                // With no first page loaded yet there is no list to append to, so it asks for page 1.
                page = projectAdapter == null ? 1 : page + 1;
                assessmentProject.setCurrPage(page);
                request("https://www.shop-server.example/app-api/index.php/app/APIHRmanagement/getExamTopicList?", assessmentProject);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 1 and clears the no-more-data state set by
                // getEmptyData, so load-more works again.
                page = 1;
                assessmentProject.setCurrPage(page);
                apSrfl.resetNoMoreData();
                request("https://www.shop-server.example/app-api/index.php/app/APIHRmanagement/getExamTopicList?", assessmentProject);
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // First load; it also sets the token, which later list requests reuse from the same
        // object.
        page = 1;
        assessmentProject.setCurrPage(page);
        assessmentProject.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.shop-server.example/app-api/index.php/app/APIHRmanagement/getExamTopicList?", assessmentProject);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the add screen and the modify screen are started with request code 1, so a return
        // with result code 1 from either one reloads the list from page 1.
        if (requestCode == 1 && resultCode == 1) {
            page = 1;
            assessmentProject.setCurrPage(page);
            apSrfl.resetNoMoreData();
            request("https://www.shop-server.example/app-api/index.php/app/APIHRmanagement/getExamTopicList?", assessmentProject);
        }
    }

    /**
     * Responses from every endpoint arrive here: list, editIsShow and delExamTopic. Each is first
     * parsed as the list bean. One without data is parsed as CommonBean, its message is shown, and,
     * unless it came from the list request itself, the list is reloaded from page 1, which is how
     * delete and status changes appear on screen.
     */
    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        Log.e(TAG, "requestSuccess: " + apSrfl.isLoading());
        if (apSrfl.isLoading()) {
            apSrfl.finishLoadmore();
        }
        // Every response is parsed as the list bean first; a null data part is what marks a
        // non-list reply.
        assessmentProjectBean = gson.fromJson(result, AssessmentProjectBean.class);
        if (assessmentProjectBean.getData() != null) {
            // Page 1 replaces the adapter and registers its click listeners again, dropping any
            // rows loaded before.
            if (page == 1) {
                projectAdapter = new ProjectAdapter(R.layout.item_assessment_project, assessmentProjectBean.getData().getRoot());
                rvAp.setAdapter(projectAdapter);
                projectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.btn_ap_item:
                                Intent intent = new Intent(ActAssessmentProject.this, ActAssessmentDetail.class);
                                Bundle bundle = new Bundle();
                                // The whole row object is passed to the detail screen as a
                                // Serializable extra.
                                bundle.putSerializable("AssessmentProjectRoot", (AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot) projectAdapter.getData().get(position));
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case R.id.btn_pop:
                                AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot item = projectAdapter.getData().get(position);
                                MyPopupWindow myPopupWindow = new MyPopupWindow(ActAssessmentProject.this, item);
                                // The menu is shown below the clicked button, offset 280 to the
                                // left and 20 up, aligned to the start edge.
                                PopupWindowCompat.showAsDropDown(myPopupWindow, view, -280, -20, Gravity.START);
                                myPopupWindow.setOnViewClick(new MyPopupWindow.OnViewClick() {
                                    @Override
                                    public void setAllViewClick(int viewId, AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot item) {
                                        if (viewId == R.id.btn_pop_delete) {
                                            deleteItemDialog(item);
                                        } else if (viewId == R.id.btn_pop_modify) {
                                            Intent intent = new Intent(ActAssessmentProject.this, ActAssessmentAdd.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("AssessmentProjectRoot", item);
                                            intent.putExtras(bundle);
                                            // Editing uses request code 1, so a result code of 1
                                            // on return reloads the list through onActivityResult.
                                            startActivityForResult(intent, 1);
                                        } else if (viewId == R.id.btn_pop_yincang) {
                                            modifyStatusDialog(item);
                                        }
                                    }
                                });
                                break;
                        }
                    }
                });
            } else {
                // The row that was last so far gets its 100 bottom margin removed, because
                // appended rows will follow it.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ((RecyclerView.LayoutParams) layoutParams).setMargins(0, 0, 0, 0);
                view.setLayoutParams((RecyclerView.LayoutParams) layoutParams);
                projectAdapter.addData(assessmentProjectBean.getData().getRoot());
            }
        } else {
            // Replies with no list data, such as the result of a delete or a status change, carry
            // only a message.
            CommonBean commonBean = gson.fromJson(result, CommonBean.class);
            if (commonBean != null) {
                showToast(commonBean.getMsg());
                if (!action.equals(assessmentProject.getA())) {
                    page = 1;
                    assessmentProject.setCurrPage(page);
                    // The token is read from storage again before the reload.
                    assessmentProject.setTokenId(SharedPreferencesUtils.getTokenId(this));
                    request("https://www.shop-server.example/app-api/index.php/app/APIHRmanagement/getExamTopicList?", assessmentProject);
                }
            }
        }


    }

    /**
     * 修改考核状态
     */
    private void modifyStatusDialog(final AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot item) {
        // The prompt offers the opposite of the current state. For example, isShow "0" gives
        // "是否显示这项考核?", and confirming sends "1".
        String msg = "";
        if (item.getIsShow().equals("0")) {
            msg = "显示";
        } else {
            msg = "隐藏";
        }
        deleteDialog = new CommomDialog(this, R.style.dialog, "是否" + msg + "这项考核?", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only confirmation sends the request and dismisses the dialog; the listener does
                // nothing when confirm is false.
                if (confirm) {
                    modifyStatus(item);
                    deleteDialog.dismiss();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Sends the flipped flag: "0" becomes "1", and any other value becomes "0". The reply has no
     * list data, so requestSuccess shows its message and reloads page 1.
     */
    private void modifyStatus(AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot item) {
        AssessmentStaffModifyStatus assessmentStaffModifyStatus = new AssessmentStaffModifyStatus();
        String isShow = item.getIsShow();
        if (isShow.equals("0")) {
            assessmentStaffModifyStatus.setIsShow("1");
        } else {
            assessmentStaffModifyStatus.setIsShow("0");
        }
        assessmentStaffModifyStatus.setItemId(item.getItemId());
        assessmentStaffModifyStatus.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.shop-server.example/app-api/index.php/app/APIHRmanagement/editIsShow?", assessmentStaffModifyStatus);
    }

    /**
     * 删除考核项目
     */
    private void deleteItemDialog(final AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot item) {
        deleteDialog = new CommomDialog(this, R.style.dialog, "确定删除这项考核项目？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    deleteItem(item);
                    deleteDialog.dismiss();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Only the item id and token are sent. The list is updated through the reload that
     * requestSuccess starts after the reply.
     */
    private void deleteItem(AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot item) {
        AssessmentStaffDelete assessmentStaffDelete = new AssessmentStaffDelete();
        assessmentStaffDelete.setItemId(item.getItemId());
        assessmentStaffDelete.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.shop-server.example/app-api/index.php/app/APIHRmanagement/delExamTopic?", assessmentStaffDelete);
    }


    @Override
    protected void requestFailed() {
        super.requestFailed();
        // A failed load-more steps back, so the next one asks for the same page.
        if (apSrfl.isLoading() && page > 1) {
            page--;
        }
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        // Load-more is finished whether or not one was running.
        apSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        // An empty result stops further load-more until a refresh or a reload from
        // onActivityResult calls resetNoMoreData.
        apSrfl.finishLoadmoreWithNoMoreData();
    }

    /**
     * Bound by ActAssessmentProject_ViewBinding to the toolbar subtitle click. It opens the add
     * screen with request code 1, so a successful add reloads the list.
     */
    public void onViewClicked() {
        Intent intent = new Intent(this, ActAssessmentAdd.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Binds each project row: name, a show/hide badge, a role and type line, and two clickable
     * children whose clicks the activity handles.
     */
    public class ProjectAdapter extends BaseQuickAdapter<AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot, BaseViewHolder> {
        public ProjectAdapter(int layoutResId, List<AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot> data) {
            super(layoutResId, data);
        }

        /**
         * The last-row check compares with the activity's projectAdapter field, so it depends on
         * that field holding this adapter.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot item) {
            //最后一条目加底部边距，并记下该条目
            if (helper.getAdapterPosition() == projectAdapter.getItemCount() - 1) {
                // Saved to the activity field so requestSuccess can reset this row's margin before
                // appending the next page.
                view = helper.itemView;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                ((RecyclerView.LayoutParams) layoutParams).setMargins(0, 0, 0, 100);
                view.setLayoutParams((RecyclerView.LayoutParams) layoutParams);
            } else {
                //当非最后“条”目时，需要对Margin进行复位，因为ItemView是复用的
                ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
                ((RecyclerView.LayoutParams) layoutParams).setMargins(0, 0, 0, 0);
                helper.itemView.setLayoutParams((RecyclerView.LayoutParams) layoutParams);
            }
            helper.setText(R.id.txt_ap_name, item.getItemName());
            // Only "1" is shown as visible; any other value is shown as hidden with the hidden
            // background.
            if (item.getIsShow().equals("1")) {
                helper.setText(R.id.txt_ap_status, "显示");
                helper.getView(R.id.txt_ap_status).setBackground(getResources().getDrawable(R.drawable.bg_item_ap_xianshi));

            } else {
                helper.setText(R.id.txt_ap_status, "隐藏");
                helper.getView(R.id.txt_ap_status).setBackground(getResources().getDrawable(R.drawable.bg_item_ap_yincang));

            }
            helper.setText(R.id.txt_ap_info, getInfo(item));
            // Registered so the activity's item-child listener receives clicks on this view, which
            // open the detail screen.
            helper.addOnClickListener(R.id.btn_ap_item);

            // The menu button is visible only when the stored user info contains cfkhgl_03. Its
            // click is still registered, but a hidden button can't be tapped.
            if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfkhgl_03")) {
                helper.getView(R.id.btn_pop).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.btn_pop).setVisibility(View.GONE);
            }
            helper.addOnClickListener(R.id.btn_pop);
        }

        /**
         * Builds the summary line. For example, role "X" with type "1" gives "考核员: X  考核类型: 转正考核",
         * while type "2" or any other value gives 业绩考核.
         */
        private String getInfo(AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot item) {
            StringBuffer sb = new StringBuffer();
            sb.append("考核员: ");
            sb.append(item.getRoleName());
            sb.append("  考核类型: ");
            if (item.getExamineType().equals("2")) {
                sb.append("业绩考核");
            } else if (item.getExamineType().equals("1")) {
                sb.append("转正考核");
            } else {
                sb.append("业绩考核");
            }
            return sb.toString();
        }
    }
}
