/*
 * Binds the shared list and pull-to-refresh views (a RecyclerView and a SmartRefreshLayout) into
 * ActRepairHistory's fields from a root view. unbind nulls both fields, and calling it a second
 * time throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActRepairHistory_ViewBinding implements Unbinder {
  private ActRepairHistory target;

  /**
   * Looks views up under the window's decor view, so the content view must be set first.
   */
  public ActRepairHistory_ViewBinding(ActRepairHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActRepairHistory_ViewBinding(ActRepairHistory target, View source) {
    this.target = target;

    // Throws if either id is missing or is not of the requested type.
    target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
    target.srflCommon = Utils.findRequiredViewAsType(source, R.id.srfl_common, "field 'srflCommon'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActRepairHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommon = null;
    target.srflCommon = null;
  }
}
