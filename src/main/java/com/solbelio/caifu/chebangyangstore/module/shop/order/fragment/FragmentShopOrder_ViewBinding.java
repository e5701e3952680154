/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id when constructed, and clears
 * them in unbind. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.order.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShopOrder_ViewBinding implements Unbinder {
  private FragmentShopOrder target;

  @UiThread
  public FragmentShopOrder_ViewBinding(FragmentShopOrder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type fails here, during binding, instead of
    // later.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.orderSrfl = Utils.findRequiredViewAsType(source, R.id.order_srfl, "field 'orderSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentShopOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.orderSrfl = null;
  }
}
