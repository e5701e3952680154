/*
 * Connects ActOrderGoodsSalesVolume to its layout. The two-argument constructor finds each
 * toolbar, container, list and refresh view by id under a root view and writes it into the
 * activity's field, and unbind clears those fields again. The fields and ids match the other
 * activity's binding because both activities return the same layout from bindLayout.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActOrderGoodsSalesVolume_ViewBinding implements Unbinder {
  private ActOrderGoodsSalesVolume target;

  public ActOrderGoodsSalesVolume_ViewBinding(ActOrderGoodsSalesVolume target) {
    // Defaults the search root to the window's decor view, so the activity's views must already be
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public ActOrderGoodsSalesVolume_ViewBinding(ActOrderGoodsSalesVolume target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes findRequiredViewAsType throw, naming the field
    // given in the description string.
    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    target.btnSubtitle = Utils.findRequiredViewAsType(source, R.id.btn_subtitle, "field 'btnSubtitle'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actOrderListLly = Utils.findRequiredViewAsType(source, R.id.act_order_list_lly, "field 'actOrderListLly'", LinearLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.orderListSrfl = Utils.findRequiredViewAsType(source, R.id.order_list_srfl, "field 'orderListSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActOrderGoodsSalesVolume target = this.target;
    // Clearing twice is rejected: the first call sets target to null, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null so the activity no longer holds its views after
    // unbinding.
    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.btnSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actOrderListLly = null;
    target.rvOrderList = null;
    target.orderListSrfl = null;
  }
}
