/*
 * Implements ButterKnife's Unbinder for ActAttendanceSet. The constructor finds the toolbar, list,
 * refresh layout and add-button views and assigns them to the activity's fields. It also attaches
 * click listeners to the subtitle and the add button, and both listeners forward to onViewClicked.
 * The two clickable views are kept in fields of this class so unbind can detach their listeners
 * after clearing the activity's fields. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActAttendanceSet_ViewBinding implements Unbinder {
  private ActAttendanceSet target;

  /**
   * Kept here, not looked up again, so unbind can remove the listener even after the activity's
   * own field has been nulled.
   */
  private View toolbarSubtitleClickView;
  private View btnSubmitClickView;

  public ActAttendanceSet_ViewBinding(ActAttendanceSet target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActAttendanceSet_ViewBinding(final ActAttendanceSet target, View source) {
    this.target = target;

    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    // The subtitle is found as a plain View first, because the same object needs both the typed
    // field assignment and the click listener.
    View view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleClickView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a fast double tap
    // does not toggle edit mode twice or start the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actAttendanceGroupLly = Utils.findRequiredViewAsType(source, R.id.act_attendance_group_lly, "field 'actAttendanceGroupLly'", LinearLayout.class);
    target.rvAttendanceGroup = Utils.findRequiredViewAsType(source, R.id.rv_attendance_group, "field 'rvAttendanceGroup'", RecyclerView.class);
    target.attendanceGroupSrfl = Utils.findRequiredViewAsType(source, R.id.attendance_group_srfl, "field 'attendanceGroupSrfl'", SmartRefreshLayout.class);
    // The local view variable is reused for the add button, whose click is routed to onViewClicked
    // like the subtitle's.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActAttendanceSet target = this.target;
    // The target is cleared first, so a repeated unbind call throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actAttendanceGroupLly = null;
    target.rvAttendanceGroup = null;
    target.attendanceGroupSrfl = null;
    target.btnSubmit = null;

    // Removing the listeners matters because they hold the activity as target and would otherwise
    // keep calling onViewClicked on it.
    toolbarSubtitleClickView.setOnClickListener(null);
    toolbarSubtitleClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
