/*
 * Shows a two-tab screen of shops, one tab for shops still to be assigned and one for shops
 * already assigned, with each tab a FragmentShopFP page in a ViewPager. The index of the selected
 * page is kept in curIndexPage. Both the search box and the city filter send their input only to
 * the fragment at that index. The toolbar subtitle opens ActCityList for a result, and
 * onActivityResult passes the chosen area id on to the current fragment. The view fields are
 * filled by ActShopFP_ViewBinding before initView uses them.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shopfp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.adapter.MyFragmentViewPagerTabAdapter;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.staff.CityBean;
import com.solbelio.caifu.chebangyangstore.module.mine.shopfp.fragment.FragmentShopFP;
import com.solbelio.caifu.chebangyangstore.module.mine.staff.ActCityList;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;

public class ActShopFP extends BaseActivity {


    TabLayout shopFpTabLayout;
    ViewPager shopFpViewPager;
    TextView  toolbarSubtitle;
    EditText  edtSearch;
    /**
     * Tab titles, matched to fragmentList by index, so the first title labels the fragment built
     * with "0".
     */
    private ArrayList<String>          titleList         = new ArrayList<String>() {{
        add("待分配");
        add("已分配");
    }};
    /**
     * Both pages are built once per activity instance. "0" asks the fragment for unassigned shops
     * and "1" for assigned ones, and this order must match titleList.
     */
    private ArrayList<Fragment>        fragmentList = new ArrayList<Fragment>() {{
        add(FragmentShopFP.getFragmentShopFP("0"));        //未分配
        add(FragmentShopFP.getFragmentShopFP("1"));    //已分配
    }};
    private MyFragmentViewPagerTabAdapter adapter;
    private CityBean.CityData cityData;
    /**
     * Index into fragmentList of the visible page. It starts at 0 to match the first tab and is
     * changed only in onPageSelected.
     */
    private int curIndexPage = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_fp;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_shop_fp_lly));

        setToolBarTitle("店铺分配");
        toolbarSubtitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setText("筛选");
        // A limit of 2 keeps the pages on either side retained, so with only two pages both
        // fragments stay created while the user switches tabs.
        shopFpViewPager.setOffscreenPageLimit(2);
        adapter = new MyFragmentViewPagerTabAdapter(getSupportFragmentManager(), titleList, fragmentList);
        shopFpViewPager.setAdapter(adapter);
        shopFpTabLayout.setupWithViewPager(shopFpViewPager);
        shopFpTabLayout.setTabsFromPagerAdapter(adapter);
        Utils.setIndicator(shopFpTabLayout, 30, 30);

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) edtSearch.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before any query so the result list is not covered.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String text = edtSearch.getText().toString();
                    // Empty input only shows a toast, and the fragment's current keyword filter
                    // stays as it was.
                    if (Utils.isStringEmpty(text)) {
                        showToast("请输入搜索内容");
                    } else {
                        // The cast holds because every entry of fragmentList is a FragmentShopFP.
                        // The keyword reaches only the visible tab, and the other tab keeps its
                        // own filter.
                        FragmentShopFP fragmentShopFP = (FragmentShopFP) fragmentList.get(curIndexPage);
                        fragmentShopFP.setKeyWords(text);
                    }
                    // Returning true consumes the search action.
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void setListener() {

        shopFpViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the target of search and city filtering in step with the tab on screen,
                // for example 1 after swiping to the assigned list.
                curIndexPage = position;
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
     * Runs when the toolbar subtitle ("筛选") is clicked, through the binding. Request code 41 is
     * not checked when the result comes back.
     */
    public void onViewClicked() {

        Intent intent = new Intent(this, ActCityList.class);
        startActivityForResult(intent, 41);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 11 is acted on, whatever the request code, and data is then expected to
        // carry "cityData". Any other result leaves the filter unchanged.
        if (resultCode == 11) {

            cityData = (CityBean.CityData) data.getSerializableExtra("cityData");

            FragmentShopFP fragmentShopFP = (FragmentShopFP) fragmentList.get(curIndexPage);

            // The fragment only sends the request if it is visible at this moment.
            fragmentShopFP.setAreaId(cityData.getAreaId());


        }
    }
}
