/*
 * Connects StatisticsReceivablesActivity to its layout by finding the view with id
 * receivable_recycler_view and assigning it to receivableRecyclerView. The one-argument
 * constructor searches the window's decor view; unbind clears the field.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class StatisticsReceivablesActivity_ViewBinding implements Unbinder {
  private StatisticsReceivablesActivity target;

  public StatisticsReceivablesActivity_ViewBinding(StatisticsReceivablesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatisticsReceivablesActivity_ViewBinding(StatisticsReceivablesActivity target,
      View source) {
    this.target = target;

    target.receivableRecyclerView = Utils.findRequiredViewAsType(source, R.id.receivable_recycler_view, "field 'receivableRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatisticsReceivablesActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receivableRecyclerView = null;
  }
}
