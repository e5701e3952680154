/*
 * Looks up the repair detail screen's toolbar, layout rows, result editor and buttons in a root
 * view, stores them in fields of an ActRepairDetail, and attaches click handling to three of them.
 * Each lookup is required: a missing id or a view of the wrong class makes the constructor throw
 * instead of leaving a field null. The three clickable views (txtFuzeren, btnSubmit, btnZpFuzeren)
 * all forward to the one target.onViewClicked method. unbind reverses this by nulling every field
 * and removing the listeners. It may be called only once per binding.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.repair;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActRepairDetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private ActRepairDetail target;

  /**
   * The raw views are kept here only so that unbind can detach their listeners after the target's
   * fields have been cleared.
   */
  private View viewTxtFuzeren;

  private View viewBtnSubmit;

  private View viewBtnZpFuzeren;

  /**
   * Searches the activity's window decor view, so the activity's content must already be set or
   * the required lookups below throw.
   */
  public ActRepairDetail_ViewBinding(ActRepairDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call both finds and casts the view; the quoted description only
   * appears in the exception message when the id is absent or the class does not match.
   */
  public ActRepairDetail_ViewBinding(final ActRepairDetail target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same object can be cast into the target's field and
    // also stored for unbind.
    View view;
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
    // For clickable views the lookup and the cast are split, so the untyped view stays available
    // for the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.txt_fuzeren, "field 'txtFuzeren' and method 'onViewClicked'");
    target.txtFuzeren = Utils.castView(view, R.id.txt_fuzeren, "field 'txtFuzeren'", TextView.class);
    viewTxtFuzeren = view;
    // ButterKnife's debouncing listener drops a click that arrives right after an earlier one,
    // which stops a fast double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is the only argument the shared handler gets, so it is its only
        // input for telling the three clickable views apart.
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
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zp_fuzeren, "field 'btnZpFuzeren' and method 'onViewClicked'");
    target.btnZpFuzeren = Utils.castView(view, R.id.btn_zp_fuzeren, "field 'btnZpFuzeren'", TextView.class);
    viewBtnZpFuzeren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActRepairDetail target = this.target;
    // Reading and nulling this.target before anything else means a repeated unbind fails here
    // without touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to views that may outlive it.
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

    // Each listener is an anonymous class that captures target, so it must be removed, or the
    // views would keep the activity reachable.
    viewTxtFuzeren.setOnClickListener(null);
    viewTxtFuzeren = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnZpFuzeren.setOnClickListener(null);
    viewBtnZpFuzeren = null;
  }
}
