/*
 * Shows a paged, pull-to-refresh list of dunning records for one shop, whose id comes from the
 * "shopid" bundle entry. setListener builds the adapter over rootList and wires refresh and
 * load-more. Both set page and call loadData, which sends an ArrearsShop request carrying the
 * page, the shop id and the stored token. The BaseActivity callbacks requestSuccess, requestFailed
 * and getEmptyData close the refresh and load-more animations. A success on page 1 replaces the
 * list and later pages append to it. ArreasAdapter picks each row's status badge and timestamp
 * from its amount status.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.arrears.ArrearsShop;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.arreas.ArreasBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ActArrearsHistory extends BaseActivity {


    @BindView(R.id.rv_common)
    RecyclerView rvCommon;
    @BindView(R.id.srfl_common)
    SmartRefreshLayout srflCommon;

    /**
     * 1-based page index shared by the listeners and the response callbacks, which test page == 1
     * to choose between replacing and appending rows.
     */
    private int page = 1;
    private String shopId;

    /**
     * Backing list handed to the adapter; it is changed in place, so notifyDataSetChanged is
     * enough to show new rows.
     */
    private List<ArreasBean.ArreasData.ArreasRoot> rootList;
    private ArreasAdapter arreasAdapter;


    @Override
    public int bindLayout() {
        return R.layout.activity_rv_common;
    }

    @Override
    public void initParams(Bundle parms) {
        // parms is used without a null check, so the activity expects to be started with a bundle.
        shopId = parms.getString("shopid");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_common_lly));
        setToolBarTitle( "催款记录");

    }

    @Override
    public void setListener() {

        LinearLayoutManager manager = new LinearLayoutManager(ActArrearsHistory.this, LinearLayoutManager.VERTICAL, false);
        rvCommon.setLayoutManager(manager);
        View mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ((TextView)mEmptyView.findViewById(R.id.empty_view_txt)).setText("暂无数据");
        rootList = new ArrayList<>();
        arreasAdapter = new ArreasAdapter(R.layout.item_train_history, rootList);
        arreasAdapter.setEmptyView(mEmptyView);
        rvCommon.setAdapter(arreasAdapter);

        srflCommon.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; requestFailed steps it back if the load
                // fails.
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
    public void doBusiness(Context mContext) {
        page = 1;
        loadData();
    }

    /**
     * Builds a new request object each call, so only page, shop id and token are ever sent.
     */
    private void loadData() {
        ArrearsShop arrearsShop = new ArrearsShop();
        arrearsShop.setCurrPage(page);
        arrearsShop.setShopId(shopId);
        arrearsShop.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://api.store.example/app/index.php/app/APIBusiness/getDunningRecord?", arrearsShop);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // finishRefresh is guarded, but finishLoadmore runs on every response whichever gesture
        // started it.
        if (srflCommon.isRefreshing()) {
            srflCommon.finishRefresh();
        }
        srflCommon.finishLoadmore();
        ArreasBean arreasBean = gson.fromJson(data, ArreasBean.class);
        if (arreasBean.getData() != null) {
            // For example, after pages 1 to 3 are loaded, a refresh clears all rows and then adds
            // only page 1's rows.
            if (page == 1) {
                rootList.clear();
            }
            rootList.addAll(arreasBean.getData().getRoot());
            arreasAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (srflCommon.isRefreshing()) {
            srflCommon.finishRefresh();
        }
        // A failed load-more steps back so the same page is requested again next time.
        if (page > 1) {
            page--;
        }
        srflCommon.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String data) {
        // Only stops the animations; page and rootList are left as they were, so an empty
        // load-more keeps the advanced page number.
        super.getEmptyData(data);
        if (srflCommon.isRefreshing()) {
            srflCommon.finishRefresh();
        }
        srflCommon.finishLoadmore();
    }

    @Override
    public void widgetClick(View v) {

    }

    public class ArreasAdapter extends BaseQuickAdapter<ArreasBean.ArreasData.ArreasRoot, BaseViewHolder> {

        public ArreasAdapter(int layoutResId, List<ArreasBean.ArreasData.ArreasRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ArreasBean.ArreasData.ArreasRoot item) {
            helper.setText(R.id.txt_name, getName(item));
            helper.setText(R.id.txt_type, getType(item));
            // Status "1", "2" and "3" each set a label, a badge drawable and a different timestamp
            // field. Any other value sets none of these three views.
            if (item.getAmountStatus().equals("1")) {
                helper.setText(R.id.txt_status, "待处理");
                helper.setBackgroundRes(R.id.txt_status, R.drawable.bg_arears_status1);
                helper.setText(R.id.txt_time, "申请时间:" + item.getAmountTime());

            } else if (item.getAmountStatus().equals("2")) {
                helper.setText(R.id.txt_status, "收款中");
                helper.setBackgroundRes(R.id.txt_status, R.drawable.bg_arears_status2);
                helper.setText(R.id.txt_time, "指派时间:" + item.getAppointedTime());
            } else if (item.getAmountStatus().equals("3")) {
                helper.setText(R.id.txt_status, "已结清");
                helper.setBackgroundRes(R.id.txt_status, R.drawable.bg_arears_status3);
                helper.setText(R.id.txt_time, "结款时间:" + item.getSettlementTime());
            }
        }

        /**
         * Joins the shop and staff names with " | ", using "(null)" when the staff name is empty,
         * e.g. shop "A" with no staff gives "A | (null)".
         */
        private String getName(ArreasBean.ArreasData.ArreasRoot item) {
            return new StringBuffer()
                    .append(item.getShopName())
                    .append(" | ")
                    .append(Utils.isStringEmpty(item.getStaffName()) ? "(null)" : item.getStaffName())
                    .toString();
        }

        /**
         * Wraps the amount in brackets after a yuan sign, e.g. an amount of 200 gives "[￥200]".
         */
        private String getType(ArreasBean.ArreasData.ArreasRoot item) {
            return new StringBuffer()
                    .append("[￥")
                    .append(item.getAmount())
                    .append("]")
                    .toString();
        }
    }
}
