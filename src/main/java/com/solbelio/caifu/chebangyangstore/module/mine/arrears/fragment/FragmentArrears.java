/*
 * Shows one page after another of arrears records filtered by an amountStatus, with shop, staff,
 * status, amount and a status-dependent date on each row, and opens ActArrearsDetail for a tapped
 * row. getFragmentArrears stores the status in the arguments, initData reads it back, and
 * onLazyLoad fills the shared ArrearsList request object before the first loadData.
 * Pull-to-refresh resets currPage to 1 and load-more increments it. requestSuccess replaces
 * rootList on page 1 and appends otherwise, while the two failure handlers step currPage back.
 * rootList is the adapter's own backing list, so it is changed in place and followed by
 * notifyDataSetChanged.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.arrears.fragment;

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
import com.solbelio.caifu.chebangyangstore.api.arrears.ArrearsList;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.bean.arreas.ArreasBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.arrears.ActArrearsDetail;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 帐款
 */
public class FragmentArrears extends BaseFragment {

    /**
     * Both views are package-private so FragmentArrears_ViewBinding can assign them.
     */
    RecyclerView arrearsNotice;
    SmartRefreshLayout arrearsSrfl;

    /**
     * 列表请求参数
     */
    private ArrearsList arrearsList = new ArrearsList();
    private ArrearsAdapter adapter;
    /**
     * Must stay the same instance handed to the adapter; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<ArreasBean.ArreasData.ArreasRoot> rootList;
    private String amountStatus;
    /**
     * Pages count from 1, and page 1 is the only page that clears the list.
     */
    private int currPage;

