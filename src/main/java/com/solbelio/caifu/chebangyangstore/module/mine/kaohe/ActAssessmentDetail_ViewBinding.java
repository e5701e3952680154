/*
 * Binds the assessment detail screen's toolbar, list container, RecyclerView and
 * SmartRefreshLayout into the fields of ActAssessmentDetail. Only the toolbar subtitle is
 * clickable, and its click calls the activity's no-argument onViewClicked(). unbind() reverses
 * both steps and may run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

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

public class ActAssessmentDetail_ViewBinding implements Unbinder {
  private ActAssessmentDetail target;

  private View toolbarSubtitleView;

  /**
   * Searches from the window's decor view, so every id is looked up across the whole screen.
   */
  public ActAssessmentDetail_ViewBinding(ActAssessmentDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActAssessmentDetail_ViewBinding(final ActAssessmentDetail target, View source) {
    this.target = target;

    View view;
    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's onViewClicked() takes no
        // argument and this is the only view routed to it.
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actAssessmentDetailLly = Utils.findRequiredViewAsType(source, R.id.act_assessment_detail_lly, "field 'actAssessmentDetailLly'", LinearLayout.class);
    target.rvAd = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rvAd'", RecyclerView.class);
    target.adSrfl = Utils.findRequiredViewAsType(source, R.id.ad_srfl, "field 'adSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActAssessmentDetail target = this.target;
    // A second call throws here, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actAssessmentDetailLly = null;
    target.rvAd = null;
    target.adSrfl = null;

    // The subtitle view was saved separately so its listener can still be removed after
    // target.toolbarSubtitle has been set to null.
    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
