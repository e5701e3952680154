/*
 * Finds ActCgProduct's subtitle, list and refresh views in a given root view, assigns them to its
 * fields, and sends subtitle clicks to onViewClicked; unbind reverses this.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.caigou;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActCgProduct_ViewBinding implements Unbinder {
  private ActCgProduct target;

  private View toolbarSubtitleView;

  /**
   * Uses the window's decor view as the root to search.
   */
  public ActCgProduct_ViewBinding(ActCgProduct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActCgProduct_ViewBinding(final ActCgProduct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    // Kept so that unbind can remove the listener.
    toolbarSubtitleView = view;
    // The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvAp = Utils.findRequiredViewAsType(source, R.id.rv_ap, "field 'rvAp'", RecyclerView.class);
    target.apSrfl = Utils.findRequiredViewAsType(source, R.id.ap_srfl, "field 'apSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActCgProduct target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSubtitle = null;
    target.rvAp = null;
    target.apSrfl = null;

    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
