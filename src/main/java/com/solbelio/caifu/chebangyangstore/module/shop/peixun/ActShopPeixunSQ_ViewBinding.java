/*
 * Butter Knife view binding for ActShopPeixunSQ. The constructor looks up the two checkboxes, the
 * remark field and the submit button, stores them in the activity's fields, and sends clicks on
 * the three clickable views to onViewClicked(View). unbind clears those fields and listeners and
 * may run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.peixun;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActShopPeixunSQ_ViewBinding implements Unbinder {
  private ActShopPeixunSQ target;

  private View btnSbView;
  private View btnYxView;
  private View btnSubmitView;

  public ActShopPeixunSQ_ViewBinding(ActShopPeixunSQ target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActShopPeixunSQ_ViewBinding(final ActShopPeixunSQ target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_sb, "field 'btnSb' and method 'onViewClicked'");
    target.btnSb = Utils.castView(view, R.id.btn_sb, "field 'btnSb'", CheckBox.class);
    btnSbView = view;
    // The debouncing listener drops rapid repeat taps. All three views share one handler, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yx, "field 'btnYx' and method 'onViewClicked'");
    target.btnYx = Utils.castView(view, R.id.btn_yx, "field 'btnYx'", CheckBox.class);
    btnYxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'", EditText.class);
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
    ActShopPeixunSQ target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSb = null;
    target.btnYx = null;
    target.editRemarks = null;
    target.btnSubmit = null;

    // Clearing the listeners drops their references to the activity, and the stored views are
    // released.
    btnSbView.setOnClickListener(null);
    btnSbView = null;
    btnYxView.setOnClickListener(null);
    btnYxView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
