/*
 * Shows a shop's training records as a paged list that can be refreshed or extended. initParams
 * reads the shop id, setListener wires the adapter and the refresh/load-more listener, and
 * doBusiness loads page 1. Every load sends the page number, the shop id and the stored token
 * through the base class request. The success override replaces the list on page 1 and appends on
 * later pages, while the failure and empty-result overrides step the page counter back so the next
 * load-more asks for the same page again. Tapping a row opens the detail screen with that record
 * passed as a serializable extra.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.train.TrainHistory;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.train.TrainHistoryBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训记录列表
 */
public class ActTrainHistory extends BaseActivity {
    /**
     * Left non-private so the companion view-binding class can assign this field and srflCommon
     * from the layout.
     */
    RecyclerView rvCommon;
    SmartRefreshLayout srflCommon;
    /**
     * Backing list shared with trainAdapter; it is changed in place and the adapter is then
     * notified, so it must not be replaced by another list.
     */
    private List<TrainHistoryBean.TrainHistoryData.TrainHistoryRoot> rootList;
    private TrainAdapter trainAdapter;
    /**
     * One-based page counter; it is moved before a request goes out and rolled back by the failure
     * and empty handlers.
     */
    private int page = 1;
    private String shopId;

    @Override
    public void initParams(Bundle parms) {
        // The caller must put the shop id under the "shopid" key; it is sent unchanged with every
        // page request.
        shopId = parms.getString("shopid");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_rv_common;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_common_lly));
        setToolBarTitle("培训记录");

    }

    @Override
    public void setListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCommon.setLayoutManager(layoutManager);

        // The adapter shows this view whenever rootList has no rows, including before the first
        // page arrives.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView txtEmptyView = emptyView.findViewById(R.id.empty_view_txt);
        txtEmptyView.setText("暂无数据");
        rootList = new ArrayList<>();
        trainAdapter = new TrainAdapter(R.layout.item_train_history, rootList);
        trainAdapter.setEmptyView(emptyView);
        rvCommon.setAdapter(trainAdapter);
        trainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data, which is rootList itself, so the position matches
                // the list that was last notified.
                TrainHistoryBean.TrainHistoryData.TrainHistoryRoot root = trainAdapter.getData().get(position);
                Intent intent = new Intent(ActTrainHistory.this, ActTrainHistoryDetail.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TrainHistoryRoot", root);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        srflCommon.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented first so that loadData requests the next page; if that request fails
                // or comes back empty, the handlers below decrement it again.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes requestSuccess clear the old rows instead of appending to
                // them.
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        page = 1;
        loadData();

    }

    private void loadData() {
        // A new request object is built on each call, so the value of page at the moment of the
        // call decides which page is fetched.
        TrainHistory trainHistory = new TrainHistory();
        trainHistory.setCurrPage(page);
        trainHistory.setShopId(shopId);
        trainHistory.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.shop-service.example/app/index.php/app/APIBusiness/getTrainRecord?", trainHistory);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // The refresh and load-more indicators are closed before parsing the body.
        if (srflCommon.isRefreshing()) {
            srflCommon.finishRefresh();
        }
        srflCommon.finishLoadmore();
        TrainHistoryBean trainHistoryBean = gson.fromJson(result, TrainHistoryBean.class);
        // When the body has no data object, both the list and the page counter are left as they
        // were.
        if (trainHistoryBean.getData() != null) {
            // Page 1 means a first load or a refresh, so earlier rows are dropped; with page 3,
            // the new rows follow those of pages 1 and 2.
            if (page == 1) {
                rootList.clear();
            }
            rootList.addAll(trainHistoryBean.getData().getRoot());
            trainAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Undoes the increment from onLoadmore: a failed request for page 3 leaves page at 2, so
        // the next load-more asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        if (srflCommon.isRefreshing()) {
            srflCommon.finishRefresh();
        }
        srflCommon.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        // Same rollback as requestFailed, applied to a reply with no rows, so load-more keeps
        // asking for the same page.
        if (page > 1) {
            page--;
        }
        if (srflCommon.isRefreshing()) {
            srflCommon.finishRefresh();
        }
        srflCommon.finishLoadmore();
    }

    /**
     * Inner class built over rootList; each row shows the shop and user, the training type and a
     * status badge.
     */
    public class TrainAdapter extends BaseQuickAdapter<TrainHistoryBean.TrainHistoryData.TrainHistoryRoot, BaseViewHolder> {

        public TrainAdapter(int layoutResId, List<TrainHistoryBean.TrainHistoryData.TrainHistoryRoot> rootList) {
            super(layoutResId, rootList);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final TrainHistoryBean.TrainHistoryData.TrainHistoryRoot root) {
            helper.setText(R.id.txt_name, getName(root));
            helper.setText(R.id.txt_type, getType(root));
            helper.setText(R.id.txt_time, "申请时间:" + root.getCreateTime());

            // Status codes "1", "2" and "3" pick the pending-acceptance, pending-training and
            // completed labels with matching backgrounds. Any other code leaves the text and
            // background the recycled view already had.
            if (root.getTrainStatus().equals("1")) {
                helper.setText(R.id.txt_status, "待受理");
                helper.setBackgroundRes(R.id.txt_status, R.drawable.bg_arears_status1);
            } else if (root.getTrainStatus().equals("2")) {
                helper.setText(R.id.txt_status, "待培训");
                helper.setBackgroundRes(R.id.txt_status, R.drawable.bg_arears_status2);
            } else if (root.getTrainStatus().equals("3")) {
                helper.setText(R.id.txt_status, "已完成");
                helper.setBackgroundRes(R.id.txt_status, R.drawable.bg_arears_status3);
            }

        }

        /**
         * Joins the shop name and the user name with " | ", so "A" and "B" give "A | B".
         */
        private String getName(TrainHistoryBean.TrainHistoryData.TrainHistoryRoot root) {
            StringBuffer nameBuffer = new StringBuffer();
            nameBuffer.append(root.getShopName())
                    .append(" | ")
                    .append(root.getUserName());
            return nameBuffer.toString();
        }

        /**
         * Type "1" becomes equipment training and "2" marketing training; any other value yields
         * "[]".
         */
        private String getType(TrainHistoryBean.TrainHistoryData.TrainHistoryRoot root) {
            String type = "";
            if (root.getTrainType().equals("1")) {
                type = "设备培训";
            } else if (root.getTrainType().equals("2")) {
                type = "营销培训";
            }
            StringBuffer typeBuffer = new StringBuffer();
            typeBuffer.append("[")
                    .append(type)
                    .append("]");
            return typeBuffer.toString();
        }

    }
}
