/*
 * Hosts a two-tab pager of staff lists and routes keyboard searches to the list on the visible
 * tab. The tab titles and the fragments are held in parallel lists, so indices 0 and 1 pair the
 * same title with the same fragment in the pager adapter. The pager's current item then picks
 * which fragment's search receives the text. The add subtitle in the toolbar is shown only when
 * the stored user info contains the code zygl_01.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.adapter.MyFragmentViewPagerTabAdapter;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.staff.fragment.FragmentLizhi;
import com.solbelio.caifu.chebangyangstore.module.mine.staff.fragment.FragmentZaizhi;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;

public class ActStaff extends BaseActivity {

    Toolbar toolbar;
    TextView toolbarTitle;
    TextView toolbarSubtitle;
    ViewPager staffViewPager;
    TabLayout staffTabLayout;
    EditText edtSearch;
    LinearLayout actStaffLly;

    private MyFragmentViewPagerTabAdapter adapter;

    /**
     * Both fragments are created with the activity and kept as fields, so the search listener
     * calls search on the same instances that fragmentList hands to the pager.
     */
    private FragmentZaizhi fragmentZaizhi = new FragmentZaizhi();
    private FragmentLizhi fragmentLizhi = new FragmentLizhi();

    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("在职");
            add("离职");
        }
    };

    /**
     * The double-brace initializer runs in field order, after fragmentZaizhi and fragmentLizhi are
     * assigned. Moving this declaration above them would add nulls to the list.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            add(fragmentZaizhi);
            add(fragmentLizhi);
        }
    };

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_staff_lly));

        setToolBarTitle("员工管理");

        toolbarSubtitle.setText("添加");
        // This is a plain substring test on the stored user info string: zygl_01 appearing
        // anywhere in it shows the button.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("zygl_01")) {
            toolbarSubtitle.setVisibility(View.VISIBLE);
        } else {
            toolbarSubtitle.setVisibility(View.GONE);
        }

        // With only two pages, a limit of 2 keeps both fragments from being destroyed when the
        // user switches tabs.
        staffViewPager.setOffscreenPageLimit(2);
        adapter = new MyFragmentViewPagerTabAdapter(getSupportFragmentManager(), titleList, fragmentList);
        staffViewPager.setAdapter(adapter);
        staffTabLayout.setupWithViewPager(staffViewPager);
        staffTabLayout.setTabsFromPagerAdapter(adapter);
        Utils.setIndicator(staffTabLayout, 30, 30);
    }

    @Override
    public void setListener() {

        // Only logs the selected index. Changing pages neither clears nor re-runs a search.
        staffViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled here. Other actions return false,
                // so the EditText's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) edtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard before searching, using the window token of the currently
                    // focused view.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    String edtString = edtSearch.getText().toString();
                    // Empty input shows a prompt and sends nothing. For example, pressing search
                    // on a blank field on the second tab leaves that list unchanged.
                    if (Utils.isStringEmpty(edtString)) {
                        showToast("请输入搜索内容");
                    } else {
                        // Index 0 matches the first entry of fragmentList. Any other index goes to
                        // the second fragment, which covers the only other page.
                        if (staffViewPager.getCurrentItem() == 0) {
                            Log.e(TAG, "onEditorAction:111 " );
                            fragmentZaizhi.search(edtString);
                        } else {
                            Log.e(TAG, "onEditorAction:222 " );
                            fragmentLizhi.search(edtString);
                        }
                    }

                    // Returning true consumes the search action even when the input was empty.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Opens ActStaffDetailEdit with no extras, unlike ActStaffDetail, which passes the current
     * staff record.
     */
    public void onViewClicked() {
        startActivity(new Intent(this, ActStaffDetailEdit.class));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_staff;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void widgetClick(View v) {

    }
}
