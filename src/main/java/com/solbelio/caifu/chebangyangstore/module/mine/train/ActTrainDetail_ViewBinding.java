/*
 * Connects ActTrainDetail's view fields to views found under a root view. Clicks on the principal
 * text, the submit button and the assign button all go to target.onViewClicked. Each lookup names
 * its field in the description string, which ButterKnife puts in the error it raises when the id
 * is missing or the view has the wrong type. unbind reverses all of this, and it can be called
 * only once per instance.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActTrainDetail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  private ActTrainDetail target;

  /**
   * References to the three clickable views are kept so unbind can remove their listeners after
   * the target fields are cleared.
   */
  private View txtFuzerenView;
  private View btnSubmitView;
  private View btnZpFuzerenView;

  public ActTrainDetail_ViewBinding(ActTrainDetail target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ActTrainDetail_ViewBinding(final ActTrainDetail target, View source) {
    this.target = target;

    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actRepairDetailLly = Utils.findRequiredViewAsType(source, R.id.act_repair_detail_lly, "field 'actRepairDetailLly'", LinearLayout.class);
    target.txtArrearsName = Utils.findRequiredViewAsType(source, R.id.txt_arrears_name, "field 'txtArrearsName'", TextView.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.txtRepair = Utils.findRequiredViewAsType(source, R.id.txt_repair, "field 'txtRepair'", TextView.class);
    target.layoutRepair = Utils.findRequiredViewAsType(source, R.id.layout_repair, "field 'layoutRepair'", LinearLayout.class);
    target.txtSqTime = Utils.findRequiredViewAsType(source, R.id.txt_sq_time, "field 'txtSqTime'", TextView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    // Found as a plain View first because the same reference gets the click listener and is kept
    // for unbind; the cast to TextView follows separately.
    View view = Utils.findRequiredView(source, R.id.txt_fuzeren, "field 'txtFuzeren' and method 'onViewClicked'");
    target.txtFuzeren = Utils.castView(view, R.id.txt_fuzeren, "field 'txtFuzeren'", TextView.class);
    txtFuzerenView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutFuzeren = Utils.findRequiredViewAsType(source, R.id.layout_fuzeren, "field 'layoutFuzeren'", LinearLayout.class);
    target.txtWxStatus = Utils.findRequiredViewAsType(source, R.id.txt_wx_status, "field 'txtWxStatus'", TextView.class);
    target.layoutWxStatus = Utils.findRequiredViewAsType(source, R.id.layout_wx_status, "field 'layoutWxStatus'", LinearLayout.class);
    target.txtArrearsZpTime = Utils.findRequiredViewAsType(source, R.id.txt_arrears_zp_time, "field 'txtArrearsZpTime'", TextView.class);
    target.layoutZpTime = Utils.findRequiredViewAsType(source, R.id.layout_zp_time, "field 'layoutZpTime'", LinearLayout.class);
    target.txtWxTime = Utils.findRequiredViewAsType(source, R.id.txt_wx_time, "field 'txtWxTime'", TextView.class);
    target.layoutWxTime = Utils.findRequiredViewAsType(source, R.id.layout_wx_time, "field 'layoutWxTime'", LinearLayout.class);
    target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layoutInfo'", LinearLayout.class);
    target.editResult = Utils.findRequiredViewAsType(source, R.id.edit_result, "field 'editResult'", EditText.class);
    target.layoutUpload = Utils.findRequiredViewAsType(source, R.id.layout_upload, "field 'layoutUpload'", LinearLayout.class);
    // The local view variable is reused for each clickable view, while the kept field holds each
    // one.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The assign button follows the same pattern, with all three clicks going through the single
    // onViewClicked method that switches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_zp_fuzeren, "field 'btnZpFuzeren' and method 'onViewClicked'");
    target.btnZpFuzeren = Utils.castView(view, R.id.btn_zp_fuzeren, "field 'btnZpFuzeren'", TextView.class);
    btnZpFuzerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActTrainDetail target = this.target;
    // A second unbind throws instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actRepairDetailLly = null;
    target.txtArrearsName = null;
    target.layoutName = null;
    target.txtRepair = null;
    target.layoutRepair = null;
    target.txtSqTime = null;
    target.layoutTime = null;
    target.txtFuzeren = null;
    target.layoutFuzeren = null;
    target.txtWxStatus = null;
    target.layoutWxStatus = null;
    target.txtArrearsZpTime = null;
    target.layoutZpTime = null;
    target.txtWxTime = null;
    target.layoutWxTime = null;
    target.layoutInfo = null;
    target.editResult = null;
    target.layoutUpload = null;
    target.btnSubmit = null;
    target.btnZpFuzeren = null;

    // Removing the listeners drops the anonymous listeners, which hold references to the target
    // activity.
    txtFuzerenView.setOnClickListener(null);
    txtFuzerenView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnZpFuzerenView.setOnClickListener(null);
    btnZpFuzerenView = null;
  }
}
