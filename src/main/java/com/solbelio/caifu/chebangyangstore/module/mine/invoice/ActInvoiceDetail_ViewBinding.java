/*
 * Connects an ActInvoiceDetail activity to its layout: the constructor looks up each required view
 * by id, stores it in the matching target field, and attaches click listeners to three buttons
 * that all forward to target.onViewClicked. The three clickable views are also kept in this
 * object's own fields, because unbind needs them to remove those listeners after clearing the
 * target's fields. unbind works once; a second call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.invoice;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

public class ActInvoiceDetail_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null means the bindings were already
   * cleared.
   */
  private ActInvoiceDetail target;

  /**
   * Kept only so unbind can detach this button's click listener; the next two fields do the same
   * for their buttons.
   */
  private View viewBtnInvoiceWl;

  private View viewBtnSubmit;

  private View viewBtnInvoiceGo;

  /**
   * Uses the window's decor view as the search root, so every id below must be inside the
   * activity's view hierarchy.
   */
  public ActInvoiceDetail_ViewBinding(ActInvoiceDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it. An id that is absent, or
   * whose view is not of the requested class, makes the lookup throw, so the layout and these ids
   * must stay in step. The quoted field names are used only in that error message.
   */
  public ActInvoiceDetail_ViewBinding(final ActInvoiceDetail target, View source) {
    this.target = target;

    View view;
    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Clickable views are fetched untyped first because the plain View is needed for the listener
    // and the unbind field, then cast separately for the typed target field.
    view = Utils.findRequiredView(source, R.id.btn_invoice_wl, "field 'btnInvoiceWl' and method 'onViewClicked'");
    target.btnInvoiceWl = Utils.castView(view, R.id.btn_invoice_wl, "field 'btnInvoiceWl'", RoundTextView.class);
    viewBtnInvoiceWl = view;
    // The debouncing listener drops a rapid repeat click before forwarding. All three buttons call
    // the same onViewClicked, so the activity has to tell them apart by the clicked view, for
    // example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actInvoiceDetailLly = Utils.findRequiredViewAsType(source, R.id.act_invoice_detail_lly, "field 'actInvoiceDetailLly'", LinearLayout.class);
    target.txtInvoiceName = Utils.findRequiredViewAsType(source, R.id.txt_invoice_name, "field 'txtInvoiceName'", TextView.class);
    target.txtInvoicePhonenum = Utils.findRequiredViewAsType(source, R.id.txt_invoice_phonenum, "field 'txtInvoicePhonenum'", TextView.class);
    target.txtInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.txt_invoice_address, "field 'txtInvoiceAddress'", TextView.class);
    target.txtInvoiceTime = Utils.findRequiredViewAsType(source, R.id.txt_invoice_time, "field 'txtInvoiceTime'", TextView.class);
    target.txtInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.txt_invoice_status, "field 'txtInvoiceStatus'", TextView.class);
    target.txtInvoiceInfo1 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info1, "field 'txtInvoiceInfo1'", TextView.class);
    target.txtInvoiceInfo2 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info2, "field 'txtInvoiceInfo2'", TextView.class);
    target.txtInvoiceInfo3 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info3, "field 'txtInvoiceInfo3'", TextView.class);
    target.txtInvoiceInfo4 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info4, "field 'txtInvoiceInfo4'", TextView.class);
    target.txtInvoiceInfo5 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info5, "field 'txtInvoiceInfo5'", TextView.class);
    target.txtInvoiceInfo6 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info6, "field 'txtInvoiceInfo6'", TextView.class);
    target.txtInvoiceInfo7 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info7, "field 'txtInvoiceInfo7'", TextView.class);
    target.txtInvoiceInfo8 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info8, "field 'txtInvoiceInfo8'", TextView.class);
    target.txtInvoiceBeizhu = Utils.findRequiredViewAsType(source, R.id.txt_invoice_beizhu, "field 'txtInvoiceBeizhu'", TextView.class);
    target.txtInvoiceBianhao = Utils.findRequiredViewAsType(source, R.id.txt_invoice_bianhao, "field 'txtInvoiceBianhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // Same lookup, cast and listener pattern as btn_invoice_wl, but this field is a plain TextView
    // rather than a RoundTextView.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtInvoiceCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_invoice_create_time, "field 'txtInvoiceCreateTime'", TextView.class);
    target.layoutInvoicePhonenum = Utils.findRequiredViewAsType(source, R.id.layout_invoice_phonenum, "field 'layoutInvoicePhonenum'", LinearLayout.class);
    target.layoutInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.layout_invoice_address, "field 'layoutInvoiceAddress'", LinearLayout.class);
    target.layoutInvoiceCreateTime = Utils.findRequiredViewAsType(source, R.id.layout_invoice_create_time, "field 'layoutInvoiceCreateTime'", LinearLayout.class);
    target.layoutSqTime = Utils.findRequiredViewAsType(source, R.id.layout_sq_time, "field 'layoutSqTime'", LinearLayout.class);
    target.layoutShibiehao = Utils.findRequiredViewAsType(source, R.id.layout_shibiehao, "field 'layoutShibiehao'", LinearLayout.class);
    target.layoutDwdz = Utils.findRequiredViewAsType(source, R.id.layout_dwdz, "field 'layoutDwdz'", LinearLayout.class);
    target.layoutKhh = Utils.findRequiredViewAsType(source, R.id.layout_khh, "field 'layoutKhh'", LinearLayout.class);
    target.layoutYhzh = Utils.findRequiredViewAsType(source, R.id.layout_yhzh, "field 'layoutYhzh'", LinearLayout.class);
    target.txtInvoiceInfo9 = Utils.findRequiredViewAsType(source, R.id.txt_invoice_info9, "field 'txtInvoiceInfo9'", TextView.class);
    target.layoutYxdz = Utils.findRequiredViewAsType(source, R.id.layout_yxdz, "field 'layoutYxdz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invoice_go, "field 'btnInvoiceGo' and method 'onViewClicked'");
    target.btnInvoiceGo = Utils.castView(view, R.id.btn_invoice_go, "field 'btnInvoiceGo'", RoundTextView.class);
    viewBtnInvoiceGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutInvoiceChakan = Utils.findRequiredViewAsType(source, R.id.layout_invoice_chakan, "field 'layoutInvoiceChakan'", RelativeLayout.class);
    target.txtInvoicedStatus = Utils.findRequiredViewAsType(source, R.id.txt_invoiced_status, "field 'txtInvoicedStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clears the field before doing anything else, so a second unbind fails at the check instead
    // of touching the views again.
    ActInvoiceDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity holds no views after unbinding; a field added to the
    // constructor must also be cleared here.
    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.btnInvoiceWl = null;
    target.toolbar = null;
    target.actInvoiceDetailLly = null;
    target.txtInvoiceName = null;
    target.txtInvoicePhonenum = null;
    target.txtInvoiceAddress = null;
    target.txtInvoiceTime = null;
    target.txtInvoiceStatus = null;
    target.txtInvoiceInfo1 = null;
    target.txtInvoiceInfo2 = null;
    target.txtInvoiceInfo3 = null;
    target.txtInvoiceInfo4 = null;
    target.txtInvoiceInfo5 = null;
    target.txtInvoiceInfo6 = null;
    target.txtInvoiceInfo7 = null;
    target.txtInvoiceInfo8 = null;
    target.txtInvoiceBeizhu = null;
    target.txtInvoiceBianhao = null;
    target.btnSubmit = null;
    target.txtInvoiceCreateTime = null;
    target.layoutInvoicePhonenum = null;
    target.layoutInvoiceAddress = null;
    target.layoutInvoiceCreateTime = null;
    target.layoutSqTime = null;
    target.layoutShibiehao = null;
    target.layoutDwdz = null;
    target.layoutKhh = null;
    target.layoutYhzh = null;
    target.txtInvoiceInfo9 = null;
    target.layoutYxdz = null;
    target.btnInvoiceGo = null;
    target.layoutInvoiceChakan = null;
    target.txtInvoicedStatus = null;

    // Listeners are detached because each anonymous listener captures target, which would
    // otherwise stay reachable through these views.
    viewBtnInvoiceWl.setOnClickListener(null);
    viewBtnInvoiceWl = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnInvoiceGo.setOnClickListener(null);
    viewBtnInvoiceGo = null;
  }
}
