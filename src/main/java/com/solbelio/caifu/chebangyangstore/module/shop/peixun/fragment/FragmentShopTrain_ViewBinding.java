/*
 * Butter Knife view binding for FragmentShopTrain. It looks up the list and the refresh layout in
 * the given root view and assigns them to the fragment, and it adds no click handlers. unbind
 * nulls both fields and throws if called a second time.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.peixun.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShopTrain_ViewBinding implements Unbinder {
  private FragmentShopTrain target;

  public FragmentShopTrain_ViewBinding(FragmentShopTrain target, View source) {
    this.target = target;

    target.repairNotice = Utils.findRequiredViewAsType(source, R.id.repair_notice, "field 'repairNotice'", RecyclerView.class);
    target.repairSrfl = Utils.findRequiredViewAsType(source, R.id.repair_srfl, "field 'repairSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentShopTrain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairNotice = null;
    target.repairSrfl = null;
  }
}
