/*
 * Binds StatisticsReportActivity's three report entries by id, assigns them to the activity's
 * fields, and routes clicks on each entry to the activity's onClick. It keeps its own references
 * to the three views so unbind can detach their listeners after the activity fields are nulled. A
 * second unbind throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class StatisticsReportActivity_ViewBinding implements Unbinder {
  private StatisticsReportActivity target;

  /**
   * These keep the clicked views reachable after the target's fields are nulled, so unbind can
   * still remove their listeners.
   */
  private View goodsReportView;
  private View shopReportView;
  private View hrReportView;

  public StatisticsReportActivity_ViewBinding(StatisticsReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsReportActivity_ViewBinding(final StatisticsReportActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.goods_report, "field 'goodsReport' and method 'onClick'");
    target.goodsReport = Utils.castView(view, R.id.goods_report, "field 'goodsReport'", ConstraintLayout.class);
    goodsReportView = view;
    // ButterKnife's debouncing listener drops clicks that come before the current click has been
    // handled, which keeps a rapid double tap from starting a report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_report, "field 'shopReport' and method 'onClick'");
    target.shopReport = Utils.castView(view, R.id.shop_report, "field 'shopReport'", ConstraintLayout.class);
    shopReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hr_report, "field 'hrReport' and method 'onClick'");
    target.hrReport = Utils.castView(view, R.id.hr_report, "field 'hrReport'", ConstraintLayout.class);
    hrReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsReport = null;
    target.shopReport = null;
    target.hrReport = null;

    // Listeners are removed because each anonymous listener holds a reference to the activity
    // through target.
    goodsReportView.setOnClickListener(null);
    goodsReportView = null;
    shopReportView.setOnClickListener(null);
    shopReportView = null;
    hrReportView.setOnClickListener(null);
    hrReportView = null;
  }
}
