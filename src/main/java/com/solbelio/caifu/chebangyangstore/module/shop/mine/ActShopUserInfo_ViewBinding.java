/*
 * Binds the user info screen's views into ActShopUserInfo's package-private fields and hooks click
 * handling onto six rows: head photo, name, sex, phone, email and QQ. Each of these rows gets its
 * own debounced listener that calls target.onViewClicked with the clicked view, and that method
 * picks the action by id. The points and status rows are looked up but get no listener, so tapping
 * them does nothing. unbind clears every field, detaches the six listeners and may run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActShopUserInfo_ViewBinding implements Unbinder {
  private ActShopUserInfo target;

  /**
   * Each clickable row is also kept here so unbind can still detach its listener after the
   * activity's own fields have been set to null.
   */
  private View viewBtnEmail;

  private View viewBtnUserinfoHead;

  private View viewBtnPhonenum;

  private View viewBtnUserinfoChangeUsername;

  private View viewBtnSex;

  private View viewBtnQq;

  /**
   * Takes the window's decor view as root, so call it only after the activity's content view is
   * set.
   */
  public ActShopUserInfo_ViewBinding(ActShopUserInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActShopUserInfo_ViewBinding(final ActShopUserInfo target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: if the layout lacks an id or the view has another type,
    // ButterKnife throws with the field named in the message.
    target.imgUserinfoHead = Utils.findRequiredViewAsType(source, R.id.img_userinfo_head, "field 'imgUserinfoHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_userinfo_head, "field 'btnUserinfoHead' and method 'onViewClicked'");
    target.btnUserinfoHead = Utils.castView(view, R.id.btn_userinfo_head, "field 'btnUserinfoHead'", LinearLayout.class);
    viewBtnUserinfoHead = view;
    // The head row starts the photo flow; debouncing keeps a fast double tap from opening two
    // choose-photo dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each text view sits next to its row so setUserInfo can fill it when the user data reply
    // arrives.
    target.txtUserinfoName = Utils.findRequiredViewAsType(source, R.id.txt_userinfo_name, "field 'txtUserinfoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_userinfo_change_username, "field 'btnUserinfoChangeUsername' and method 'onViewClicked'");
    target.btnUserinfoChangeUsername = Utils.castView(view, R.id.btn_userinfo_change_username, "field 'btnUserinfoChangeUsername'", LinearLayout.class);
    viewBtnUserinfoChangeUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sex, "field 'btnSex' and method 'onViewClicked'");
    target.btnSex = Utils.castView(view, R.id.btn_sex, "field 'btnSex'", LinearLayout.class);
    viewBtnSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtPhonenum = Utils.findRequiredViewAsType(source, R.id.txt_phonenum, "field 'txtPhonenum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_phonenum, "field 'btnPhonenum' and method 'onViewClicked'");
    target.btnPhonenum = Utils.castView(view, R.id.btn_phonenum, "field 'btnPhonenum'", LinearLayout.class);
    viewBtnPhonenum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_email, "field 'btnEmail' and method 'onViewClicked'");
    target.btnEmail = Utils.castView(view, R.id.btn_email, "field 'btnEmail'", LinearLayout.class);
    viewBtnEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtQq = Utils.findRequiredViewAsType(source, R.id.txt_qq, "field 'txtQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onViewClicked'");
    target.btnQq = Utils.castView(view, R.id.btn_qq, "field 'btnQq'", LinearLayout.class);
    viewBtnQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtJifen = Utils.findRequiredViewAsType(source, R.id.txt_jifen, "field 'txtJifen'", TextView.class);
    // Bound for display only, with no listener, so these rows never reach onViewClicked.
    target.btnJifen = Utils.findRequiredViewAsType(source, R.id.btn_jifen, "field 'btnJifen'", LinearLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActShopUserInfo target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of working on a
    // detached activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserinfoHead = null;
    target.btnUserinfoHead = null;
    target.txtUserinfoName = null;
    target.btnUserinfoChangeUsername = null;
    target.txtSex = null;
    target.btnSex = null;
    target.txtPhonenum = null;
    target.btnPhonenum = null;
    target.txtEmail = null;
    target.btnEmail = null;
    target.txtQq = null;
    target.btnQq = null;
    target.txtJifen = null;
    target.btnJifen = null;
    target.txtStatus = null;
    target.btnStatus = null;

    // Removing the listeners drops their references to the activity, so views that outlive it do
    // not keep it reachable.
    viewBtnUserinfoHead.setOnClickListener(null);
    viewBtnUserinfoHead = null;
    viewBtnUserinfoChangeUsername.setOnClickListener(null);
    viewBtnUserinfoChangeUsername = null;
    viewBtnSex.setOnClickListener(null);
    viewBtnSex = null;
    viewBtnPhonenum.setOnClickListener(null);
    viewBtnPhonenum = null;
    viewBtnEmail.setOnClickListener(null);
    viewBtnEmail = null;
    viewBtnQq.setOnClickListener(null);
    viewBtnQq = null;
  }
}
