/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout), written for
 * this project because no reachable registry serves the library. The handle the refresh / load-more
 * listeners receive, with only the state calls the app makes.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a running refresh and puts the content back in place. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more and puts the content back in place. */
    RefreshLayout finishLoadmore();

    /** Ends a running load-more and stops further load-mores until resetNoMoreData(). */
    RefreshLayout finishLoadmoreWithNoMoreData();

    /** Allows load-more again after finishLoadmoreWithNoMoreData(). */
    RefreshLayout resetNoMoreData();

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    boolean isRefreshing();

    boolean isLoading();
}