    /**
     * The "amountStatus" key must match the one initData reads back.
     */
    public static FragmentArrears getFragmentArrears(String arrearsType) {
        FragmentArrears fragmentArrears = new FragmentArrears();
        Bundle bundle = new Bundle();
        bundle.putString("amountStatus", arrearsType);
        fragmentArrears.setArguments(bundle);
        return fragmentArrears;
    }


    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_arrears;
    }


    @Override
    protected void initView() {
        super.initView();
        //显示布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        arrearsNotice.setLayoutManager(layoutManager);
        //列表展示
        rootList = new ArrayList<>();
        adapter = new ArrearsAdapter(R.layout.item_arrears, rootList);
        // Shown by the adapter whenever rootList is empty, including before the first response
        // arrives.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        TextView emptyViewTxt = emptyView.findViewById(R.id.empty_view_txt);
        emptyViewTxt.setText("暂无数据");
        adapter.setEmptyView(emptyView);

       arrearsNotice.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArreasBean.ArreasData.ArreasRoot arreasRoot = (ArreasBean.ArreasData.ArreasRoot) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ActArrearsDetail.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ArreasRoot", arreasRoot);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData(Bundle parms) {
        super.initData(parms);
        // Expects the bundle built by getFragmentArrears.
        amountStatus = parms.getString("amountStatus");
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        currPage = 1;
        // Status and token are set once here; each later loadData reuses the same ArrearsList and
        // changes only the page.
        arrearsList.setAmountStatus(amountStatus);
        arrearsList.setTokenId(SharedPreferencesUtils.getTokenId(getContext()));
        loadData();
    }

    private void loadData() {
        arrearsList.setCurrPage(currPage);
        request("https://www.shop.example/api/index.php/app/APIBusiness/dunningList?", arrearsList);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // 刷新
        arrearsSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, currPage becomes 3; if that request
                // fails, the failure handlers return it to 2 so the next load-more asks for page 3
                // again.
                currPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currPage = 1;
                loadData();
                // Clears the no-more-data state that flagFailed sets, so load-more works again
                // after a refresh.
                arrearsSrfl.resetNoMoreData();
            }
        });
        arrearsSrfl.setEnableLoadmore(true);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Stops whichever indicator is running; finishLoadmore is called either way.
        if (arrearsSrfl.isRefreshing()) {
            arrearsSrfl.finishRefresh();
        }
        arrearsSrfl.finishLoadmore();
        ArreasBean arreasBean = gson.fromJson(data, ArreasBean.class);
        // When root is null the list keeps its current rows, on page 1 as well.
        if (arreasBean.getData().getRoot() != null) {
            // Example: page 1 with 10 rows then page 2 with 10 rows leaves 20 rows; a refresh
            // clears them and shows page 1 again.
            if (currPage == 1) {
                rootList.clear();
            }
            rootList.addAll(arreasBean.getData().getRoot());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void flagFailed(String action, String content) {
        super.flagFailed(action, content);
        if (arrearsSrfl.isRefreshing()) {
            arrearsSrfl.finishRefresh();
        }
        // Load-more is turned off until onRefresh calls resetNoMoreData.
        arrearsSrfl.finishLoadmoreWithNoMoreData();
        // Steps the page back so the page that failed is the next one requested.
        currPage--;
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Like flagFailed, a failed later page steps currPage back so it is requested again.
        if (arrearsSrfl.isRefreshing()) {
            // A failed refresh leaves currPage at 1.
            arrearsSrfl.finishRefresh();
        } else if (currPage > 1) {
            currPage--;
        }
        arrearsSrfl.finishLoadmore();
    }

    private class ArrearsAdapter extends BaseQuickAdapter<ArreasBean.ArreasData.ArreasRoot, BaseViewHolder> {
        public ArrearsAdapter(int layoutResId, List<ArreasBean.ArreasData.ArreasRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ArreasBean.ArreasData.ArreasRoot item) {
            StringBuffer buffer = new StringBuffer();
            // Rows without a staff name show placeholder text after the shop name.
            if (Utils.isStringEmpty(item.getStaffName())) {
                buffer.append("暂无售后跟进");
            } else {
                buffer.append(item.getStaffName());
            }
            // Example: shop "A" with staff "B" gives "A | B".
            helper.setText(R.id.txt_arrears_name, item.getShopName() + " | " + buffer.toString());
            setStatus(helper, item);
            //价格
            helper.setText(R.id.txt_arrears_price, getPrice(item));
            setTime(helper, item);
        }

        //显示指派状态 背景
        private void setStatus(BaseViewHolder helper, ArreasBean.ArreasData.ArreasRoot item) {
            // Statuses "1", "2" and "3" each choose a label and a background; any other value sets
            // neither.
            if (item.getAmountStatus().equals("1")) {
                helper.setText(R.id.txt_arrears_status, "指派人员");
                helper.setBackgroundRes(R.id.txt_arrears_status, R.drawable.bg_arears_status1);
            } else if (item.getAmountStatus().equals("2")) {
                helper.setText(R.id.txt_arrears_status, "收款中");
                helper.setBackgroundRes(R.id.txt_arrears_status, R.drawable.bg_arears_status2);
            } else if (item.getAmountStatus().equals("3")) {
                helper.setText(R.id.txt_arrears_status, "已结清");
                helper.setBackgroundRes(R.id.txt_arrears_status, R.drawable.bg_arears_status3);
            }
        }

        //显示价格
        private String getPrice(ArreasBean.ArreasData.ArreasRoot item) {
            StringBuffer buffer = new StringBuffer();
            // Example: an amount of 120.5 gives "[￥ 120.5]".
            buffer.append("[￥ ")
                    .append(item.getAmount())
                    .append("]");
            return buffer.toString();
        }

        private void setTime(BaseViewHolder helper, ArreasBean.ArreasData.ArreasRoot item) {
            // The date shown follows the same status: "1" shows amountTime, "2" appointedTime and
            // "3" settlementTime; any other value sets no date.
            if (item.getAmountStatus().equals("1")) {
                helper.setText(R.id.txt_arrears_time, "欠款日期: " + item.getAmountTime());
            } else if (item.getAmountStatus().equals("2")) {
                helper.setText(R.id.txt_arrears_time, "指派日期: " + item.getAppointedTime());
            } else if (item.getAmountStatus().equals("3")) {
                helper.setText(R.id.txt_arrears_time, "结清日期: " + item.getSettlementTime());
            }

        }
    }
}
