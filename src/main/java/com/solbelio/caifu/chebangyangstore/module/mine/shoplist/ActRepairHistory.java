/*
 * Lists a shop's repair records page by page, with pull-to-refresh and load-more, and opens a
 * detail screen for a tapped record. initParams reads the shop id from the bundle key "shopid".
 * setListener creates the backing list, the adapter and the empty view, and wires the refresh
 * callbacks. doBusiness and the callbacks set page and then call loadData, which sends the page
 * number, shop id and token. requestSuccess, requestFailed and getEmptyData each end any running
 * refresh or load-more; a successful reply replaces the list on page 1 and appends to it on later
 * pages.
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
import com.solbelio.caifu.chebangyangstore.api.repair.RepairHistory;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.repair.RepairHistoryBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ActRepairHistory extends BaseActivity {

    RecyclerView rvCommon;
    SmartRefreshLayout srflCommon;
    /**
     * A 1-based page number shared by loadData and the response handlers. Refresh resets it to 1,
     * and load-more raises it before sending the request.
     */
    private int page = 1;
    private String shopId;
    /**
     * This is the adapter's own data list, so changing it and then calling notifyDataSetChanged
     * updates the RecyclerView.
     */
    private List<RepairHistoryBean.RepairHistoryData.RepairHistoryRoot> rootList;
    private RepairAdapter repairAdapter;

    public class RepairAdapter extends BaseQuickAdapter<RepairHistoryBean.RepairHistoryData.RepairHistoryRoot, BaseViewHolder> {

        public RepairAdapter(int layoutResId, List<RepairHistoryBean.RepairHistoryData.RepairHistoryRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final RepairHistoryBean.RepairHistoryData.RepairHistoryRoot item) {
            helper.setText(R.id.txt_name, getName(item));
            helper.setText(R.id.txt_type, getType(item));
            // Status "1", "2" and "3" each choose a label, a badge background and which timestamp
            // is shown: pending with the apply time, in repair with the assign time, or done with
            // the repair time. Any other value leaves those three views untouched.
            if (item.getMaintainStatus().equals("1")) {
                helper.setText(R.id.txt_status, "待受理");
                helper.setBackgroundRes(R.id.txt_status, R.drawable.bg_arears_status1);
                helper.setText(R.id.txt_time, "申请时间:" + item.getCreateTime());
            } else if (item.getMaintainStatus().equals("2")) {
                helper.setText(R.id.txt_status, "维修中");
                helper.setBackgroundRes(R.id.txt_status, R.drawable.bg_arears_status2);
                helper.setText(R.id.txt_time, "指派时间:" + item.getAppointedTime());
            } else if (item.getMaintainStatus().equals("3")) {
                helper.setText(R.id.txt_status, "已完成");
                helper.setBackgroundRes(R.id.txt_status, R.drawable.bg_arears_status3);
                helper.setText(R.id.txt_time, "维修时间:" + item.getMaintainTime());
            }
        }

        /**
         * Joins the shop name and the user name with a bar; for example, shop "S" and user "U"
         * give "S | U".
         */
        private String getName(RepairHistoryBean.RepairHistoryData.RepairHistoryRoot item) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(item.getShopName())
                    .append(" | ")
                    .append(item.getUserName());
            return buffer.toString();
        }

        /**
         * Wraps the device name in brackets, so "D" becomes "[D]".
         */
        private String getType(RepairHistoryBean.RepairHistoryData.RepairHistoryRoot item) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[")
                    .append(item.getDeviceName())
                    .append("]");
            return buffer.toString();
        }
    }

    @Override
    public void initParams(Bundle parms) {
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
        setToolBarTitle("维修记录");
    }

    @Override
    public void setListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCommon.setLayoutManager(layoutManager);

        // The adapter shows this view whenever rootList is empty, including before the first reply
        // arrives.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView emptyTxt = emptyView.findViewById(R.id.empty_view_txt);
        emptyTxt.setText("暂无数据");

        rootList = new ArrayList<>();
        repairAdapter = new RepairAdapter(R.layout.item_train_history, rootList);
        repairAdapter.setEmptyView(emptyView);
        rvCommon.setAdapter(repairAdapter);

        repairAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RepairHistoryBean.RepairHistoryData.RepairHistoryRoot item = repairAdapter.getData().get(position);
                Intent intent = new Intent(ActRepairHistory.this, ActRepairHistoryDetail.class);
                Bundle bundle = new Bundle();
                // The whole record is passed as a Serializable under "RepairHistoryRoot", the key
                // that ActRepairHistoryDetail reads back in initParams.
                bundle.putSerializable("RepairHistoryRoot", item);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        srflCommon.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request so that loadData asks for the next page;
                // requestFailed lowers it again if the request fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        page = 1;
        loadData();
    }

    private void loadData() {
        RepairHistory repairHistory = new RepairHistory();
        repairHistory.setCurrPage(page);
        repairHistory.setShopId(shopId);
        repairHistory.setTokenId(SharedPreferencesUtils.getTokenId(this));

        request("https://www.store.example/api/index.php/app/APIBusiness/getMaintainRecord?", repairHistory);
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // A pending refresh or load-more is finished here.
        if (srflCommon.isRefreshing()) {
            srflCommon.finishRefresh();
        }
        srflCommon.finishLoadmore();

        RepairHistoryBean historyBean = gson.fromJson(result, RepairHistoryBean.class);

        if (historyBean.getData() != null) {
            // Page 1 means a first load or a refresh, so the old rows are dropped. Later pages
            // append, so page 2's root items follow page 1's.
            if (page == 1) {
                rootList.clear();
            }
            rootList.addAll(historyBean.getData().getRoot());
            repairAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (srflCommon.isRefreshing()) {
            srflCommon.finishRefresh();
        }

        srflCommon.finishLoadmore();
        // Undoes the raise made by a failed load-more, so the next load-more asks for the same
        // page again. For example, a failure on page 3 sets page back to 2, and the next load-more
        // requests 3. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        if (srflCommon.isRefreshing()) {
            srflCommon.finishRefresh();
        }

        // An empty reply only stops the indicators; the rows and page keep their current values.
        srflCommon.finishLoadmore();
    }
}
