/*
 * Wires the feedback screen's views into ActShopFeedBack with ButterKnife. It finds the two lists,
 * the text box and both buttons in the given root view and stores them in the activity's fields.
 * Clicks on the add-image and submit buttons both go to the same target.onViewClicked, which tells
 * them apart by view id. unbind undoes all of this and may run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActShopFeedBack_ViewBinding implements Unbinder {
  private ActShopFeedBack target;

  private View viewBtnAddImg;

  private View viewBtnSubmit;

  /**
   * Uses the window's decor view as root, so it works only after the activity's content view is
   * set; before that the required lookups find nothing and throw.
   */
  public ActShopFeedBack_ViewBinding(ActShopFeedBack target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActShopFeedBack_ViewBinding(final ActShopFeedBack target, View source) {
    this.target = target;

    View view;
    target.rvFb = Utils.findRequiredViewAsType(source, R.id.rv_fb, "field 'rvFb'", RecyclerView.class);
    target.editFeedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'editFeedback'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_img, "field 'btnAddImg' and method 'onViewClicked'");
    target.btnAddImg = Utils.castView(view, R.id.btn_add_img, "field 'btnAddImg'", ImageView.class);
    viewBtnAddImg = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActShopFeedBack target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFb = null;
    target.editFeedback = null;
    target.rvImg = null;
    target.btnAddImg = null;
    target.btnSubmit = null;

    viewBtnAddImg.setOnClickListener(null);
    viewBtnAddImg = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
