/*
 * Looks up the header texts, the price line and the list of the details screen by id and stores
 * them on the activity. unbind clears those four fields, and only one call is allowed.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

public class SalesDetailsActivity_ViewBinding implements Unbinder {
  private SalesDetailsActivity target;

  public SalesDetailsActivity_ViewBinding(SalesDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesDetailsActivity_ViewBinding(SalesDetailsActivity target, View source) {
    this.target = target;

    // The date field is a RoundTextView; if the view found for this id has another type, the
    // lookup fails instead of storing it.
    target.date = Utils.findRequiredViewAsType(source, R.id.sales_date_rtxt, "field 'date'", RoundTextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.sales_money_rtxt, "field 'money'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.goods_price_txt, "field 'price'", TextView.class);
    // The list view is bound from the id sales_details_rly and must be a RecyclerView.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.sales_details_rly, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SalesDetailsActivity target = this.target;
    // The target is nulled first, so a second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.money = null;
    target.price = null;
    target.mRecycleView = null;
  }
}
