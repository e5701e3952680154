/*
 * Binds `ShopReportActivity`'s five package-private view fields, including the list and the three
 * shop counters, to views found by id. The second constructor does the lookups, and `unbind`
 * clears both the fields and the binder's reference to the activity.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ShopReportActivity_ViewBinding implements Unbinder {
  private ShopReportActivity target;

  public ShopReportActivity_ViewBinding(ShopReportActivity target) {
    // Falls back to the window's decor view as the search root, which only works once the content
    // layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public ShopReportActivity_ViewBinding(ShopReportActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws at bind time when an id is absent or the view is not the
    // expected type, naming the field in its message.
    target.companyNameTxt = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'companyNameTxt'", TextView.class);
    target.reportRcl = Utils.findRequiredViewAsType(source, R.id.report_rcl, "field 'reportRcl'", RecyclerView.class);
    target.cooperationNum = Utils.findRequiredViewAsType(source, R.id.cooperation_num, "field 'cooperationNum'", TextView.class);
    target.reviewedShop = Utils.findRequiredViewAsType(source, R.id.reviewed_shop, "field 'reviewedShop'", TextView.class);
    target.addNewShop = Utils.findRequiredViewAsType(source, R.id.add_new_shop, "field 'addNewShop'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopReportActivity target = this.target;
    // Allows one unbind only; a repeat call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameTxt = null;
    target.reportRcl = null;
    target.cooperationNum = null;
    target.reviewedShop = null;
    target.addNewShop = null;
  }
}
