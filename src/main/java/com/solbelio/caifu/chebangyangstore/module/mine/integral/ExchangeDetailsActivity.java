/*
 * Shows one points-exchange record handed over from the record list, and opens logistics tracking
 * for it. initParams reads the record from the bundle key "data". initView fills the name, score,
 * time and image from that record. onClick is wired to the express button by the view binding. It
 * passes the record's express id, express number and user phone to LogisticsActivity.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.LogisticsActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class ExchangeDetailsActivity extends BaseActivity {

    ImageView exGoodsImg;
    TextView exGoodsName;
    TextView exNum;
    TextView exScore;
    TextView exTime;

    /**
     * Must be set by initParams before initView runs, because every view is filled from it.
     */
    private PointsExchangeRecordBean.DataBean.RootBean goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_exchange_details;
    }

    @Override
    public void initParams(Bundle parms) {
        // ForRecordActivity puts the record under this same key as a Serializable.
        goods = (PointsExchangeRecordBean.DataBean.RootBean) parms.getSerializable("data");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_exchange_lly));
        setToolBarTitle("积分记录");

        exGoodsName.setText(goods.getGoodsName());
        // The quantity is always shown as x1. No count from the record is used.
        exNum.setText("x1");
        exScore.setText(goods.getScore());
        exTime.setText(goods.getCreateTime());
        // The record's image path is appended to the fixed site address to form the image URL.
        loadOnImage("https://www.shop.example/CAIFU/" + goods.getGoodsImgs(), exGoodsImg);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The navigation icon is set again every time the screen returns to the foreground.
        getToolbar().setNavigationIcon(R.drawable.back);
    }

    public void onClick() {
        Intent intent = new Intent(ExchangeDetailsActivity.this, LogisticsActivity.class);

        Bundle bundle = new Bundle();
        // LogisticsActivity receives these three values under the keys "expressId", "expressNo"
        // and "userPhone".
        bundle.putString("expressId", goods.getExpressId());

        bundle.putString("expressNo", goods.getExpressNo());
        bundle.putString("userPhone", goods.getUserPhone());

        intent.putExtras(bundle);

        startActivity(intent);
    }
}
