/*
 * Shows a list of cities fetched from a remote area endpoint and lets the user drill down through
 * two popups to pick an area, then returns the three chosen levels to the caller. The overridden
 * BaseActivity hooks set up the screen and start the request in doBusiness. The inherited
 * callbacks requestSuccess, requestFailed and getEmptyData handle the outcome. Pull-to-refresh and
 * load-more are switched off, so the list loads once for each doBusiness call.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.staff.CityBean;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.pop.PopupWindowArea;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 城市列表
 */
public class ActShopCityList extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_city_list;
    }

    /**
     * Neither view is assigned in this class; ActShopCityList_ViewBinding fills both.
     */
    RecyclerView rvCity;

    SmartRefreshLayout citySrfl;

    /**
     * Replaced on every successful response, and read again by the item click handler to look up
     * the tapped city.
     */
    private CityAdapter cityAdapter;


    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_city_lly));
        setToolBarTitle("选择城市");
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void setListener() {
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvCity.setLayoutManager(manager);
        // With both gestures off, the refresh checks in the callbacks below only act if these are
        // turned back on.
        citySrfl.setEnableRefresh(false);
        citySrfl.setEnableLoadmore(false);

    }

    private void loadCityList() {
        // The request adds no parameters of its own; CommonGet is handed to the inherited request,
        // which reports back through requestSuccess, requestFailed or getEmptyData.
        String url = "https://shop-api.example/CAIFU/index.php/app/APIPublic/getAreasByParentId?";
        CommonGet commonGet = new CommonGet();
        request(url,commonGet);

    }

    @Override
    public void doBusiness(Context mContext) {
        loadCityList();
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        if(citySrfl.isRefreshing()){
            citySrfl.finishRefresh();
        }
        // When the parsed body has no data list nothing is shown, and any earlier adapter stays in
        // place.
        CityBean cityBean = gson.fromJson(data,CityBean.class);
        if(cityBean.getData()!=null){
            // A fresh adapter and click listener are built for each response.
            cityAdapter = new CityAdapter(R.layout.item_city,cityBean.getData());
            rvCity.setAdapter(cityAdapter);

            cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped top-level city becomes the root of the pick and is captured for
                    // the final result.
                    CityBean.CityData cityData1 = cityAdapter.getData().get(position);
                    // The first popup is built for the tapped city with the flag true; the second
                    // level below passes false.
                    PopupWindowArea parentPop = new PopupWindowArea(ActShopCityList.this,cityData1,true);
                    parentPop.setOnItemClick(new PopupWindowArea.OnItemClick() {
                        @Override
                        public void setOnitemClickListner(final Context context, final CityBean.CityData parent, CityBean.CityData data) {
                            // Choosing an entry in the first popup opens a second popup built from
                            // that entry.
                            PopupWindowArea area = new PopupWindowArea(context,data,false);
                            area.setOnItemClick(new PopupWindowArea.OnItemClick() {
                                @Override
                                public void setOnitemClickListner(Context context, CityBean.CityData parent, CityBean.CityData data) {
                                    // A pick in the second popup ends the flow. The result holds
                                    // the picked area as area_child, its parent as area_parent and
                                    // the city tapped in the list as area_root. It is returned
                                    // with result code 21, which the caller must check for.
                                    parentPop.dismiss();
                                    Intent i = new Intent();
                                    i.putExtra("area_child",data);
                                    i.putExtra("area_parent",parent);
                                    i.putExtra("area_root",cityData1);
                                    setResult(21,i);
                                    finish();
                                }
                            });
                            area.showAtLocation(getWindow().getDecorView(),Gravity.BOTTOM|Gravity.RIGHT,0,0);
                        }
                    });
                    parentPop.showAtLocation(getWindow().getDecorView(),Gravity.BOTTOM|Gravity.RIGHT,0,0);
                }
            });
        }
    }

    @Override
    protected void requestFailed() {
        // Failure and empty results only stop the refresh and load-more indicators; the list is
        // left as it was, which is empty on the first load.
        super.requestFailed();
        if(citySrfl.isRefreshing()){
            citySrfl.finishRefresh();
        }
        citySrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        if(citySrfl.isRefreshing()){
            citySrfl.finishRefresh();
        }
        citySrfl.finishLoadmore();
    }

    /**
     * Binds each city's area name into item_city; taps are handled by the listener attached in
     * requestSuccess.
     */
    public class CityAdapter extends BaseQuickAdapter<CityBean.CityData,BaseViewHolder>{
        public CityAdapter(int layoutResId, List<CityBean.CityData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CityBean.CityData item) {
            helper.setText(R.id.txt_city_name,item.getAreaName());
        }
    }
}
