/*
 * ButterKnife binding for DialogAttendanceDK. It fills the dialog's editContent and btnSubmit
 * fields from its view tree and routes submit taps to onViewClicked. unbind clears the fields and
 * the listener, and it may run only once.
 */
package com.solbelio.caifu.chebangyangstore.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class DialogAttendanceDK_ViewBinding implements Unbinder {
  private DialogAttendanceDK target;
  private View btnSubmitView;

  /**
   * Binds against the dialog window's decor view, so the dialog's content must be set before this
   * runs.
   */
  public DialogAttendanceDK_ViewBinding(DialogAttendanceDK target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogAttendanceDK_ViewBinding(final DialogAttendanceDK target, View source) {
    this.target = target;

    View view;
    // Throws if edit_content is missing or is not an EditText.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    // The debouncing listener drops further taps until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialogAttendanceDK target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.btnSubmit = null;

    // Removing the listener drops the button's reference to the dialog.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
