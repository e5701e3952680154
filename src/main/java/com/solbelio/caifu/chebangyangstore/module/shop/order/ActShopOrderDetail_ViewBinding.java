/*
 * Wires an order-detail activity to its inflated layout: the constructor looks up each view by
 * resource id, stores it in a field of the activity, and attaches click handlers to three of them.
 * unbind() reverses this by nulling those fields and detaching the handlers, so it must run only
 * after construction and only once. The handler views are also held here, which lets unbind reach
 * them after the activity's own fields are cleared.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActShopOrderDetail_ViewBinding implements Unbinder {
  private ActShopOrderDetail target;

  /**
   * Untyped handles on the three clickable views; unbind needs them to remove the listeners,
   * because by then the matching fields on the target are already null.
   */
  private View txtOrderGoClickView;
  private View btnOrder1ClickView;
  private View btnOrder2ClickView;

  /**
   * Uses the window's decor view as the search root, so lookups span the whole window; the content
   * view must already be set, or the required lookups below fail.
   */
  public ActShopOrderDetail_ViewBinding(ActShopOrderDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequiredViewAsType call throws if the id is absent from source or the view is
   * not of the given class, so a layout that drops or retypes any of these views fails here rather
   * than later with a null field.
   */
  public ActShopOrderDetail_ViewBinding(final ActShopOrderDetail target, View source) {
    this.target = target;

    target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txtOrderStatus'", TextView.class);
    target.imgOrderStatus = Utils.findRequiredViewAsType(source, R.id.img_order_status, "field 'imgOrderStatus'", ImageView.class);
    // The field name and the id differ (txtCustomer is filled from txt_order_address1); any rename
    // has to keep both in step.
    target.txtCustomer = Utils.findRequiredViewAsType(source, R.id.txt_order_address1, "field 'txtCustomer'", TextView.class);
    target.txtOrderAddress2 = Utils.findRequiredViewAsType(source, R.id.txt_order_address2, "field 'txtOrderAddress2'", TextView.class);
    target.txtOrderAccount = Utils.findRequiredViewAsType(source, R.id.txt_order_account, "field 'txtOrderAccount'", TextView.class);
    target.rvOrderChild = Utils.findRequiredViewAsType(source, R.id.rv_order_child, "field 'rvOrderChild'", RecyclerView.class);
    target.txtOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.txt_order_goods_price, "field 'txtOrderGoodsPrice'", TextView.class);
    target.txtOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.txt_order_all_price, "field 'txtOrderAllPrice'", TextView.class);
    target.layoutOrderNum = Utils.findRequiredViewAsType(source, R.id.layout_order_num, "field 'layoutOrderNum'", LinearLayout.class);
    target.layoutOrderJiaoyihao = Utils.findRequiredViewAsType(source, R.id.layout_order_jiaoyihao, "field 'layoutOrderJiaoyihao'", LinearLayout.class);
    target.layoutOrderCreatetime = Utils.findRequiredViewAsType(source, R.id.layout_order_createtime, "field 'layoutOrderCreatetime'", LinearLayout.class);
    target.layoutOrderFahuoshijian = Utils.findRequiredViewAsType(source, R.id.layout_order_fahuoshijian, "field 'layoutOrderFahuoshijian'", LinearLayout.class);
    target.layoutOrderShouhuoshijian = Utils.findRequiredViewAsType(source, R.id.layout_order_shouhuoshijian, "field 'layoutOrderShouhuoshijian'", LinearLayout.class);
    // The lookup and the cast are separate steps here, unlike the plain fields, so the untyped
    // View can be kept for unbind and can receive the listener.
    View txtOrderGoView = Utils.findRequiredView(source, R.id.txt_order_go, "field 'txtOrderGo' and method 'onViewClicked'");
    target.txtOrderGo = Utils.castView(txtOrderGoView, R.id.txt_order_go, "field 'txtOrderGo'", TextView.class);
    txtOrderGoClickView = txtOrderGoView;
    // DebouncingOnClickListener drops taps that come in too quickly after one another. The
    // anonymous class captures the final target, so the view holds a reference to the activity
    // until unbind clears the listener.
    txtOrderGoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
    target.txtOrderJiaoyihao = Utils.findRequiredViewAsType(source, R.id.txt_order_jiaoyihao, "field 'txtOrderJiaoyihao'", TextView.class);
    target.txtOrderXiadanshijian = Utils.findRequiredViewAsType(source, R.id.txt_order_xiadanshijian, "field 'txtOrderXiadanshijian'", TextView.class);
    target.txtOrderFahuoshijian = Utils.findRequiredViewAsType(source, R.id.txt_order_fahuoshijian, "field 'txtOrderFahuoshijian'", TextView.class);
    target.txtOrderShouhuoshijian = Utils.findRequiredViewAsType(source, R.id.txt_order_shouhuoshijian, "field 'txtOrderShouhuoshijian'", TextView.class);
    target.txtOrderTuihuanshijian = Utils.findRequiredViewAsType(source, R.id.txt_order_tuihuanshijian, "field 'txtOrderTuihuanshijian'", TextView.class);
    target.layoutOrderTuihuanshijian = Utils.findRequiredViewAsType(source, R.id.layout_order_tuihuanshijian, "field 'layoutOrderTuihuanshijian'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View btnOrder1View = Utils.findRequiredView(source, R.id.btn_order_1, "field 'btnOrder1' and method 'onViewClicked'");
    target.btnOrder1 = Utils.castView(btnOrder1View, R.id.btn_order_1, "field 'btnOrder1'", TextView.class);
    btnOrder1ClickView = btnOrder1View;
    // Same no-argument handler as txt_order_go; onViewClicked receives no view, so it cannot tell
    // from its arguments which of the three views was tapped.
    btnOrder1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    View btnOrder2View = Utils.findRequiredView(source, R.id.btn_order_2, "field 'btnOrder2' and method 'onViewClicked'");
    target.btnOrder2 = Utils.castView(btnOrder2View, R.id.btn_order_2, "field 'btnOrder2'", TextView.class);
    btnOrder2ClickView = btnOrder2View;
    // Third view routed to the same onViewClicked, with the same debouncing and the same reference
    // to the target.
    btnOrder2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.txtOrderThTime = Utils.findRequiredViewAsType(source, R.id.txt_order_th_time, "field 'txtOrderThTime'", TextView.class);
    target.txtOrderYuanyin = Utils.findRequiredViewAsType(source, R.id.txt_order_yuanyin, "field 'txtOrderYuanyin'", TextView.class);
    target.txtOrderShuoming = Utils.findRequiredViewAsType(source, R.id.txt_order_shuoming, "field 'txtOrderShuoming'", TextView.class);
    target.txtOrderWlgs = Utils.findRequiredViewAsType(source, R.id.txt_order_wlgs, "field 'txtOrderWlgs'", TextView.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'txtOrderNo'", TextView.class);
    // Despite the txt prefix, this field is bound and cast as an ImageView.
    target.txtOrderFujian = Utils.findRequiredViewAsType(source, R.id.txt_order_fujian, "field 'txtOrderFujian'", ImageView.class);
    target.layoutTuihuo = Utils.findRequiredViewAsType(source, R.id.layout_tuihuo, "field 'layoutTuihuo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind throw instead of nulling fields twice; for
    // example, if the activity calls unbind in its destroy step and again later, the second call
    // fails at the null check.
    ActShopOrderDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderStatus = null;
    target.imgOrderStatus = null;
    target.txtCustomer = null;
    target.txtOrderAddress2 = null;
    target.txtOrderAccount = null;
    target.rvOrderChild = null;
    target.txtOrderGoodsPrice = null;
    target.txtOrderAllPrice = null;
    target.layoutOrderNum = null;
    target.layoutOrderJiaoyihao = null;
    target.layoutOrderCreatetime = null;
    target.layoutOrderFahuoshijian = null;
    target.layoutOrderShouhuoshijian = null;
    target.txtOrderGo = null;
    target.txtOrderNum = null;
    target.txtOrderJiaoyihao = null;
    target.txtOrderXiadanshijian = null;
    target.txtOrderFahuoshijian = null;
    target.txtOrderShouhuoshijian = null;
    target.txtOrderTuihuanshijian = null;
    target.layoutOrderTuihuanshijian = null;
    target.btnBack = null;
    target.toolbarTitle = null;
    target.btnOrder1 = null;
    target.btnOrder2 = null;
    target.txtOrderThTime = null;
    target.txtOrderYuanyin = null;
    target.txtOrderShuoming = null;
    target.txtOrderWlgs = null;
    target.txtOrderNo = null;
    target.txtOrderFujian = null;
    target.layoutTuihuo = null;

    // Removing the listeners drops each view's reference to the target held by the anonymous
    // classes; the stored handles are then nulled too.
    txtOrderGoClickView.setOnClickListener(null);
    txtOrderGoClickView = null;
    btnOrder1ClickView.setOnClickListener(null);
    btnOrder1ClickView = null;
    btnOrder2ClickView.setOnClickListener(null);
    btnOrder2ClickView = null;
  }
}
