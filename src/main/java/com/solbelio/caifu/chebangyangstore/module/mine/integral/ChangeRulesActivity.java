/*
 * Shows the static exchange-rules layout and does no requests or click handling. Only initView
 * does work: it puts the status bar into dark, immersive mode, pads the root layout so it clears
 * the status bar, and sets the toolbar title.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class ChangeRulesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_change_rules;
    }

    @Override
    public void initParams(Bundle prams) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        // With the status bar immersive, content would otherwise draw under it. Padding
        // act_change_lly keeps the rules readable below it.
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_change_lly));
        setToolBarTitle("兑换规则");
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
}
