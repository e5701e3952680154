/*
 * Supplies one tab of a FlycoTabLayout bar by implementing CustomTabEntity. The constructor fixes
 * the title and the two icon resource ids, and the three overrides return them unchanged whenever
 * the layout asks for a tab's title or icon.
 */
package com.solbelio.caifu.chebangyangstore.api.shopmain;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 底部导航的一个标签：标题和选中 / 未选中两种图标的资源 id
 */
public class TabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * The values are set only here and the class has no setters, so changing a tab means creating
     * a new entity.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
