/*
 * Assigns ActTrain's tab layout and view pager from a root view, defaulting to the window's decor
 * view, and clears them again in unbind. A missing or wrongly typed view makes ButterKnife raise
 * an error naming the field, and a second unbind throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActTrain_ViewBinding implements Unbinder {
  private ActTrain target;

  public ActTrain_ViewBinding(ActTrain target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActTrain_ViewBinding(ActTrain target, View source) {
    this.target = target;

    target.repairTabLayout = Utils.findRequiredViewAsType(source, R.id.repair_tab_layout, "field 'repairTabLayout'", TabLayout.class);
    target.repairViewPager = Utils.findRequiredViewAsType(source, R.id.repair_view_pager, "field 'repairViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActTrain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail its null check.
    this.target = null;

    target.repairTabLayout = null;
    target.repairViewPager = null;
  }
}
