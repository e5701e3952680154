/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout, looked up by id inside source, the
 * fragment's root view. unbind sets both fields to null and may run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shopfp.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShopFP_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private FragmentShopFP target;

  public FragmentShopFP_ViewBinding(FragmentShopFP target, View source) {
    this.target = target;

    target.shopFpNotice = Utils.findRequiredViewAsType(source, R.id.shop_fp_notice, "field 'shopFpNotice'", RecyclerView.class);
    target.shopFpSrfl = Utils.findRequiredViewAsType(source, R.id.shop_fp_srfl, "field 'shopFpSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentShopFP target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopFpNotice = null;
    target.shopFpSrfl = null;
  }
}
