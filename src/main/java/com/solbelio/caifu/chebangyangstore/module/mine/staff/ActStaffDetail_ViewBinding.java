/*
 * Binds the read-only staff detail screen. The constructor assigns fifteen required views from the
 * given root into the activity's fields. Only the toolbar subtitle gets a click listener, which
 * passes the clicked view to the activity's onViewClicked(View). unbind() clears those fields and
 * that listener, and throws if it runs twice.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.support.v7.widget.Toolbar;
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
   * Kept apart from the activity's toolbarSubtitle field so the listener can still be removed
   * after unbind() has nulled that field.
   */
  private View clickToolbarSubtitle;

  public ActStaffDetail_ViewBinding(ActStaffDetail target) {
    // Looks views up under the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ActStaffDetail_ViewBinding(final ActStaffDetail target, View source) {
    this.target = target;

    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    View view;
    // The subtitle is both stored and made clickable, and the debouncing listener ignores repeat
    // taps until the main thread has processed the first.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    clickToolbarSubtitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Unlike on the edit screen, the head image here is only stored and gets no click handler.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.txtPhonenum = Utils.findRequiredViewAsType(source, R.id.txt_phonenum, "field 'txtPhonenum'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtBumenzhiwei = Utils.findRequiredViewAsType(source, R.id.txt_bumenzhiwei, "field 'txtBumenzhiwei'", TextView.class);
    target.txtZhiweiquanxian = Utils.findRequiredViewAsType(source, R.id.txt_zhiweiquanxian, "field 'txtZhiweiquanxian'", TextView.class);
    target.txtDiqu = Utils.findRequiredViewAsType(source, R.id.txt_diqu, "field 'txtDiqu'", TextView.class);
    target.txtBianhao = Utils.findRequiredViewAsType(source, R.id.txt_bianhao, "field 'txtBianhao'", TextView.class);
    target.txtWs = Utils.findRequiredViewAsType(source, R.id.txt_ws, "field 'txtWs'", TextView.class);
    target.txtAs = Utils.findRequiredViewAsType(source, R.id.txt_as, "field 'txtAs'", TextView.class);
    target.txtFanwei = Utils.findRequiredViewAsType(source, R.id.txt_fanwei, "field 'txtFanwei'", TextView.class);
  }

  @Override
  public void unbind() {
    ActStaffDetail target = this.target;
    // The constructor always sets target, so null here means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imgHead = null;
    target.txtPhonenum = null;
    target.txtName = null;
    target.txtInfo = null;
    target.txtBumenzhiwei = null;
    target.txtZhiweiquanxian = null;
    target.txtDiqu = null;
    target.txtBianhao = null;
    target.txtWs = null;
    target.txtAs = null;
    target.txtFanwei = null;

    // Removing the listener ends the anonymous listener's hold on the activity from a view that
    // may still be alive.
    clickToolbarSubtitle.setOnClickListener(null);
    clickToolbarSubtitle = null;
  }
}
