/*
 * Shows invoices in two swipeable tabs, pending and issued, each backed by its own fragment.
 * titleList and fragmentList are kept in the same order so the adapter pairs title i with fragment
 * i. initView builds the adapter from both lists and links the TabLayout to the ViewPager.
 * setListener only logs the index of the selected page.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.invoice;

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
import com.solbelio.caifu.chebangyangstore.module.mine.invoice.fragment.FragmentInvoice;
import com.solbelio.caifu.chebangyangstore.module.mine.invoice.fragment.FragmentInvoiced;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

import java.util.ArrayList;

public class ActInvoice extends BaseActivity {
    TabLayout invoiceTabLayout;
    ViewPager invoiceViewPager;
    RoundTextView mRoundTextView;
    
    private MyFragmentViewPagerTabAdapter adapter;
    private FragmentInvoice fragmentInvoice = new FragmentInvoice();
    private FragmentInvoiced fragmentInvoiced = new FragmentInvoiced();
    
    /**
     * Tab labels: index 0 is pending and index 1 is issued, matching the order of fragmentList.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("待开具");
            add("已开具");
        }
    };
    /**
     * Declared after the two fragment fields because Java runs field initializers in textual
     * order; placed above them, these adds would insert nulls.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            add(fragmentInvoice);
            add(fragmentInvoiced);
        }
    };
    
    @Override
    public void initView(View view) {
        //改变状态栏
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        //由于设置了沉浸式状态栏,所以布局需要设置paddingTop,防止和头部内容重叠
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_invoice_lly));
        setToolBarTitle("发票管理");
        
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        invoiceViewPager.setOffscreenPageLimit(2);
        adapter = new MyFragmentViewPagerTabAdapter(getSupportFragmentManager(), titleList, fragmentList);
        invoiceViewPager.setAdapter(adapter);
        // setupWithViewPager keeps tab taps and swipes in step; the tabs are then filled again
        // from the adapter's titles.
        invoiceTabLayout.setupWithViewPager(invoiceViewPager);
        invoiceTabLayout.setTabsFromPagerAdapter(adapter);
        Utils.setIndicator(invoiceTabLayout, 30, 30);
        // The round text view from the layout is hidden on this screen.
        mRoundTextView.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_list;
    }

    @Override
    public void initParams(Bundle parms) {
    }
    @Override
    public void doBusiness(Context mContext) {
    }
    @Override
    public void widgetClick(View v) {
    }
    @Override
    public void setListener() {//点击切换的时候
        invoiceViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only logs the new index; selecting a page changes no state here.
                Log.e("onPageScrolled: ",position+"");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                
            }
        });
    }
}
