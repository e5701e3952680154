/*
 * Binds the order-detail screen's views into the fields of an ActOrderDetail and later releases
 * them. The constructor looks up each view by id from a root view and assigns it to the matching
 * field. Two of those views, txtOrderGo and btnOrder1, also get click listeners that forward to
 * target.onViewClicked. unbind must be called at most once, after which the target's view fields
 * are null and both listeners are detached.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActOrderDetail_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ActOrderDetail target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View txtOrderGoView;
  private View btnOrder1View;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * window content.
   */
  public ActOrderDetail_ViewBinding(ActOrderDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it and call onViewClicked on it.
   */
  public ActOrderDetail_ViewBinding(final ActOrderDetail target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception naming the field if the id is
    // absent or the view has a different class, so a layout change surfaces here rather than as a
    // later null field.
    target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txtOrderStatus'", TextView.class);
    target.imgOrderStatus = Utils.findRequiredViewAsType(source, R.id.img_order_status, "field 'imgOrderStatus'", ImageView.class);
    // The field txtCustomer is filled from the view with id txt_order_address1.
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
    // The view is looked up untyped once, so the same instance is stored in the field, kept for
    // unbind and given the listener.
    View view = Utils.findRequiredView(source, R.id.txt_order_go, "field 'txtOrderGo' and method 'onViewClicked'");
    target.txtOrderGo = Utils.castView(view, R.id.txt_order_go, "field 'txtOrderGo'", TextView.class);
    txtOrderGoView = view;
    // The debouncing listener drops repeat clicks that come too quickly and passes the clicked
    // view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    target.txtOrderThTime = Utils.findRequiredViewAsType(source, R.id.txt_order_th_time, "field 'txtOrderThTime'", TextView.class);
    target.txtOrderYuanyin = Utils.findRequiredViewAsType(source, R.id.txt_order_yuanyin, "field 'txtOrderYuanyin'", TextView.class);
    target.txtOrderShuoming = Utils.findRequiredViewAsType(source, R.id.txt_order_shuoming, "field 'txtOrderShuoming'", TextView.class);
    target.txtOrderWlgs = Utils.findRequiredViewAsType(source, R.id.txt_order_wlgs, "field 'txtOrderWlgs'", TextView.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'txtOrderNo'", TextView.class);
    // txtOrderFujian is cast to ImageView, so the view under txt_order_fujian must be an ImageView
    // or binding fails.
    target.txtOrderFujian = Utils.findRequiredViewAsType(source, R.id.txt_order_fujian, "field 'txtOrderFujian'", ImageView.class);
    target.layoutTuihuo = Utils.findRequiredViewAsType(source, R.id.layout_tuihuo, "field 'layoutTuihuo'", LinearLayout.class);
    // The same local variable is reused for the second clickable view, after the first has already
    // been stored in txtOrderGoView.
    view = Utils.findRequiredView(source, R.id.btn_order_1, "field 'btnOrder1' and method 'onViewClicked'");
    target.btnOrder1 = Utils.castView(view, R.id.btn_order_1, "field 'btnOrder1'", TextView.class);
    btnOrder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnOrder2 is only stored in a field; unlike btnOrder1, no listener is attached to it here.
    target.btnOrder2 = Utils.findRequiredViewAsType(source, R.id.btn_order_2, "field 'btnOrder2'", TextView.class);
  }

  @Override
  public void unbind() {
    ActOrderDetail target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so even if a later step fails this
    // binding is already marked as released.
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
    target.txtOrderThTime = null;
    target.txtOrderYuanyin = null;
    target.txtOrderShuoming = null;
    target.txtOrderWlgs = null;
    target.txtOrderNo = null;
    target.txtOrderFujian = null;
    target.layoutTuihuo = null;
    target.btnOrder1 = null;
    target.btnOrder2 = null;

    // Removing the listeners drops their captured reference to the activity; the view fields are
    // nulled afterwards so unbind cannot run this step twice.
    txtOrderGoView.setOnClickListener(null);
    txtOrderGoView = null;
    btnOrder1View.setOnClickListener(null);
    btnOrder1View = null;
  }
}
