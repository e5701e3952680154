/*
 * Lets the user pick a position from a three-level organization tree and returns all three levels
 * to the caller. The organization list is fetched with the stored token and shown as the top
 * level. Tapping an entry opens a popup of its children, and tapping a child opens a second popup
 * of that child's children. Choosing in the second popup closes the first popup and this screen,
 * and returns the chosen item, its parent and the top-level entry with result code 13.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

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
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.staff.BumenBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.pop.PopupWindowRecyleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class ActStaffBumen extends BaseActivity {


    RecyclerView rvBumen;
    SmartRefreshLayout bumenSrfl;
    private BumenAdapter bumenAdapter;

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_bumen_lly));

        setToolBarTitle("选择职位");
    }

    @Override
    public void setListener() {
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBumen.setLayoutManager(manager);

        // Pull-to-refresh reloads the whole list. Load-more finishes at once because the list is not
        // paged.
        bumenSrfl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadCityList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore();
            }
        });
        // Clears any no-more-data flag so the load-more footer can fire again; its handler above
        // closes it at once.
        bumenSrfl.resetNoMoreData();
    }

    private void loadCityList() {
        CommonGet get = new CommonGet();
        // The token is read from shared preferences on each call, so a pull-to-refresh sends the
        // current value.
        get.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/api/index.php/app/APIHRmanagement/getOrganizationalInfo?", get);
    }

    @Override
    public void doBusiness(Context mContext) {

        loadCityList();
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        if (bumenSrfl.isRefreshing()) {
            bumenSrfl.finishRefresh();
        }


        // Each successful response, including one from pull-to-refresh, replaces the adapter. A
        // null data list leaves the old list in place.
        BumenBean bean = gson.fromJson(data, BumenBean.class);
        if (bean.getData() != null) {
            // Reuses the item_city row layout, so organization names appear in the same row style
            // as city names.
            bumenAdapter = new BumenAdapter(R.layout.item_city, bean.getData());
            rvBumen.setAdapter(bumenAdapter);
            bumenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Captured once per tap and later returned as the root of the selection.
                    BumenBean.BumenData bumenData = bumenAdapter.getData().get(position);

                    // First popup lists the sub-departments, the second one the positions inside the chosen one
                    PopupWindowRecyleView parentPop = new PopupWindowRecyleView(ActStaffBumen.this, bumenData, true);
                    // The second popup is built only after an entry in the first popup is chosen,
                    // and it uses that entry's data.
                    parentPop.setOnItemClick(new PopupWindowRecyleView.OnItemClick() {
                        @Override
                        public void setOnitemClickListner(BumenBean.BumenData parent, BumenBean.BumenData data) {
                            PopupWindowRecyleView childPop = new PopupWindowRecyleView(ActStaffBumen.this, data, false);
                            childPop.setOnItemClick(new PopupWindowRecyleView.OnItemClick() {
                                @Override
                                public void setOnitemClickListner(BumenBean.BumenData parent, BumenBean.BumenData data) {
                                    // The parent popup is dismissed before finish so it does not
                                    // stay attached to the closing window.
                                    parentPop.dismiss();
                                    Intent intent = new Intent();
                                    // Three extras describe the path. BumenData is the picked
                                    // position, BumenData_parent is the parent that the child
                                    // popup reports, and BumenData_root is the top-level entry
                                    // tapped in the list.
                                    intent.putExtra("BumenData", data);
                                    intent.putExtra("BumenData_parent", parent);
                                    intent.putExtra("BumenData_root", bumenData);
                                    setResult(13, intent);
                                    finish();
                                }
                            });
                            childPop.showAtLocation(ActStaffBumen.this.getWindow().getDecorView(), Gravity.RIGHT|Gravity.BOTTOM, 0, 0);
                        }
                    });

                    // Both popups anchor to the decor view at the bottom-right with zero offset.
                    parentPop.showAtLocation(ActStaffBumen.this.getWindow().getDecorView(), Gravity.RIGHT|Gravity.BOTTOM, 0, 0);
                }
            });
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        if (bumenSrfl.isRefreshing()) {
            bumenSrfl.finishRefresh();
        }
        // Load-more is ended without a check, and refresh only when it is running, so a failed
        // pull-to-refresh stops its indicator.
        bumenSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        if (bumenSrfl.isRefreshing()) {
            bumenSrfl.finishRefresh();
        }
        bumenSrfl.finishLoadmore();
    }


    public class BumenAdapter extends BaseQuickAdapter<BumenBean.BumenData, BaseViewHolder> {

        public BumenAdapter(int layoutResId, List<BumenBean.BumenData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final BumenBean.BumenData item) {
            // Shows only getOrganizationName, written into the txt_city_name view of the shared
            // row layout.
            helper
                    .setText(R.id.txt_city_name, item.getOrganizationName());
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bumen_chioce;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void widgetClick(View v) {

    }
}
