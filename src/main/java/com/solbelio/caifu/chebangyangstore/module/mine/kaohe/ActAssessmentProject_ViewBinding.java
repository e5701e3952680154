/*
 * Connects ActAssessmentProject's view fields to views in its layout by id, and sends debounced
 * clicks on the toolbar subtitle to onViewClicked. The constructor fills the fields and sets the
 * listener, and unbind clears them once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActAssessmentProject_ViewBinding implements Unbinder {
  private ActAssessmentProject target;

  private View toolbarSubtitleView;

  /**
   * Uses the activity window's decor view as the root for the id lookups.
   */
  public ActAssessmentProject_ViewBinding(ActAssessmentProject target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActAssessmentProject_ViewBinding(final ActAssessmentProject target, View source) {
    this.target = target;

    View view;
    target.rvAp = Utils.findRequiredViewAsType(source, R.id.rv_ap, "field 'rvAp'", RecyclerView.class);
    target.apSrfl = Utils.findRequiredViewAsType(source, R.id.ap_srfl, "field 'apSrfl'", SmartRefreshLayout.class);
    // The subtitle view is kept in a field so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ActAssessmentProject target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAp = null;
    target.apSrfl = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;

    // Removing the listener drops its reference to the activity along with the field references.
    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
