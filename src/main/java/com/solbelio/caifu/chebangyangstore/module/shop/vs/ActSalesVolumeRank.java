/*
 * Shows one month's ranking in three sections: goods, service advisors and mechanics. Each row is
 * drawn as a bar scaled against the largest sales count in the whole response. The date and the
 * isWork flag arrive as intent extras from the sales screen, and loadData sends either the worker
 * or the user request. requestSuccess flattens the three returned lists into listBeanList, tagging
 * each row with its section type. The adapter uses that type order to place section titles and
 * colours, and reads the shared maxCount as every bar's maximum.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shop.GetShopMonthlySalesList;
import com.solbelio.caifu.chebangyangstore.api.shopmain.SalesRank;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.ProgressGraphic;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogDate;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ActSalesVolumeRank extends BaseActivity {

    TextView btnDate;
    RecyclerView rvAp;
    SmartRefreshLayout apSrfl;
    private SalesVolumeAdapter salesVolumeAdapter;
    /**
     * Flat list of rows from all three sections in the order goods, advisors, mechanics. The
     * adapter holds this same instance, so it is cleared and refilled rather than replaced.
     */
    private List<VolumeListBean> listBeanList;

    private GetShopMonthlySalesList getShopMonthlySalesList = new GetShopMonthlySalesList();
    private SalesRank salesRank = new SalesRank();

    private String date;
    /**
     * Largest sale count across all three sections of the last response; every bar uses it as its
     * maximum, so the sections share one scale.
     */
    private int maxCount;

    /**
     * Read from the isWork extra with a default of false, so without that extra the user request
     * is always used.
     */
    private boolean isWorker;

    @Override
    public void initParams(Bundle parms) {
        if (parms != null) {
            Log.e("initParams: ","===========");
            // shopid is the key ActSalesVolume copies from its own bundle into the intent that
            // opens this screen.
            getShopMonthlySalesList.shopId = parms.getString("shopid");
            getShopMonthlySalesList.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        }
    }


    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_sales_rank_lly));
        setToolBarTitle("榜单");
        // Date text handed over from the sales screen; loadData sends it as the first query.
        date = getIntent().getStringExtra("date");
        isWorker = getIntent().getBooleanExtra("isWork", false);
        btnDate.setText(date);
    }

    @Override
    public void setListener() {
        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvAp.setLayoutManager(manager);
        listBeanList = new ArrayList<>();
        salesVolumeAdapter = new SalesVolumeAdapter(R.layout.item_group_rank, listBeanList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ((TextView) emptyView.findViewById(R.id.empty_view_txt)).setText("暂无数据");
        salesVolumeAdapter.setEmptyView(emptyView);
        rvAp.setAdapter(salesVolumeAdapter);
        // Refresh and load-more are both switched off because the ranking arrives in a single
        // response with no paging.
        apSrfl.setEnableRefresh(false);
        apSrfl.setEnableLoadmore(false);
    }

    @Override
    public void doBusiness(Context mContext) {
        loadData();
    }

    @Override
    public void widgetClick(View v) {
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_date:
                DialogDate dialogDate = new DialogDate(this, 1);
                dialogDate.setOnItemClick(new DialogDate.OnItemClick() {
                    @Override
                    public void setOnitemClickListner(String data) {
                        // Only the request object and the button text take the new date; the date
                        // field still holds the value from the intent.
                        if (isWorker) {
                            getShopMonthlySalesList.date = data;
                            request("https://api.store.example/app/index.php?m=App&c=APIBusiness", getShopMonthlySalesList);
                        } else {
                            salesRank.setDate(data);
                            requestNoDialog("https://api.store.example/app/index.php/app/APIUser/getShopMonthlySalesList?", salesRank);
                        }
                        btnDate.setText(data);
                    }
                });
                dialogDate.showDialog(0, -2);
                break;
        }
    }

    /**
     * Sends the date received from the intent through the request object chosen by isWorker; the
     * user path also refreshes the token first.
     */
    private void loadData() {
        if (isWorker) {
            getShopMonthlySalesList.date = date;
            request("https://api.store.example/app/index.php?m=App&c=APIBusiness", getShopMonthlySalesList);
        } else {
            salesRank.setTokenId(SharedPreferencesUtils.getTokenId(this));
            salesRank.setDate(date);
            requestNoDialog("https://api.store.example/app/index.php/app/APIUser/getShopMonthlySalesList?", salesRank);
        }
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }

        SalesVolumeBean salesVolumeBean = gson.fromJson(data, SalesVolumeBean.class);
        if (salesVolumeBean != null) {
            // Rebuilds the rows from scratch. The old list is cleared and maxCount reset to 0, so
            // neither the previous date's rows nor its maximum carry over.
            listBeanList.clear();
            VolumeListBean volumeListBean;
            maxCount = 0;
            // Goods rows get type 1, advisors type 2 and mechanics type 3, appended in that order.
            // The adapter relies on rows of one type being adjacent so each section title appears
            // once. Example: goods 5 and 12, one advisor with 8 and one mechanic with 3 give four
            // rows and maxCount 12, so the advisor bar is drawn as 8 against a maximum of 12.
            for (int i = 0; i < salesVolumeBean.getGoodsList().size(); i++) {
                SalesVolumeBean.GoodsListBean goodsListBean = salesVolumeBean.getGoodsList().get(i);
                volumeListBean = new VolumeListBean();
                volumeListBean.setName(goodsListBean.getGoodsName());
                volumeListBean.setType(1);
                volumeListBean.setNum(goodsListBean.getSaleCount());
                if (maxCount < goodsListBean.getSaleCount())
                    maxCount = goodsListBean.getSaleCount();
                listBeanList.add(volumeListBean);
            }
            for (int i = 0; i < salesVolumeBean.getServiceAdvisorList().size(); i++) {
                SalesVolumeBean.ServiceAdvisorListBean listBean = salesVolumeBean.getServiceAdvisorList().get(i);
                volumeListBean = new VolumeListBean();
                volumeListBean.setName(listBean.getServiceAdvisorName());
                volumeListBean.setType(2);
                volumeListBean.setNum(listBean.getSaleCount());
                if (maxCount < listBean.getSaleCount())
                    maxCount = listBean.getSaleCount();
                listBeanList.add(volumeListBean);
            }
            for (int i = 0; i < salesVolumeBean.getMechanicList().size(); i++) {
                SalesVolumeBean.MechanicListBean listBean = salesVolumeBean.getMechanicList().get(i);
                volumeListBean = new VolumeListBean();
                volumeListBean.setName(listBean.getMechanicName());
                volumeListBean.setType(3);
                volumeListBean.setNum(listBean.getSaleCount());
                if (maxCount < listBean.getSaleCount())
                    maxCount = listBean.getSaleCount();
                listBeanList.add(volumeListBean);
            }
            // One full notify after all three sections are added, since the position of any row
            // may have changed.
            salesVolumeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        // An empty response clears the ranking and its scale, which leaves the adapter's empty
        // view showing.
        maxCount = 0;
        listBeanList.clear();
        salesVolumeAdapter.notifyDataSetChanged();
    }


    /**
     * Binds one row of item_group_rank: an optional section title, the name, and a ProgressGraphic
     * bar in the section's colour.
     */
    public class SalesVolumeAdapter extends BaseQuickAdapter<VolumeListBean, BaseViewHolder> {
        /**
         * Set from the row's type on every bind, so each section keeps its own colour.
         */
        int color;

        public SalesVolumeAdapter(int layoutResId, List<VolumeListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VolumeListBean item) {
            // A section header is shown whenever the type changes from the previous row
            if (item.getType() == 1) {
                color = Color.parseColor("#4f74ea");
            } else if (item.getType() == 2) {
                color = Color.parseColor("#29a000");
            } else {
                color = Color.parseColor("#8BC34A");
            }
            // Position 0 always shows a title; for other rows, the previous row is fetched from
            // the adapter's data by position to compare types.
            if (helper.getAdapterPosition() == 0
                    || item.getType() != getItem(helper.getAdapterPosition() - 1).getType()) {
                helper.getView(R.id.title_txt).setVisibility(View.VISIBLE);
                if (item.getType() == 1) {
                    helper.setText(R.id.title_txt, "销量榜");
                } else if (item.getType() == 2) {
                    helper.setText(R.id.title_txt, "顾问榜");
                } else {
                    helper.setText(R.id.title_txt, "机修榜");
                }

            } else {
                helper.getView(R.id.title_txt).setVisibility(View.GONE);
            }
            helper.setText(R.id.item_title, item.getName());
            ProgressGraphic progressGraphic = helper.getView(R.id.progress);
            progressGraphic.setColor(color);
            // Every bar gets the same maxCount as its maximum and the row's own count as its
            // value, so bars in different sections are comparable.
            progressGraphic.setMax(maxCount);
            progressGraphic.setNum(item.getNum());
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_sale_volume_rank;
    }

}
