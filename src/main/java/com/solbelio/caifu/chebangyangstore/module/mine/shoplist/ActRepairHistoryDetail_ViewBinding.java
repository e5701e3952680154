/*
 * Binds twelve views of the repair-history detail screen into fields of ActRepairHistoryDetail,
 * and clears those fields again. The views are six TextViews, each paired with a LinearLayout,
 * covering the repair, appointed and create times and their info rows. The constructor looks up
 * every id under one root view and fails fast if a view is missing or has the wrong type. unbind
 * may only run after construction, and only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActRepairHistoryDetail_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; the null that unbind leaves here is how a repeated call is detected.
   */
  private ActRepairHistoryDetail target;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's content view must
   * already be set before this runs.
   */
  public ActRepairHistoryDetail_ViewBinding(ActRepairHistoryDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActRepairHistoryDetail_ViewBinding(ActRepairHistoryDetail target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the
    // requested class; the quoted field text only feeds that error message.
    target.txtRepairTime = Utils.findRequiredViewAsType(source, R.id.txt_repair_time, "field 'txtRepairTime'", TextView.class);
    target.layoutRepairTime = Utils.findRequiredViewAsType(source, R.id.layout_repair_time, "field 'layoutRepairTime'", LinearLayout.class);
    target.txtRepairInfoTime = Utils.findRequiredViewAsType(source, R.id.txt_repair_info_time, "field 'txtRepairInfoTime'", TextView.class);
    target.layoutRepairInfoTime = Utils.findRequiredViewAsType(source, R.id.layout_repair_info_time, "field 'layoutRepairInfoTime'", LinearLayout.class);
    target.txtAppointedTime = Utils.findRequiredViewAsType(source, R.id.txt_appointed_time, "field 'txtAppointedTime'", TextView.class);
    target.layoutAppointedTime = Utils.findRequiredViewAsType(source, R.id.layout_appointed_time, "field 'layoutAppointedTime'", LinearLayout.class);
    target.txtAppointedInfoTime = Utils.findRequiredViewAsType(source, R.id.txt_appointed_info_time, "field 'txtAppointedInfoTime'", TextView.class);
    target.layoutAppointedInfoTime = Utils.findRequiredViewAsType(source, R.id.layout_appointed_info_time, "field 'layoutAppointedInfoTime'", LinearLayout.class);
    target.txtCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_create_time, "field 'txtCreateTime'", TextView.class);
    target.layoutCreateTime = Utils.findRequiredViewAsType(source, R.id.layout_create_time, "field 'layoutCreateTime'", LinearLayout.class);
    target.txtCreateInfoTime = Utils.findRequiredViewAsType(source, R.id.txt_create_info_time, "field 'txtCreateInfoTime'", TextView.class);
    target.layoutCreateInfoTime = Utils.findRequiredViewAsType(source, R.id.layout_create_info_time, "field 'layoutCreateInfoTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActRepairHistoryDetail target = this.target;
    // A second unbind throws here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree, so later use of these
    // fields in the activity will see null.
    target.txtRepairTime = null;
    target.layoutRepairTime = null;
    target.txtRepairInfoTime = null;
    target.layoutRepairInfoTime = null;
    target.txtAppointedTime = null;
    target.layoutAppointedTime = null;
    target.txtAppointedInfoTime = null;
    target.layoutAppointedInfoTime = null;
    target.txtCreateTime = null;
    target.layoutCreateTime = null;
    target.txtCreateInfoTime = null;
    target.layoutCreateInfoTime = null;
  }
}
