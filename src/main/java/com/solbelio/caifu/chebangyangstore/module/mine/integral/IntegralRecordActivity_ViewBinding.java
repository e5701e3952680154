/*
 * Binds an IntegralRecordActivity's RecyclerView and SmartRefreshLayout fields to views looked up
 * by id, and nulls them again in unbind. The one-argument constructor uses the activity window's
 * decor view as the search root. Each lookup throws if the id is missing or the view has another
 * type.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralRecordActivity_ViewBinding implements Unbinder {
  private IntegralRecordActivity target;

  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.smartRefIntegralRecord = Utils.findRequiredViewAsType(source, R.id.smart_ref_integral_record, "field 'smartRefIntegralRecord'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralRecordActivity target = this.target;
    // target is cleared just below, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.smartRefIntegralRecord = null;
  }
}
