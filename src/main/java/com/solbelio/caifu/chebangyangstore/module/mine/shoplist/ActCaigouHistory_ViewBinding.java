/*
 * Looks up each view that an ActCaigouHistory screen needs by resource id and stores it in the
 * matching field of the target, then sends subtitle clicks to target.onViewClicked, which opens
 * the date dialog. A missing or wrongly typed view throws during construction. unbind clears every
 * field and removes the listener, and may be called only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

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

public class ActCaigouHistory_ViewBinding implements Unbinder {
  private ActCaigouHistory target;
  private View view;

  public ActCaigouHistory_ViewBinding(ActCaigouHistory target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActCaigouHistory_ViewBinding(final ActCaigouHistory target, View source) {
    this.target = target;

    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    // The same subtitle view becomes both the field and the click source, so tapping the shown
    // date opens the picker.
    View view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    this.view = view;
    // Debouncing ignores quick repeat taps, so one burst of taps opens a single date dialog.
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
    ActCaigouHistory target = this.target;
    // A repeated unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actVisitHistoryLly = null;
    target.rvVisitHistory = null;
    target.visitHistorySrfl = null;

    // Dropping the listener frees its captured reference to the activity.
    view.setOnClickListener(null);
    view = null;
  }
}
