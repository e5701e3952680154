/*
 * Displays the order-success screen. It only sets up the immersive status bar, padding and title
 * over its layout, and leaves every other BaseActivity hook empty. ActCheckout starts it after a
 * successful order or exchange reply.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.checkout;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class ActOrderSuccess extends BaseActivity {


    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_order_success_lly));
        setToolBarTitle("下单成功");
    }

    @Override
    public void setListener() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_success;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }
}
