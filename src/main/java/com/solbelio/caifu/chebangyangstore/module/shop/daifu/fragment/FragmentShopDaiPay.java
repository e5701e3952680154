/*
 * Shows one list of owed amounts for a single status. The status comes in through the fragment
 * arguments and is copied, with the stored token, into a shared DaiPay request. That request is
 * sent on lazy first load and on pull-to-refresh. requestSuccess parses the reply into DaiPayBean
 * and replaces the list adapter with a new TrainAdapter over the returned rows. requestFailed only
 * stops the refresh and load-more indicators. Load-more fetches nothing.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.daifu.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shopmain.DaiPay;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.daipay.DaiPayBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class FragmentShopDaiPay extends BaseFragment {
    RecyclerView repairNotice;
    SmartRefreshLayout repairSrfl;

    private String trainStatus;
    /**
     * One request object is reused by every load, and its token and status are overwritten before
     * each send.
     */
    private DaiPay daiPay = new DaiPay();
    private TrainAdapter trainAdapter;

    /**
     * Stores the status under "trainStatus" in the arguments Bundle, so the platform keeps it when
     * it re-creates the fragment. initData reads it back.
     */
    public static FragmentShopDaiPay getFragmentShopDaiPay(String trainStatus) {
        Bundle args = new Bundle();
        args.putString("trainStatus", trainStatus);
        FragmentShopDaiPay fragment = new FragmentShopDaiPay();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        repairNotice.setLayoutManager(manager);

        repairSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The token is read from preferences again on each refresh, so a changed login is
                // picked up.
                daiPay.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
                daiPay.setAmountStatus(trainStatus);
                request("https://www.store.example/api/index.php/app/APIUser/getDunningList?", daiPay);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No paging request is made; the footer indicator is closed at once so it does not
                // keep spinning.
                refreshlayout.finishLoadmore();
            }
        });

        repairSrfl.setEnableLoadmore(true);
    }

    @Override
    protected void initData(Bundle arguments) {
        super.initData(arguments);
        // Needs non-null arguments, which getFragmentShopDaiPay always supplies.
        trainStatus = arguments.getString("trainStatus");
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Sends the same request as onRefresh, so the first display and a pull-to-refresh fetch
        // the same data.
        daiPay.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        daiPay.setAmountStatus(trainStatus);
        request("https://www.store.example/api/index.php/app/APIUser/getDunningList?", daiPay);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);

        // Closes the spinner only when this reply answers a pull-to-refresh; after a lazy-load
        // reply nothing is refreshing.
        if (repairSrfl.isRefreshing()) {
            repairSrfl.finishRefresh();
        }

        // When the parsed data is null, the rows from the earlier reply stay on screen.
        DaiPayBean daiPayBean = gson.fromJson(data, DaiPayBean.class);
        if (daiPayBean.getData() != null) {
            // An empty root list clears the rows from the previous response and returns early.
            if (Utils.isStringEmpty(daiPayBean.getData().getRoot())) {
                repairNotice.setAdapter(null);
                return;
            }
            // Each reply builds a new adapter, so rows are replaced, not appended.
            trainAdapter = new TrainAdapter(R.layout.item_shop_daifu, daiPayBean.getData().getRoot());
            repairNotice.setAdapter(trainAdapter);
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (repairSrfl.isRefreshing()) {
            repairSrfl.finishRefresh();
        }
        repairSrfl.finishLoadmore();
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_repair;
    }

    public class TrainAdapter extends BaseQuickAdapter<DaiPayBean.DaiPayData.DaiPayRoot, BaseViewHolder> {

        public TrainAdapter(int layoutResId, List<DaiPayBean.DaiPayData.DaiPayRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final DaiPayBean.DaiPayData.DaiPayRoot item) {

            helper.setText(R.id.txt_daifu_name, getTitle(item));
            helper.setText(R.id.txt_daifu_user, getAmountText(item));
            helper.setText(R.id.txt_daifu_time, getTime(item));
        }

        private String getTitle(DaiPayBean.DaiPayData.DaiPayRoot item) {
            StringBuffer sb = new StringBuffer();
            // A blank staff name falls back to 暂无跟进. For example, staffName "" gives "欠款金额 |
            // 暂无跟进".
            sb.append("欠款金额").append(" | ")
                    .append(Utils.isStringEmpty(item.getStaffName()) ? "暂无跟进" : item.getStaffName());
            return sb.toString();
        }

        private String getAmountText(DaiPayBean.DaiPayData.DaiPayRoot item) {
            StringBuffer sb = new StringBuffer();
            // The amount is appended exactly as returned, with no formatting. For example, 120.50
            // renders as "[￥ 120.50]".
            sb.append("[")
                    .append("￥ ").append(item.getAmount())
                    .append("]");
            return sb.toString();
        }

        private String getTime(DaiPayBean.DaiPayData.DaiPayRoot item) {
            StringBuffer sb = new StringBuffer();
            // StringBuffer appends a null amountTime as the text "null".
            sb.append("欠款日期: ").append(item.getAmountTime());
            return sb.toString();
        }
    }
}
