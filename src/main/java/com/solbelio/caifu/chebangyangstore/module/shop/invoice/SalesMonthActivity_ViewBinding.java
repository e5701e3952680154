/*
 * Connects SalesMonthActivity's fields and click handlers to its layout using Butter Knife
 * helpers. The constructor finds the RecyclerView and commit button by ID and assigns them to the
 * activity's package-visible fields. It also sends clicks on the commit button and the toolbar
 * subtitle to the activity's single onClick through debouncing listeners. unbind reverses all of
 * this and may run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

public class SalesMonthActivity_ViewBinding implements Unbinder {
    private SalesMonthActivity target;

    /**
     * Kept so that unbind can detach the listeners.
     */
    private View commitRbtnView;
    private View toolbarSubtitleView;

    public SalesMonthActivity_ViewBinding(SalesMonthActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SalesMonthActivity_ViewBinding(final SalesMonthActivity target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.sales_month_rylv, "field 'mRecycleView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.commit_rbtn, "field 'commitRbtn' and method 'onClick'");
        target.commitRbtn = Utils.castView(view, R.id.commit_rbtn, "field 'commitRbtn'", RoundTextView.class);
        commitRbtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The subtitle has no field, only a click route, so onClick tells it apart by view ID.
        view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "method 'onClick'");
        toolbarSubtitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SalesMonthActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.commitRbtn = null;

        commitRbtnView.setOnClickListener(null);
        commitRbtnView = null;
        toolbarSubtitleView.setOnClickListener(null);
        toolbarSubtitleView = null;
    }
}
