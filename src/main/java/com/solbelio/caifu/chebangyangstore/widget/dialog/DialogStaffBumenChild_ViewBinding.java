/*
 * Binds and releases the RecyclerView field of DialogStaffBumenChild. The one-argument constructor
 * searches the dialog window's decor view. The two-argument constructor looks up rv_dialog in the
 * given view and fails if it is missing or is not a RecyclerView.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class DialogStaffBumenChild_ViewBinding implements Unbinder {
  private DialogStaffBumenChild target;

  @UiThread
  public DialogStaffBumenChild_ViewBinding(DialogStaffBumenChild target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStaffBumenChild_ViewBinding(DialogStaffBumenChild target, View source) {
    this.target = target;

    target.rvDialog = Utils.findRequiredViewAsType(source, R.id.rv_dialog, "field 'rvDialog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStaffBumenChild target = this.target;
    // unbind clears both the target reference and its field, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDialog = null;
  }
}
