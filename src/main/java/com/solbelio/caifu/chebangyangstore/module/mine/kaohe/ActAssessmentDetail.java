/*
 * Shows the paged list of assessment items under one assessment project and lets the user show,
 * hide, edit, delete or add items. initParams reads the project from the extras. doBusiness fills
 * the shared AssessmentDetail request with the token and the project's item id, then loads page 1.
 * The refresh and load-more listeners reuse that same request object and change only its page
 * number. Every reply comes back through requestSuccess, which builds or extends the adapter.
 * Adding and editing happen in ActAssessmentDetailAdd, started with request code 1, and
 * onActivityResult reloads the list when that screen returns result 1.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.assessment.AssessmentDetail;
import com.solbelio.caifu.chebangyangstore.api.assessment.AssessmentStaffDelete;
import com.solbelio.caifu.chebangyangstore.api.assessment.AssessmentStaffModifyStatus;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentDetailBean;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentProjectBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.pop.AssessmentDetailPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import butterknife.BindView;

public class ActAssessmentDetail extends BaseActivity {
    @BindView(R.id.rv_ad)
    RecyclerView rvAd;
    @BindView(R.id.ad_srfl)
    SmartRefreshLayout adSrfl;
    /**
     * Current list page. A value of 1 means the next list reply replaces the adapter, and any
     * higher value means the reply is appended. It is copied into assessmentDetail's currPage
     * before every list request so the two stay in step.
     */
    private int page = 1;

    /**
     * One request object is reused for every list load, so the token and item id set in doBusiness
     * carry over to refresh and load-more calls. Its getA() value is also compared with each
     * reply's action in requestSuccess to tell list replies apart.
     */
    private AssessmentDetail assessmentDetail = new AssessmentDetail();
    /**
     * Null until the first list page arrives. onLoadmore treats null as "no list yet" and asks for
     * page 1 again instead of page 2.
     */
    private DetailAdapter detailAdapter;
    /**
     * The project whose items are listed. Its item id filters the list and becomes the parentId of
     * new items. initParams must find it in the extras, otherwise doBusiness throws on the null
     * reference.
     */
    private AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot assessmentProjectRoot;
    @BindView(R.id.act_assessment_detail_lly)
    LinearLayout actAssessmentDetailLly;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_first)
    TextView toolbarFirst;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @Override
    public int bindLayout() {
        return R.layout.activity_assessment_detail;
    }

    @Override
    public void initParams(Bundle parms) {
        // The cast must match the type the caller stored under the key "AssessmentProjectRoot".
        assessmentProjectRoot = (AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot) parms.getSerializable
                ("AssessmentProjectRoot");
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(ActAssessmentDetail.this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_assessment_detail_lly));
        setToolBarTitle("考核指标详情");
        // The subtitle action is visible only when the stored user-info string contains the code
        // "cfkhgl_02".
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfkhgl_02")) {
            toolbarSubtitle.setVisibility(View.VISIBLE);
        } else {
            toolbarSubtitle.setVisibility(View.GONE);
        }

    }

    @Override
    public void setListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAd.setLayoutManager(linearLayoutManager);
        adSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with page 2 already loaded, page becomes 3. If no adapter exists yet,
                // page stays 1, so the reply builds the list rather than appending to a list that
                // does not exist.
                page = detailAdapter == null ? 1 : page + 1;
                assessmentDetail.setCurrPage(page);
                ActAssessmentDetail.this.request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/getExamTopicList?", assessmentDetail);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                assessmentDetail.setCurrPage(page);
                // Clears the no-more-data state left by getEmptyData, so load-more works again
                // after a pull to refresh.
                adSrfl.resetNoMoreData();
                ActAssessmentDetail.this.request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/getExamTopicList?", assessmentDetail);
            }
        });

    }

    @Override
    public void doBusiness(Context mContext) {
        // The token and item id are set once here. Later refresh and load-more requests change
        // only the page.
        page = 1;
        assessmentDetail.setCurrPage(1);
        assessmentDetail.setTokenId(SharedPreferencesUtils.getTokenId(this));
        assessmentDetail.setItemId(assessmentProjectRoot.getItemId());
        ActAssessmentDetail.this.request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/getExamTopicList?", assessmentDetail);
    }


    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Both spinners are closed first, whatever kind of reply this turns out to be.
        if (adSrfl.isRefreshing()) {
            adSrfl.finishRefresh();
        }
        if (adSrfl.isLoading()) {
            adSrfl.finishLoadmore();
        }
        // Replies are told apart by whether data is null. A list reply goes to the branch below.
        // Any other reply without data is treated as a finished hide or delete and triggers a
        // reload of page 1.
        AssessmentDetailBean detailBean = gson.fromJson(data, AssessmentDetailBean.class);
        if (detailBean.getData() != null) {
            // Page 1 replaces the adapter. This drops any rows from earlier pages and registers
            // the row click listener again on the new adapter.
            if (page == 1) {
                detailAdapter = new DetailAdapter(R.layout.item_assessment_detail, detailBean.getData()
                        .getRoot());
                rvAd.setAdapter(detailAdapter);
                detailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.btn_ap_item:


                                break;
                            case R.id.btn_ad_pop:
                                // 弹出popwindow，对考核指标操作
                                AssessmentDetailPopupWindow assessmentDetailPopupWindow = new AssessmentDetailPopupWindow(ActAssessmentDetail.this, (AssessmentDetailBean.AssessmentDetailData.AssessmentDetailRoot) detailAdapter.getData()
                                        .get(position));
                                // The popup is anchored to the tapped row's button, shifted -280
                                // on x and -20 on y from it, and aligned to its start edge.
                                PopupWindowCompat.showAsDropDown(assessmentDetailPopupWindow, view, -280, -20, Gravity.START);
                                assessmentDetailPopupWindow.setOnViewClick(new AssessmentDetailPopupWindow.OnViewClick() {
                                    @Override
                                    public void setAllViewClick(int viewId, AssessmentDetailBean
                                            .AssessmentDetailData.AssessmentDetailRoot detailRoot) {

                                        // The popup reports which of its buttons was pressed
                                        // together with that row's item. Delete and hide/show
                                        // first ask for confirmation, while edit opens the form
                                        // directly.
                                        if (viewId == R.id.btn_pop_delete) {
                                            deleteItemDialog(detailRoot);
                                        } else if (viewId == R.id.btn_pop_modify) {
                                            // Passing only "AssessmentDetailRoot" puts
                                            // ActAssessmentDetailAdd into edit mode. The screen is
                                            // started with request code 1, so onActivityResult
                                            // reloads the list after a successful save.
                                            Intent intent = new Intent(ActAssessmentDetail.this,
                                                    ActAssessmentDetailAdd.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("AssessmentDetailRoot", detailRoot);
                                            intent.putExtras(bundle);
                                            startActivityForResult(intent, 1);
                                        } else if (viewId == R.id.btn_pop_yincang) {
                                            modifyStatusDialog(detailRoot);
                                        }
                                    }
                                });
                                break;

                        }


                    }
                });
            } else {
                // Later pages are appended. detailAdapter is non-null here because onLoadmore only
                // raises page above 1 once an adapter exists.
                detailAdapter.addData(detailBean.getData().getRoot());
            }


        } else {
            // 隐藏或者删除成功
            CommonBean commonBean = gson.fromJson(data, CommonBean.class);
            // The reload runs only when the reply's action differs from the list request's action.
            // A list reply that carries no data therefore does not trigger another list request,
            // which would repeat endlessly.
            if (commonBean != null && !action.equals(assessmentDetail.getA())) {
                page = 1;
                assessmentDetail.setCurrPage(1);
                ActAssessmentDetail.this.request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/getExamTopicList?", assessmentDetail);

            }
        }

    }

    /**
     * The dialog title offers the opposite of the current state: isShow "0" offers to show the
     * item, and any other value offers to hide it. Only the positive button sends the change.
     */
    private void modifyStatusDialog(final AssessmentDetailBean.AssessmentDetailData.AssessmentDetailRoot item) {
        String message = item.getIsShow().equals("0") ? "显示" : "隐藏";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否" + message + "这项考核");
        builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                modifyStatus(item);
            }
        }).setNegativeButton("取消",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void modifyStatus(AssessmentDetailBean.AssessmentDetailData.AssessmentDetailRoot item) {
        AssessmentStaffModifyStatus staffModifyStatus = new AssessmentStaffModifyStatus();
        // Flips the flag: "0" becomes "1", and any other value becomes "0". This matches the
        // dialog title built in modifyStatusDialog.
        staffModifyStatus.setIsShow(item.getIsShow().equals("0") ? "1" : "0");
        staffModifyStatus.setItemId(item.getItemId());
        staffModifyStatus.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // The reply carries no list data and its action differs from the list action, so
        // requestSuccess reloads page 1 to show the new state.
        request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/editIsShow?",staffModifyStatus);
    }

    /**
     * Same confirm pattern as modifyStatusDialog. Cancelling only closes the dialog and sends
     * nothing.
     */
    private void deleteItemDialog(final AssessmentDetailBean.AssessmentDetailData.AssessmentDetailRoot item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定删除这项考核项目");
        builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteItem(item);
            }
        }).setNegativeButton("取消",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void deleteItem(AssessmentDetailBean.AssessmentDetailData.AssessmentDetailRoot item) {
        AssessmentStaffDelete assessmentDeleteStaff = new AssessmentStaffDelete();
        assessmentDeleteStaff.setItemId(item.getItemId());
        assessmentDeleteStaff.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // As with modifyStatus, the reply leads requestSuccess to reload page 1, which removes the
        // deleted row.
        request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/delExamTopic?",assessmentDeleteStaff);

    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // A failed load-more steps back, so the next one asks for the same page.
        if (adSrfl.isLoading() && page > 1) {
            page--;
        }
        if (adSrfl.isRefreshing()) {
            adSrfl.finishRefresh();
        }
        // Called whether or not a load-more was running, so a stuck load-more spinner is always
        // stopped after a failure.
        adSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        if (adSrfl.isRefreshing()) {
            adSrfl.finishRefresh();
        }
        // An empty reply marks the list as finished, so the layout stops asking for more pages
        // until onRefresh or onActivityResult calls resetNoMoreData.
        adSrfl.finishLoadmoreWithNoMoreData();

    }

    @Override
    public void widgetClick(View v) {

    }


    /**
     * Binds each item row: a role-and-score heading, a coloured show or hide badge, the item name
     * and its criteria, and the popup button that forwards clicks to the listener set in
     * requestSuccess.
     */
    public class DetailAdapter extends BaseQuickAdapter<AssessmentDetailBean.AssessmentDetailData
            .AssessmentDetailRoot, BaseViewHolder> {

        public DetailAdapter(int layoutResId, List<AssessmentDetailBean.AssessmentDetailData
                .AssessmentDetailRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final AssessmentDetailBean.AssessmentDetailData
                .AssessmentDetailRoot item) {
            helper.setText(R.id.txt_ad_name, getName(item));
            // Only isShow "1" is labelled 显示 with the show background. Every other value gets the
            // hidden label and background.
            if (item.getIsShow().equals("1")) {
                helper.setText(R.id.txt_ad_status, "显示");
                helper.getView(R.id.txt_ad_status).setBackground(getResources().getDrawable(R.drawable
                        .bg_item_ap_xianshi));
            } else {
                helper.setText(R.id.txt_ad_status, "隐藏");
                helper.getView(R.id.txt_ad_status).setBackground(getResources().getDrawable(R.drawable
                        .bg_item_ap_yincang));
            }
            helper.setText(R.id.txt_ad_zhibiao, item.getItemName());
            helper.setText(R.id.txt_ad_biaozhun, item.getExamineCriteria());
            // Registers btn_ad_pop so its clicks reach onItemChildClick together with this row's
            // position.
            helper.addOnClickListener(R.id.btn_ad_pop);

            // The popup button appears only when the user info contains "cfkhgl_03". The check
            // runs for each row as it is bound.
            if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfkhgl_03")) {
                helper.getView(R.id.btn_ad_pop).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.btn_ad_pop).setVisibility(View.GONE);
            }


        }


        /**
         * Example: role name "Manager" and score "10" give "Manager(10分)".
         */
        private String getName(AssessmentDetailBean.AssessmentDetailData.AssessmentDetailRoot item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(item.getRoleName())
                    .append("(")
                    .append(item.getExamineScore())
                    .append("分)");
            return stringBuffer.toString();
        }


    }

    /**
     * Opens the form to create a new item under this project. Passing only "parentId" puts
     * ActAssessmentDetailAdd into create mode, and request code 1 lets onActivityResult reload the
     * list after a save.
     */
    public void onViewClicked() {
        Intent intent = new Intent(this, ActAssessmentDetailAdd.class);
        Bundle bundle = new Bundle();
        bundle.putString("parentId", assessmentProjectRoot.getItemId());
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1 is set by ActAssessmentDetailAdd only after a save reply. Any other result,
        // such as leaving with the back button, leaves the list unchanged.
        if (requestCode == 1 && resultCode == 1) {
            page = 1;
            assessmentDetail.setCurrPage(1);
            // The token and item id are set again before page 1 is reloaded.
            assessmentDetail.setTokenId(SharedPreferencesUtils.getTokenId(this));
            assessmentDetail.setItemId(assessmentProjectRoot.getItemId());
            ActAssessmentDetail.this.request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/getExamTopicList?", assessmentDetail);
            adSrfl.resetNoMoreData();
        }
    }
}
