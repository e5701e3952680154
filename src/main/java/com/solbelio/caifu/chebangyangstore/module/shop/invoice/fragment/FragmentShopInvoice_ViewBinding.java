/*
 * Links FragmentShopInvoice's two package-private view fields to views found by id in a given root
 * view, then detaches them. The constructor requires both views with the expected types, and
 * unbind nulls the fields.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShopInvoice_ViewBinding implements Unbinder {
  private FragmentShopInvoice target;

  public FragmentShopInvoice_ViewBinding(FragmentShopInvoice target, View source) {
    this.target = target;

    // Throws when staff_notice is missing or has the wrong type; the quoted field name appears in
    // that error.
    target.staffNotice = Utils.findRequiredViewAsType(source, R.id.staff_notice, "field 'staffNotice'", RecyclerView.class);
    target.staffSrfl = Utils.findRequiredViewAsType(source, R.id.staff_srfl, "field 'staffSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentShopInvoice target = this.target;
    // Since this.target is nulled just after, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffNotice = null;
    target.staffSrfl = null;
  }
}
