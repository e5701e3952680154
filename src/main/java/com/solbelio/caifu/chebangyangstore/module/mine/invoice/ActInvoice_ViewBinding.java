package com.solbelio.caifu.chebangyangstore.module.mine.invoice;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

/**
 * Binds the tab strip, the pager and the apply button of activity_invoice_list into ActInvoice.
 * The apply button belongs to the shop side's use of the same layout; ActInvoice only hides it.
 */
public class ActInvoice_ViewBinding implements Unbinder {
  private ActInvoice target;

  public ActInvoice_ViewBinding(ActInvoice target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActInvoice_ViewBinding(ActInvoice target, View source) {
    this.target = target;

    target.invoiceTabLayout = Utils.findRequiredViewAsType(source, R.id.invoice_tab_layout, "field 'invoiceTabLayout'", TabLayout.class);
    target.invoiceViewPager = Utils.findRequiredViewAsType(source, R.id.invoice_view_pager, "field 'invoiceViewPager'", ViewPager.class);
    target.mRoundTextView = Utils.findRequiredViewAsType(source, R.id.apply_invoice_rtxt, "field 'mRoundTextView'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    ActInvoice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceTabLayout = null;
    target.invoiceViewPager = null;
    target.mRoundTextView = null;
  }
}
