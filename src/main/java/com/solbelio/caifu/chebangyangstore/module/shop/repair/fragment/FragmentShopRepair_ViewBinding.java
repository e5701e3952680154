/*
 * A ButterKnife binding for FragmentShopRepair. It finds the record list and the refresh layout in
 * the fragment's root view and sets them before the fragment uses them. It sets no click handlers,
 * and unbind clears both fields. unbind may be called only once.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.repair.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShopRepair_ViewBinding implements Unbinder {
  private FragmentShopRepair target;

  public FragmentShopRepair_ViewBinding(FragmentShopRepair target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, with a message naming the field.
    target.repairNotice = Utils.findRequiredViewAsType(source, R.id.repair_notice, "field 'repairNotice'", RecyclerView.class);
    target.repairSrfl = Utils.findRequiredViewAsType(source, R.id.repair_srfl, "field 'repairSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentShopRepair target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairNotice = null;
    target.repairSrfl = null;
  }
}
