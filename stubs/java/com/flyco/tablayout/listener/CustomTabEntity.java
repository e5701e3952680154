/*
 * Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout), written for this project because
 * no reachable registry serves the library. Only what the app needs: the title and the two icons a tab
 * entry is built from (api/shopmain/TabEntity(title, selectedIcon, unselectedIcon)) so the tab bar
 * (widget/main/AileTabView) can draw it.
 */
package com.flyco.tablayout.listener;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {

    /** Text shown under the tab's icon. */
    String getTabTitle();

    /** Icon shown while the tab is the current one. */
    @DrawableRes
    int getTabSelectedIcon();

    /** Icon shown while another tab is the current one. */
    @DrawableRes
    int getTabUnselectedIcon();
}
