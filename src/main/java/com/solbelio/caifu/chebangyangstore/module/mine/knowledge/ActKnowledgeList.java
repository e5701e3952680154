/*
 * Shows a paged list of knowledge-base articles inside a pull-to-refresh layout. Users with the
 * matching codes can upload new files, flip an article between shown and hidden, or delete
 * selected articles in an edit mode, and tapping a row opens its content in a PDF screen.
 * doBusiness sends the first list request, and refresh and load-more reuse the shared noticeMain
 * object, changing only its page. In requestSuccess, the shared page counter decides whether the
 * adapter is replaced or appended to, and a response without data reloads page 1 unless it answers
 * the list request itself. The isEdit flag is toggled by the activity and handed to the adapter,
 * which shows checkboxes and keeps the selection keyed by article id.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.knowledge;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.knowledge.KnowledgeDelete;
import com.solbelio.caifu.chebangyangstore.api.knowledge.KnowledgeVisible;
import com.solbelio.caifu.chebangyangstore.api.notice.NoticeMain;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.knowledge.KnowledgeBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActKnowledgeList extends BaseActivity {
    /**
     * These view fields are assigned by the ActKnowledgeList_ViewBinding constructor and set back
     * to null by its unbind.
     */
    TextView toolbarFirst;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actKnowledgeLly;
    RecyclerView rvKnowledge;
    SmartRefreshLayout knowledgeSrfl;
    CheckBox checkboxAll;
    TextView btnDelete;
    LinearLayout layoutDelete;
    TextView btnUpload;
    /**
     * This is the single request object for every list call; the token set in doBusiness stays on
     * it, so later refresh and load-more calls only change its page.
     */
    private NoticeMain noticeMain = new NoticeMain();
    /**
     * Last list page asked for; requestSuccess replaces the adapter when it is 1 and appends rows
     * when it is higher.
     */
    private int page = 1;
    /**
     * Starts with an empty list so that isEdit and onViewClicked have an adapter to act on before
     * the first response; every page-1 response replaces it, which drops its selection.
     */
    private KnowledgeAdapter knowledgeAdapter = new KnowledgeAdapter(R.layout.item_knowledge, new ArrayList<KnowledgeBean.DataBean.RootBean>());
    /**
     * True while rows show checkboxes and the delete bar is visible; each new adapter built in
     * requestSuccess is given this value.
     */
    private boolean isEdit = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_knowledge;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        // 导航栏字体黑色
        StatusBarUtil.darkMode(this);
        // 隐藏状态栏
        StatusBarUtil.immersive(this);
        // 添加上边距
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_knowledge_lly));

        setToolBarTitle("知识库记录");

        // 查询是否含有修改/新增权限
        String userInfo = SharedPreferencesUtils.getUserInfo(getApplicationContext());
        Log.e(TAG, "initView: " + userInfo);
        // A plain substring test on the stored user info string: "zskgl_01" shows the upload
        // button and "zskgl_02" shows the edit toggle.
        if (userInfo.contains("zskgl_01")) {
            btnUpload.setVisibility(View.VISIBLE);
        } else {
            btnUpload.setVisibility(View.GONE);
        }
        if (userInfo.contains("zskgl_02")) {
            toolbarSubtitle.setVisibility(View.VISIBLE);
            toolbarSubtitle.setText("编辑");
        } else {
            toolbarSubtitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {

        LinearLayoutManager layoutManage = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvKnowledge.setLayoutManager(layoutManage);

        // Both callbacks send the same noticeMain, so the page number is the only difference
        // between a refresh and a load-more.
        knowledgeSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request is sent. A failed load-more
                // steps it back in requestFailed, so the next pull asks for the same page again.
                page++;
                noticeMain.setCurrPage(page);
                request("https://api.example/store/index.php/app/APIBusiness/getArticleManagementList?", noticeMain);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                noticeMain.setCurrPage(page);
                request("https://api.example/store/index.php/app/APIBusiness/getArticleManagementList?", noticeMain);
            }
        });

    }

    @Override
    public void doBusiness(Context mContext) {
        // Initial load; this sets the token that later refresh and load-more requests carry on
        // noticeMain.
        page = 1;
        noticeMain.setCurrPage(page);
        noticeMain.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://api.example/store/index.php/app/APIBusiness/getArticleManagementList?", noticeMain);
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // The visibility and delete calls land here too, and they are parsed as KnowledgeBean;
        // action is looked at only before reloading the list.
        if (knowledgeSrfl.isRefreshing()) {
            knowledgeSrfl.finishRefresh();
        }
        knowledgeSrfl.finishLoadmore();
        KnowledgeBean responseData = gson.fromJson(result, KnowledgeBean.class);
        if (responseData.getData() != null) {
            // A fresh adapter is built for page 1. It starts with an empty selection, shows
            // checkboxes only in edit mode, and its click listener is attached anew. Later pages
            // are appended to the existing adapter instead.
            if (page == 1) {
                knowledgeAdapter = new KnowledgeAdapter(R.layout.item_knowledge, responseData.getData().getRoot());
                knowledgeAdapter.setVisibleCheck(isEdit);
                rvKnowledge.setAdapter(knowledgeAdapter);
                knowledgeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes the adapter's current data, which includes every page
                        // appended since the last page-1 load.
                        KnowledgeBean.DataBean.RootBean item = knowledgeAdapter.getData().get(position);
                        switch (view.getId()) {
                            case R.id.checkbox_kl:
                                knowledgeAdapter.setSelectNotice(item);
                                break;
                            case R.id.btn_kl_item:
                                Intent intent = new Intent(ActKnowledgeList.this, ActKnowLedgePDF.class);
                                Bundle bundle = new Bundle();
                                // The article content string is passed to the PDF screen under the
                                // key "pdf_file".
                                bundle.putString("pdf_file", item.getArticleContent());
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case R.id.txt_kl_status:
                                visibleItemDialog(item.getArticleId(), item.getIsShow());
                                break;
                        }
                    }
                });
            } else {
                knowledgeAdapter.addData(responseData.getData().getRoot());
            }
        } else {
            // Any successful response without data shows its "msg" as a toast; unless it answers the
            // list request itself, page 1 is then reloaded. After a visibility change or a delete,
            // this is what refreshes the list.
            try {
                JSONObject jsonObject = new JSONObject(result);
                String msg = jsonObject.getString("msg");
                showToast(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The list request's own action stops here; without this check, an empty list response
            // would request page 1 again and again.
            if (action.equals(noticeMain.getA())) {
                return;
            }
            page = 1;
            noticeMain.setCurrPage(page);
            noticeMain.setTokenId(SharedPreferencesUtils.getTokenId(this));
            request("https://api.example/store/index.php/app/APIBusiness/getArticleManagementList?", noticeMain);
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (knowledgeSrfl.isRefreshing()) {
            knowledgeSrfl.finishRefresh();
        }
        // Steps back only during load-more past page 1, so a failed refresh or first load leaves
        // page at 1; e.g. a failed load of page 3 sets page to 2, and the next pull asks for 3
        // again.
        if (knowledgeSrfl.isLoading() && page > 1) {
            page--;
            noticeMain.setCurrPage(page);
        }
        knowledgeSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String msg) {
        super.getEmptyData(msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String msgs = jsonObject.getString("msg");
            showToast(msgs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (knowledgeSrfl.isRefreshing()) {
            knowledgeSrfl.finishRefresh();
        }
        knowledgeSrfl.finishLoadmore();
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Reached through the click listeners attached in ActKnowledgeList_ViewBinding for the toolbar
     * subtitle, select-all checkbox, delete and upload buttons.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_subtitle:
                isEdit();
                break;
            case R.id.checkbox_all:
                // Ticked, every loaded row is selected; unticked, the selection is cleared. Edit
                // mode stays as it is.
                knowledgeAdapter.setAllChecked(checkboxAll.isChecked());
                break;
            case R.id.btn_delete:
                if (isEdit) {
                    // Passes the comma-joined ids of the current selection; the button does
                    // nothing outside edit mode.
                    deleteItemDialog(knowledgeAdapter.getSelectNoticeIds());
                }
                break;
            case R.id.btn_upload:
                if (!isEdit) {
                    Intent intent = new Intent(ActKnowledgeList.this, ActUploadFile.class);
                    // Request code 1 is the value onActivityResult checks for before reloading.
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }

    /**
     * Binds one row per article: title, staff and time, a status tag and a checkbox. The selection
     * lives in itemMap, not in the views, so recycled rows show the right checked state.
     */
    public class KnowledgeAdapter extends BaseQuickAdapter<KnowledgeBean.DataBean.RootBean, BaseViewHolder> {
        private boolean isVisibleCheck;
        /**
         * Maps article id to item, so a repeated id holds one entry and toggling is a lookup.
         */
        private HashMap<String, KnowledgeBean.DataBean.RootBean> itemMap = new HashMap<>();

        public KnowledgeAdapter(int layoutResId, List<KnowledgeBean.DataBean.RootBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final KnowledgeBean.DataBean.RootBean item) {
            helper.setText(R.id.txt_kl_name, item.getArticleTitle());
            helper.setText(R.id.txt_kl_content, getInfo(item));
            // Only the value "1" gets the first label and background; every other value, "0"
            // included, gets the second.
            if (item.getIsShow().equals("1")) {
                helper.setText(R.id.txt_kl_status, "显示");
                helper.setBackgroundRes(R.id.txt_kl_status, R.drawable.bg_knowledge_status1);
            } else {
                helper.setText(R.id.txt_kl_status, "隐藏");
                helper.setBackgroundRes(R.id.txt_kl_status, R.drawable.bg_knowledge_status2);
            }

            CheckBox checkbox_kl = helper.getView(R.id.checkbox_kl);
            if (isVisibleCheck()) {
                checkbox_kl.setVisibility(View.VISIBLE);
            } else {
                checkbox_kl.setVisibility(View.GONE);
            }
            // The checked state is set on every bind because a recycled CheckBox keeps whatever
            // state it last showed.
            if (itemMap.containsKey(item.getArticleId())) {
                checkbox_kl.setChecked(true);
            } else {
                checkbox_kl.setChecked(false);
            }

            // These child clicks go to the OnItemChildClickListener attached in requestSuccess.
            helper.addOnClickListener(R.id.checkbox_kl);
            helper.addOnClickListener(R.id.btn_kl_item);
            helper.addOnClickListener(R.id.txt_kl_status);

        }

        public boolean isVisibleCheck() {
            return isVisibleCheck;
        }

        /**
         * Rebinds every row so checkboxes appear or disappear at once.
         */
        public void setVisibleCheck(boolean visibleCheck) {
            isVisibleCheck = visibleCheck;
            notifyDataSetChanged();
        }

        /**
         * 设置多选
         */
        public void setSelectNotice(KnowledgeBean.DataBean.RootBean item) {
            // Tapping a row's checkbox adds it if absent and removes it if present.
            if (itemMap.containsKey(item.getArticleId())) {
                itemMap.remove(item.getArticleId());
            } else {
                itemMap.put(item.getArticleId(), item);
            }
            notifyDataSetChanged();
        }

        /**
         * 获取选中ids，以逗号分隔
         */
        public String getSelectNoticeIds() {
            // Example: with ids "12" and "7" selected, this returns "12,7" or "7,12", since
            // HashMap order is not defined; an empty selection returns "".
            StringBuffer ids = new StringBuffer();
            for (String key : itemMap.keySet()) {
                ids.append(itemMap.get(key).getArticleId());
                ids.append(",");
            }
            if (ids.length() == 0) {
                return "";
            }
            // Drops the trailing comma left by the loop.
            return ids.toString().substring(0, ids.toString().length() - 1);
        }

        /**
         * The parameter carries the select-all checkbox state; true replaces the selection with
         * every loaded row, including appended pages.
         */
        public void setAllChecked(boolean isEdit) {
            if (isEdit) {
                itemMap.clear();
                for (KnowledgeBean.DataBean.RootBean data : getData()) {
                    itemMap.put(data.getArticleId(), data);
                }
            } else {
                itemMap.clear();
            }
            notifyDataSetChanged();
        }

        private String getInfo(KnowledgeBean.DataBean.RootBean item) {
            // Staff name and create time are joined by two spaces; a null value is appended as the
            // text "null".
            StringBuffer sb = new StringBuffer();
            sb.append(item.getStaffName());
            sb.append("  ");
            sb.append(item.getCreateTime());
            return sb.toString();
        }

    }

    /**
     * Switches edit mode: entering shows the checkboxes and delete bar and hides upload, leaving
     * reverses this. The adapter's selection is kept either way.
     */
    private void isEdit() {
        if (isEdit == true) {
            isEdit = false;
            knowledgeAdapter.setVisibleCheck(isEdit);
            toolbarSubtitle.setText("编辑");
            layoutDelete.setVisibility(View.GONE);
            btnUpload.setVisibility(View.VISIBLE);
        } else {
            isEdit = true;
            knowledgeAdapter.setVisibleCheck(isEdit);
            toolbarSubtitle.setText("完成");
            layoutDelete.setVisibility(View.VISIBLE);
            btnUpload.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 only when the upload screen returns result code 1.
        if (requestCode == 1) {
            if (resultCode == 1) {
                page = 1;
                noticeMain.setCurrPage(page);
                request("https://api.example/store/index.php/app/APIBusiness/getArticleManagementList?", noticeMain);
            }
        }
    }

    /**
     * 可见/隐藏dialog提示框
     */
    private void visibleItemDialog(final String articleId, final String status) {
        String titleStr = "";
        // Matching convert, "1" is the shown state, so the dialog asks to hide; any other value
        // asks to show.
        if (status.equals("1")) {
            titleStr = "确认隐藏";
        } else {
            titleStr = "确认显示";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleStr);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                visibleItem(articleId, status);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void visibleItem(String articleId, String status) {
        KnowledgeVisible knowledgeVisible = new KnowledgeVisible();
        knowledgeVisible.setArticleId(articleId);
        // Sends the opposite value; the reply reaches requestSuccess, where the branch without
        // data toasts its msg and reloads page 1.
        if (status.equals("1")) {
            knowledgeVisible.setIsShow("0");
        } else {
            knowledgeVisible.setIsShow("1");
        }
        knowledgeVisible.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://api.example/store/index.php/app/APIBusiness/editIsShow?", knowledgeVisible);
    }

    /**
     * 删除dialog提示框
     */
    private void deleteItemDialog(final String articleId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确认删除");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteItem(articleId);

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void deleteItem(String articleId) {
        // The reply is handled by requestSuccess like the visibility change, ending in a page-1
        // reload.
        KnowledgeDelete knowledgeDelete = new KnowledgeDelete();
        knowledgeDelete.setArticleId(articleId);
        knowledgeDelete.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://api.example/store/index.php/app/APIBusiness/delArticle?", knowledgeDelete);
        // Leaves edit mode right after sending, before the reply; the old adapter's selection
        // remains until the page-1 reload replaces the adapter.
        isEdit();
    }

}
