/*
 * Shows repair orders in three swipeable tabs, each one a FragmentRepair built for a single status
 * code. The title list and the fragment list are filled when the activity is constructed and must
 * stay in the same order, since the adapter pairs them by index. initView builds the adapter and
 * links the tab strip to the pager; the page listener only logs.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.repair;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.adapter.MyFragmentViewPagerTabAdapter;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.repair.fragment.FragmentRepair;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;

public class ActRepair extends BaseActivity {


    ViewPager repairViewPager;
    TabLayout repairTabLayout;
    private MyFragmentViewPagerTabAdapter adapter;
    /**
     * Matches fragmentList by index: tab 0 shows status "1", tab 1 shows status "2" and tab 2
     * shows status "3".
     */
    private ArrayList<String> titleList = new ArrayList<String>() {{
        add("待维修");
        add("维修中");
        add("已完成");
    }};
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {{
        add(FragmentRepair.getFragmentRepair("1"));
        add(FragmentRepair.getFragmentRepair("2"));
        add(FragmentRepair.getFragmentRepair("3"));
    }};

    @Override
    public int bindLayout() {
        return R.layout.activity_repair;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_repair_lly));
        setToolBarTitle("设备维修");
        // With three pages, a limit of 2 keeps every page's fragment alive, so switching tabs does
        // not recreate them.
        repairViewPager.setOffscreenPageLimit(2);
        adapter = new MyFragmentViewPagerTabAdapter(getSupportFragmentManager(), titleList, fragmentList);
        repairViewPager.setAdapter(adapter);
        // The tabs take their titles from the pager's adapter; Utils.setIndicator then adjusts the
        // indicator once the tabs exist.
        repairTabLayout.setupWithViewPager(repairViewPager);
        repairTabLayout.setTabsFromPagerAdapter(adapter);
        Utils.setIndicator(repairTabLayout, 30, 30);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        repairViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs the selected page index only; changing tabs reloads no data.
                Log.e("onPageScrolled: ", position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }
}
