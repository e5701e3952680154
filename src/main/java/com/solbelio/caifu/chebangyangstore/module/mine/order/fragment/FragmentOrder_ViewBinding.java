/*
 * Connects FragmentOrder's two view fields to views in its inflated layout and clears them again.
 * The constructor looks up the order list and refresh layout by id and type and fails if either is
 * missing. unbind nulls both fields and throws if called a second time, so it must run only once,
 * after the constructor.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentOrder_ViewBinding implements Unbinder {
  private FragmentOrder target;

  @UiThread
  public FragmentOrder_ViewBinding(FragmentOrder target, View source) {
    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.orderSrfl = Utils.findRequiredViewAsType(source, R.id.order_srfl, "field 'orderSrfl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.orderSrfl = null;
  }
}
