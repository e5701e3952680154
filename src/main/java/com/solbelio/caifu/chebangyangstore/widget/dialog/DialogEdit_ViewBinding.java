/*
 * ButterKnife binding for DialogEdit. It finds edit_content, btn_ok and btn_cannel in the source
 * view, stores them in the dialog's fields, and routes clicks on both buttons to onViewClicked,
 * which tells them apart by view id. The button views are kept here so that unbind can remove
 * their listeners.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class DialogEdit_ViewBinding implements Unbinder {
  private DialogEdit target;
  private View btnOkView;
  private View btnCannelView;

  public DialogEdit_ViewBinding(DialogEdit target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogEdit_ViewBinding(final DialogEdit target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw if an id is absent from the source view, so the layout must
    // hold all three views.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", LinearLayout.class);
    btnOkView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap on OK calls the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cannel, "field 'btnCannel' and method 'onViewClicked'");
    target.btnCannel = Utils.castView(view, R.id.btn_cannel, "field 'btnCannel'", LinearLayout.class);
    btnCannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogEdit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields and listeners are cleared so the views stop pointing back at the dialog; a second
    // unbind throws before reaching this point.
    target.editContent = null;
    target.btnOk = null;
    target.btnCannel = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCannelView.setOnClickListener(null);
    btnCannelView = null;
  }
}
