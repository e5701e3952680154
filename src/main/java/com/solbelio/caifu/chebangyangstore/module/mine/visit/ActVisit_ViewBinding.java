/*
 * Wires the views of an ActVisit screen into its fields, sends taps on the toolbar subtitle to the
 * activity's onViewClicked, and undoes both on unbind. The constructor looks up each required view
 * under the given root and stores it on the target. unbind clears those fields and the one
 * listener it attached, and it can run only once per binding.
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

public class ActVisit_ViewBinding implements Unbinder {
  private ActVisit target;

  private View toolbarSubtitleView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  public ActVisit_ViewBinding(ActVisit target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActVisit_ViewBinding(final ActVisit target, View source) {
    this.target = target;

    View view;
    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    // Kept so that unbind can still detach the click listener from this view after the target's
    // field has been cleared.
    toolbarSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actVisitLly = Utils.findRequiredViewAsType(source, R.id.act_visit_lly, "field 'actVisitLly'", LinearLayout.class);
    target.rvVisit = Utils.findRequiredViewAsType(source, R.id.rv_visit, "field 'rvVisit'", RecyclerView.class);
    target.visitSrfl = Utils.findRequiredViewAsType(source, R.id.visit_srfl, "field 'visitSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActVisit target = this.target;
    // A second unbind gets here with target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actVisitLly = null;
    target.rvVisit = null;
    target.visitSrfl = null;

    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
