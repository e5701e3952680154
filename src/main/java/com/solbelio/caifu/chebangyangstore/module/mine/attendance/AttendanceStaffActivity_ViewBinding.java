/*
 * Connects AttendanceStaffActivity to its layout: construction finds the view with id
 * attendance_group_recyl and stores it in attendanceStaffRecy, and unbind clears that field again.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class AttendanceStaffActivity_ViewBinding implements Unbinder {
  private AttendanceStaffActivity target;

  @UiThread
  public AttendanceStaffActivity_ViewBinding(AttendanceStaffActivity target) {
    // Uses the window's decor view as the root that is searched for the view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceStaffActivity_ViewBinding(AttendanceStaffActivity target, View source) {
    this.target = target;

    target.attendanceStaffRecy = Utils.findRequiredViewAsType(source, R.id.attendance_group_recyl, "field 'attendanceStaffRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceStaffActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendanceStaffRecy = null;
  }
}
