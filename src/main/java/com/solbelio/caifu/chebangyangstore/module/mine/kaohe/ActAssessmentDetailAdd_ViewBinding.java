/*
 * Connects the add-assessment-item screen's widgets to ActAssessmentDetailAdd and clears those
 * links again. The constructor looks up each required view under a root view and stores it in the
 * activity's field, casting it where needed. Six of those views also get a click listener that
 * forwards the clicked view to the activity's onViewClicked(View). The constructor must run before
 * the activity reads any bound field. unbind() may be called only once, and it nulls both the
 * activity's fields and this object's saved view references.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActAssessmentDetailAdd_ViewBinding implements Unbinder {
  private ActAssessmentDetailAdd target;

  /**
   * The clickable views are also kept in this object's own fields so that unbind() can still reach
   * them to remove their listeners after the activity's fields have been set to null.
   */
  private View btnXianshiView;

  private View btnYincangView;

  private View btnAdaGangweiView;

  private View btnAaCategoryView;

  private View btnSubmitView;

  private View toolbarSubtitleView;

  /**
   * Uses the window's decor view as the search root, so every id below is searched across the
   * whole window rather than inside a single sub-layout.
   */
  public ActAssessmentDetailAdd_ViewBinding(ActAssessmentDetailAdd target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActAssessmentDetailAdd_ViewBinding(final ActAssessmentDetailAdd target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout,
    // and the quoted description names the field in that error; a view of the wrong class also
    // fails here.
    target.actAssessmentDetailAddLly = Utils.findRequiredViewAsType(source, R.id.act_assessment_detail_add_lly, "field 'actAssessmentDetailAddLly'", LinearLayout.class);
    target.editProjectName = Utils.findRequiredViewAsType(source, R.id.edit_project_name, "field 'editProjectName'", EditText.class);
    // findRequiredView and castView are split so the same view object can be cast into the field,
    // saved for unbind(), and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_xianshi, "field 'btnXianshi' and method 'onViewClicked'");
    target.btnXianshi = Utils.castView(view, R.id.btn_xianshi, "field 'btnXianshi'", CheckBox.class);
    btnXianshiView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // been handled, so a quick double tap triggers onViewClicked once; the listener also holds a
    // reference to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yincang, "field 'btnYincang' and method 'onViewClicked'");
    target.btnYincang = Utils.castView(view, R.id.btn_yincang, "field 'btnYincang'", CheckBox.class);
    btnYincangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editProjectBiaozhun = Utils.findRequiredViewAsType(source, R.id.edit_project_biaozhun, "field 'editProjectBiaozhun'", EditText.class);
    target.editProjectScore = Utils.findRequiredViewAsType(source, R.id.edit_project_score, "field 'editProjectScore'", EditText.class);
    target.txtAaGangweiName = Utils.findRequiredViewAsType(source, R.id.txt_aa_gangwei_name, "field 'txtAaGangweiName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ada_gangwei, "field 'btnAdaGangwei' and method 'onViewClicked'");
    target.btnAdaGangwei = Utils.castView(view, R.id.btn_ada_gangwei, "field 'btnAdaGangwei'", LinearLayout.class);
    btnAdaGangweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAaCategoryName = Utils.findRequiredViewAsType(source, R.id.txt_aa_category_name, "field 'txtAaCategoryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_aa_category, "field 'btnAaCategory' and method 'onViewClicked'");
    target.btnAaCategory = Utils.castView(view, R.id.btn_aa_category, "field 'btnAaCategory'", LinearLayout.class);
    btnAaCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActAssessmentDetailAdd target = this.target;
    // Setting this.target to null straight after this check makes a second unbind() fail here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actAssessmentDetailAddLly = null;
    target.editProjectName = null;
    target.btnXianshi = null;
    target.btnYincang = null;
    target.editProjectBiaozhun = null;
    target.editProjectScore = null;
    target.txtAaGangweiName = null;
    target.btnAdaGangwei = null;
    target.txtAaCategoryName = null;
    target.btnAaCategory = null;
    target.btnSubmit = null;
    target.toolbarSubtitle = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity, so
    // the views no longer keep it reachable.
    btnXianshiView.setOnClickListener(null);
    btnXianshiView = null;
    btnYincangView.setOnClickListener(null);
    btnYincangView = null;
    btnAdaGangweiView.setOnClickListener(null);
    btnAdaGangweiView = null;
    btnAaCategoryView.setOnClickListener(null);
    btnAaCategoryView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
