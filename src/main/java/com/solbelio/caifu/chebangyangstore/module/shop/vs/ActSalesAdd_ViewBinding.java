/*
 * Connects ActSalesAdd to its layout. Each view is looked up by id in a source view and stored in
 * the activity's package-private field. Each of the seven clickable views gets a debouncing
 * listener that forwards to onViewClicked. The listened views are also kept here so that unbind
 * can detach them. Binding happens once, in a constructor; unbind reverses it and may run only
 * once.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActSalesAdd_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private ActSalesAdd target;

  /**
   * Views that received click listeners, kept so that unbind can remove each listener after the
   * target's fields are cleared.
   */
  private View viewOrderNo;
  private View viewProduct;
  private View viewSalesTime;
  private View viewGuwenName;
  private View viewWeixiuName;
  private View viewCangkuName;
  private View viewSubmit;

  /**
   * Uses the window's decor view as the search root, so views are found anywhere in the activity's
   * window.
   */
  public ActSalesAdd_ViewBinding(ActSalesAdd target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* or castView call throws, naming the quoted field, if the id is absent or
   * the view has the wrong type. The layout must therefore contain every id used here.
   */
  public ActSalesAdd_ViewBinding(final ActSalesAdd target, View source) {
    this.target = target;

    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'txtOrderNo'", TextView.class);
    // Reused holder for each clickable view while its field and listener are set.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_order_no, "field 'btnOrderNo' and method 'onViewClicked'");
    target.btnOrderNo = Utils.castView(view, R.id.btn_order_no, "field 'btnOrderNo'", LinearLayout.class);
    viewOrderNo = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, which limits double launches of a
    // picker or double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txt_product, "field 'txtProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_product, "field 'btnProduct' and method 'onViewClicked'");
    target.btnProduct = Utils.castView(view, R.id.btn_product, "field 'btnProduct'", LinearLayout.class);
    viewProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSales = Utils.findRequiredViewAsType(source, R.id.edit_sales, "field 'editSales'", EditText.class);
    // Bound as a TextView; ActSalesAdd only sets its text from the picked product.
    target.editChukuPrice = Utils.findRequiredViewAsType(source, R.id.edit_chuku_price, "field 'editChukuPrice'", TextView.class);
    target.txtSalesTime = Utils.findRequiredViewAsType(source, R.id.txt_sales_time, "field 'txtSalesTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sales_time, "field 'btnSalesTime' and method 'onViewClicked'");
    target.btnSalesTime = Utils.castView(view, R.id.btn_sales_time, "field 'btnSalesTime'", LinearLayout.class);
    viewSalesTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtGuwenName = Utils.findRequiredViewAsType(source, R.id.txt_guwen_name, "field 'txtGuwenName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_guwen_name, "field 'btnGuwenName' and method 'onViewClicked'");
    target.btnGuwenName = Utils.castView(view, R.id.btn_guwen_name, "field 'btnGuwenName'", LinearLayout.class);
    viewGuwenName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtWeixiuName = Utils.findRequiredViewAsType(source, R.id.txt_weixiu_name, "field 'txtWeixiuName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_weixiu_name, "field 'btnWeixiuName' and method 'onViewClicked'");
    target.btnWeixiuName = Utils.castView(view, R.id.btn_weixiu_name, "field 'btnWeixiuName'", LinearLayout.class);
    viewWeixiuName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtCangkuName = Utils.findRequiredViewAsType(source, R.id.txt_cangku_name, "field 'txtCangkuName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cangku_name, "field 'btnCangkuName' and method 'onViewClicked'");
    target.btnCangkuName = Utils.castView(view, R.id.btn_cangku_name, "field 'btnCangkuName'", LinearLayout.class);
    viewCangkuName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // Unlike the LinearLayout rows, the submit control is bound as a TextView.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first so that a repeat call throws. It then nulls all sixteen view fields
   * and removes the seven click listeners, so the activity no longer holds the views and the views
   * no longer reach the activity.
   */
  @Override
  public void unbind() {
    ActSalesAdd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderNo = null;
    target.btnOrderNo = null;
    target.txtProduct = null;
    target.btnProduct = null;
    target.editSales = null;
    target.editChukuPrice = null;
    target.txtSalesTime = null;
    target.btnSalesTime = null;
    target.txtGuwenName = null;
    target.btnGuwenName = null;
    target.txtWeixiuName = null;
    target.btnWeixiuName = null;
    target.txtCangkuName = null;
    target.btnCangkuName = null;
    target.editRemarks = null;
    target.btnSubmit = null;

    // Listeners are removed through the kept references, because the target's fields are already
    // null at this point.
    viewOrderNo.setOnClickListener(null);
    viewOrderNo = null;
    viewProduct.setOnClickListener(null);
    viewProduct = null;
    viewSalesTime.setOnClickListener(null);
    viewSalesTime = null;
    viewGuwenName.setOnClickListener(null);
    viewGuwenName = null;
    viewWeixiuName.setOnClickListener(null);
    viewWeixiuName = null;
    viewCangkuName.setOnClickListener(null);
    viewCangkuName = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
