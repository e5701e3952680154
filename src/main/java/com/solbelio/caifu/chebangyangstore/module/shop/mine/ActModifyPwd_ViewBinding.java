/*
 * Connects an ActModifyPwd to its layout. It finds the two password fields, the two visibility
 * check boxes and the submit view by id, stores them in the activity's fields, and routes clicks
 * on the check boxes and the submit view to target.onViewClicked. Looking up a required view that
 * is missing, or that has the wrong type, throws with the field name in the message. unbind
 * reverses all of this once, clearing the fields and the click listeners.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActModifyPwd_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private ActModifyPwd target;

  /**
   * Views that got a click listener are kept here so unbind can detach those listeners.
   */
  private View btnVisiblePwd1View;
  private View btnVisiblePwd2View;
  private View btnSubmitView;

  public ActModifyPwd_ViewBinding(ActModifyPwd target) {
    // Without an explicit root, views are searched in the window's decor view, which spans the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActModifyPwd_ViewBinding(final ActModifyPwd target, View source) {
    this.target = target;

    View view;
    target.editPwd1 = Utils.findRequiredViewAsType(source, R.id.edit_pwd1, "field 'editPwd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_visible_pwd1, "field 'btnVisiblePwd1' and method 'onViewClicked'");
    target.btnVisiblePwd1 = Utils.castView(view, R.id.btn_visible_pwd1, "field 'btnVisiblePwd1'", CheckBox.class);
    btnVisiblePwd1View = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the main thread
    // has run its queue once, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPwd2 = Utils.findRequiredViewAsType(source, R.id.edit_pwd2, "field 'editPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_visible_pwd2, "field 'btnVisiblePwd2' and method 'onViewClicked'");
    target.btnVisiblePwd2 = Utils.castView(view, R.id.btn_visible_pwd2, "field 'btnVisiblePwd2'", CheckBox.class);
    btnVisiblePwd2View = view;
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
  }

  @Override
  public void unbind() {
    ActModifyPwd target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPwd1 = null;
    target.btnVisiblePwd1 = null;
    target.editPwd2 = null;
    target.btnVisiblePwd2 = null;
    target.btnSubmit = null;

    // Detaching the listeners removes the anonymous classes that hold the final target, so the
    // views no longer reference the activity.
    btnVisiblePwd1View.setOnClickListener(null);
    btnVisiblePwd1View = null;
    btnVisiblePwd2View.setOnClickListener(null);
    btnVisiblePwd2View = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
