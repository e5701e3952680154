/*
 * Shows training records as three tabs, pending, in progress and completed, with one swipeable
 * page per tab. Each title in titleList pairs with the FragmentTrain at the same index in
 * fragmentList, and both lists go into one MyFragmentViewPagerTabAdapter. initView uses
 * repairTabLayout and repairViewPager, which ActTrain_ViewBinding assigns from the layout.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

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
import com.solbelio.caifu.chebangyangstore.module.mine.train.fragment.FragmentTrain;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;

/**
 * 功能描述：业务培训
 */
public class ActTrain extends BaseActivity {

    /**
     * Package-private rather than private so ActTrain_ViewBinding, in the same package, can assign
     * these views.
     */
    TabLayout repairTabLayout;
    ViewPager repairViewPager;
    private MyFragmentViewPagerTabAdapter adapter;
    //标签标题
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            // The order must match fragmentList, because the adapter pairs titles and fragments by
            // index.
            add("待培训");
            add("培训中");
            add("已完成");
        }
    };
    //Fragment数据
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            // The codes "1", "2" and "3" match the trainStatus values ActTrainDetail reads: 1
            // pending, 2 in progress, 3 completed.
            add(FragmentTrain.getFragmentTrain("1"));
            add(FragmentTrain.getFragmentTrain("2"));
            add(FragmentTrain.getFragmentTrain("3"));
        }
    };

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
        setToolBarTitle("业务培训");
        // With three pages a limit of 2 keeps every fragment alive: on page 0, pages 1 and 2 are
        // both within two pages.
        repairViewPager.setOffscreenPageLimit(2);
        adapter = new MyFragmentViewPagerTabAdapter(getSupportFragmentManager(), titleList, fragmentList);
        repairViewPager.setAdapter(adapter);
        // Creates one tab for each adapter page, labelled from titleList, and keeps the tab
        // selection in step with swipes.
        repairTabLayout.setupWithViewPager(repairViewPager);
        repairTabLayout.setTabsFromPagerAdapter(adapter);
        Utils.setIndicator(repairTabLayout, 30, 30);
    }

    @Override
    public void setListener() {
        repairViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only logs the selected position; the pages need no action when selected.
                Log.e("onPageScrolled: ", "" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

}
