/*
 * ButterKnife binding for DialogResume. It fills rvDialogCommon and btnCannel from the dialog's
 * view tree and forwards debounced cancel taps to onViewClicked. unbind clears the two fields and
 * the listener, and a second call throws.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class DialogResume_ViewBinding implements Unbinder {
  private DialogResume target;
  private View btnCannelView;

  /**
   * Requires the dialog's content view to be in place, because lookup starts at the window's decor
   * view.
   */
  public DialogResume_ViewBinding(DialogResume target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogResume_ViewBinding(final DialogResume target, View source) {
    this.target = target;

    View view;
    // The list lookup throws if rv_dialog_common is missing or is not a RecyclerView.
    target.rvDialogCommon = Utils.findRequiredViewAsType(source, R.id.rv_dialog_common, "field 'rvDialogCommon'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cannel, "field 'btnCannel' and method 'onViewClicked'");
    target.btnCannel = Utils.castView(view, R.id.btn_cannel, "field 'btnCannel'", TextView.class);
    btnCannelView = view;
    // Debouncing keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialogResume target = this.target;
    // A null target means unbind already ran, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDialogCommon = null;
    target.btnCannel = null;

    // Detaching the listener releases the button's hold on the dialog.
    btnCannelView.setOnClickListener(null);
    btnCannelView = null;
  }
}
