/*
 * Builds a horizontal bar of tab views from CustomTabEntity data and keeps one index as the
 * selection. setTabData rebuilds every child from the list, createTab attaches a click handler for
 * each position, and updateTabStyles repaints the icon, title colour and selected state from
 * currentTab. Child views and tabEntities are filled in the same order, so child i shows entry i.
 * Layout params follow tabSpaceEqual and are reapplied to existing tabs when it changes.
 */
package com.solbelio.caifu.chebangyangstore.widget.main;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 首页底部标签栏：每个标签是图标加标题，选中的标签用选中图标和主题色文字。
 * 点击未选中的标签回调 onTabSelect，点击当前标签回调 onTabReselect。
 */
public class AileTabView extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#4475F2");
    private static final int COLOR_UNSELECTED = Color.parseColor("#999999");

    /**
     * Private copy of the caller's list, so later changes to that list do not alter the tabs
     * without another setTabData.
     */
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Index into tabEntities of the highlighted tab, and 0 when there are no tabs.
     */
    private int currentTab = 0;
    private boolean tabSpaceEqual = true;

    public AileTabView(Context context) {
        this(context, null);
    }

    public AileTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 标签是否平分宽度；否则按内容宽度排列
     */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        // Existing tabs get fresh params here; tabs created later pick them up in setTabData.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntityList) {
        // A null list leaves zero tabs. Every child is removed and recreated, so any state held on
        // the old tab views is lost.
        tabEntities.clear();
        if (tabEntityList != null) {
            tabEntities.addAll(tabEntityList);
        }
        removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            addView(createTab(i, tabEntities.get(i)), tabLayoutParams());
        }
        // The selection survives a reload while still in range: with tab 2 selected, reloading
        // four tabs keeps tab 2, but loading two tabs resets it to 0.
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        updateTabStyles();
    }

    /**
     * 选中第 position 个标签（只改外观，不回调监听）
     */
    public void setCurrentTab(int position) {
        // Out-of-range positions, including any position while there are no tabs, are ignored and
        // leave the selection unchanged.
        if (position < 0 || position >= tabEntities.size()) {
            return;
        }
        currentTab = position;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private LayoutParams tabLayoutParams() {
        if (tabSpaceEqual) {
            // Width 0 with weight 1 splits the bar evenly, so four tabs on a 360dp bar get 90dp
            // each.
            return new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        }
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private View createTab(final int position, CustomTabEntity entity) {
        // Each tab is a vertical LinearLayout whose child 0 is the icon and child 1 is the title;
        // updateTabStyles casts by that order.
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        int padding = dp(6);
        tab.setPadding(dp(12), padding, dp(12), padding);

        ImageView icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        tab.addView(icon, new LayoutParams(dp(24), dp(24)));

        TextView title = new TextView(getContext());
        title.setText(entity.getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        tab.addView(title, titleParams);

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed per tab when it is created, and because setTabData rebuilds
                // all children it always equals the tab's child index.
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        });
        return tab;
    }

    private void updateTabStyles() {
        // Stops at the smaller of the child count and the entry count, so the casts and get(i)
        // stay in range.
        for (int i = 0; i < getChildCount() && i < tabEntities.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            icon.setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            title.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            tab.setSelected(selected);
        }
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates; at density 2, dp(12) returns 24.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
