/*
 * Shows a menu of up to three report entries, for goods, shop and HR reports, and opens the
 * matching report activity when one is tapped. initView hides each entry unless the stored user
 * info contains that entry's permission code. onClick is wired by the generated binding class and
 * dispatches on the tapped view's id. The three ConstraintLayout fields must be bound before
 * initView reads them.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class StatisticsReportActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_attendance_lly));
        setToolBarTitle("统计报表");

        // contains is a substring test, so each code matches anywhere in the stored user info
        // string. The three checks are independent, so any combination of entries can be visible.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfbbtj_01")) {
            goodsReport.setVisibility(View.VISIBLE);
        } else {
            goodsReport.setVisibility(View.GONE);
        }

        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfbbtj_02")) {
            hrReport.setVisibility(View.VISIBLE);
        } else {
            hrReport.setVisibility(View.GONE);
        }

        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfbbtj_03")) {
            shopReport.setVisibility(View.VISIBLE);
        } else {
            shopReport.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        // An id that matches none of the three cases is ignored.
        switch (view.getId()) {
            case R.id.goods_report:
                startActivity(GoodsReportActivity.class);
                break;
            case R.id.shop_report:
                startActivity(ShopReportActivity.class);
                break;
            case R.id.hr_report:
                startActivity(HRReportActivity.class);
                break;
        }

    }

    @Override
    public void setListener() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_statistics_report;
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void initParams(Bundle parms) {
    }

    /**
     * Package-private so the binding class can assign them; they are null until binding.
     */
    ConstraintLayout goodsReport;
    ConstraintLayout shopReport;
    ConstraintLayout hrReport;
}
