/*
 * Binds the group selection screen's container, list and submit button to ActAttendanceGroupList,
 * and sends submit clicks to its no-argument onViewClicked, which builds the result.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActAttendanceGroupList_ViewBinding implements Unbinder {
  private ActAttendanceGroupList target;

  private View viewBtnSubmit;

  public ActAttendanceGroupList_ViewBinding(ActAttendanceGroupList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActAttendanceGroupList_ViewBinding(final ActAttendanceGroupList target, View source) {
    this.target = target;

    View view;
    target.actAttendanceGroupListLly = Utils.findRequiredViewAsType(source, R.id.act_attendance_group_list_lly, "field 'actAttendanceGroupListLly'", LinearLayout.class);
    target.rvAttendanceGroupList = Utils.findRequiredViewAsType(source, R.id.rv_attendance_group_list, "field 'rvAttendanceGroupList'", RecyclerView.class);
    // Fetched untyped so the same View can take the listener and be kept for unbind; a missing id
    // or a non-TextView throws.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActAttendanceGroupList target = this.target;
    // Calling unbind twice throws; the target is cleared before its fields, so a repeat call is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actAttendanceGroupListLly = null;
    target.rvAttendanceGroupList = null;
    target.btnSubmit = null;

    // Detaching the listener drops its reference to the activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
