/*
 * Shows a three-tab list of training applications, with a TabLayout tied to a ViewPager whose
 * pages are FragmentShopTrain instances for statuses "1", "2" and "3". The tab titles 待受理, 待培训 and
 * 已完成 follow the same order. initView sets up the status bar and title, and shows the toolbar
 * subtitle action only when the stored user info contains a given code. It then builds the pager
 * adapter from the two parallel lists. ActShopPeixun_ViewBinding fills the view fields and routes
 * taps on the subtitle to onViewClicked, which opens ActShopPeixunSQ with request code 1.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.peixun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.adapter.MyFragmentViewPagerTabAdapter;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.shop.peixun.fragment.FragmentShopTrain;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;

/**
 * 业务培训
 */

public class ActShopPeixun extends BaseActivity {
    TabLayout repairTabLayout;
    ViewPager repairViewPager;
    TextView toolbarSubtitle;
    private MyFragmentViewPagerTabAdapter adapter;
    /**
     * titleList and fragmentList are parallel, so index i of one names page i of the other; a new
     * tab must go into both lists at the same position.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {{
        add("待受理");
        add("待培训");
        add("已完成");
    }};

    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {{
        add(FragmentShopTrain.getFragmentTrain("1"));
        add(FragmentShopTrain.getFragmentTrain("2"));
        add(FragmentShopTrain.getFragmentTrain("3"));
    }};

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_repair_lly));
        setToolBarTitle("业务培训");
        String userInfo = SharedPreferencesUtils.getUserInfo(getApplicationContext());
        // The subtitle keeps its layout visibility unless the stored user info contains this code,
        // so users without it get no way to start an application from this screen.
        if (userInfo.contains("dpdywpx_01")) {
            toolbarSubtitle.setVisibility(View.VISIBLE);
            toolbarSubtitle.setText("申请培训");
        }
        // With three pages the limit is 2, so every page stays within reach of any other and is
        // kept alive. Switching tabs then does not recreate a fragment and reload its list.
        repairViewPager.setOffscreenPageLimit(titleList.size() - 1);
        adapter = new MyFragmentViewPagerTabAdapter(getSupportFragmentManager(), titleList, fragmentList);
        repairViewPager.setAdapter(adapter);
        // setupWithViewPager links the tabs to the pager, and the next call rebuilds the tabs from
        // the adapter so their labels come from titleList.
        repairTabLayout.setupWithViewPager(repairViewPager);
        repairTabLayout.setTabsFromPagerAdapter(adapter);
        Utils.setIndicator(repairTabLayout, 30, 30);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_repair;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void setListener() {
        repairViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only logs the index of the selected page; a tab change triggers no other action
                // here.
                Log.e("onPageScrolled: ", position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void onViewClicked() {
        // ActShopPeixunSQ sets result code 1 after a successful submit; request code 1 tags this
        // launch.
        startActivityForResult(new Intent(this, ActShopPeixunSQ.class), 1);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

}
