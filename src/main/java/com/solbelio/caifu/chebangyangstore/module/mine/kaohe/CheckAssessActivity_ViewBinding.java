/*
 * Binds CheckAssessActivity's four view fields to the views with the matching ids and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view.
 * findRequiredViewAsType fails, naming the quoted field, when an id is missing or the view has
 * another type.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class CheckAssessActivity_ViewBinding implements Unbinder {
  private CheckAssessActivity target;

  public CheckAssessActivity_ViewBinding(CheckAssessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckAssessActivity_ViewBinding(CheckAssessActivity target, View source) {
    this.target = target;

    target.txtStaffName = Utils.findRequiredViewAsType(source, R.id.txt_staff_name, "field 'txtStaffName'", TextView.class);
    target.txtStaffInfo = Utils.findRequiredViewAsType(source, R.id.txt_staff_info, "field 'txtStaffInfo'", TextView.class);
    target.examinePeriodTxt = Utils.findRequiredViewAsType(source, R.id.examine_period_txt, "field 'examinePeriodTxt'", TextView.class);
    target.rvAssessment = Utils.findRequiredViewAsType(source, R.id.rv_assessment, "field 'rvAssessment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckAssessActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStaffName = null;
    target.txtStaffInfo = null;
    target.examinePeriodTxt = null;
    target.rvAssessment = null;
  }
}
