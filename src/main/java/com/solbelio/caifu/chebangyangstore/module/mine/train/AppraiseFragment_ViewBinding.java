/*
 * Connects the fragment's two annotated fields to views found in the inflated layout, then clears
 * them on unbind.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

public class AppraiseFragment_ViewBinding implements Unbinder {
  private AppraiseFragment target;

  public AppraiseFragment_ViewBinding(AppraiseFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type.
    target.appraiseRecycleView = Utils.findRequiredViewAsType(source, R.id.appraise_recycle_view, "field 'appraiseRecycleView'", RecyclerView.class);
    target.appraisBtn = Utils.findRequiredViewAsType(source, R.id.appraise_btn, "field 'appraisBtn'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    AppraiseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call reaches the exception above.
    this.target = null;

    target.appraiseRecycleView = null;
    target.appraisBtn = null;
  }
}
