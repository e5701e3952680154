/*
 * Binds DialogAssessmentAddStaff's list and cancel button from the given root view and routes the
 * cancel click to onViewClicked. unbind clears the fields and the listener and throws if called
 * twice.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class DialogAssessmentAddStaff_ViewBinding implements Unbinder {
  private DialogAssessmentAddStaff target;
  /**
   * Held so unbind can remove the listener it set.
   */
  private View btnCannelView;

  public DialogAssessmentAddStaff_ViewBinding(final DialogAssessmentAddStaff target, View source) {
    this.target = target;

    View view;
    target.rvDialogCommon = Utils.findRequiredViewAsType(source, R.id.rv_dialog_common, "field 'rvDialogCommon'", RecyclerView.class);
    // Throws at bind time if the layout has no button with this id.
    view = Utils.findRequiredView(source, R.id.btn_cannel, "field 'btnCannel' and method 'onViewClicked'");
    target.btnCannel = Utils.castView(view, R.id.btn_cannel, "field 'btnCannel'", TextView.class);
    btnCannelView = view;
    // Debounced, so rapid repeat taps before the next main-thread pass reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialogAssessmentAddStaff target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDialogCommon = null;
    target.btnCannel = null;

    btnCannelView.setOnClickListener(null);
    btnCannelView = null;
  }
}
