/*
 * Finds the repair list's RecyclerView and refresh layout in the fragment's root view and stores
 * them in FragmentRepair's fields. The lookup throws if either id is missing or has the wrong
 * class. unbind nulls both fields and throws if called a second time.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.repair.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRepair_ViewBinding implements Unbinder {
  private FragmentRepair target;

  /**
   * Only the explicit root-view constructor exists, because a fragment has no window of its own to
   * search.
   */
  public FragmentRepair_ViewBinding(FragmentRepair target, View source) {
    this.target = target;

    target.repairNotice = Utils.findRequiredViewAsType(source, R.id.repair_notice, "field 'repairNotice'", RecyclerView.class);
    target.repairSrfl = Utils.findRequiredViewAsType(source, R.id.repair_srfl, "field 'repairSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentRepair target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairNotice = null;
    target.repairSrfl = null;
  }
}
