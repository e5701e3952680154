/*
 * An activity that lists shop orders in five swipeable tabs, each a FragmentShopOrder created with
 * its own status argument. Tab titles and fragments sit in two lists paired by index, which
 * initView hands to a pager adapter before linking the TabLayout to the pager. The page-change
 * listener only logs the selected position.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.order;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.adapter.MyFragmentViewPagerTabAdapter;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.order.fragment.FragmentShopOrder;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;

public class ActShopOrder extends BaseActivity {
    @BindView(R.id.order_tab_layout)
    TabLayout orderTabLayout;
    @BindView(R.id.order_view_pager)
    ViewPager orderViewPager;

    //搜索
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;//搜索布局
    @BindView(R.id.edt_search)
    EditText edtSearch;//搜索框

    private MyFragmentViewPagerTabAdapter adapter;



    //标题
    private ArrayList<String> titleList = new ArrayList<String>() {{
        // Tab labels, matched to fragmentList by index, so adding, removing or reordering a tab
        // means changing both lists in step.
        add("待受理");
        add("待发货");
        add("待收货");
        add("退换中");
        add("全部");

    }};
    //视图
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {{
        // Each tab's fragment gets its own argument: "1", "2", "3", "refund", and an empty string
        // for the final all-orders tab.
        add(FragmentShopOrder.getInstance("1"));
        add(FragmentShopOrder.getInstance("2"));
        add(FragmentShopOrder.getInstance("3"));
        add(FragmentShopOrder.getInstance("refund"));
        add(FragmentShopOrder.getInstance(""));
    }};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order;
    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {

        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_order_lly));
        setToolBarTitle("订单处理");
        // The search bar from the shared layout is hidden on this screen.
        layoutSearch.setVisibility(View.GONE);
        // The pager keeps up to two pages on each side of the current one alive, so on the middle
        // of the five tabs every fragment stays created.
        orderViewPager.setOffscreenPageLimit(2);
        adapter = new MyFragmentViewPagerTabAdapter(getSupportFragmentManager(),
                titleList, fragmentList);
        orderViewPager.setAdapter(adapter);
        // Tabs take their labels and selection from the pager, so the adapter must be set first.
        orderTabLayout.setupWithViewPager(orderViewPager);
        orderTabLayout.setTabsFromPagerAdapter(adapter);
        Utils.setIndicator(orderTabLayout, 30, 30);
    }

    @Override
    public void widgetClick(View view) {
    }

    @Override
    public void setListener() {

        // Page changes are only logged; switching tabs triggers no reload here.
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

}
