/*
 * Serves pager pages from two parallel lists, fragments and tab titles, with one position indexing
 * both, so a TabLayout bound to the pager labels each tab from titleList.
 */
package com.solbelio.caifu.chebangyangstore.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的 Fragment 页面适配器，标题供 TabLayout 显示
 */
public class MyFragmentViewPagerTabAdapter extends FragmentPagerAdapter {

    private List<String> titleList;
    private List<Fragment> fragmentList;

    public MyFragmentViewPagerTabAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
        super(fm);
        this.titleList = titleList;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from fragmentList, so titleList must hold at least as many
        // entries or getPageTitle throws for the extra positions; a null fragmentList gives zero
        // pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
