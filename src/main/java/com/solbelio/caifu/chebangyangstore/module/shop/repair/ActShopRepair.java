/*
 * Shows equipment repair requests in three tabs: pending acceptance, pending repair and done. Each
 * tab is a FragmentShopRepair created with the status code "1", "2" or "3", and initView hands the
 * titles and fragments to one pager adapter linked to the TabLayout. ActShopRepair_ViewBinding
 * fills the view fields and sends toolbar subtitle clicks to onViewClicked, which opens the
 * ActShopRepairSQ request form. The subtitle is set up as the "申请维修" action only for users whose
 * stored info grants it.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.repair;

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
import com.solbelio.caifu.chebangyangstore.adapter.MyFragmentViewPagerTabAdapter;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.shop.repair.fragment.FragmentShopRepair;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;

/**
 * 设备维修-列表页面
 */
public class ActShopRepair extends BaseActivity {

    TabLayout repairTabLayout;
    ViewPager repairViewPager;
    TextView toolbarSubtitle;
    private MyFragmentViewPagerTabAdapter adapter;
    /**
     * Title order matches the status codes in fragmentList: 待受理 goes with "1", 待维修 with "2" and
     * 已完成 with "3". RePairAdapter.convert uses the same mapping for its row labels, so reordering
     * one list means reordering the other.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("待受理");
            add("待维修");
            add("已完成");
        }
    };

    /**
     * The fragments are built when the activity object is constructed, before any view exists.
     * Each one carries only its status code, in its arguments, until it loads.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            add(FragmentShopRepair.getFragmentRepair("1"));
            add(FragmentShopRepair.getFragmentRepair("2"));
            add(FragmentShopRepair.getFragmentRepair("3"));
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
        StatusBarUtil.darkMode(ActShopRepair.this);
        StatusBarUtil.immersive(ActShopRepair.this);
        StatusBarUtil.setPaddingSmart(ActShopRepair.this, $(R.id.act_repair_lly));
        setToolBarTitle("设备维修");
        // The subtitle action is shown only when the stored user info string contains this
        // permission code. Otherwise the subtitle keeps whatever visibility the layout gives it.
        if(SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("dpdsbwx_01")){
            toolbarSubtitle.setVisibility(View.VISIBLE);
            toolbarSubtitle.setText("申请维修");
        }

        // With three pages, a limit of 2 keeps every page within reach of the current one, so all
        // three fragments stay alive and tab switches don't rebuild them.
        repairViewPager.setOffscreenPageLimit(2);
        adapter = new MyFragmentViewPagerTabAdapter(getSupportFragmentManager(), titleList, fragmentList);
        repairViewPager.setAdapter(adapter);
        repairTabLayout.setupWithViewPager(repairViewPager);// 将TabLayout和ViewPager关联起来。
        repairTabLayout.setTabsFromPagerAdapter(adapter);// 给Tabs设置适配器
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
                // Only logs the selected index. Tab selection itself is handled by the TabLayout
                // linked above.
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

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Reached through the debounced subtitle click listener set in ActShopRepair_ViewBinding.
     */
    public void onViewClicked() {
        startActivity(new Intent(this, ActShopRepairSQ.class));
    }
}
