/*
 * Binds ActShopVisitHistory's seven view fields by id under a root view, and routes clicks on the
 * toolbar subtitle to the activity's onViewClicked. The one-argument constructor uses the window's
 * decor view as the root. unbind clears the fields and removes the click listener, and it may be
 * called only once.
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

public class ActShopVisitHistory_ViewBinding implements Unbinder {
  private ActShopVisitHistory target;

  /**
   * Kept separately from the activity field so the click listener can still be removed in unbind
   * after the fields are cleared.
   */
  private View toolbarSubtitleView;

  public ActShopVisitHistory_ViewBinding(ActShopVisitHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActShopVisitHistory_ViewBinding(final ActShopVisitHistory target, View source) {
    this.target = target;

    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    View view;
    // The view is looked up once and used both as the field value and as the click source, so the
    // error message names both uses.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before it has re-enabled,
    // so a rapid double tap opens the date dialog only once.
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
    ActShopVisitHistory target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actVisitHistoryLly = null;
    target.rvVisitHistory = null;
    target.visitHistorySrfl = null;

    // Removing the listener ensures that a click after unbind can no longer reach the activity.
    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
