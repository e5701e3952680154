/*
 * Connects ActSalesVolumeRank's date button, list and refresh layout fields to views in its
 * layout, and routes clicks on the date button to onViewClicked. unbind undoes both and can run
 * only once.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActSalesVolumeRank_ViewBinding implements Unbinder {
  private ActSalesVolumeRank target;

  private View btnDateView;

  public ActSalesVolumeRank_ViewBinding(ActSalesVolumeRank target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ActSalesVolumeRank_ViewBinding(final ActSalesVolumeRank target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_date, "field 'btnDate' and method 'onViewClicked'");
    target.btnDate = Utils.castView(view, R.id.btn_date, "field 'btnDate'", TextView.class);
    btnDateView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one is handled, so a quick
    // double tap does not open two date dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAp = Utils.findRequiredViewAsType(source, R.id.rv_ap, "field 'rvAp'", RecyclerView.class);
    target.apSrfl = Utils.findRequiredViewAsType(source, R.id.ap_srfl, "field 'apSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActSalesVolumeRank target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDate = null;
    target.rvAp = null;
    target.apSrfl = null;

    btnDateView.setOnClickListener(null);
    btnDateView = null;
  }
}
