/*
 * Hosts two child fragments in a ViewPager with a TabLayout above it. The tab titles and the
 * fragments are kept in two parallel lists, and entry i of titleList labels entry i of
 * fragmentList. initView builds the adapter from those lists and links the tabs to the pager.
 * setListener attaches a page change listener that only logs the selected position.
 */
package com.solbelio.caifu.chebangyangstore.module.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.adapter.MyFragmentViewPagerTabAdapter;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.module.mine.news.FragmentNotice;
import com.solbelio.caifu.chebangyangstore.module.mine.news.Fragmentklg;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;

public class FragmentNews extends BaseFragment {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Both child fragments are created once, together with this fragment, and the adapter reuses
     * them.
     */
    private FragmentNotice fragmentNotice = new FragmentNotice();
    private Fragmentklg fragmentklg = new Fragmentklg();
    /**
     * The order here sets the tab order, and it must match fragmentList entry for entry, or titles
     * would sit over the wrong pages.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("公告");
            add("知识库");


        }
    };
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            add(fragmentNotice);
            add(fragmentklg);

        }
    };
    private MyFragmentViewPagerTabAdapter adapter;


    public static FragmentNews newInstance() {
        FragmentNews fragment = new FragmentNews();
        return fragment;
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_news;
    }


    @Override
    protected void initView() {
        super.initView();
        mViewPager = findViewById(R.id.notice_view_pager);
        mTabLayout = findViewById(R.id.notice_tab_layout);
        //        设置ViewPager的缓存区
        mViewPager.setOffscreenPageLimit(2);
        //        设置适配器
        adapter = new MyFragmentViewPagerTabAdapter(getChildFragmentManager(), titleList, fragmentList);
        mViewPager.setAdapter(adapter);
        //        关联ViewPager
        mTabLayout.setupWithViewPager(mViewPager);
        //        关联适配器
        mTabLayout.setTabsFromPagerAdapter(adapter);
        //TabLayout指示器添加左右空格
        Utils.setIndicator(mTabLayout, 30, 30);
    }

    @Override
    public void setListener() {
        // This override does not call super.setListener(), unlike the other fragments here.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page only logs its index and does nothing else.
                Log.e("onPageScrolled: ", position + "");
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
