/*
 * Binds the two view fields of ActProductFilter, the root LinearLayout and the category
 * RecyclerView, from the given root view, which is the window's decor view by default, and clears
 * both on unbind. A missing id makes the lookup fail in the constructor. A second unbind throws
 * because the first one nulls target.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActProductFilter_ViewBinding implements Unbinder {
  private ActProductFilter target;

  public ActProductFilter_ViewBinding(ActProductFilter target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActProductFilter_ViewBinding(ActProductFilter target, View source) {
    this.target = target;

    target.actProductFilterLly = Utils.findRequiredViewAsType(source, R.id.act_product_filter_lly, "field 'actProductFilterLly'", LinearLayout.class);
    target.productFilterCaigou = Utils.findRequiredViewAsType(source, R.id.product_filter_caigou, "field 'productFilterCaigou'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActProductFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actProductFilterLly = null;
    target.productFilterCaigou = null;
  }
}
