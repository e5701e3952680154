/*
 * ButterKnife view binding for ActShopFP. It looks up each view by id inside source, assigns it to
 * the activity's package-visible fields, and routes subtitle clicks to onViewClicked. The
 * one-argument constructor searches the window's decor view. unbind clears the fields and the
 * listener and may run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shopfp;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActShopFP_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a second unbind is detected.
   */
  private ActShopFP target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View toolbarSubtitleView;

  public ActShopFP_ViewBinding(ActShopFP target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActShopFP_ViewBinding(final ActShopFP target, View source) {
    this.target = target;

    target.shopFpTabLayout = Utils.findRequiredViewAsType(source, R.id.shop_fp_tab_layout, "field 'shopFpTabLayout'", TabLayout.class);
    target.shopFpViewPager = Utils.findRequiredViewAsType(source, R.id.shop_fp_view_pager, "field 'shopFpViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    // The debouncing listener drops extra clicks that arrive before its reset runs, so a double
    // tap opens the city list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ActShopFP target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopFpTabLayout = null;
    target.shopFpViewPager = null;
    target.toolbarSubtitle = null;
    target.edtSearch = null;

    // Removing the listener releases its reference to the activity through target.
    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
