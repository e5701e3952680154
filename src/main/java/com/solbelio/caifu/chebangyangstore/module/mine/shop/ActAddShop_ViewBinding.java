/*
 * Wires the views of the add-shop screen into fields of its ActAddShop target and routes taps on
 * eight of them to the target's single onViewClicked method. The two-argument constructor does all
 * the work against a given root view, and the one-argument form passes the activity's window decor
 * view. Each clickable view is also kept in a private field so unbind can detach its listener
 * later. unbind clears the target's fields and those listeners and may succeed only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class ActAddShop_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private ActAddShop target;

  /**
   * Clickable views are remembered apart from the target's fields because unbind nulls the
   * target's fields before it removes these listeners.
   */
  private View viewImgShop;

  private View viewBtnZhiwei;

  private View viewBtnShzy;

  private View viewBtnArea;

  private View viewBtnAddress;

  private View viewBtnHezuo;

  private View viewBtnJiesuan;

  private View viewBtnSubmit;

  /**
   * Binds against the activity's window decor view, so the content layout must already be set or
   * every required lookup below fails.
   */
  public ActAddShop_ViewBinding(ActAddShop target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException, naming the field,
   * when the id is missing from source or the view is not of the expected class. A layout change
   * that drops or retypes one of these ids therefore fails here at bind time rather than later.
   */
  public ActAddShop_ViewBinding(final ActAddShop target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same instance can be cast into the field, remembered in
    // viewImgShop and given a listener.
    view = Utils.findRequiredView(source, R.id.img_shop, "field 'imgShop' and method 'onViewClicked'");
    target.imgShop = Utils.castView(view, R.id.img_shop, "field 'imgShop'", RoundedImageView.class);
    viewImgShop = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a rapid double tap reaches onViewClicked once. The target tells the eight
    // sources apart only by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling go straight through findRequiredViewAsType and are not
    // remembered here.
    target.editPhonenum = Utils.findRequiredViewAsType(source, R.id.edit_phonenum, "field 'editPhonenum'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.editShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'editShopName'", EditText.class);
    target.layoutPwd = Utils.findRequiredViewAsType(source, R.id.layout_pwd, "field 'layoutPwd'", LinearLayout.class);
    target.txtZhiwei = Utils.findRequiredViewAsType(source, R.id.txt_zhiwei, "field 'txtZhiwei'", TextView.class);
    // Same find, cast, remember and listen sequence as imgShop; btnShzy, btnArea, btnAddress,
    // btnHezuo, btnJiesuan and btnSubmit below repeat it.
    view = Utils.findRequiredView(source, R.id.btn_zhiwei, "field 'btnZhiwei' and method 'onViewClicked'");
    target.btnZhiwei = Utils.castView(view, R.id.btn_zhiwei, "field 'btnZhiwei'", LinearLayout.class);
    viewBtnZhiwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtShzy = Utils.findRequiredViewAsType(source, R.id.txt_shzy, "field 'txtShzy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shzy, "field 'btnShzy' and method 'onViewClicked'");
    target.btnShzy = Utils.castView(view, R.id.btn_shzy, "field 'btnShzy'", LinearLayout.class);
    viewBtnShzy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editShopXm = Utils.findRequiredViewAsType(source, R.id.edit_shop_xm, "field 'editShopXm'", EditText.class);
    target.editShopPhonenum = Utils.findRequiredViewAsType(source, R.id.edit_shop_phonenum, "field 'editShopPhonenum'", EditText.class);
    target.editShopGs = Utils.findRequiredViewAsType(source, R.id.edit_shop_gs, "field 'editShopGs'", EditText.class);
    target.txtZhiweiquanxian = Utils.findRequiredViewAsType(source, R.id.txt_zhiweiquanxian, "field 'txtZhiweiquanxian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onViewClicked'");
    target.btnArea = Utils.castView(view, R.id.btn_area, "field 'btnArea'", LinearLayout.class);
    viewBtnArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onViewClicked'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", LinearLayout.class);
    viewBtnAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtHezuo = Utils.findRequiredViewAsType(source, R.id.txt_hezuo, "field 'txtHezuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_hezuo, "field 'btnHezuo' and method 'onViewClicked'");
    target.btnHezuo = Utils.castView(view, R.id.btn_hezuo, "field 'btnHezuo'", LinearLayout.class);
    viewBtnHezuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtJiesuan = Utils.findRequiredViewAsType(source, R.id.txt_jiesuan, "field 'txtJiesuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiesuan, "field 'btnJiesuan' and method 'onViewClicked'");
    target.btnJiesuan = Utils.castView(view, R.id.btn_jiesuan, "field 'btnJiesuan'", LinearLayout.class);
    viewBtnJiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    // btnSubmit is the one clickable view cast to TextView; the other button fields are
    // LinearLayout, so the layout's element types must match each cast.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target once into a local so a second call fails fast with IllegalStateException
    // instead of writing through a null reference.
    ActAddShop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the activity, so the view tree is no longer reachable
    // through it after unbinding.
    target.imgShop = null;
    target.editPhonenum = null;
    target.editPwd = null;
    target.editShopName = null;
    target.layoutPwd = null;
    target.txtZhiwei = null;
    target.btnZhiwei = null;
    target.txtShzy = null;
    target.btnShzy = null;
    target.editShopXm = null;
    target.editShopPhonenum = null;
    target.editShopGs = null;
    target.txtZhiweiquanxian = null;
    target.btnArea = null;
    target.txtAddress = null;
    target.btnAddress = null;
    target.txtHezuo = null;
    target.btnHezuo = null;
    target.txtJiesuan = null;
    target.btnJiesuan = null;
    target.btnSubmit = null;

    // Listeners are removed through the remembered views because the target's fields were nulled
    // just above. Each anonymous listener holds the target, so leaving it set would keep the
    // activity reachable from these views.
    viewImgShop.setOnClickListener(null);
    viewImgShop = null;
    viewBtnZhiwei.setOnClickListener(null);
    viewBtnZhiwei = null;
    viewBtnShzy.setOnClickListener(null);
    viewBtnShzy = null;
    viewBtnArea.setOnClickListener(null);
    viewBtnArea = null;
    viewBtnAddress.setOnClickListener(null);
    viewBtnAddress = null;
    viewBtnHezuo.setOnClickListener(null);
    viewBtnHezuo = null;
    viewBtnJiesuan.setOnClickListener(null);
    viewBtnJiesuan = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
