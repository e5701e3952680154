/*
 * Runs the main screen as four fragment pages (workbench, contacts, news, mine) in a non-swiping
 * pager, kept in step with a bottom tab bar. setListener builds the fragment list, the adapter and
 * the tab entries, and wires the pager and the tab bar to each other. It then opens the page named
 * by the "main_page_index" intent extra. The back key needs two presses within two seconds before
 * the activity finishes.
 */
package com.solbelio.caifu.chebangyangstore;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shopmain.TabEntity;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.FragmentContacts;
import com.solbelio.caifu.chebangyangstore.module.mine.FragmentMine;
import com.solbelio.caifu.chebangyangstore.module.mine.FragmentNews;
import com.solbelio.caifu.chebangyangstore.module.mine.FragmentWorkbench;
import com.solbelio.caifu.chebangyangstore.module.shop.main.MainVpAdapter;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.widget.main.AileTabView;
import com.solbelio.caifu.chebangyangstore.widget.main.NoScrollViewPager;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MineMainAct extends BaseActivity {

    /**
     * Created in setListener from fragmentList and set on the pager only after both listeners and
     * the tab data are in place.
     */
    private MainVpAdapter mainVpAdapter;

    /**
     * The order of insertion fixes each page's position: 0 workbench, 1 contacts, 2 news, 3 mine.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private Fragment fragmentWork;//工作台
    private Fragment fragmentContacts;//通讯录
    private Fragment fragmengMsg;//消息
    private Fragment fragmengMine;//我的

    /**
     * Must be filled in the same order as fragmentList, because a tab's position is used directly
     * as a pager index and the reverse.
     */
    private ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();

    @BindView(R.id.main_vp)
    NoScrollViewPager mainVp;
    @BindView(R.id.main_tab)
    AileTabView mainTab;
    /**
     * Page to open on start; -1 means leave the pager where it is.
     */
    private int pageIndex = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_main;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
    }

    @Override
    public void setListener() {

        // A missing extra gives 0, so the workbench page opens by default.
        pageIndex = getIntent().getIntExtra("main_page_index", 0);

        fragmentWork = new FragmentWorkbench();
        fragmentContacts = new FragmentContacts();
        fragmengMsg = new FragmentNews();
        fragmengMine = new FragmentMine();

        fragmentList.add(fragmentWork);
        fragmentList.add(fragmentContacts);
        fragmentList.add(fragmengMsg);
        fragmentList.add(fragmengMine);

        mainVpAdapter = new MainVpAdapter(getSupportFragmentManager(), fragmentList);
        // The limit equals the page count (4), so the pager keeps every fragment alive and a tab
        // switch never recreates one.
        mainVp.setOffscreenPageLimit(fragmentList.size());

        // A tab tap jumps straight to the same-numbered page; false turns off the scroll
        // animation.
        mainTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mainVp.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Keeps the tab bar highlight in step when the page changes by any route, including the
        // initial setCurrentItem below.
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

        // The four entries line up index for index with fragmentList; adding a page means adding
        // both a fragment and a tab at the same position.
        tabEntityList.add(new TabEntity("工作台", R.drawable.icon_menu_1, R.drawable.icon_menu_work));
        tabEntityList.add(new TabEntity("通讯录", R.drawable.icon_contacts, R.drawable.icon_menu_2));
        tabEntityList.add(new TabEntity("消息", R.drawable.icon_menu_3, R.drawable.icon_menu_msg));
        tabEntityList.add(new TabEntity("我的", R.drawable.icon_menu_4, R.drawable.icon_menu_mine));

        mainTab.setTabSpaceEqual(true);
        mainTab.setTabData(tabEntityList);

        // The adapter must be set before setCurrentItem so that the requested index refers to an
        // existing page.
        mainVp.setAdapter(mainVpAdapter);
        if (pageIndex != -1) {
            mainVp.setCurrentItem(pageIndex, false);
            mainTab.setCurrentTab(pageIndex);
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initParams(Bundle parms) {

    }

    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;

    /**
     * Example: first press at t shows the toast and stores t; a press at t+1500 gives 1500 ≤ 2000
     * and finishes; a press at t+2500 shows the toast again and resets. Returning true consumes
     * the back key; other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast("双击退出");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
