/*
 * Finds the rv_fzr RecyclerView under a root view and stores it in ActFuzeren.rvFzr, then clears
 * that field on unbind.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.arrears;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActFuzeren_ViewBinding implements Unbinder {
  private ActFuzeren target;

  @UiThread
  public ActFuzeren_ViewBinding(ActFuzeren target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActFuzeren_ViewBinding(ActFuzeren target, View source) {
    this.target = target;

    target.rvFzr = Utils.findRequiredViewAsType(source, R.id.rv_fzr, "field 'rvFzr'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActFuzeren target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFzr = null;
  }
}
