/*
 * Shows attendance statistics in a tab bar over one frame that holds a personal and a team
 * fragment. Which tabs exist comes from substrings of the stored user-info string: kqdk_01 adds
 * the personal tab, kqdk_02 adds the team tab, and kqdk_03 reveals an export subtitle. initView
 * picks the first fragment, then each tab selection calls changeStatistics, which hides both
 * fragments and shows or creates the one named by the tab's text. Fragments are hidden and shown
 * rather than replaced, so each keeps its state while the other is visible.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

import butterknife.BindView;

public class AttendanceStatisticsActivity extends BaseActivity {
    @BindView(R.id.statistics_tab)
    TabLayout statisticsTab;
    @BindView(R.id.statistic_fragment_fly)
    FrameLayout statisticFragmentFly;
    private FragmentManager manager;
    /**
     * Created on first use and reused afterwards; null means the fragment has not been added to
     * the frame yet.
     */
    private Fragment  personalFragment;
    private Fragment  teamFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParams(Bundle prams) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_attendance_statistics;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(AttendanceStatisticsActivity.this);  //将状态栏设置为全透明
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_attendance_statistics_lly));
        setToolBarTitle("统计");
        // contains is a plain substring test on the whole user-info string.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("kqdk_03")) {
            getSubTitle().setVisibility(View.VISIBLE);
            getSubTitle().setText("导出报表");
            getSubTitle().setTextColor(Color.parseColor("#4f74ea"));
        }
        manager = getSupportFragmentManager();
        // Fragments restored with a recreated activity are reused, so no second one is added over them.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof PersonalStatisticsFragment) {
                personalFragment = fragment;
            } else if (fragment instanceof TeamStatisticsFragment) {
                teamFragment = fragment;
            }
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // Both known fragments are hidden before one is shown, so the two never appear together.
        hideAllFragments(transaction);
        // The personal fragment is shown up front unless the team tab is the only tab added below.
        if (!SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("kqdk_01")
                && SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("kqdk_02")){
            // The team fragment is shown after the tabs are added.
        }else if (personalFragment==null){
            personalFragment =new PersonalStatisticsFragment();
            transaction.add(R.id.statistic_fragment_fly,personalFragment).commit();

        }else {
            transaction.show(personalFragment).commit();
        }
        // Tab order follows these checks: with both codes the personal tab is at 0 and the team
        // tab at 1, and with only kqdk_02 the team tab is at 0. With neither code no tab is added,
        // though the personal fragment is still shown above.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("kqdk_01")){
            statisticsTab.addTab(statisticsTab.newTab().setText("个人统计"));
        }
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("kqdk_02")){
            statisticsTab.addTab(statisticsTab.newTab().setText("团队统计"));
        }
        if (!SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("kqdk_01")
                && SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("kqdk_02")){
            // Reached only when the team tab is the sole tab, so position 0 names it and the team
            // fragment is added.
            changeStatistics(0);
        }
        // The listener is added after the tabs, so the selection of the first tab as it is added
        // does not call changeStatistics.
        statisticsTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                Log.e(TAG, "onTabSelected: "+tabPosition);
                changeStatistics(tabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void changeStatistics(int tabPosition) {
        FragmentTransaction transaction = manager.beginTransaction();
        hideAllFragments(transaction);
        // Tabs are matched by their text, not their position, because positions depend on which
        // codes the user has; for example, with only kqdk_02, position 0 is "团队统计".
        if (statisticsTab.getTabAt(tabPosition).getText().toString().equals("个人统计")){
            if (personalFragment==null){
                personalFragment=new PersonalStatisticsFragment();
                transaction.add(R.id.statistic_fragment_fly,personalFragment).commit();
            }else {
                transaction.show(personalFragment).commit();
            }
        }
        if (statisticsTab.getTabAt(tabPosition).getText().toString().equals("团队统计")){
            if (teamFragment==null){
                teamFragment=new TeamStatisticsFragment();
                transaction.add(R.id.statistic_fragment_fly,teamFragment).commit();
            }else {
                transaction.show(teamFragment).commit();
            }
        }

    }

    /**
     * Null fragments are skipped, since they have not been added yet.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (personalFragment!=null){
            transaction.hide(personalFragment);
        }
        if (teamFragment!=null){
            transaction.hide(teamFragment);
        }
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Opens the export screen; the binding class attaches this method to the toolbar subtitle.
     */
    public void onClick() {
        startActivity(ExportReportActivity.class);
    }
}
