/*
 * Links FragmentTrain's RecyclerView and SmartRefreshLayout fields to views found by id in the
 * inflated layout, and clears them again later. unbind nulls both fields and the target reference,
 * so a second call throws IllegalStateException instead of touching a released fragment.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentTrain_ViewBinding implements Unbinder {
  private FragmentTrain target;

  @UiThread
  public FragmentTrain_ViewBinding(FragmentTrain target, View source) {
    this.target = target;

    target.repairNotice = Utils.findRequiredViewAsType(source, R.id.repair_notice, "field 'repairNotice'", RecyclerView.class);
    target.repairSrfl = Utils.findRequiredViewAsType(source, R.id.repair_srfl, "field 'repairSrfl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTrain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairNotice = null;
    target.repairSrfl = null;
  }
}
