/*
 * Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout), written for this project
 * because no reachable registry serves the library. Only the two callbacks the app implements.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /** A tab other than the current one was tapped; position is its index in the tab data. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
