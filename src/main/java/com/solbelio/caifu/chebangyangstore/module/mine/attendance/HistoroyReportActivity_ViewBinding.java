/*
 * Binds the activity's recyclerView field by view id. The one-argument constructor searches the
 * window's decor view, and a second unbind call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class HistoroyReportActivity_ViewBinding implements Unbinder {
  private HistoroyReportActivity target;

  public HistoroyReportActivity_ViewBinding(HistoroyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoroyReportActivity_ViewBinding(HistoroyReportActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.act_report_history_rcy, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoroyReportActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any later unbind throw.
    this.target = null;

    target.recyclerView = null;
  }
}
