/*
 * Finds the RecyclerView and SmartRefreshLayout by id in the given root view and assigns them to
 * the fragment's fields; Utils.findRequiredViewAsType fails if either view is missing or has
 * another type. unbind clears those fields and may be called only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentZaizhi_ViewBinding implements Unbinder {
  private FragmentZaizhi target;

  public FragmentZaizhi_ViewBinding(FragmentZaizhi target, View source) {
    this.target = target;

    target.staffNotice = Utils.findRequiredViewAsType(source, R.id.staff_notice, "field 'staffNotice'", RecyclerView.class);
    target.staffSrfl = Utils.findRequiredViewAsType(source, R.id.staff_srfl, "field 'staffSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentZaizhi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffNotice = null;
    target.staffSrfl = null;
  }
}
