/*
 * Connects AttendanceStatisticsActivity to its layout: it fills statisticsTab and
 * statisticFragmentFly from the view tree and routes clicks on the toolbar_subtitle view to the
 * activity's onClick. unbind reverses each step, clearing the fields and detaching the listener.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class AttendanceStatisticsActivity_ViewBinding implements Unbinder {
  private AttendanceStatisticsActivity target;

  /**
   * Kept so unbind can remove the click listener attached to it.
   */
  private View toolbarSubtitle;

  @UiThread
  public AttendanceStatisticsActivity_ViewBinding(AttendanceStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceStatisticsActivity_ViewBinding(final AttendanceStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.statisticsTab = Utils.findRequiredViewAsType(source, R.id.statistics_tab, "field 'statisticsTab'", TabLayout.class);
    target.statisticFragmentFly = Utils.findRequiredViewAsType(source, R.id.statistic_fragment_fly, "field 'statisticFragmentFly'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "method 'onClick'");
    toolbarSubtitle = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so
    // one tap starts the export screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceStatisticsActivity target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statisticsTab = null;
    target.statisticFragmentFly = null;

    // The listener captures target, so removing it stops the subtitle view from holding on to the
    // activity.
    toolbarSubtitle.setOnClickListener(null);
    toolbarSubtitle = null;
  }
}
