/*
 * Binds the views of an ActShopInvoiceAddTaitou screen to that object's fields and sends their
 * clicks to one handler. The constructors look up each required view by id under the source view,
 * cast it to the field's type and store it on the target. Five of those views also get a
 * debouncing click listener that forwards to target.onViewClicked, and this binding keeps its own
 * reference to each of them. unbind may run only once: it nulls every target field and then
 * detaches those five listeners.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

/**
 * Implements ButterKnife's Unbinder, so the owning screen can release its views through one unbind
 * call.
 */
public class ActShopInvoiceAddTaitou_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared" flag.
   */
  private ActShopInvoiceAddTaitou target;

  /**
   * These five references exist only so unbind can remove the click listeners after the target's
   * own fields have been nulled.
   */
  private View viewBtnDanwei;

  private View viewToolbarSubtitle;

  private View viewBtnGeren;

  private View viewBtnDefault;

  private View viewBtnSubmit;

  public ActShopInvoiceAddTaitou_ViewBinding(ActShopInvoiceAddTaitou target) {
    // With no source view given, the lookup starts at the window's decor view, so ids anywhere in
    // the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ActShopInvoiceAddTaitou_ViewBinding(final ActShopInvoiceAddTaitou target, View source) {
    this.target = target;

    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    // The description string is only used in the error raised when the id is missing; the view is
    // then cast separately so it can be both stored and given a listener.
    View view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    viewToolbarSubtitle = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler, so onViewClicked has to tell them apart by
        // the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actInvoiceUploadLly = Utils.findRequiredViewAsType(source, R.id.act_invoice_upload_lly, "field 'actInvoiceUploadLly'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_danwei, "field 'btnDanwei' and method 'onViewClicked'");
    target.btnDanwei = Utils.castView(view, R.id.btn_danwei, "field 'btnDanwei'", CheckBox.class);
    viewBtnDanwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_geren, "field 'btnGeren' and method 'onViewClicked'");
    target.btnGeren = Utils.castView(view, R.id.btn_geren, "field 'btnGeren'", CheckBox.class);
    viewBtnGeren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editShibiehao = Utils.findRequiredViewAsType(source, R.id.edit_shibiehao, "field 'editShibiehao'", EditText.class);
    target.layoutShibiehao = Utils.findRequiredViewAsType(source, R.id.layout_shibiehao, "field 'layoutShibiehao'", LinearLayout.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.editPhonenum = Utils.findRequiredViewAsType(source, R.id.edit_phonenum, "field 'editPhonenum'", EditText.class);
    target.layoutPhonenum = Utils.findRequiredViewAsType(source, R.id.layout_phonenum, "field 'layoutPhonenum'", LinearLayout.class);
    target.editKaihuhang = Utils.findRequiredViewAsType(source, R.id.edit_kaihuhang, "field 'editKaihuhang'", EditText.class);
    target.layoutKaihuhang = Utils.findRequiredViewAsType(source, R.id.layout_kaihuhang, "field 'layoutKaihuhang'", LinearLayout.class);
    target.editYinhangzhanghao = Utils.findRequiredViewAsType(source, R.id.edit_yinhangzhanghao, "field 'editYinhangzhanghao'", EditText.class);
    target.layoutYinhangzhanghao = Utils.findRequiredViewAsType(source, R.id.layout_yinhangzhanghao, "field 'layoutYinhangzhanghao'", LinearLayout.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_default, "field 'btnDefault' and method 'onViewClicked'");
    target.btnDefault = Utils.castView(view, R.id.btn_default, "field 'btnDefault'", CheckBox.class);
    viewBtnDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    // The submit view uses the same debounced path, which keeps a quick double tap from producing
    // two submissions through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActShopInvoiceAddTaitou target = this.target;
    // A second unbind call fails here instead of nulling fields that may already belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, this binding counts as unbound.
    this.target = null;

    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actInvoiceUploadLly = null;
    target.editName = null;
    target.btnDanwei = null;
    target.btnGeren = null;
    target.editShibiehao = null;
    target.layoutShibiehao = null;
    target.editAddress = null;
    target.layoutAddress = null;
    target.editPhonenum = null;
    target.layoutPhonenum = null;
    target.editKaihuhang = null;
    target.layoutKaihuhang = null;
    target.editYinhangzhanghao = null;
    target.layoutYinhangzhanghao = null;
    target.editEmail = null;
    target.layoutEmail = null;
    target.btnDefault = null;
    target.btnSubmit = null;

    // Removing the listeners matters because each anonymous listener holds the target, and a view
    // outliving the screen would otherwise keep it reachable.
    viewToolbarSubtitle.setOnClickListener(null);
    viewToolbarSubtitle = null;
    viewBtnDanwei.setOnClickListener(null);
    viewBtnDanwei = null;
    viewBtnGeren.setOnClickListener(null);
    viewBtnGeren = null;
    viewBtnDefault.setOnClickListener(null);
    viewBtnDefault = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
