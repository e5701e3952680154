/*
 * Binds the order list screen's search box, tab bar and view pager into the fields of an ActOrder,
 * then clears them on unbind. No click listeners are set here. Calling unbind a second time
 * throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActOrder_ViewBinding implements Unbinder {
  private ActOrder target;

  /**
   * Uses the window's decor view as the root for all id lookups.
   */
  public ActOrder_ViewBinding(ActOrder target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActOrder_ViewBinding(ActOrder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or of another view
    // class.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.orderTabLayout = Utils.findRequiredViewAsType(source, R.id.order_tab_layout, "field 'orderTabLayout'", TabLayout.class);
    target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.order_view_pager, "field 'orderViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any repeat unbind call fails at the
    // null check.
    this.target = null;

    target.edtSearch = null;
    target.orderTabLayout = null;
    target.orderViewPager = null;
  }
}
