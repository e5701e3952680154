package com.solbelio.caifu.chebangyangstore.module.mine.kaohe.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class DialogAssessmentAddStaff_ViewBinding implements Unbinder {
  private DialogAssessmentAddStaff target;

  public DialogAssessmentAddStaff_ViewBinding(DialogAssessmentAddStaff target, View source) {
    this.target = target;

    target.rvDialogCommon = Utils.findRequiredViewAsType(source, R.id.rv_dialog_common, "field 'rvDialogCommon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogAssessmentAddStaff target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDialogCommon = null;
  }
}
