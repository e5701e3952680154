/*
 * Extends a list view with pull-up paging. An inflated footer shows a loading row, and scroll
 * callbacks record how far the list reaches. When scrolling stops with the last row in view, the
 * listener's onLoad is fired once. The caller then calls loadComplete to hide the footer and allow
 * the next load, loadOver when nothing more exists, and loadRefrash to turn paging back on. Every
 * scroll state change also tells the listener whether the list sits at its top.
 */
package com.solbelio.caifu.chebangyangstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.R;

public class LoadListView extends ListView implements
        AbsListView.OnScrollListener {

    /**
     * True from firing onLoad until loadComplete, so a second load cannot start while one is
     * running.
     */
    boolean isLoading;

    View footer;

    /**
     * One past the index of the last visible row, so it equals totalItemCount when the end of the
     * list, footer included, is on screen.
     */
    int lastVisibleItem;
    int totalItemCount;
    /**
     * Cleared by loadOver and set by loadRefrash; while it is false, reaching the end starts no
     * load.
     */
    private boolean isLoad = true;
    public interface IloadInterface {

        public void onLoad();

        void onRefreshLayout(boolean isShow);
    }

    private IloadInterface mIloadInterface;

    public LoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadListView(Context context) {
        super(context);
        initView(context);
    }

    public LoadListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // The footer is added once with its loading row hidden, so it still counts as the last
        // item in totalItemCount.
        footer = LayoutInflater.from(context).inflate(R.layout.foot_loading, null);
        footer.findViewById(R.id.load_layout).setVisibility(GONE);
        this.addFooterView(footer);
        this.setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!isLoad) {
            //已全部加载时不响应上拉动作
        } else {
            // Example: firstVisibleItem 10 with 6 visible rows gives 16, and with 16 items the end
            // is in view.
            if (totalItemCount == lastVisibleItem
                    && scrollState == SCROLL_STATE_IDLE) {
                if (!isLoading) {
                    isLoading = true;

                    footer.findViewById(R.id.load_layout).setVisibility(View.VISIBLE);

                    mIloadInterface.onLoad();
                }
            }
        }
        //判断是否应该刷新
        View firstChild = getChildAt(0);
        // Reports the top only when position 0 is shown and its top is not scrolled above the top
        // padding; with no children it reports false.
        if (getChildCount() > 0 && getFirstVisiblePosition() == 0 && firstChild.getTop() >= getPaddingTop()) {
            mIloadInterface.onRefreshLayout(true);
        } else {
            mIloadInterface.onRefreshLayout(false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    public void setInterface(IloadInterface iloadInterface) {
        mIloadInterface = iloadInterface;
    }

    public void loadComplete() {
        isLoading = false;
        footer.findViewById(R.id.load_layout).setVisibility(View.GONE);

    }

    //全部加载完成
    public void loadOver() {
        footer.findViewById(R.id.load_layout).setVisibility(View.VISIBLE);
        footer.findViewById(R.id.loadmore_over).setVisibility(View.VISIBLE);
        footer.findViewById(R.id.loadmore).setVisibility(View.GONE);
        isLoad = false;
    }

    //重新刷新
    public void loadRefrash() {
        //隐藏列表尾部的加载动画
        isLoad = true;
        footer.findViewById(R.id.load_layout).setVisibility(View.GONE);
        footer.findViewById(R.id.loadmore_over).setVisibility(View.GONE);
        footer.findViewById(R.id.loadmore).setVisibility(View.VISIBLE);
    }
}
