/*
 * Binds ActAttendanceTime's views by id: it assigns the subtitle, layout, list and submit fields,
 * and routes clicks on the subtitle and submit button to onViewClicked. unbind clears the fields
 * and listeners and may be called only once.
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

public class ActAttendanceTime_ViewBinding implements Unbinder {
  private ActAttendanceTime target;

  private View toolbarSubtitleView;
  private View btnSubmitView;

  public ActAttendanceTime_ViewBinding(ActAttendanceTime target) {
    // Without an explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActAttendanceTime_ViewBinding(final ActAttendanceTime target, View source) {
    this.target = target;

    View view;
    // The view must exist in the layout; the message text names the field and method that need it
    // when the lookup fails.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not add two
    // periods or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actAttendanceTimeLly = Utils.findRequiredViewAsType(source, R.id.act_attendance_time_lly, "field 'actAttendanceTimeLly'", LinearLayout.class);
    target.rvAttendanceTime = Utils.findRequiredViewAsType(source, R.id.rv_attendance_time, "field 'rvAttendanceTime'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActAttendanceTime target = this.target;
    // A second unbind fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSubtitle = null;
    target.actAttendanceTimeLly = null;
    target.rvAttendanceTime = null;
    target.btnSubmit = null;

    // Listeners are removed so the views stop holding a reference to the activity through the
    // click callbacks.
    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
