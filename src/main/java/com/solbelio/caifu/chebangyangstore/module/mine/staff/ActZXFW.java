/*
 * Lets the user pick the provinces an employee oversees and returns that choice to the calling
 * screen. initParams seeds selectMap from a previous selection, and doBusiness fetches the area
 * list. requestSuccess then builds the rows, with a nationwide entry of id "-1" placed first. The
 * inner adapter reads and edits the same selectMap to draw check marks and toggle rows, while the
 * two check boxes switch between having a scope and having none. Tapping the toolbar subtitle
 * turns selectMap into a display string and an id string, then finishes with a result.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.staff.CityBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ActZXFW extends BaseActivity {


    /**
     * View fields stay null until the binding class fills them from the layout.
     */
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actZxfwLly;
    CheckBox btnYou;
    CheckBox btnWu;
    RecyclerView rvZxfw;


    /**
     * Rows shown by the adapter; requestSuccess puts the nationwide entry at index 0 ahead of the
     * server's areas, so position 0 in the click handler means all.
     */
    private List<CityBean.CityData> cityDataList = new ArrayList<>();

    /**
     * Selected areas keyed by area id and shared with the adapter; the key "-1" marks the
     * nationwide choice, and the key set is what gets returned on confirm.
     */
    private HashMap<String, CityBean.CityData> selectMap = new HashMap<>();


    private ZXFWAdapter zXFWAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_zhixiafanwei;
    }

    @Override
    public void initParams(Bundle parms) {
        // A "join" extra holds the previous selection: "-1" means nationwide, otherwise it holds
        // comma-separated ids paired by index with the comma-separated names in "city".
        if (parms != null && parms.getString("join") != null) {
            String join = parms.getString("join");
            if (join.equals("-1")) {
                CityBean.CityData cityData = new CityBean.CityData();
                cityData.setAreaName("全国");
                cityData.setAreaId("-1");
                selectMap.put("-1", cityData);
            } else {
                // For example, join "3,7" with city "A,B" yields selectMap {3→A, 7→B}, so those
                // rows start checked.
                String[] areaIds = join.split(",");
                String[] city = parms.getString("city").split(",");
                for (int i = 0; i < areaIds.length; i++) {
                    CityBean.CityData cityData = new CityBean.CityData();
                    cityData.setAreaName(city[i]);
                    cityData.setAreaId(areaIds[i]);
                    selectMap.put(areaIds[i], cityData);
                }

            }


        }

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_zxfw_lly));
        setToolBarTitle("管辖范围");
        // The subtitle acts as the confirm button; its click reaches onViewClicked through the
        // view binding.
        toolbarSubtitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setText("确定");


    }


    @Override
    public void setListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ActZXFW.this, LinearLayoutManager.VERTICAL, false);
        // The layout manager is set here so the adapter attached later in requestSuccess has rows
        // laid out vertically.
        rvZxfw.setLayoutManager(layoutManager);

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

        loadCityList();
    }

    /**
     * 获取省份城市
     */
    private void loadCityList() {
        // The request carries only the stored token; the reply arrives in requestSuccess or
        // getEmptyData.
        CommonGet commonGet = new CommonGet();
        commonGet.setTokenId(SharedPreferencesUtils.getTokenId(ActZXFW.this));
        request("https://www.store.example/store/index.php/app/APIPublic/getAreasByParentId?", commonGet);

    }


    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Parsed rows are appended to cityDataList without clearing it, and the adapter is built
        // only when the reply has data.
        CityBean cityBean = gson.fromJson(data, CityBean.class);
        if (cityBean.getData() != null) {
            // Synthetic nationwide row with id "-1" goes first so the click handler can treat
            // position 0 as select or clear all.
            CityBean.CityData allData = new CityBean.CityData();
            allData.setAreaName("全国");
            allData.setAreaId("-1");
            cityDataList.add(allData);
            cityDataList.addAll(cityBean.getData());

            zXFWAdapter = new ZXFWAdapter(R.layout.item_zxfw, cityDataList);

            rvZxfw.setAdapter(zXFWAdapter);
            // The scope box is checked once data arrives, which enables row toggling in the
            // listener below.
            btnYou.setChecked(true);
            zXFWAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Rows toggle only while the scope box is checked: row 0 flips the all flag,
                    // any other row adds or removes its own id, then every row is redrawn to
                    // update its mark.
                    if (btnYou.isChecked()) {
                        if (position == 0) {
                            zXFWAdapter.setAll(!zXFWAdapter.isAll());
                        } else {
                            zXFWAdapter.setCityData((CityBean.CityData) zXFWAdapter.getData().get(position));
                        }
                        zXFWAdapter.notifyDataSetChanged();
                    } else {
                        // With no scope chosen, a tap only clears the selection.
                        zXFWAdapter.setAll(false);
                    }
                }
            });

        }

    }

    @Override
    protected void requestFailed() {
        super.requestFailed();


    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        // Shows the server's message when the reply carries no data.
        CommonBean commonBean = gson.fromJson(data, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_you:
                // The two boxes are kept mutually exclusive; redrawing lets the existing selectMap
                // show its marks.
                btnWu.setChecked(false);
                btnYou.setChecked(true);
                if (zXFWAdapter != null) {
                    zXFWAdapter.notifyDataSetChanged();
                }

                break;
            // Choosing no scope clears every selection before redrawing.
            case R.id.btn_wu:
                btnWu.setChecked(true);
                btnYou.setChecked(false);
                if (zXFWAdapter != null) {
                    zXFWAdapter.setAll(false);
                    zXFWAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.toolbar_subtitle:
                Intent intent = new Intent();
                // Ids are joined in the HashMap's iteration order, which is also the order of the
                // names built below.
                Set<String> set = selectMap.keySet();
                String join = String.join(",", set);
                Log.e("onViewClicked: ", join);
                ArrayList<String> list = new ArrayList<String>(set);
                StringBuffer stringBuffer = new StringBuffer();
                if (btnYou.isChecked()) {
                    if (selectMap.size() == 0) {
                        showToast("请选择省份");
                        return;
                    }
                    // Any selection containing "-1" collapses to the name 全国 and the code "1"; for
                    // example, ids {-1,3,7} give city 全国 and setJurisdiction "1".
                    if (join.contains("-1")) {
                        stringBuffer.append("全国");
                        join = "1";
                    } else {
                        // Names are comma-separated with no trailing comma: ids {3,7} named A and
                        // B give "A,B" in map order.
                        for (int i = 0; i < set.size(); i++) {
                            if (i == set.size() - 1) {

                                stringBuffer.append(selectMap.get(list.get(i)).getAreaName());
                            } else {
                                stringBuffer.append(selectMap.get(list.get(i)).getAreaName() + ",");
                            }

                        }
                    }
                } else {
                    // No scope returns 无 with code "0", whatever selectMap holds.
                    stringBuffer.append("无");
                    join = "0";
                }
                intent.putExtra("city", stringBuffer.toString());
                intent.putExtra("setJurisdiction", join);
                // Returns the city names and the code or id list to the caller under
                // ActStaffDetailEdit.Result_FANWEI.
                setResult(ActStaffDetailEdit.Result_FANWEI, intent);
                finish();
                break;
        }
    }


    /**
     * Inner class so it can read and edit the activity's selectMap directly; a row's mark depends
     * only on whether its id is a key there.
     */
    public class ZXFWAdapter extends BaseQuickAdapter<CityBean.CityData, BaseViewHolder> {

        /**
         * Last row passed to setCityData.
         */
        private CityBean.CityData cityData;
        /**
         * Tracks the nationwide toggle from row 0; setCityData does not change it.
         */
        private boolean isAll;

        public ZXFWAdapter(int layoutResId, List<CityBean.CityData> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, final CityBean.CityData item) {
            helper.setText(R.id.txt_city_name, item.getAreaName());
            if (selectMap.containsKey(item.getAreaId())) {
                helper.getView(R.id.img_select).setVisibility(View.VISIBLE);

            } else {
                helper.getView(R.id.img_select).setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Returns the nationwide entry when it is selected, otherwise the last toggled row, or
         * null if none was toggled.
         */
        public CityBean.CityData getCityData() {

            if (selectMap.containsKey("-1")) {
                return selectMap.get("-1");
            }

            return cityData;
        }


        /**
         * Toggles one area; deselecting also drops "-1", so the nationwide mark goes away once any
         * area is removed.
         */
        public void setCityData(CityBean.CityData cityData) {
            this.cityData = cityData;

            if (selectMap.containsKey(cityData.getAreaId())) {
                selectMap.remove(cityData.getAreaId());
                selectMap.remove("-1");
            } else {
                selectMap.put(cityData.getAreaId(), cityData);
            }
        }

        public boolean isAll() {
            return isAll;
        }

        /**
         * Selecting all puts every row, including the "-1" row, into selectMap; clearing empties
         * the whole map, not just the flag.
         */
        public void setAll(boolean all) {
            isAll = all;
            if (all) {
                for (CityBean.CityData data : getData()) {
                    selectMap.put(data.getAreaId(), data);
                }
            } else {
                selectMap.clear();
            }

        }
    }

}
