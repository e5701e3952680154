/*
 * Connects the invoice application screen's widgets to the activity's fields and sends taps on
 * five of them to the activity. The constructor looks up every widget by id in the source view and
 * stores it on the activity. Three tapped widgets also become activity fields; the change and
 * submit controls only get a click handler. Each tapped view is also kept in this class so that
 * unbind can remove its listener later. unbind clears the activity's fields and then those
 * listeners, and may run only once per binding.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
  private ApplyInvoiceActivity target;

  /**
   * These five fields hold the only references this class keeps to the tapped views; unbind needs
   * them to remove each listener, including the two views that have no field on the activity.
   */
  private View viewAddressRly;

  private View viewApplyMoneyTxt;

  private View viewFapiaotaitouTxt;

  private View viewApplyChangeTxt;

  private View viewApplyInvoiceBtn;

  /**
   * Uses the window's decor view as the source, so each id is searched in the whole window of the
   * activity.
   */
  public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyInvoiceActivity_ViewBinding(final ApplyInvoiceActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener, and then copied into the matching view
    // field before the next lookup.
    View view;
    target.applyTypeTxt = Utils.findRequiredViewAsType(source, R.id.apply_type_txt, "field 'applyTypeTxt'", TextView.class);
    // The description string names both the field and the method, so a missing id produces an
    // error that points at both uses.
    view = Utils.findRequiredView(source, R.id.apply_money_txt, "field 'applyMoneyTxt' and method 'onClick'");
    target.applyMoneyTxt = Utils.castView(view, R.id.apply_money_txt, "field 'applyMoneyTxt'", TextView.class);
    viewApplyMoneyTxt = view;
    // All five listeners forward to the same target.onClick, so that method must tell the clicks
    // apart by the view it receives; DebouncingOnClickListener drops a repeat tap that arrives
    // while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_apply_invoice, "field 'mRadioGroup'", RadioGroup.class);
    target.emailRb = Utils.findRequiredViewAsType(source, R.id.email_rb, "field 'emailRb'", RadioButton.class);
    target.paperRb = Utils.findRequiredViewAsType(source, R.id.paper_rb, "field 'paperRb'", RadioButton.class);
    target.zhuanyongRb = Utils.findRequiredViewAsType(source, R.id.zhuanyong_rb, "field 'zhuanyongRb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.fapiaotaitou_txt, "field 'fapiaotaitouTxt' and method 'onClick'");
    target.fapiaotaitouTxt = Utils.castView(view, R.id.fapiaotaitou_txt, "field 'fapiaotaitouTxt'", TextView.class);
    viewFapiaotaitouTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invoiceTypeTxt = Utils.findRequiredViewAsType(source, R.id.invoice_type_txt, "field 'invoiceTypeTxt'", TextView.class);
    target.shibiehaoTxt = Utils.findRequiredViewAsType(source, R.id.shibiehao_txt, "field 'shibiehaoTxt'", TextView.class);
    target.shibiehaoRly = Utils.findRequiredViewAsType(source, R.id.shibiehao_rly, "field 'shibiehaoRly'", RelativeLayout.class);
    target.companyAddressTxt = Utils.findRequiredViewAsType(source, R.id.company_address_txt, "field 'companyAddressTxt'", TextView.class);
    target.companyAddressRly = Utils.findRequiredViewAsType(source, R.id.company_address_rly, "field 'companyAddressRly'", RelativeLayout.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.bankTxt = Utils.findRequiredViewAsType(source, R.id.bank_txt, "field 'bankTxt'", TextView.class);
    target.bankRly = Utils.findRequiredViewAsType(source, R.id.bank_rly, "field 'bankRly'", RelativeLayout.class);
    target.bankNumTxt = Utils.findRequiredViewAsType(source, R.id.bank_num_txt, "field 'bankNumTxt'", TextView.class);
    target.bankNumRly = Utils.findRequiredViewAsType(source, R.id.bank_num_rly, "field 'bankNumRly'", RelativeLayout.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_rly, "field 'addressRly' and method 'onClick'");
    target.addressRly = Utils.castView(view, R.id.address_rly, "field 'addressRly'", RelativeLayout.class);
    viewAddressRly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'emailEdt'", EditText.class);
    target.emailRly = Utils.findRequiredViewAsType(source, R.id.email_rly, "field 'emailRly'", RelativeLayout.class);
    target.taitouRly = Utils.findRequiredViewAsType(source, R.id.taitou_type_rly, "field 'taitouRly'", RelativeLayout.class);
    target.phoneRly = Utils.findRequiredViewAsType(source, R.id.phone_Rly, "field 'phoneRly'", RelativeLayout.class);
    // No activity field is bound for this id, only the click handler, so viewApplyChangeTxt is the
    // only reference to this view.
    view = Utils.findRequiredView(source, R.id.apply_change_txt, "method 'onClick'");
    viewApplyChangeTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_invoice_btn, "method 'onClick'");
    viewApplyInvoiceBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.applyTypeTxt = null;
    target.applyMoneyTxt = null;
    target.mRadioGroup = null;
    target.emailRb = null;
    target.paperRb = null;
    target.zhuanyongRb = null;
    target.fapiaotaitouTxt = null;
    target.invoiceTypeTxt = null;
    target.shibiehaoTxt = null;
    target.shibiehaoRly = null;
    target.companyAddressTxt = null;
    target.companyAddressRly = null;
    target.phoneTxt = null;
    target.bankTxt = null;
    target.bankRly = null;
    target.bankNumTxt = null;
    target.bankNumRly = null;
    target.addressTxt = null;
    target.addressRly = null;
    target.emailEdt = null;
    target.emailRly = null;
    target.taitouRly = null;
    target.phoneRly = null;

    // Removes each listener because every anonymous listener holds the activity, and the views
    // would otherwise keep it reachable.
    viewApplyMoneyTxt.setOnClickListener(null);
    viewApplyMoneyTxt = null;
    viewFapiaotaitouTxt.setOnClickListener(null);
    viewFapiaotaitouTxt = null;
    viewAddressRly.setOnClickListener(null);
    viewAddressRly = null;
    viewApplyChangeTxt.setOnClickListener(null);
    viewApplyChangeTxt = null;
    viewApplyInvoiceBtn.setOnClickListener(null);
    viewApplyInvoiceBtn = null;
  }
}
