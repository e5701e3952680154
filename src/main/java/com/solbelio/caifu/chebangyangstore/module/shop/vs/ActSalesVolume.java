/*
 * Shows a paged list of sales records for one month and lets the user pick another month or open
 * the ranking screen. setListener prepares the adapter and the pull-to-refresh hooks, and
 * doBusiness loads the first page. Every response comes back through requestSuccess, requestFailed
 * or getEmptyData, which share the page counter and rootList with loadData. The isWorker flag is
 * set only when initParams receives a bundle, and it chooses between two request objects and
 * endpoints for every call.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shop.GetShopSalesVolumeRecord;
import com.solbelio.caifu.chebangyangstore.api.shopmain.SalesVolume;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.sales.SalesBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogDate;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ActSalesVolume extends BaseActivity {

    TextView toolbarFirst;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actSalesVolumeLly;
    TextView btnDate;
    RecyclerView rvAp;
    SmartRefreshLayout apSrfl;

    private SalesVolumeAdapter salesVolumeAdapter;
    /**
     * Kept so the same extras can be forwarded to ActSalesVolumeRank when the ranking button is
     * clicked.
     */
    private Bundle bundle;

    /**
     * Backing list owned by the adapter; responses change it in place and then notify, so it must
     * not be replaced by a new list.
     */
    private List<SalesBean.SalesData.SalesRoot> rootList;
    private SalesVolume salesVolume = new SalesVolume();

    private GetShopSalesVolumeRecord getShopSalesVolumeRecord = new GetShopSalesVolumeRecord();

    /**
     * True only when initParams got a non-null bundle; otherwise every request goes through
     * salesVolume instead of getShopSalesVolumeRecord.
     */
    private boolean isWorker;


    /**
     * 1-based page index shared by loadData and the three response callbacks; page 1 means the
     * list is replaced rather than appended to.
     */
    private int page = 1;

    @Override
    public void initParams(Bundle parms) {
        if (parms != null) {
            bundle = parms;
            isWorker = true;
            // The worker request gets its shop id and token once here; only currPage and date
            // change on it later.
            getShopSalesVolumeRecord.shopId = parms.getString("shopid");
            getShopSalesVolumeRecord.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
            getShopSalesVolumeRecord.currPage = page;
        }
    }


    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_sales_volume_lly));
        setToolBarTitle("销量纪录");
        // The button text starts as UtilDate.getMonthAgo(0). It is later read back as the query
        // date for the non-worker request and handed to the ranking screen.
        btnDate.setText(UtilDate.getMonthAgo(0));
    }

    @Override
    public void setListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvAp.setLayoutManager(linearLayoutManager);
        // The list must exist before the adapter is built, because the adapter keeps this same
        // instance.
        rootList = new ArrayList<>();
        salesVolumeAdapter = new SalesVolumeAdapter(R.layout.item_sales_volume, rootList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ((TextView) emptyView.findViewById(R.id.empty_view_txt)).setText("暂无数据");
        // Shown by the adapter while rootList is empty, for example after a first page comes back
        // empty.
        salesVolumeAdapter.setEmptyView(emptyView);
        rvAp.setAdapter(salesVolumeAdapter);
        apSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances before loading; requestFailed undoes this step so a failed page is
                // requested again next time.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the no-more-data state set by getEmptyData so load-more works again after
                // a refresh.
                apSrfl.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        apSrfl.setEnableLoadmore(true);
    }
    @Override
    public void doBusiness(Context mContext) {
        page = 1;
        // First load after setup; page is forced to 1 so the success callback clears the list
        // instead of appending.
        loadData();
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_date:
                DialogDate dialogDate = new DialogDate(this, 1);
                dialogDate.setOnItemClick(new DialogDate.OnItemClick() {
                    @Override
                    public void setOnitemClickListner(String data) {
                        // A new date restarts paging: page 1 makes the response replace the list,
                        // and the no-more-data flag is cleared for the new month.
                        page = 1;
                        apSrfl.resetNoMoreData();
                        if (isWorker) {
                            getShopSalesVolumeRecord.currPage = page;
                            getShopSalesVolumeRecord.date = data;
                            request("https://api.store.example/app/index.php?m=App&c=APIBusiness", getShopSalesVolumeRecord);
                        } else {
                            // The token set by the earlier loadData call stays on salesVolume, so
                            // only page and date are updated here.
                            salesVolume.setCurrPage(page);
                            salesVolume.setDate(data);
                            request("https://api.store.example/app/index.php/app/APIUser/getShopSalesVolume?", salesVolume);
                        }
                        // Updated after the request is sent; later loadData calls on the
                        // non-worker path read this text as the date.
                        btnDate.setText(data);
                    }
                });
                dialogDate.showDialog(0, -2);
                break;
            case R.id.btn_sales_rank:
                Intent intent = new Intent(this, ActSalesVolumeRank.class);
                // The bundle is non-null only on the worker path, so only then are the shop extras
                // forwarded; isWork and date are always added.
                if (bundle != null)
                    intent.putExtras(bundle);
                intent.putExtra("isWork", isWorker);
                intent.putExtra("date", btnDate.getText().toString());
                startActivity(intent);
                break;
        }
    }
    /**
     * Sends the current page through whichever request object isWorker selects. The worker request
     * keeps whatever date the dialog last stored on it. The non-worker request re-reads the date
     * from btnDate and refreshes the token on each call.
     */
    private void loadData() {
        if (isWorker) {
            getShopSalesVolumeRecord.currPage = page;
            requestNoDialog("https://api.store.example/app/index.php?m=App&c=APIBusiness", getShopSalesVolumeRecord);
        } else {
            salesVolume.setCurrPage(page);
            salesVolume.setDate(btnDate.getText().toString());
            salesVolume.setTokenId(SharedPreferencesUtils.getTokenId(this));
            requestNoDialog("https://api.store.example/app/index.php/app/APIUser/getShopSalesVolume?", salesVolume);
        }
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Both indicators are stopped before parsing, so a response whose data block is null still
        // ends the spinner.
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        apSrfl.finishLoadmore();
        SalesBean salesBean = gson.fromJson(data, SalesBean.class);
        // A null data block leaves the list as it was. Page 1 replaces the rows and later pages
        // append: a 10-row first page followed by a 10-row page 2 shows 20 rows.
        if (salesBean.getData() != null){
            if (page == 1) {
                rootList.clear();
            }
            rootList.addAll(salesBean.getData().getRoot());
            salesVolumeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }

        apSrfl.finishLoadmore();
        // Rolls back the increment made in onLoadmore. If loading page 3 fails, page returns to 2
        // and the next load-more requests page 3 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        // An empty response ends paging, so load-more gestures stop until a refresh or a new date
        // calls resetNoMoreData.
        apSrfl.finishLoadmoreWithNoMoreData();
        // Only an empty first page wipes the list; an empty later page keeps the rows already
        // shown.
        if (page == 1) {
            rootList.clear();
        }
        salesVolumeAdapter.notifyDataSetChanged();
    }


    /**
     * Binds one sales record per row of item_sales_volume, reading from rootList, the list passed
     * in at construction.
     */
    public class SalesVolumeAdapter extends BaseQuickAdapter<SalesBean.SalesData.SalesRoot, BaseViewHolder> {

        public SalesVolumeAdapter(int layoutResId, List<SalesBean.SalesData.SalesRoot> root) {
            super(layoutResId, root);
        }

        @Override
        protected void convert(BaseViewHolder helper, SalesBean.SalesData.SalesRoot item) {
            helper.setText(R.id.txt_name, item.getGoodsName())
                    .setText(R.id.txt_time, item.getCreateTime())
                    .setText(R.id.txt_info, getInfo(item))
                    .setText(R.id.txt_sales, "销量: " + item.getSaleCount());
        }

        /**
         * Builds the staff line from the record's three staff names, each after its fixed label,
         * with single spaces between them.
         */
        private String getInfo(SalesBean.SalesData.SalesRoot item) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("房管: ").append(item.getStoreKeeperName()).append(" 顾问: ").append(item.getServiceAdvisorName())
                    .append(" 机修: ").append(item.getMechanicName());
            return buffer.toString();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_sale_volume;
    }

}
