/*
 * Hosts a two-tab screen titled 货款待付, with a ViewPager of two FragmentShopDaiPay pages bound to a
 * TabLayout. Each page is built with a different status argument, and
 * MyFragmentViewPagerTabAdapter pairs tab titles with fragments by list index. initView styles the
 * status bar, sets up the pager and links the tabs to it. The page-change listener only logs the
 * selected position, because each fragment fetches its own data.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.daifu;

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
import com.solbelio.caifu.chebangyangstore.module.shop.daifu.fragment.FragmentShopDaiPay;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;

public class ActShopDaiPay extends BaseActivity {
    TabLayout repairTabLayout;
    ViewPager repairViewPager;

    /**
     * Tab labels matched by index with fragmentList: 欠款中 labels the page built with "2", and 已结清
     * labels the page built with "3". Both lists must keep the same length and order.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("欠款中");
            add("已结清");
        }
    };

    /**
     * Both pages are created with the activity object. Each status string travels through the
     * fragment arguments into the amountStatus of that fragment's request.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            add(FragmentShopDaiPay.getFragmentShopDaiPay("2"));
            add(FragmentShopDaiPay.getFragmentShopDaiPay("3"));
        }
    };
    private MyFragmentViewPagerTabAdapter adapter;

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
        setToolBarTitle( "货款待付");

        //配置适配器
        repairViewPager.setOffscreenPageLimit(2);
        // The adapter takes the activity's support fragment manager along with both lists. The
        // off-screen limit of 2 set just above keeps both pages alive when switching tabs.
        adapter = new MyFragmentViewPagerTabAdapter(getSupportFragmentManager(), titleList, fragmentList);
        repairViewPager.setAdapter(adapter);
        // Links the tabs to the pager, so a tap on a tab changes the page and a swipe moves the
        // tab indicator.
        repairTabLayout.setupWithViewPager(repairViewPager);  // 绑定
        // Rebuilds the tab set from the adapter's page titles.
        repairTabLayout.setTabsFromPagerAdapter(adapter);  // 刷新
        Utils.setIndicator(repairTabLayout, 30, 30);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {
        repairViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            /**
             * 此方法是滑动页面时执行
             * position:当前页面的位置（编号）
             * positionOffset:当前页面偏移的百分比
             * positionOffsetPixels:当前页面偏移的像素位置
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            /**
             * 此方法是页面跳转完后得到调用
             * position:当前被选中的页面的位置（编号），从0开始
             */
            @Override
            public void onPageSelected(int position) {
                // Logs the selected index only; selecting a page starts no reload here.
                Log.e("onPageScrolled: ", position + "");
            }

            /**
             * 此方法是在状态改变的时候调用，其中state有三种状态（0，1，2）
             */
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
