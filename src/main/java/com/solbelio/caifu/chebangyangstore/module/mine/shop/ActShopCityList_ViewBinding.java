/*
 * Binds the city list activity's RecyclerView and SmartRefreshLayout fields from the layout and
 * clears them again in unbind, which may succeed only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActShopCityList_ViewBinding implements Unbinder {
  private ActShopCityList target;

  public ActShopCityList_ViewBinding(ActShopCityList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActShopCityList_ViewBinding(ActShopCityList target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type throws IllegalStateException
    // here.
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.citySrfl = Utils.findRequiredViewAsType(source, R.id.city_srfl, "field 'citySrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActShopCityList target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCity = null;
    target.citySrfl = null;
  }
}
