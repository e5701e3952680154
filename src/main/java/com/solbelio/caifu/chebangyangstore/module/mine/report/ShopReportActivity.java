/*
 * Shows a shop summary screen in the same way as the HR report. `doBusiness` sends a
 * `ShopStatistics` request, and `requestSuccess` parses the matching reply into `shopReportBean`,
 * fills three shop counts and lists two report titles. Tapping the first title builds per-area
 * chart rows for `GraphicDetailsActivity`. Tapping the other passes the whole parsed bean to
 * `StatisticsReceivablesActivity`.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.report.ShopStatistics;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.liang530.views.recyclerview.swipe.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class ShopReportActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These fields are package-private and set by `ShopReportActivity_ViewBinding`, which must be
     * able to assign them directly.
     */
    TextView companyNameTxt;
    RecyclerView reportRcl;
    TextView cooperationNum;
    TextView reviewedShop;
    TextView addNewShop;
    private ShopStatistics shopStatistics = new ShopStatistics();
    /**
     * Assigned only in `requestSuccess`; the list adapter is attached after that, so `onItemClick`
     * always sees a parsed bean.
     */
    private ShopReportBean shopReportBean;
    private List<GraphicBean> graphicList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_shop_report_lly));

        setToolBarTitle("店铺统计");
    }

    @Override
    protected void onResume() {
        super.onResume();
        getToolbar().setNavigationIcon(R.drawable.back);
    }


    @Override
    public void doBusiness(Context mContext) {
        shopStatistics.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        // The endpoint is the same one the HR report uses; only the request object differs, and
        // its action selects the reply in `requestSuccess`.
        requestNoDialog("https://www.store-api.example/CAIFU/index.php?m=App&c=APIHRmanagement", shopStatistics);
    }


    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Replies whose action does not contain this request's action are left to the base class
        // only.
        if (action.contains(shopStatistics.getA())) {
            shopReportBean = gson.fromJson(data, ShopReportBean.class);
            companyNameTxt.setText(shopReportBean.getData().getCompany());
            // Each count gets an empty string appended so it is shown as text rather than passed
            // to `setText` as a possible resource id.
            cooperationNum.setText(shopReportBean.getData().getInCooperation_shops() + "");
            reviewedShop.setText(shopReportBean.getData().getToAudit_shops() + "");
            addNewShop.setText(shopReportBean.getData().getNewlyIncreased_shops() + "");
            reportRcl.setLayoutManager(new LinearLayoutManager(this));
            reportRcl.addItemDecoration(new RecycleViewDivider(this, 0, 1,
                    Color.parseColor("#eeeeee")));
            // Row order matters: `onItemClick` treats position 0 as the area chart and every other
            // position as the receivables screen.
            List<String> list = new ArrayList<>();
            list.add("分布区域统计");
            list.add("待收货款统计");
            ReportItemAdapter adapter = new ReportItemAdapter(R.layout.item_report, list);
            reportRcl.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_report;
    }

    @Override
    public void initParams(Bundle parms) {

    }


    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Area rows take their label and count straight from each server entry; an empty area list
        // opens the detail screen with no rows.
        if (position == 0) {
            graphicList = new ArrayList<>();
            Intent intent = new Intent(ShopReportActivity.this, GraphicDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putCharSequence("titleName", "分布区域统计");
            for (int i = 0; i < shopReportBean.getData().getArealDistribution_shops().size(); i++) {
                GraphicBean graphicBean = new GraphicBean();
                graphicBean.setNum(shopReportBean.getData().getArealDistribution_shops().get(i).getShopCount());
                graphicBean.setTitle(shopReportBean.getData().getArealDistribution_shops().get(i).getAreaName());
                graphicList.add(graphicBean);
            }
            GraphicDataBean graphicDataBean = new GraphicDataBean();
            graphicDataBean.setData(graphicList);
            bundle.putSerializable("data", graphicDataBean);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(ShopReportActivity.this, StatisticsReceivablesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", shopReportBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
