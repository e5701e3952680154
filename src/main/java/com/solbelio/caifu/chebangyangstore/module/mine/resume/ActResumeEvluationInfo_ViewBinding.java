/*
 * Finds the five views of ActResumeEvluationInfo by resource id and assigns them to its fields;
 * the activity must not use those fields before this runs. unbind nulls them all and may be called
 * only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.resume;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActResumeEvluationInfo_ViewBinding implements Unbinder {
  private ActResumeEvluationInfo target;

  public ActResumeEvluationInfo_ViewBinding(ActResumeEvluationInfo target) {
    // Searches the whole window, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActResumeEvluationInfo_ViewBinding(ActResumeEvluationInfo target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type.
    target.txtResumeInfo = Utils.findRequiredViewAsType(source, R.id.txt_resume_info, "field 'txtResumeInfo'", TextView.class);
    target.resumeEiAp = Utils.findRequiredViewAsType(source, R.id.resume_ei_ap, "field 'resumeEiAp'", RecyclerView.class);
    target.resumeEiSrfl = Utils.findRequiredViewAsType(source, R.id.resume_ei_srfl, "field 'resumeEiSrfl'", SmartRefreshLayout.class);
    target.txtResumeEiType = Utils.findRequiredViewAsType(source, R.id.txt_resume_ei_type, "field 'txtResumeEiType'", TextView.class);
    target.txtResumeEiUsername = Utils.findRequiredViewAsType(source, R.id.txt_resume_ei_username, "field 'txtResumeEiUsername'", TextView.class);
  }

  @Override
  public void unbind() {
    ActResumeEvluationInfo target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResumeInfo = null;
    target.resumeEiAp = null;
    target.resumeEiSrfl = null;
    target.txtResumeEiType = null;
    target.txtResumeEiUsername = null;
  }
}
