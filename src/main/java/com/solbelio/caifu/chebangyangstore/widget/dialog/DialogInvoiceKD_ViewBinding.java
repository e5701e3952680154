/*
 * ButterKnife binding for DialogInvoiceKD. It finds rv_dialog in the source view and stores it in
 * rvDialog, which initViews then uses; unbind sets it back to null.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class DialogInvoiceKD_ViewBinding implements Unbinder {
  private DialogInvoiceKD target;

  public DialogInvoiceKD_ViewBinding(DialogInvoiceKD target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogInvoiceKD_ViewBinding(DialogInvoiceKD target, View source) {
    this.target = target;

    // Throws if the source view holds no rv_dialog.
    target.rvDialog = Utils.findRequiredViewAsType(source, R.id.rv_dialog, "field 'rvDialog'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogInvoiceKD target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDialog = null;
  }
}
