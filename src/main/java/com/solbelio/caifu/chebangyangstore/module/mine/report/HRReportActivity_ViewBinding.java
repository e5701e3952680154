/*
 * Connects `HRReportActivity`'s four package-private view fields to their layout views and later
 * clears them. Lookups go through ButterKnife's `Utils`, which throws if a required id is missing
 * or has the wrong type.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class HRReportActivity_ViewBinding implements Unbinder {
  private HRReportActivity target;

  public HRReportActivity_ViewBinding(HRReportActivity target) {
    // Without an explicit source view, the window's decor view is searched, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HRReportActivity_ViewBinding(HRReportActivity target, View source) {
    this.target = target;

    target.companyNameTxt = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'companyNameTxt'", TextView.class);
    target.partmentNum = Utils.findRequiredViewAsType(source, R.id.partment_num, "field 'partmentNum'", TextView.class);
    target.peopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'peopleNum'", TextView.class);
    target.reportRcl = Utils.findRequiredViewAsType(source, R.id.report_rcl, "field 'reportRcl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HRReportActivity target = this.target;
    // A second `unbind` fails fast instead of silently succeeding. `target` is cleared before the
    // fields, so the binder no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameTxt = null;
    target.partmentNum = null;
    target.peopleNum = null;
    target.reportRcl = null;
  }
}
