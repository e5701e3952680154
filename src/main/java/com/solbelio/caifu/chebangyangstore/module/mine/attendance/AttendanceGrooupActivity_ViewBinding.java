/*
 * Binds the group list RecyclerView of AttendanceGrooupActivity by id and clears it again on
 * unbind, which may run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class AttendanceGrooupActivity_ViewBinding implements Unbinder {
  private AttendanceGrooupActivity target;

  public AttendanceGrooupActivity_ViewBinding(AttendanceGrooupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceGrooupActivity_ViewBinding(AttendanceGrooupActivity target, View source) {
    this.target = target;

    // The list must be present in the layout with this id and be a RecyclerView, or binding fails.
    target.attendanceGroupRecy = Utils.findRequiredViewAsType(source, R.id.attendance_group_recyl, "field 'attendanceGroupRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendanceGrooupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of running twice.
    this.target = null;

    target.attendanceGroupRecy = null;
  }
}
