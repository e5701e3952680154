/*
 * ButterKnife binding for DialogDate. It looks up rv_dialog_common in the given view and stores it
 * in rvDialogCommon, and unbind clears that field again.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class DialogDate_ViewBinding implements Unbinder {
  private DialogDate target;

  public DialogDate_ViewBinding(DialogDate target) {
    // Without a source view, it searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DialogDate_ViewBinding(DialogDate target, View source) {
    this.target = target;

    target.rvDialogCommon = Utils.findRequiredViewAsType(source, R.id.rv_dialog_common, "field 'rvDialogCommon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogDate target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDialogCommon = null;
  }
}
