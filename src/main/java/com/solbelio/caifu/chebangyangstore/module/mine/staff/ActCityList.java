/*
 * Shows a list of areas fetched from the server and returns the tapped one to the calling screen.
 * doBusiness sends the request. requestSuccess parses the reply with Gson into a CityBean, builds
 * a fresh CityAdapter and wires a click that packs the chosen CityData into a result intent.
 * Pull-to-refresh and load-more are both switched off, and nothing else in this class reloads the
 * list.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.staff.CityBean;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ActCityList extends BaseActivity {


    RecyclerView rvCity;
    SmartRefreshLayout citySrfl;
    private CityAdapter cityAdapter;

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_city_lly));

        setToolBarTitle("选择城市");
    }

    @Override
    public void setListener() {
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCity.setLayoutManager(manager);
        // Both gestures are disabled, so the finishRefresh and finishLoadmore calls in the
        // callbacks below only end an indicator if one happens to be running.
        citySrfl.setEnableRefresh(false);
        citySrfl.setEnableLoadmore(false);
    }

    private void loadCityList() {
        // No fields are set on this CommonGet before it is passed to request.
        CommonGet get = new CommonGet();
        request("https://www.store.example/api/index.php/app/APIPublic/getAreasByParentId?", get);
    }

    @Override
    public void doBusiness(Context mContext) {

        loadCityList();
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        if (citySrfl.isRefreshing()) {
            citySrfl.finishRefresh();
        }


        // If getData() is null, the list keeps whatever adapter it had, or none on the first load.
        // Otherwise a new adapter replaces the old one on each success.
        CityBean bean = gson.fromJson(data, CityBean.class);
        if (bean.getData() != null) {
            cityAdapter = new CityAdapter(R.layout.item_city, bean.getData());
            rvCity.setAdapter(cityAdapter);
            cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reading from the adapter's own list makes position index the same data that
                    // is on screen. The caller receives the item under key "cityData" with result
                    // code 11, and then this screen closes.
                    CityBean.CityData cityData = cityAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("cityData", cityData);
                    setResult(11, intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (citySrfl.isRefreshing()) {
            citySrfl.finishRefresh();
        }
        // Load-more is ended without a check, while refresh is ended only when it is running.
        citySrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        if (citySrfl.isRefreshing()) {
            citySrfl.finishRefresh();
        }
        citySrfl.finishLoadmore();
    }


    /**
     * Binds each area's name into txt_city_name of the item_city row. No other field of CityData
     * is shown.
     */
    public class CityAdapter extends BaseQuickAdapter<CityBean.CityData, BaseViewHolder> {

        public CityAdapter(int layoutResId, List<CityBean.CityData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CityBean.CityData item) {
            helper
                    .setText(R.id.txt_city_name, item.getAreaName());
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_city_list;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void widgetClick(View v) {

    }
}
