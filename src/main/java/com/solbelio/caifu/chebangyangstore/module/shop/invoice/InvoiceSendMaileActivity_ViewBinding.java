/*
 * Looks up the email edit field and the send button by id and stores them on the activity. unbind
 * clears both fields, and only one call is allowed.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

public class InvoiceSendMaileActivity_ViewBinding implements Unbinder {
  private InvoiceSendMaileActivity target;

  public InvoiceSendMaileActivity_ViewBinding(InvoiceSendMaileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceSendMaileActivity_ViewBinding(InvoiceSendMaileActivity target, View source) {
    this.target = target;

    target.mailEdt = Utils.findRequiredViewAsType(source, R.id.mail_edt, "field 'mailEdt'", EditText.class);
    target.fsongBtn = Utils.findRequiredViewAsType(source, R.id.fsong_btn, "field 'fsongBtn'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    InvoiceSendMaileActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mailEdt = null;
    target.fsongBtn = null;
  }
}
