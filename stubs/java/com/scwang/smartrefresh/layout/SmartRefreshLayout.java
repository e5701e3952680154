/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), written for this project because no
 * reachable registry serves the library. Only the members the app calls, plus the pull gesture that
 * drives them: a FrameLayout around the content view (the child from the layout XML). Pulling the content
 * down while it is at its top, past the header's height, starts a refresh (header "正在刷新...",
 * OnRefreshListener.onRefresh); pulling it up while it is at its end starts a load-more (footer
 * "正在加载...", OnRefreshLoadmoreListener.onLoadmore). The content stays moved aside until the app calls
 * finishRefresh / finishLoadmore. After finishLoadmoreWithNoMoreData the footer says "没有更多数据了" and
 * no load-more starts until resetNoMoreData().
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final String HEADER_PULL = "下拉刷新";
    private static final String HEADER_RELEASE = "释放立即刷新";
    private static final String HEADER_REFRESHING = "正在刷新...";
    private static final String FOOTER_PULL = "上拉加载更多";
    private static final String FOOTER_RELEASE = "释放立即加载";
    private static final String FOOTER_LOADING = "正在加载...";
    private static final String FOOTER_NO_MORE = "没有更多数据了";

    private TextView headerView;
    private TextView footerView;
    private int indicatorHeight;
    private int touchSlop;

    private OnRefreshListener refreshListener;
    private OnRefreshLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private float downY;
    /** 0 while not dragging, 1 while pulling down (refresh), -1 while pulling up (load-more). */
    private int dragDirection;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Layout attributes only reach FrameLayout here, so the srl settings that
        // SmartRefreshLayout reads from XML, such as whether load-more is enabled, have no effect
        // in this stub.
        super(context, attrs, defStyleAttr);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = indicator(context, HEADER_PULL, Gravity.TOP);
        footerView = indicator(context, FOOTER_PULL, Gravity.BOTTOM);
        addView(headerView);
        addView(footerView);
        applyOffset(0);
    }

    private TextView indicator(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF666666);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, indicatorHeight, gravity));
        return view;
    }

    /** The child from the layout: the first one that is not the header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private void applyOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) {
            content.setTranslationY(value);
        }
        headerView.setTranslationY(value - indicatorHeight);
        footerView.setTranslationY(value + indicatorHeight);
    }

    // ---- listeners and switches ----

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    // ---- state ----

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    private void startRefresh() {
        refreshing = true;
        headerView.setText(HEADER_REFRESHING);
        applyOffset(indicatorHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            // With no refresh listener the refresh ends at once here, whereas SmartRefreshLayout
            // keeps it running for a delay before finishing it itself.
            finishRefresh();
        }
    }

    private void startLoadmore() {
        loading = true;
        footerView.setText(FOOTER_LOADING);
        applyOffset(-indicatorHeight);
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        } else {
            // Likewise, with no load-more listener the load ends at once, whereas the library
            // finishes it only after a delay.
            finishLoadmore();
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        headerView.setText(HEADER_PULL);
        if (offset > 0 && dragDirection == 0) {
            // The content jumps back in one step with no animation, unlike the library, which
            // slides it back; while a drag is under way it is left where the finger holds it.
            applyOffset(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        footerView.setText(noMoreData ? FOOTER_NO_MORE : FOOTER_PULL);
        if (offset < 0 && dragDirection == 0) {
            applyOffset(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadmore();
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        if (!loading) {
            footerView.setText(FOOTER_PULL);
        }
        return this;
    }

    // ---- pull gesture ----

    private boolean canScroll(int direction) {
        View content = content();
        return content != null && content.canScrollVertically(direction);
    }

    /** 1 or -1 when a drag of dy from the touch-down point should start a pull, else 0. */
    private int pullDirection(float dy) {
        if (!isEnabled() || refreshing || loading) {
            return 0;
        }
        if (dy > touchSlop && enableRefresh && !canScroll(-1)) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadmore && !canScroll(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = pullDirection(ev.getY() - downY);
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = pullDirection(ev.getY() - downY);
                }
                if (dragDirection != 0) {
                    float pulled = (ev.getY() - downY) / 2;
                    if (dragDirection > 0) {
                        applyOffset(Math.max(0, pulled));
                        headerView.setText(offset >= indicatorHeight ? HEADER_RELEASE : HEADER_PULL);
                    } else {
                        applyOffset(Math.min(0, pulled));
                        footerView.setText(noMoreData ? FOOTER_NO_MORE
                                : -offset >= indicatorHeight ? FOOTER_RELEASE : FOOTER_PULL);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                dragDirection = 0;
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (release && direction > 0 && offset >= indicatorHeight) {
                    startRefresh();
                } else if (release && direction < 0 && -offset >= indicatorHeight && !noMoreData) {
                    startLoadmore();
                } else if (direction != 0) {
                    headerView.setText(HEADER_PULL);
                    footerView.setText(noMoreData ? FOOTER_NO_MORE : FOOTER_PULL);
                    applyOffset(0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
