/*
 * Shows a static about page with a dark, immersive status bar and a row that opens the privacy
 * screen; the other base hooks are left empty.
 */
package com.solbelio.caifu.chebangyangstore.module.aboutus;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class AboutUsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_about_us;
    }


    @Override
    public void initParams(Bundle prams) {

    }

    @Override
    public void initView(View view) {
        // The status bar is styled first, and the page's root layout is passed to setPaddingSmart
        // so it can be adjusted for it.
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_about_us_lly));
        setToolBarTitle("关于我们");
    }

    @Override
    public void setListener() {
        // Tapping the terms row goes through showPrivacy, which launches PrivacyActivity.
        findViewById(R.id.act_about_us_flys_rly).setOnClickListener(view -> showPrivacy(view));
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }

    private void showPrivacy(View view) {
        startActivity(PrivacyActivity.class);
    }
}
