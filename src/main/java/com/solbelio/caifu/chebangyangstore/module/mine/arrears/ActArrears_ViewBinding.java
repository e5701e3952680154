/*
 * Looks up the tab strip and the pager of ActArrears by id and stores them in its fields; unbind
 * clears both once and throws on a second call.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.arrears;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActArrears_ViewBinding implements Unbinder {
  private ActArrears target;

  public ActArrears_ViewBinding(ActArrears target) {
    // Defaults the lookup root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActArrears_ViewBinding(ActArrears target, View source) {
    this.target = target;

    // Both views are required: a missing id or a different view type throws while binding.
    target.arrearsTabLayout = Utils.findRequiredViewAsType(source, R.id.arrears_tab_layout, "field 'arrearsTabLayout'", TabLayout.class);
    target.arrearsViewPager = Utils.findRequiredViewAsType(source, R.id.arrears_view_pager, "field 'arrearsViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActArrears target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrearsTabLayout = null;
    target.arrearsViewPager = null;
  }
}
