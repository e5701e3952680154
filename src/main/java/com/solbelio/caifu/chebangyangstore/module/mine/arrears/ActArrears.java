/*
 * Hosts a three-tab pager of arrears lists: each tab is a FragmentArrears built with a status code
 * "1", "2" or "3", paired by position with a title. initView wires the pager, its adapter and the
 * tab strip together. setListener adds a page listener that only logs the selected position. Both
 * lists are built as the activity object is constructed, before any lifecycle callback runs.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.arrears;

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
import com.solbelio.caifu.chebangyangstore.module.mine.arrears.fragment.FragmentArrears;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;

public class ActArrears extends BaseActivity {

    /**
     * Tab titles by position; index i must match the fragment at index i in fragmentList, since
     * the adapter receives both lists.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("欠款中");
            add("收款中");
            add("已结清");
        }
    };
    /**
     * Status codes "1", "2" and "3" are the same amountStatus values ActArrearsDetail switches on,
     * and they match the titles above in order.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            add(FragmentArrears.getFragmentArrears("1"));
            add(FragmentArrears.getFragmentArrears("2"));
            add(FragmentArrears.getFragmentArrears("3"));
        }
    };
    TabLayout arrearsTabLayout;
    ViewPager arrearsViewPager;
    private MyFragmentViewPagerTabAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_arrears;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_arrears_lly));
        setToolBarTitle("欠款催收");
        // With three pages, a limit of two keeps every fragment alive whichever tab is showing, so
        // switching tabs does not rebuild a list.
        arrearsViewPager.setOffscreenPageLimit(2);//缓存2页数据
        adapter = new MyFragmentViewPagerTabAdapter(getSupportFragmentManager(), titleList, fragmentList);
        // The adapter has to be on the pager before setupWithViewPager, which builds the tabs from
        // the adapter's page titles.
        arrearsViewPager.setAdapter(adapter);
        arrearsTabLayout.setupWithViewPager(arrearsViewPager);
        arrearsTabLayout.setTabsFromPagerAdapter(adapter);

        Utils.setIndicator(arrearsTabLayout, 30, 30);
    }

    @Override
    public void setListener() {
        // Only onPageSelected does anything, and it just logs the new index (0 to 2).
        arrearsViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageScrolled: ", "" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }
}
