/*
 * Lists notices from the notice-management list endpoint and, in an edit mode, lets the user
 * select notices and delete them or, outside that mode, open a publish screen. Every list load
 * asks for page 1 through the shared noticeMain request: first in doBusiness, then on
 * pull-to-refresh, after the publish screen returns and after other requests are answered.
 * requestSuccess and getEmptyData install a fresh NoticeAdapter for page-1 replies, and the
 * adapter keeps the selected notices keyed by id. The page, isEdit and noticeAdapter fields carry
 * state across these callbacks, and edit mode cannot start until some adapter exists.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.notice;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.notice.NoticeDelete;
import com.solbelio.caifu.chebangyangstore.api.notice.NoticeMain;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.news.NoticeBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.CommomDialog;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class ActNotice extends BaseActivity {

    /**
     * View fields filled by ButterKnife through ActNotice_ViewBinding; they stay null until
     * ButterKnife.bind runs in onCreate.
     */
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actAssessmentNoticeLly;
    RecyclerView rvNotice;
    SmartRefreshLayout noticeSrfl;
    TextView toolbarFirst;
    CheckBox checkboxAll;
    RoundTextView btnDelete;
    LinearLayout layoutDelete;
    RoundTextView btnSend;

    private NoticeAdapter noticeAdapter;
    /**
     * One request object is reused for every list load, with its page and token reset before each
     * send; its getA() value is how requestSuccess tells a list reply from other replies.
     */
    private NoticeMain noticeMain = new NoticeMain();
    /**
     * Page being requested; every path here sets it to 1, and requestSuccess and getEmptyData only
     * rebuild the list when it is 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the view fields and the four click handlers declared in ActNotice_ViewBinding to
        // this activity.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_notice;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_assessment_notice_lly));
        setToolBarTitle("公告记录");
        // The subtitle, which toggles edit mode, and the send button start visible only when the
        // stored user info contains "fbgg_01"; the subtitle text is set to the edit label in both
        // cases.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("fbgg_01")) {

            toolbarSubtitle.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.VISIBLE);
        } else {
            toolbarSubtitle.setVisibility(View.GONE);
            btnSend.setVisibility(View.GONE);
        }
        toolbarSubtitle.setText("编辑");
    }

    @Override
    public void setListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNotice.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh reloads from page 1 and reuses the token that doBusiness put into
        // noticeMain.
        noticeSrfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                noticeMain.setCurrPage(page);
                request("https://www.store.example/app/index.php/app/APIHRmanagement/noticesManagementList?", noticeMain);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // Sets the token before the first list request; the refresh listener later sends
        // noticeMain without setting it again.
        page = 1;
        noticeMain.setCurrPage(page);
        noticeMain.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/app/index.php/app/APIHRmanagement/noticesManagementList?", noticeMain);

    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Stops the refresh spinner first, so it ends whatever the reply holds.
        if (noticeSrfl.isRefreshing()) {
            noticeSrfl.finishRefresh();
        }
        // Any response with data is parsed as the list. Only a page-1 response rebuilds the
        // adapter, and that also drops the selections held in the old adapter; its checkboxes show
        // while edit mode is on.
        NoticeBean noticeBean = gson.fromJson(data, NoticeBean.class);
        if (noticeBean.getData() != null) {
            if (page == 1) {
                noticeAdapter = new NoticeAdapter(R.layout.item_notice_manager, noticeBean.getData().getRoot());
                // A new adapter starts with no selections, so its checkboxes follow the current
                // mode but all show unchecked.
                noticeAdapter.setVisibleCheck(isEdit);
                rvNotice.setAdapter(noticeAdapter);
                noticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            // The click arrives after the CheckBox has toggled itself, so
                            // isChecked() is the new state and the selection map is updated to
                            // match; position indexes the adapter's current data.
                            case R.id.checkbox_notice:
                                CheckBox checkBox = view.findViewById(R.id.checkbox_notice);
                                noticeAdapter.setSelectNotice(checkBox.isChecked(), noticeAdapter.getData().get(position));
                                break;
                            case R.id.btn_notice_manager_item:
                                Intent intent = new Intent(ActNotice.this, ActNoticeDetail.class);
                                Bundle bundle = new Bundle();
                                // The tapped row is passed as a Serializable under "NoticeBean",
                                // the key that ActNoticeDetail.initParams reads back.
                                bundle.putSerializable("NoticeBean", noticeAdapter.getData().get(position));
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        } else {
            // Any reply without data, delete replies included, shows its message and, unless it
            // answers the list request itself, requests page 1 again.
            CommonBean commonBean = gson.fromJson(data, CommonBean.class);
            if (commonBean != null) {
                showToast(commonBean.getMsg());
            }
            if (commonBean != null && !action.equals(noticeMain.getA())) {
                page = 1;
                noticeMain.setCurrPage(1);
                noticeMain.setTokenId(SharedPreferencesUtils.getTokenId(this));
                request("https://www.store.example/app/index.php/app/APIHRmanagement/noticesManagementList?", noticeMain);
            }

        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();

    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        CommonBean commonBean = gson.fromJson(data, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
            // On the server's fixed no-data message for page 1, an adapter with a null list
            // replaces the old one so stale rows vanish; it also makes noticeAdapter non-null for
            // the edit toggle.
            if (commonBean.getMsg().equals("暂无数据！") && page == 1) {
                noticeAdapter = new NoticeAdapter(R.layout.item_notice_manager, null);
                rvNotice.setAdapter(noticeAdapter);
            }
        }
    }

    /**
     * Click handler that ActNotice_ViewBinding attaches to the subtitle, the select-all box, the
     * delete button and the send button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_subtitle:
                isEdit();
                break;
            case R.id.checkbox_all:
                if (isEdit) {
                    // Select-all only changes the selection while edit mode is on.
                    noticeAdapter.setAllChecked(checkboxAll.isChecked());
                }
                break;
            case R.id.btn_delete:
                if (isEdit) {
                    // Passes the comma-joined ids of the selected notices, which is "" when none
                    // are selected.
                    deleteItemDialog(noticeAdapter.getSelectNoticeIds());
                }
                break;
            case R.id.btn_send:
                if (!isEdit) {
                    // Request code 1 pairs with the check in onActivityResult.
                    startActivityForResult(new Intent(this, ActPublishNotice.class), 1);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 only when the screen started with request code 1 finishes with result
        // code 1.
        if (requestCode == 1 && resultCode == 1) {
            page = 1;
            noticeMain.setCurrPage(page);
            noticeMain.setTokenId(SharedPreferencesUtils.getTokenId(this));
            request("https://www.store.example/app/index.php/app/APIHRmanagement/noticesManagementList?", noticeMain);
        }
    }

    /**
     * True while rows show checkboxes and the delete bar replaces the send button.
     */
    private boolean isEdit = false;

    /**
     * Flips edit mode and the views that depend on it; before any adapter exists, meaning no list
     * reply has arrived yet, the tap is ignored.
     */
    private void isEdit() {
        if (noticeAdapter == null) {
            return;
        }
        if (isEdit) {
            isEdit = false;
            noticeAdapter.setVisibleCheck(isEdit);
            toolbarSubtitle.setText("编辑");
            layoutDelete.setVisibility(View.GONE);
            btnSend.setVisibility(View.VISIBLE);
        } else {
            isEdit = true;
            noticeAdapter.setVisibleCheck(isEdit);
            toolbarSubtitle.setText("完成");
            layoutDelete.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.GONE);
        }


    }

    private void deleteItemDialog(final String noticeIds) {
        // A non-confirm callback does nothing in this listener; on confirm the dialog is dismissed
        // before the delete request is sent.
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "确认删除", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    deleteItem(noticeIds);
                }
            }
        });
        dialog.show();
    }

    private void deleteItem(String noticeIds) {
        NoticeDelete noticeDelete = new NoticeDelete();
        noticeDelete.setNoticeId(noticeIds);
        noticeDelete.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/app/index.php/app/APIHRmanagement/delNotices?", noticeDelete);
        // Leaves edit mode right after sending, without waiting for the reply; the adapter and its
        // selections stay until a page-1 list reply replaces them.
        isEdit();

    }

    /**
     * Binds one notice per row and keeps the edit-mode selection: isVisibleCheck decides whether
     * the checkbox shows, and membership in itemMap decides whether it is ticked.
     */
    public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.DataBean.RootBean, BaseViewHolder> {

        private boolean isVisibleCheck;

        /**
         * Selected notices keyed by notice id, so the same id counts once even if it appears twice
         * in the list.
         */
        private HashMap<String, NoticeBean.DataBean.RootBean> itemMap = new HashMap<>();

        private String noticeId;


        public NoticeAdapter(int layoutResId, List<NoticeBean.DataBean.RootBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final NoticeBean.DataBean.RootBean item) {
            helper.setText(R.id.txt_notice_name, item.getNoticeTitle());
            helper.setText(R.id.txt_notice_status, Utils.isStringEmpty(item.getNoticeStatus()) ? "" : item.getNoticeStatus());
            helper.setText(R.id.txt_notice_content, getInfo(item));
            CheckBox checkBox = helper.getView(R.id.checkbox_notice);
            if (isVisibleCheck()) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            // The check state is reset from itemMap on each bind because row views are reused
            // across positions, so scrolling never carries a tick to another notice.
            if (itemMap.containsKey(item.getNoticeId())) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // Routes taps on these two children to the activity's OnItemChildClickListener.
            helper.addOnClickListener(R.id.checkbox_notice);
            helper.addOnClickListener(R.id.btn_notice_manager_item);

        }


        public boolean isVisibleCheck() {
            return isVisibleCheck;
        }

        public void setVisibleCheck(boolean visibleCheck) {
            isVisibleCheck = visibleCheck;
            // Rebinds every row so all checkboxes appear or disappear at once.
            notifyDataSetChanged();
        }

        public void setSelectNotice(boolean isCheck, NoticeBean.DataBean.RootBean rootBean) {
            if (isCheck) {
                itemMap.put(rootBean.getNoticeId(), rootBean);
            } else {
                itemMap.remove(rootBean.getNoticeId());
            }
            notifyDataSetChanged();
        }

        /**
         * Joins the selected ids with commas and drops the trailing one: selections "3" and "7"
         * build "3,7," and return "3,7". The order follows HashMap iteration, not list order.
         */
        public String getSelectNoticeIds() {
            StringBuffer noticeIds = new StringBuffer();
            for (String key : itemMap.keySet()) {
                noticeIds.append(itemMap.get(key).getNoticeId());
                noticeIds.append(",");
            }
            if (noticeIds.length() == 0) {
                return "";
            }
            return noticeIds.toString().substring(0,noticeIds.toString().length()-1);
        }
        public void setAllChecked(boolean isCheck) {
            if (isCheck) {
                // Selecting all rebuilds the map from the adapter's current data; clearing removes
                // every selection, including ids the list no longer holds.
                itemMap.clear();
                List<NoticeBean.DataBean.RootBean> list = getData();
                for (NoticeBean.DataBean.RootBean rootBean : list) {
                    itemMap.put(rootBean.getNoticeId(), rootBean);
                }
            } else {
                itemMap.clear();
            }
            notifyDataSetChanged();
        }

        /**
         * Builds the date line from the fixed label, an extra space, the start time, " - " and the
         * end time; a null time is appended as "null".
         */
        private String getInfo(NoticeBean.DataBean.RootBean item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("发布日期: ");
            stringBuffer.append(" ");
            stringBuffer.append(item.getNoticeStartTime());
            stringBuffer.append(" - ");
            stringBuffer.append(item.getNoticeEndTime());
            return stringBuffer.toString();
        }
    }

}
