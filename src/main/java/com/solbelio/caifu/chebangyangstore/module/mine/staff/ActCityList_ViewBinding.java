/*
 * Looks up the two views ActCityList uses by id, assigns them into its package-private fields, and
 * clears them again on unbind. The one-argument constructor searches the activity's whole decor
 * view. findRequiredViewAsType throws if an id is missing or the view has the wrong type.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActCityList_ViewBinding implements Unbinder {
  private ActCityList target;

  public ActCityList_ViewBinding(ActCityList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActCityList_ViewBinding(ActCityList target, View source) {
    this.target = target;

    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.citySrfl = Utils.findRequiredViewAsType(source, R.id.city_srfl, "field 'citySrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActCityList target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCity = null;
    target.citySrfl = null;
  }
}
