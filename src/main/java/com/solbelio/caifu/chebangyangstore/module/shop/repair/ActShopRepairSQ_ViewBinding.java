/*
 * A ButterKnife binding for ActShopRepairSQ. It finds both edit fields and the submit button in
 * the given root and sets them on the activity. It sends button clicks to onViewClicked through
 * DebouncingOnClickListener, which ignores further clicks until the next main-thread frame, so a
 * fast double tap submits only once. unbind clears the fields and the listener and may run only
 * once.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActShopRepairSQ_ViewBinding implements Unbinder {
  private ActShopRepairSQ target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View view2131297206;

  public ActShopRepairSQ_ViewBinding(ActShopRepairSQ target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActShopRepairSQ_ViewBinding(final ActShopRepairSQ target, View source) {
    this.target = target;

    // Throws at once if the view is missing or has another type, and the message names the field.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActShopRepairSQ target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editRemarks = null;
    target.btnSubmit = null;

    view2131297206.setOnClickListener(null);
    view2131297206 = null;
  }
}
