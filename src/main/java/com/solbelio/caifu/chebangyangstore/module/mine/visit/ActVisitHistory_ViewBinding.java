/*
 * Binds ActVisitHistory's views. The constructor looks up each required view in the source view,
 * casts it, assigns it to the matching field of the target, and sends subtitle clicks to
 * onViewClicked through a debouncing listener. unbind nulls those fields and removes the subtitle
 * listener, and a second call throws because target is already null.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.visit;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActVisitHistory_ViewBinding implements Unbinder {
    private ActVisitHistory target;
    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View viewToolbarSubtitle;

    public ActVisitHistory_ViewBinding(ActVisitHistory target) {
        // With no source given, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ActVisitHistory_ViewBinding(final ActVisitHistory target, View source) {
        this.target = target;

        target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.toolbar_subtitle,
                "field 'toolbarSubtitle' and method 'onViewClicked'");
        target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
        viewToolbarSubtitle = view;
        // The debouncing listener ignores a click that follows another too closely, so one tap
        // opens one date dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.actVisitHistoryLly = Utils.findRequiredViewAsType(source, R.id.act_visit_history_lly, "field 'actVisitHistoryLly'", LinearLayout.class);
        target.rvVisitHistory = Utils.findRequiredViewAsType(source, R.id.rv_visit_history, "field 'rvVisitHistory'", RecyclerView.class);
        target.visitHistorySrfl = Utils.findRequiredViewAsType(source, R.id.visit_history_srfl, "field 'visitHistorySrfl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ActVisitHistory target = this.target;
        // Clearing target first makes any later unbind call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarFirst = null;
        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.actVisitHistoryLly = null;
        target.rvVisitHistory = null;
        target.visitHistorySrfl = null;

        viewToolbarSubtitle.setOnClickListener(null);
        viewToolbarSubtitle = null;
    }
}
