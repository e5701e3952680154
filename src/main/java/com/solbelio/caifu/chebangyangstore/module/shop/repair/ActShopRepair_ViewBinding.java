/*
 * A ButterKnife binding for ActShopRepair. It finds the tab layout, the view pager and the toolbar
 * subtitle in the given root and sets them on the activity. The subtitle is both a field and a
 * click target: its debounced listener calls onViewClicked, which opens the request form. unbind
 * nulls the three fields, detaches the listener and throws if called again.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.repair;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActShopRepair_ViewBinding implements Unbinder {
  private ActShopRepair target;

  /**
   * Kept only so unbind can remove the subtitle's click listener.
   */
  private View view2131298839;

  public ActShopRepair_ViewBinding(ActShopRepair target) {
    // Looks up views from the window's decor view, which works only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ActShopRepair_ViewBinding(final ActShopRepair target, View source) {
    this.target = target;

    target.repairTabLayout = Utils.findRequiredViewAsType(source, R.id.repair_tab_layout, "field 'repairTabLayout'", TabLayout.class);
    target.repairViewPager = Utils.findRequiredViewAsType(source, R.id.repair_view_pager, "field 'repairViewPager'", ViewPager.class);
    View view;
    // A single lookup serves both the field and the click handler, so the view must exist and be a
    // TextView.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    view2131298839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActShopRepair target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairTabLayout = null;
    target.repairViewPager = null;
    target.toolbarSubtitle = null;

    view2131298839.setOnClickListener(null);
    view2131298839 = null;
  }
}
