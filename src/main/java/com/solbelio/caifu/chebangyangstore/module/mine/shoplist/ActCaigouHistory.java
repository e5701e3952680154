/*
 * Shows a shop's purchase records month by month, in pages, with pull-to-refresh and load-more.
 * Every request goes through one shared CaigouHistory object, so the date chosen in the subtitle's
 * date dialog stays in force for later page loads. The page counter moves up before each load-more
 * and is stepped back when that page comes back empty or fails. requestSuccess either replaces the
 * list (page 1) or appends to it (later pages).
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shop.CaigouHistory;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.shop.CaigouHistoryBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogDate;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购记录
 */
public class ActCaigouHistory extends BaseActivity {


    TextView toolbarFirst;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actVisitHistoryLly;
    RecyclerView rvVisitHistory;
    SmartRefreshLayout visitHistorySrfl;
    private OrderAdapter orderAdapter;
    private List<CaigouHistoryBean.CghData.CghRoot> rootList;
    /**
     * Holds shop, token, page and the selected date across calls; later requests reuse any field
     * set earlier.
     */
    CaigouHistory caigouHistory = new CaigouHistory();
    /**
     * 1-based page number; it may run one ahead until the reply confirms that page exists.
     */
    private int page = 1;
    private String shopId;

    @Override
    public int bindLayout() {
        return R.layout.activity_visit_history;
    }

    @Override
    public void initParams(Bundle parms) {
        shopId = parms.getString("shopid");
    }

    @Override
    public void initView(View view) {

        //黑色状态栏字体
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_visit_history_lly));

        setToolBarTitle("采购记录");
        // Starts the subtitle with getMonthAgo(0) until the user picks a date in the dialog.
        toolbarSubtitle.setText(UtilDate.getMonthAgo(0));

    }

    @Override
    public void setListener() {

        // The list and adapter are created here rather than in initView, and they must exist
        // before doBusiness runs the first load.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvVisitHistory.setLayoutManager(layoutManager);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        TextView emptyTxt = emptyView.findViewById(R.id.empty_view_txt);
        emptyTxt.setText("暂无数据");
        rootList = new ArrayList<>();
        orderAdapter = new OrderAdapter(R.layout.item_caigou_history_cl, rootList);
        rvVisitHistory.setAdapter(orderAdapter);
        visitHistorySrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page first; if page 2 is showing this requests page
                // 3, and an empty or failed reply steps it back to 2.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so the reply replaces the whole list instead of
                // appending.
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
        // The page is written into the shared request before each send, since the object keeps
        // whatever page was set last.
        caigouHistory.setCurrPage(page);
        caigouHistory.setShopId(shopId);
        caigouHistory.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://shop.example/store/index.php/app/APIBusiness/getProcurementRecord?", caigouHistory);
    }

    @Override
    public void widgetClick(View v) {

    }


    public class OrderAdapter extends BaseQuickAdapter<CaigouHistoryBean.CghData.CghRoot, BaseViewHolder> {

        public OrderAdapter(int layoutResId, List<CaigouHistoryBean.CghData.CghRoot> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CaigouHistoryBean.CghData.CghRoot item) {

            helper.setText(R.id.txt_order_status, "合计(不含运费):" + item.getNeedPay());
            helper.setText(R.id.txt_time, "时间: " + item.getCreateTime());

            LinearLayout viewLl = helper.getView(R.id.layout_child);

            // A recycled row still holds goods views from its previous item, so they are cleared
            // before this item's goods are added.
            viewLl.removeAllViews();

            for (CaigouHistoryBean.CghData.CghRoot.CghGoods goods : item.getGoodsList()) {
                // Inflated without a parent and then added to the row's container, one child view
                // per goods entry.
                View inflate = mLayoutInflater.inflate(R.layout.item_order_child, null, false);
                viewLl.addView(inflate);
                TextView nameTxt = inflate.findViewById(R.id.txt_order_name);
                TextView priceTxt = inflate.findViewById(R.id.txt_order_price);
                TextView countTxt = inflate.findViewById(R.id.txt_order_count);

                ImageView img_head = inflate.findViewById(R.id.img_head);
                nameTxt.setText(goods.getGoodsName());
                priceTxt.setText(getPrice(goods));
                countTxt.setText(getCount(goods));
                Glide.with(mContext).load("https://shop.example/store/" + goods.getGoodsThums()).into(img_head);
            }
        }

        //获取价格
        private String getPrice(CaigouHistoryBean.CghData.CghRoot.CghGoods item) {
            // A price of 12.5 becomes "￥ 12.5".
            return new StringBuffer().append("￥ ").append(item.getGoodsPrice()).toString();
        }

        //获取数量
        private String getCount(CaigouHistoryBean.CghData.CghRoot.CghGoods item) {
            // A quantity of 3 becomes "x3".
            return new StringBuffer().append("x").append(item.getGoodsNums()).toString();
        }
    }

    /**
     * Called by the subtitle click binding; the picked month replaces the request's date and
     * reloads from page 1.
     */
    public void onViewClicked() {
        DialogDate dialogDate = new DialogDate(this, 1);
        dialogDate.setOnItemClick(new DialogDate.OnItemClick() {
            @Override
            public void setOnitemClickListner(String time) {
                caigouHistory.setDate(time);
                toolbarSubtitle.setText(time);
                // a new month starts again from the first page
                page = 1;
                caigouHistory.setCurrPage(page);
                // Sent directly rather than through loadData; shop and token are still set on the
                // shared object from the earlier load.
                request("https://shop.example/store/index.php/app/APIBusiness/getProcurementRecord?", caigouHistory);
            }
        });
        dialogDate.showDialog(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Only a pull-to-refresh has a spinner to stop; load-more is finished separately below.
        if (visitHistorySrfl.isRefreshing()) {
            visitHistorySrfl.finishRefresh();
        }

        // caigouHistoryBean holds the purchase-record response.
        CaigouHistoryBean caigouHistoryBean = gson.fromJson(data, CaigouHistoryBean.class);
        if (caigouHistoryBean.getData() != null) {

            // An empty page stops load-more and returns early; an empty first page clears the list.
            if (Utils.isStringEmpty(caigouHistoryBean.getData().getRoot())) {
                visitHistorySrfl.finishLoadmore();
                if (page == 1) {
                    rootList.clear();
                    orderAdapter.notifyDataSetChanged();
                } else {
                    // A load-more that found nothing undoes its increment, so the next load-more
                    // asks for the same page again.
                    page--;
                }
                return;
            }

            // A first-page reply replaces the list, and any later page is appended after the rows
            // already shown.
            if (page == 1) {
                rootList.clear();
            }
            rootList.addAll(caigouHistoryBean.getData().getRoot());
            orderAdapter.notifyDataSetChanged();
            visitHistorySrfl.finishLoadmore();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (visitHistorySrfl.isRefreshing()) {
            visitHistorySrfl.finishRefresh();
        }
        visitHistorySrfl.finishLoadmore();
        // Page 1 is never decremented; only an optimistic load-more increment is rolled back.
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        if (visitHistorySrfl.isRefreshing()) {
            visitHistorySrfl.finishRefresh();
        }
        visitHistorySrfl.finishLoadmore();
        // An empty reply is handled like a failure: spinners stop and a pending load-more page is
        // given back.
        if (page > 1) {
            page--;
        }
    }
}
