/*
 * Connects ActSalesVolume's toolbar, date button, list and refresh layout fields to views by id.
 * Clicks on both the date button and the ranking button go to the same onViewClicked method, which
 * tells them apart by view id. unbind releases the fields and listeners and can run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActSalesVolume_ViewBinding implements Unbinder {
  private ActSalesVolume target;

  private View btnDateView;

  private View btnSalesRankView;

  public ActSalesVolume_ViewBinding(ActSalesVolume target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ActSalesVolume_ViewBinding(final ActSalesVolume target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is absent or the view has the
    // wrong type, so a layout change that drops one of these views fails at bind time.
    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actSalesVolumeLly = Utils.findRequiredViewAsType(source, R.id.act_sales_volume_lly, "field 'actSalesVolumeLly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_date, "field 'btnDate' and method 'onViewClicked'");
    target.btnDate = Utils.castView(view, R.id.btn_date, "field 'btnDate'", TextView.class);
    btnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAp = Utils.findRequiredViewAsType(source, R.id.rv_ap, "field 'rvAp'", RecyclerView.class);
    target.apSrfl = Utils.findRequiredViewAsType(source, R.id.ap_srfl, "field 'apSrfl'", SmartRefreshLayout.class);
    // The ranking button has no field in the activity; its view is kept only so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_sales_rank, "method 'onViewClicked'");
    btnSalesRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActSalesVolume target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than touch the activity again.
    this.target = null;

    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actSalesVolumeLly = null;
    target.btnDate = null;
    target.rvAp = null;
    target.apSrfl = null;

    // Listeners are detached so these views no longer hold a reference back to the activity
    // through the click handlers.
    btnDateView.setOnClickListener(null);
    btnDateView = null;
    btnSalesRankView.setOnClickListener(null);
    btnSalesRankView = null;
  }
}
