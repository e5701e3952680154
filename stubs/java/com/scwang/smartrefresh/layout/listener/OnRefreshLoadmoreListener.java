/*
 * Stand-in for SmartRefreshLayout's OnRefreshLoadmoreListener (com.scwang.smartrefresh.layout), written
 * for this project because no reachable registry serves the library. Refresh plus load-more: onLoadmore
 * is called when the user pulls the content up past its end; the listener ends it with finishLoadmore()
 * or finishLoadmoreWithNoMoreData().
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener extends OnRefreshListener {

    void onLoadmore(RefreshLayout refreshlayout);
}
