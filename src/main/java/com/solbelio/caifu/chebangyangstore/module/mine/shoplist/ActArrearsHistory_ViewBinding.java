/*
 * Binds ActArrearsHistory's RecyclerView and SmartRefreshLayout fields to the views with those ids
 * under a root view, which defaults to the window's decor view. unbind nulls both fields.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActArrearsHistory_ViewBinding implements Unbinder {
  private ActArrearsHistory target;

  public ActArrearsHistory_ViewBinding(ActArrearsHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActArrearsHistory_ViewBinding(ActArrearsHistory target, View source) {
    this.target = target;

    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.srflCommon = Utils.findRequiredViewAsType(source, R.id.srfl_common, "field 'srflCommon'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActArrearsHistory target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommon = null;
    target.srflCommon = null;
  }
}
