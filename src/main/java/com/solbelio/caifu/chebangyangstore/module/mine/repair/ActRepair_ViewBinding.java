/*
 * Finds the repair screen's tab strip and view pager in a root view and stores them in ActRepair's
 * fields, throwing if either id is missing or has the wrong class. The one-argument constructor
 * searches the activity's decor view. unbind nulls both fields and refuses a second call.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.repair;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActRepair_ViewBinding implements Unbinder {
  private ActRepair target;

  public ActRepair_ViewBinding(ActRepair target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActRepair_ViewBinding(ActRepair target, View source) {
    this.target = target;

    target.repairTabLayout = Utils.findRequiredViewAsType(source, R.id.repair_tab_layout, "field 'repairTabLayout'", TabLayout.class);
    target.repairViewPager = Utils.findRequiredViewAsType(source, R.id.repair_view_pager, "field 'repairViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActRepair target = this.target;
    // A second unbind throws here because this.target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairTabLayout = null;
    target.repairViewPager = null;
  }
}
