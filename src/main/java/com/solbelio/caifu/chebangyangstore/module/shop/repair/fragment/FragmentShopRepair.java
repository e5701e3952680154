/*
 * Lists the repair records of one status as pages, with pull-to-refresh and load-more. The factory
 * stores the status in the arguments, and initData reads it back. onLazyLoad, onRefresh and
 * onLoadmore each set currPage before calling loadData, which fills the shared request object and
 * sends it without a dialog. The callbacks read the same currPage: on page 1 they replace the
 * adapter, on later pages they append. On failure they stop the spinners and step the page back.
 * RePairAdapter turns each record into a row with a name, a status badge, the reason and the time.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.repair.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.repair.Repair;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.repair.RePairBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

/**
 * 设备维修-列表页面
 */
public class FragmentShopRepair extends BaseFragment {

    /**
     * The status code "1", "2" or "3", read in initData and sent with every request.
     */
    private String maintainStatus;
    RecyclerView repairNotice;
    SmartRefreshLayout repairSrfl;
    /**
     * A single request object is reused; loadData overwrites all four of its fields before each
     * send.
     */
    private Repair repair = new Repair();
    /**
     * The page of the latest request. The callbacks depend on it not changing between request and
     * response.
     */
    private int currPage = 1;
    private int pageSize;
    /**
     * Stays null until the first response arrives. onLoadmore checks it to decide whether a first
     * page exists.
     */
    private RePairAdapter rePairAdapter;

    /**
     * Arguments are restored by the framework when a fragment is recreated, so the status survives
     * that, unlike a plain field set here.
     */
    public static FragmentShopRepair getFragmentRepair(String maintainStatus) {
        FragmentShopRepair fragment = new FragmentShopRepair();
        Bundle bundle = new Bundle();
        bundle.putString("maintainStatus", maintainStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        repairNotice.setLayoutManager(manager);
        repairSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number advances before the request. flagFailed steps it back if the
                // server rejects that page.
                // With no first page loaded yet there is no list to append to, so it asks for page 1.
                currPage = rePairAdapter == null ? 1 : currPage + 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes requestSuccess replace the adapter instead of appending to
                // it.
                currPage = 1;
                loadData();
            }
        });
    }

    @Override
    protected void initData(Bundle arguments) {
        super.initData(arguments);
        // Fragments built by getFragmentRepair always carry this key.
        maintainStatus = arguments.getString("maintainStatus");
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first load of a tab always starts from page 1.
        currPage = 1;
        loadData();
    }

    private void loadData() {
        repair.setCurrPage(currPage);
        // The page size is fixed at 20, whatever the pageSize field holds.
        repair.setPageSize(20);
        repair.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        repair.setMaintainStatus(maintainStatus);
        requestNoDialog("https://www.store-service.example/shop/index.php/app/APIUser/getMaintainList?", repair);
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_repair;
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // The refresh and load-more spinners are stopped before parsing, so they end even if the
        // body has no data.
        if (repairSrfl.isRefreshing()) {
            repairSrfl.finishRefresh();
        }
        repairSrfl.finishLoadmore();
        RePairBean bean = gson.fromJson(data, RePairBean.class);
        if (bean.getData() != null) {
            // An empty root returns. On page 1 an empty adapter is swapped in first, which clears
            // the rows already shown.
            if (Utils.isStringEmpty(bean.getData().getRoot())) {
                if (currPage == 1) {
                    rePairAdapter = new RePairAdapter(R.layout.item_shop_repair, null);
                    repairNotice.setAdapter(rePairAdapter);
                }
                return;
            }
            // For example, a load-more that asks for page 2 and gets 20 rows appends them after
            // the first 20, giving 40 rows. A refresh drops the old rows and starts again from the
            // new page 1.
            if (currPage == 1) {
                rePairAdapter = new RePairAdapter(R.layout.item_shop_repair, bean.getData().getRoot());
                repairNotice.setAdapter(rePairAdapter);
            } else {
                rePairAdapter.addData(bean.getData().getRoot());
            }
        }
    }

    @Override
    protected void requestFailed() {
        // This is reached on a request error, as opposed to a rejection reported by the server.
        super.requestFailed();
        if (repairSrfl.isRefreshing()) {
            repairSrfl.finishRefresh();
        }
        // The page is stepped back only while a load-more is running past page 1. For example, if
        // a load from page 2 to 3 fails, currPage returns to 2 and the next swipe asks for 3
        // again.
        if (repairSrfl.isLoading() && currPage > 1) {
            currPage--;
        }
        repairSrfl.finishLoadmore();
    }

    @Override
    protected void flagFailed(String action, String content) {
        super.flagFailed(action, content);
        if (repairSrfl.isRefreshing()) {
            repairSrfl.finishRefresh();
        }
        repairSrfl.finishLoadmore();
        // A failed first page swaps in an empty adapter, which clears the old rows. A failed later
        // page undoes the increment from onLoadmore so the next load-more asks for the same page.
        if (currPage == 1) {
            rePairAdapter = new RePairAdapter(R.layout.item_shop_repair, null);
            repairNotice.setAdapter(rePairAdapter);
        } else {
            currPage--;
        }
    }

    /**
     * An inner class, so each row is built from the record alone and uses no fragment state.
     */
    public class RePairAdapter extends BaseQuickAdapter<RePairBean.RePairData.RePairRoot, BaseViewHolder> {
        public RePairAdapter(int layoutResId, List<RePairBean.RePairData.RePairRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final RePairBean.RePairData.RePairRoot item) {
            helper.setText(R.id.txt_repair_name, getTitle(item));
            // Any status other than "1" or "2" is shown as done, with the third badge.
            if (item.getMaintainStatus().equals("1")) {
                helper.setText(R.id.txt_repair_status, "待受理");
                helper.setBackgroundRes(R.id.txt_repair_status, R.drawable.bg_repair_status1);
            } else if (item.getMaintainStatus().equals("2")) {
                helper.setText(R.id.txt_repair_status, "待维修");
                helper.setBackgroundRes(R.id.txt_repair_status, R.drawable.bg_repair_status2);
            } else {
                helper.setText(R.id.txt_repair_status, "已完成");
                helper.setBackgroundRes(R.id.txt_repair_status, R.drawable.bg_repair_status3);
            }
            helper.setText(R.id.txt_repair_user, getUser(item));
            helper.setText(R.id.txt_repair_time, getTime(item));
        }

        /**
         * For example, device "Lift" with no staff gives "Lift | 暂无跟进". With staff assigned, the
         * staff name takes the place of that text.
         */
        private String getTitle(RePairBean.RePairData.RePairRoot item) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(item.getDeviceName())
                    .append(" | ")
                    .append(Utils.isStringEmpty(item.getStaffName()) ? "暂无跟进" : item.getStaffName());
            return buffer.toString();
        }

        /**
         * The reason is always bracketed; an empty reason gives "[故障: ]".
         */
        private String getUser(RePairBean.RePairData.RePairRoot item) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("[故障: ")
                    .append(Utils.isStringEmpty(item.getMaintainReason()) ? "": item.getMaintainReason())
                    .append("]");
            return buffer.toString();
        }

        /**
         * The time is appended as the server sent it. A null value would show up as the text
         * "null", because StringBuffer.append prints null that way.
         */
        private String getTime(RePairBean.RePairData.RePairRoot item) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("维修时间: ")
                    .append(item.getCreateTime());
            return buffer.toString();
        }
    }
}
