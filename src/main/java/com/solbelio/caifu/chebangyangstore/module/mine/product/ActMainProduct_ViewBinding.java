/*
 * Binds ActMainProduct's list, refresh layout and search box by id, and unbind clears them; unbind
 * can be called only once, the second call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActMainProduct_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as spent.
   */
  private ActMainProduct target;

  @UiThread
  public ActMainProduct_ViewBinding(ActMainProduct target) {
    // Searching from the decor view means the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActMainProduct_ViewBinding(ActMainProduct target, View source) {
    this.target = target;

    // Field types must match the views in the layout, or the lookup throws naming the field.
    target.rvMainProduct = Utils.findRequiredViewAsType(source, R.id.rv_main_product, "field 'rvMainProduct'", RecyclerView.class);
    target.mainProductSrfl = Utils.findRequiredViewAsType(source, R.id.main_product_srfl, "field 'mainProductSrfl'", SmartRefreshLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActMainProduct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind throws instead of nulling the fields again.
    this.target = null;

    target.rvMainProduct = null;
    target.mainProductSrfl = null;
    target.edtSearch = null;
  }
}
