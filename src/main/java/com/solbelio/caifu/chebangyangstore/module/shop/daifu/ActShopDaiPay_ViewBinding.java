/*
 * Binds ActShopDaiPay's tab layout and pager fields to views found by id under a source view,
 * which defaults to the window's decor view. unbind nulls them again.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.daifu;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActShopDaiPay_ViewBinding implements Unbinder {
  private ActShopDaiPay target;

  public ActShopDaiPay_ViewBinding(ActShopDaiPay target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActShopDaiPay_ViewBinding(ActShopDaiPay target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and names
    // the quoted field in the message.
    target.repairTabLayout = Utils.findRequiredViewAsType(source, R.id.repair_tab_layout, "field 'repairTabLayout'", TabLayout.class);
    target.repairViewPager = Utils.findRequiredViewAsType(source, R.id.repair_view_pager, "field 'repairViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActShopDaiPay target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairTabLayout = null;
    target.repairViewPager = null;
  }
}
