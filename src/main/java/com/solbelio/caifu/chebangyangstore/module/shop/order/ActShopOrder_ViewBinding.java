/*
 * Binds the order list activity's search box, search container, tab strip and pager to their
 * layout views by id. unbind() nulls those fields once and throws if it is called again.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActShopOrder_ViewBinding implements Unbinder {
  private ActShopOrder target;

  public ActShopOrder_ViewBinding(ActShopOrder target) {
    // The decor view is the root for every lookup, so the content view must already be set; each
    // lookup throws if its id is missing or the view has the wrong type.
    this(target, target.getWindow().getDecorView());
  }

  public ActShopOrder_ViewBinding(ActShopOrder target, View source) {
    this.target = target;

    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.orderTabLayout = Utils.findRequiredViewAsType(source, R.id.order_tab_layout, "field 'orderTabLayout'", TabLayout.class);
    target.orderViewPager = Utils.findRequiredViewAsType(source, R.id.order_view_pager, "field 'orderViewPager'", ViewPager.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActShopOrder target = this.target;
    // A null target means unbind already ran, because that call cleared this.target before nulling
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.orderTabLayout = null;
    target.orderViewPager = null;
    target.layoutSearch = null;
  }
}
