/*
 * Finds the three menu entries of ActAssessmentManagement under a root view, stores them in its
 * fields, and gives each one a click listener. Every listener forwards the clicked view to
 * onViewClicked(View), which tells the entries apart by id. unbind() clears the fields and
 * listeners and must be called only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActAssessmentManagement_ViewBinding implements Unbinder {
  private ActAssessmentManagement target;

  /**
   * These copies of the entry views stay available after the activity's fields are nulled, so
   * unbind() can remove the listeners.
   */
  private View assessmentProjectView;

  private View assessmentStaffView;

  private View kaoheListView;

  public ActAssessmentManagement_ViewBinding(ActAssessmentManagement target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActAssessmentManagement_ViewBinding(final ActAssessmentManagement target,
      View source) {
    this.target = target;

    View view;
    // If btn_assessment_project is missing or is not a LinearLayout, construction fails with an
    // IllegalStateException that quotes this description.
    view = Utils.findRequiredView(source, R.id.btn_assessment_project, "field 'btnAssessmentProject' and method 'onViewClicked'");
    target.btnAssessmentProject = Utils.castView(view, R.id.btn_assessment_project, "field 'btnAssessmentProject'", LinearLayout.class);
    assessmentProjectView = view;
    // Because the listener is debounced, a fast double tap starts the project screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_assessment_staff, "field 'btnAssessmentStaff' and method 'onViewClicked'");
    target.btnAssessmentStaff = Utils.castView(view, R.id.btn_assessment_staff, "field 'btnAssessmentStaff'", LinearLayout.class);
    assessmentStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kaohe_list, "field 'btnKaoheList' and method 'onViewClicked'");
    target.btnKaoheList = Utils.castView(view, R.id.btn_kaohe_list, "field 'btnKaoheList'", LinearLayout.class);
    kaoheListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActAssessmentManagement target = this.target;
    // The target is checked and nulled before any field is cleared, so a repeated unbind() throws
    // and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAssessmentProject = null;
    target.btnAssessmentStaff = null;
    target.btnKaoheList = null;

    // Removing these listeners releases their references to the activity.
    assessmentProjectView.setOnClickListener(null);
    assessmentProjectView = null;
    assessmentStaffView.setOnClickListener(null);
    assessmentStaffView = null;
    kaoheListView.setOnClickListener(null);
    kaoheListView = null;
  }
}
