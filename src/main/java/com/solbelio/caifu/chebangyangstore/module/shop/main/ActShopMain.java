/*
 * Hosts three shop fragments in a pager driven by a bottom tab bar, and needs two back presses
 * within two seconds to close. setListener builds the fragments, the adapter and the tab entries,
 * then links the tab and pager listeners so either control moves the other. mainTab and mainVp
 * come from the companion view binding and must be set before setListener runs. initParams
 * supplies the starting tab index.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shopmain.TabEntity;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.main.fragment.FragmentShopCar;
import com.solbelio.caifu.chebangyangstore.module.shop.main.fragment.FragmentShopMain;
import com.solbelio.caifu.chebangyangstore.module.shop.main.fragment.FragmentShopMine;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.main.AileTabView;
import com.solbelio.caifu.chebangyangstore.widget.main.NoScrollViewPager;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ActShopMain extends BaseActivity {
    @Override
    public void initParams(Bundle parms) {
        if (parms == null) {
            return;
        }
        // getInt returns 0 when tabIndex is absent, so the first tab is the default. index also
        // stays 0 when there is no bundle.
        index = parms.getInt("tabIndex");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_main;
    }

    @Override
    public void widgetClick(View v) {
    }

    AileTabView mainTab;
    NoScrollViewPager mainVp;
    private MainVpAdapter mainVpAdapter;

    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentShopMain fragmentShopMain;
    private FragmentShopCar fragmentCar;
    private FragmentShopMine fragmentMine;

    private ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
    /**
     * A value of -1 skips the initial selection in setListener. The three pages sit at 0, 1 and 2.
     */
    private int index;

    @Override
    public void setListener() {
        fragmentShopMain = new FragmentShopMain();
        fragmentCar = new FragmentShopCar();
        fragmentMine = new FragmentShopMine();
        fragmentList.add(fragmentShopMain);
        fragmentList.add(fragmentCar);
        fragmentList.add(fragmentMine);
        mainVpAdapter = new MainVpAdapter(getSupportFragmentManager(), fragmentList);
        // A limit equal to the page count, 3, keeps every fragment alive while switching tabs, so
        // their state survives.
        mainVp.setOffscreenPageLimit(fragmentList.size());

        mainTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps without the slide animation. The pager then fires
                // onPageSelected, which sets the same tab again.
                mainVp.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mainTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabEntityList.add(new TabEntity("工作台", R.drawable.icon_shop_work_select, R.drawable.icon_shop_work));
        tabEntityList.add(new TabEntity("购物车", R.drawable.icon_shop_car_select, R.drawable.icon_shop_car));
        tabEntityList.add(new TabEntity("我的", R.drawable.icon_shop_mine_select, R.drawable.icon_shop_mine));
        mainTab.setTabSpaceEqual(true);
        // The tab data has the same count and order as fragmentList, so tab i maps to page i.
        mainTab.setTabData(tabEntityList);
        mainVp.setAdapter(mainVpAdapter);
        if (index != -1) {
            // The tab is also set directly to cover index 0: there the pager's current item does
            // not change, so no page-selected event reaches the tab.
            mainVp.setCurrentItem(index, false);
            mainTab.setCurrentTab(index);
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private long exitTime = 0;//双击退出

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a first press at time t shows the toast and stores t. A second press at
            // t+1500 gives 1500, which is not above 2000, so the activity finishes; a press at
            // t+2500 restarts the window. Because exitTime starts at 0, the first press shows the
            // toast.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast("双击退出");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the back press, so the default back handling does not also
            // run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
