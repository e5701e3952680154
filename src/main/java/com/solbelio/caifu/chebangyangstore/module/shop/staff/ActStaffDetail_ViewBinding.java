/*
 * Connects ActStaffDetail's view fields to the views in its layout with ButterKnife helpers, and
 * sends taps on the toolbar subtitle to onViewClicked through a debouncing listener. The
 * one-argument constructor searches the activity window's decor view. unbind clears the fields and
 * the click listener, and a second call throws IllegalStateException.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.staff;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class ActStaffDetail_ViewBinding implements Unbinder {
  private ActStaffDetail target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View toolbarSubtitleView;

  public ActStaffDetail_ViewBinding(ActStaffDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActStaffDetail_ViewBinding(final ActStaffDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name in its message if the id is missing
    // or the view is of another type.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.editLoginname = Utils.findRequiredViewAsType(source, R.id.edit_loginname, "field 'editLoginname'", TextView.class);
    target.txtXingbie = Utils.findRequiredViewAsType(source, R.id.txt_xingbie, "field 'txtXingbie'", TextView.class);
    target.txtBumenzhiwei = Utils.findRequiredViewAsType(source, R.id.txt_bumenzhiwei, "field 'txtBumenzhiwei'", TextView.class);
    target.editPhonenum = Utils.findRequiredViewAsType(source, R.id.edit_phonenum, "field 'editPhonenum'", TextView.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", TextView.class);
    target.editQq = Utils.findRequiredViewAsType(source, R.id.edit_qq, "field 'editQq'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    View view;
    // The subtitle is looked up once as a plain View so the same object can hold the listener and
    // be cast into the field.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    // The debouncing listener ignores further taps until the main thread has run again, so a fast
    // double tap opens ActAddStaff once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActStaffDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above instead of nulling
    // fields twice.
    this.target = null;

    target.imgHead = null;
    target.editLoginname = null;
    target.txtXingbie = null;
    target.txtBumenzhiwei = null;
    target.editPhonenum = null;
    target.editEmail = null;
    target.editQq = null;
    target.txtStatus = null;
    target.toolbarSubtitle = null;

    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
