/*
 * Links FragmentInvoiced's staffNotice and staffSrfl fields to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.invoice.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentInvoiced_ViewBinding implements Unbinder {
  private FragmentInvoiced target;

  public FragmentInvoiced_ViewBinding(FragmentInvoiced target, View source) {
    this.target = target;

    // Looks up each view by id and casts it; a missing view or a wrong type fails here, and the
    // quoted field name appears in the error.
    target.staffNotice = Utils.findRequiredViewAsType(source, R.id.staff_notice, "field 'staffNotice'", RecyclerView.class);
    target.staffSrfl = Utils.findRequiredViewAsType(source, R.id.staff_srfl, "field 'staffSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentInvoiced target = this.target;
    // Because target is cleared first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffNotice = null;
    target.staffSrfl = null;
  }
}
