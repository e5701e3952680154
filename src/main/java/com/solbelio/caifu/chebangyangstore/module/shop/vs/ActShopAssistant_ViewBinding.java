/*
 * Wires ActShopAssistant's view fields to the views in its layout and clears them again. The
 * constructor looks up each view by id under a root view and casts it to the field's type. unbind
 * nulls the same eight fields and may run only once per binding.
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

public class ActShopAssistant_ViewBinding implements Unbinder {
  private ActShopAssistant target;

  public ActShopAssistant_ViewBinding(ActShopAssistant target) {
    // With no root given, lookups start at the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActShopAssistant_ViewBinding(ActShopAssistant target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field from the quoted text if the
    // id is absent or the view has another type.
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
    ActShopAssistant target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws
    // instead of nulling twice.
    this.target = null;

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
