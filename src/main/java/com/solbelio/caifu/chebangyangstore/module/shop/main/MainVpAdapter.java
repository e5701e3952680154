/*
 * Pages the home tabs by giving the ViewPager fragments from a list the caller supplies, one per
 * position, in list order.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页各标签页面的适配器
 */
public class MainVpAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public MainVpAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is never asked for a position.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
