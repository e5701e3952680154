/*
 * Assigns ProductTypeActivity's two drawer layouts and three category lists by id, and nulls them
 * on unbind. Lookups start from the decor view, so binding must come after the content view is
 * set. unbind works once and throws when called again.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ProductTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind is called.
   */
  private ProductTypeActivity target;

  @UiThread
  public ProductTypeActivity_ViewBinding(ProductTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductTypeActivity_ViewBinding(ProductTypeActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    target.drawer1Layout = Utils.findRequiredViewAsType(source, R.id.cat_1_dly, "field 'drawer1Layout'", DrawerLayout.class);
    target.drawer2Layout = Utils.findRequiredViewAsType(source, R.id.cat_2_dly, "field 'drawer2Layout'", DrawerLayout.class);
    target.cat1Rly = Utils.findRequiredViewAsType(source, R.id.cat_1_rly, "field 'cat1Rly'", RecyclerView.class);
    target.cat2Rly = Utils.findRequiredViewAsType(source, R.id.cat_2_rly, "field 'cat2Rly'", RecyclerView.class);
    target.cat3Rly = Utils.findRequiredViewAsType(source, R.id.cat_3_rly, "field 'cat3Rly'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set null before the fields are cleared, so a second call fails at the check.
    this.target = null;

    target.drawer1Layout = null;
    target.drawer2Layout = null;
    target.cat1Rly = null;
    target.cat2Rly = null;
    target.cat3Rly = null;
  }
}
