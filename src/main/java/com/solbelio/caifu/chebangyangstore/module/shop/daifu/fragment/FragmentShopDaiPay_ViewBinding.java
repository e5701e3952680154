/*
 * Looks up FragmentShopDaiPay's list and refresh layout by id within a given source view, and
 * nulls both on unbind.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.daifu.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShopDaiPay_ViewBinding implements Unbinder {
  private FragmentShopDaiPay target;

  /**
   * There is no one-argument constructor, so the caller must pass the root view to search.
   */
  public FragmentShopDaiPay_ViewBinding(FragmentShopDaiPay target, View source) {
    this.target = target;

    // Throws if either id is absent or the view has another type.
    target.repairNotice = Utils.findRequiredViewAsType(source, R.id.repair_notice, "field 'repairNotice'", RecyclerView.class);
    target.repairSrfl = Utils.findRequiredViewAsType(source, R.id.repair_srfl, "field 'repairSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentShopDaiPay target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairNotice = null;
    target.repairSrfl = null;
  }
}
