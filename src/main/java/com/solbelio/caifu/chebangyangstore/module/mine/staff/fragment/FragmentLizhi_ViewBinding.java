/*
 * Sets FragmentLizhi's two view fields from the inflated layout and clears them again. The
 * constructor looks both views up by id and type. unbind nulls the fields and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentLizhi_ViewBinding implements Unbinder {
  private FragmentLizhi target;

  public FragmentLizhi_ViewBinding(FragmentLizhi target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout lacks either id or holds a view of
    // another type.
    target.staffNotice = Utils.findRequiredViewAsType(source, R.id.staff_notice, "field 'staffNotice'", RecyclerView.class);
    target.staffSrfl = Utils.findRequiredViewAsType(source, R.id.staff_srfl, "field 'staffSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentLizhi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffNotice = null;
    target.staffSrfl = null;
  }
}
