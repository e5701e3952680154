/*
 * Looks up in a root view the five views that ActAssessmentStaff declares with @BindView and
 * assigns them to its fields. The one-argument constructor uses the activity window's decor view
 * as that root. unbind sets those fields back to null and works only once; a second call throws
 * IllegalStateException.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActAssessmentStaff_ViewBinding implements Unbinder {
  private ActAssessmentStaff target;

  @UiThread
  public ActAssessmentStaff_ViewBinding(ActAssessmentStaff target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActAssessmentStaff_ViewBinding(ActAssessmentStaff target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes the required lookup fail while the binding
    // is being built.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    target.rvStaff = Utils.findRequiredViewAsType(source, R.id.rv_staff, "field 'rvStaff'", RecyclerView.class);
    target.staffSrfl = Utils.findRequiredViewAsType(source, R.id.staff_srfl, "field 'staffSrfl'", SmartRefreshLayout.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActAssessmentStaff target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.edtSearch = null;
    target.rvFilter = null;
    target.rvStaff = null;
    target.staffSrfl = null;
    target.toolbarSubtitle = null;
  }
}
