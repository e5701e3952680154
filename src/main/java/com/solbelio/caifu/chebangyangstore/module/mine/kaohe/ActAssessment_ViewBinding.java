/*
 * Wires up ActAssessment's views. It finds ten views by id in a root view and assigns them to the
 * activity's fields. The back button, toolbar subtitle and submit button each get a
 * DebouncingOnClickListener that forwards the tapped view to the single onViewClicked(View)
 * method. Those three clickable views are kept in fields so unbind can remove their listeners
 * after setting every bound field to null. A second unbind throws IllegalStateException.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActAssessment_ViewBinding implements Unbinder {
  private ActAssessment target;

  /**
   * Clickable views are held only so unbind can detach their listeners.
   */
  private View backClickView;

  private View subtitleClickView;

  private View submitClickView;

  @UiThread
  public ActAssessment_ViewBinding(ActAssessment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActAssessment_ViewBinding(final ActAssessment target, View source) {
    this.target = target;

    View view;
    // Views that get both a field and a click handler use findRequiredView followed by castView,
    // so the same View is kept for the listener. Plain fields use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener filters out rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txt_staff_name, "field 'txtStaffName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    subtitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.txtStaffInfo = Utils.findRequiredViewAsType(source, R.id.txt_staff_info, "field 'txtStaffInfo'", TextView.class);
    target.txtStaffZhiwei = Utils.findRequiredViewAsType(source, R.id.txt_staff_zhiwei, "field 'txtStaffZhiwei'", TextView.class);
    target.txtStaffUser = Utils.findRequiredViewAsType(source, R.id.txt_staff_user, "field 'txtStaffUser'", TextView.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    target.rvAssessment = Utils.findRequiredViewAsType(source, R.id.rv_assessment, "field 'rvAssessment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActAssessment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.btnBack = null;
    target.txtStaffName = null;
    target.toolbarSubtitle = null;
    target.layoutName = null;
    target.txtStaffInfo = null;
    target.txtStaffZhiwei = null;
    target.txtStaffUser = null;
    target.layoutInfo = null;
    target.rvAssessment = null;
    target.btnSubmit = null;

    // The anonymous listeners capture target, so detaching them drops the views' reference to the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    subtitleClickView.setOnClickListener(null);
    subtitleClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
