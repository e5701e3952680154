/*
 * Looks up the two LinearLayouts of ActInvoicePDF by id, stores them in its fields, and clears
 * them again in unbind.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.invoice;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActInvoicePDF_ViewBinding implements Unbinder {
  private ActInvoicePDF target;

  public ActInvoicePDF_ViewBinding(ActInvoicePDF target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActInvoicePDF_ViewBinding(ActInvoicePDF target, View source) {
    this.target = target;

    target.actInvoicePdfLly = Utils.findRequiredViewAsType(source, R.id.act_invoice_pdf_lly, "field 'actInvoicePdfLly'", LinearLayout.class);
    // ActInvoicePDF later adds its PDF pager to this container, so this binding has to run first.
    target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActInvoicePDF target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actInvoicePdfLly = null;
    target.remotePdfRoot = null;
  }
}
