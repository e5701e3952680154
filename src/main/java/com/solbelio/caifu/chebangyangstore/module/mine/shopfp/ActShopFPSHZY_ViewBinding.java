/*
 * Looks up the activity's name label and submit button and stores them in its fields, then
 * attaches a debounced click handler. unbind releases all of these.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shopfp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

/**
 * Finds ActShopFPSHZY's views and routes clicks on the submit button ("更换售后专员") to
 * onViewClicked, which opens the after-sales staff picker.
 */
public class ActShopFPSHZY_ViewBinding implements Unbinder {
  private ActShopFPSHZY target;

  private View btnSubmitView;

  public ActShopFPSHZY_ViewBinding(ActShopFPSHZY target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ActShopFPSHZY_ViewBinding(final ActShopFPSHZY target, View source) {
    this.target = target;

    View view;
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActShopFPSHZY target = this.target;
    // A second call to unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.btnSubmit = null;

    // Removing the listener stops later clicks from reaching the released activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
