/*
 * Shows orders in five swipeable tabs, each page a FragmentOrder made with its own filter
 * argument. Titles and fragments are two lists paired by index and handed together to
 * MyFragmentViewPagerTabAdapter. initView wires the adapter to the pager and the tab strip, and
 * setListener only logs which page is selected.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.order;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.adapter.MyFragmentViewPagerTabAdapter;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.order.fragment.FragmentOrder;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;

public class ActOrder extends BaseActivity {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.order_tab_layout)
    TabLayout orderTabLayout;
    @BindView(R.id.order_view_pager)
    ViewPager orderViewPager;

    /**
     * Tab titles, matched by position to fragmentList; adding or reordering a tab means changing
     * both lists the same way.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("待受理");
            add("待发货");
            add("待收货");
            add("退换中");
            add("全部");
        }
    };

    /**
     * Each page gets a distinct argument by position, with an empty string for the last tab; its
     * order must follow titleList.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            add(FragmentOrder.getInstance("1"));
            add(FragmentOrder.getInstance("2"));
            add(FragmentOrder.getInstance("3"));
            add(FragmentOrder.getInstance("refund"));
            add(FragmentOrder.getInstance(""));
        }
    };

    private MyFragmentViewPagerTabAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_order_lly));

        setToolBarTitle("订单处理");

        // With five pages, a limit of 4 keeps every page alive once created, so switching tabs
        // never rebuilds a fragment or reloads its list.
        orderViewPager.setOffscreenPageLimit(4);

        adapter = new MyFragmentViewPagerTabAdapter(getSupportFragmentManager(), titleList, fragmentList);
        orderViewPager.setAdapter(adapter);
        orderTabLayout.setupWithViewPager(orderViewPager);
        // Run after setupWithViewPager, this refills the tabs from the adapter's titles.
        orderTabLayout.setTabsFromPagerAdapter(adapter);

        Utils.setIndicator(orderTabLayout, 30, 30);

    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void setListener() {
        // Tab and page syncing is already done by setupWithViewPager; this listener only logs the
        // selected index.
        orderViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageScrolled: ", position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }
}
