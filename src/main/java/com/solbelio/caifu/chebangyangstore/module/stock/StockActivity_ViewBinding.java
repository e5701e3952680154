/*
 * Binds StockActivity's recycleView field to the RecyclerView with id recycle_view and clears it
 * on unbind, which may be called only once.
 */
package com.solbelio.caifu.chebangyangstore.module.stock;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class StockActivity_ViewBinding implements Unbinder {
  private StockActivity target;

  public StockActivity_ViewBinding(StockActivity target) {
    // The window's decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StockActivity_ViewBinding(StockActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw at the check above.
    this.target = null;

    target.recycleView = null;
  }
}
