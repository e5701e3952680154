/*
 * Connects ActShopDetail's views to its fields and routes clicks on ten of them to its
 * onViewClicked. The constructor finds each id under a root view and casts it. For each clickable
 * view, it keeps the view in its own field and attaches a debouncing listener. unbind nulls all
 * eighteen activity fields and then removes each listener through the kept views. Construction
 * must come before unbind, and unbind may run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActShopDetail_ViewBinding implements Unbinder {
  /**
   * The activity being filled; it is set to null by unbind and then marks the binding as cleared.
   */
  private ActShopDetail target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still reach them
   * after those fields are nulled.
   */
  private View editClickTarget;
  private View caigouqingdanClickTarget;
  private View caigoujiluClickTarget;
  private View xiaoshoujiluClickTarget;
  private View peixunjiluClickTarget;
  private View weixiujiluClickTarget;
  private View cuikuanjiluClickTarget;
  private View baifangjiluClickTarget;
  private View kucunjiluClickTarget;
  private View backClickTarget;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be inflated before
   * binding.
   */
  public ActShopDetail_ViewBinding(ActShopDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public ActShopDetail_ViewBinding(final ActShopDetail target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", TextView.class);
    target.txtShopStaffName = Utils.findRequiredViewAsType(source, R.id.txt_shop_staff_name, "field 'txtShopStaffName'", TextView.class);
    target.txtShopAddress = Utils.findRequiredViewAsType(source, R.id.txt_shop_address, "field 'txtShopAddress'", TextView.class);
    target.txtShopStatus = Utils.findRequiredViewAsType(source, R.id.txt_shop_status, "field 'txtShopStatus'", TextView.class);
    // Reused for each clickable view: it is looked up as a plain View, cast into the field, stored
    // for unbind, and given a listener.
    View view;
    // Lookup and cast are separate steps so the uncast view can be stored; both throw
    // IllegalStateException naming the field and method if the id is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", LinearLayout.class);
    editClickTarget = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // reset on the main thread, so a fast double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method, which tells the buttons apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // The shop info layout is only bound to its field and gets no click listener.
    target.layoutShopDetailInfo = Utils.findRequiredViewAsType(source, R.id.layout_shop_detail_info, "field 'layoutShopDetailInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_caigouqingdan, "field 'btnCaigouqingdan' and method 'onViewClicked'");
    target.btnCaigouqingdan = Utils.castView(view, R.id.btn_caigouqingdan, "field 'btnCaigouqingdan'", LinearLayout.class);
    caigouqingdanClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_caigoujilu, "field 'btnCaigoujilu' and method 'onViewClicked'");
    target.btnCaigoujilu = Utils.castView(view, R.id.btn_caigoujilu, "field 'btnCaigoujilu'", LinearLayout.class);
    caigoujiluClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xiaoshoujilu, "field 'btnXiaoshoujilu' and method 'onViewClicked'");
    target.btnXiaoshoujilu = Utils.castView(view, R.id.btn_xiaoshoujilu, "field 'btnXiaoshoujilu'", LinearLayout.class);
    xiaoshoujiluClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_peixunjilu, "field 'btnPeixunjilu' and method 'onViewClicked'");
    target.btnPeixunjilu = Utils.castView(view, R.id.btn_peixunjilu, "field 'btnPeixunjilu'", LinearLayout.class);
    peixunjiluClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixiujilu, "field 'btnWeixiujilu' and method 'onViewClicked'");
    target.btnWeixiujilu = Utils.castView(view, R.id.btn_weixiujilu, "field 'btnWeixiujilu'", LinearLayout.class);
    weixiujiluClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cuikuanjilu, "field 'btnCuikuanjilu' and method 'onViewClicked'");
    target.btnCuikuanjilu = Utils.castView(view, R.id.btn_cuikuanjilu, "field 'btnCuikuanjilu'", LinearLayout.class);
    cuikuanjiluClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_baifangjilu, "field 'btnBaifangjilu' and method 'onViewClicked'");
    target.btnBaifangjilu = Utils.castView(view, R.id.btn_baifangjilu, "field 'btnBaifangjilu'", LinearLayout.class);
    baifangjiluClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kucunjilu, "field 'btnKucunjilu' and method 'onViewClicked'");
    target.btnKucunjilu = Utils.castView(view, R.id.btn_kucunjilu, "field 'btnKucunjilu'", LinearLayout.class);
    kucunjiluClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is bound as an ImageView, unlike the LinearLayout buttons, and its click is the one
    // onViewClicked allows before details load.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtShopXingming = Utils.findRequiredViewAsType(source, R.id.txt_shop_xingming, "field 'txtShopXingming'", TextView.class);
    target.txtShopPhonenum = Utils.findRequiredViewAsType(source, R.id.txt_shop_phonenum, "field 'txtShopPhonenum'", TextView.class);
  }

  @Override
  public void unbind() {
    ActShopDetail target = this.target;
    // A second unbind throws here, because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.txtShopName = null;
    target.txtShopStaffName = null;
    target.txtShopAddress = null;
    target.txtShopStatus = null;
    target.btnEdit = null;
    target.layoutShopDetailInfo = null;
    target.btnCaigouqingdan = null;
    target.btnCaigoujilu = null;
    target.btnXiaoshoujilu = null;
    target.btnPeixunjilu = null;
    target.btnWeixiujilu = null;
    target.btnCuikuanjilu = null;
    target.btnBaifangjilu = null;
    target.btnKucunjilu = null;
    target.btnBack = null;
    target.txtShopXingming = null;
    target.txtShopPhonenum = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null. Each listener holds the activity, so detaching it stops the views from keeping the
    // activity reachable.
    editClickTarget.setOnClickListener(null);
    editClickTarget = null;
    caigouqingdanClickTarget.setOnClickListener(null);
    caigouqingdanClickTarget = null;
    caigoujiluClickTarget.setOnClickListener(null);
    caigoujiluClickTarget = null;
    xiaoshoujiluClickTarget.setOnClickListener(null);
    xiaoshoujiluClickTarget = null;
    peixunjiluClickTarget.setOnClickListener(null);
    peixunjiluClickTarget = null;
    weixiujiluClickTarget.setOnClickListener(null);
    weixiujiluClickTarget = null;
    cuikuanjiluClickTarget.setOnClickListener(null);
    cuikuanjiluClickTarget = null;
    baifangjiluClickTarget.setOnClickListener(null);
    baifangjiluClickTarget = null;
    kucunjiluClickTarget.setOnClickListener(null);
    kucunjiluClickTarget = null;
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
  }
}
