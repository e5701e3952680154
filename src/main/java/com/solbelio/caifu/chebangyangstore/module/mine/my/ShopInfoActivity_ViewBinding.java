/*
 * Connects ShopInfoActivity to its layout. The constructor looks up eight display views in source
 * and stores them in the activity's fields. It then finds six clickable rows and gives each a
 * debounced listener that passes the clicked view to target.onClick, so the activity tells the
 * rows apart by view id. The six row views are kept in fields only so unbind can detach their
 * listeners. unbind clears the activity's fields and the listeners and may run once; target
 * becoming null is what marks the binding as cleared.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; null means the bindings are already cleared.
   */
  private ShopInfoActivity target;
  private View viewUserinfoHead;
  private View viewChangeUsername;
  private View viewSexRly;
  private View viewPhoneRly;
  private View viewMailRly;
  private View viewQqRly;

  /**
   * Searches the window's decor view, so the activity's content layout must already be set or the
   * required lookups fail.
   */
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;
    // Each lookup throws, naming the quoted field, when the id is missing or the view has the
    // wrong type, rather than leaving the field null.
    target.imgUserinfoHead = Utils.findRequiredViewAsType(source, R.id.img_userinfo_head, "field 'imgUserinfoHead'", ImageView.class);
    target.txtUserinfoName = Utils.findRequiredViewAsType(source, R.id.txt_userinfo_name, "field 'txtUserinfoName'", TextView.class);
    target.sexTxt = Utils.findRequiredViewAsType(source, R.id.sex_txt, "field 'sexTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.mailTxt = Utils.findRequiredViewAsType(source, R.id.mail_txt, "field 'mailTxt'", TextView.class);
    target.qqTxt = Utils.findRequiredViewAsType(source, R.id.qq_txt, "field 'qqTxt'", TextView.class);
    target.scoreTxt = Utils.findRequiredViewAsType(source, R.id.score_txt, "field 'scoreTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusTxt'", TextView.class);
    viewUserinfoHead = Utils.findRequiredView(source, R.id.btn_userinfo_head, "method 'onClick'");
    // Debouncing drops a click that arrives before the previous click's reset has run on the main
    // thread, so a double tap calls onClick once.
    viewUserinfoHead.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewChangeUsername = Utils.findRequiredView(source, R.id.btn_userinfo_change_username, "method 'onClick'");
    viewChangeUsername.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewSexRly = Utils.findRequiredView(source, R.id.sex_rly, "method 'onClick'");
    viewSexRly.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewPhoneRly = Utils.findRequiredView(source, R.id.phone_rly, "method 'onClick'");
    viewPhoneRly.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewMailRly = Utils.findRequiredView(source, R.id.mail_rly, "method 'onClick'");
    viewMailRly.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewQqRly = Utils.findRequiredView(source, R.id.qq_rly, "method 'onClick'");
    viewQqRly.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopInfoActivity target = this.target;
    // A second call stops here instead of dereferencing the row views, which were set to null
    // below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserinfoHead = null;
    target.txtUserinfoName = null;
    target.sexTxt = null;
    target.phoneTxt = null;
    target.mailTxt = null;
    target.qqTxt = null;
    target.scoreTxt = null;
    target.statusTxt = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // callback into the activity.
    viewUserinfoHead.setOnClickListener(null);
    viewUserinfoHead = null;
    viewChangeUsername.setOnClickListener(null);
    viewChangeUsername = null;
    viewSexRly.setOnClickListener(null);
    viewSexRly = null;
    viewPhoneRly.setOnClickListener(null);
    viewPhoneRly = null;
    viewMailRly.setOnClickListener(null);
    viewMailRly = null;
    viewQqRly.setOnClickListener(null);
    viewQqRly = null;
  }
}
