/*
 * Butter Knife view binding for ActShopPeixun. It finds the tab layout, the view pager and the
 * toolbar subtitle, assigns them to the activity's fields, and sends subtitle clicks to the
 * no-argument onViewClicked. unbind nulls those fields, removes the listener and throws if called
 * twice.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.peixun;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActShopPeixun_ViewBinding implements Unbinder {
  private ActShopPeixun target;

  private View toolbarSubtitleView;

  public ActShopPeixun_ViewBinding(ActShopPeixun target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActShopPeixun_ViewBinding(final ActShopPeixun target, View source) {
    this.target = target;

    View view;
    target.repairTabLayout = Utils.findRequiredViewAsType(source, R.id.repair_tab_layout, "field 'repairTabLayout'", TabLayout.class);
    target.repairViewPager = Utils.findRequiredViewAsType(source, R.id.repair_view_pager, "field 'repairViewPager'", ViewPager.class);
    // The subtitle is the only clickable binding here; the debounced listener calls onViewClicked,
    // which starts the application screen.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActShopPeixun target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairTabLayout = null;
    target.repairViewPager = null;
    target.toolbarSubtitle = null;

    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
