/*
 * Binds ActShopList's four view fields to views found by id under a root view, and clears them
 * again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root. unbind can run only once, and a second call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.sidebar.SideBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActShopList_ViewBinding implements Unbinder {
  private ActShopList target;

  public ActShopList_ViewBinding(ActShopList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActShopList_ViewBinding(ActShopList target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of a different type. The
    // quoted field name appears in that error message.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.shopSrfl = Utils.findRequiredViewAsType(source, R.id.shop_srfl, "field 'shopSrfl'", SmartRefreshLayout.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", SideBarLayout.class);
  }

  @Override
  public void unbind() {
    ActShopList target = this.target;
    // The target is cleared before the fields, so any later call fails here instead of writing to
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.rvShop = null;
    target.shopSrfl = null;
    target.sidebar = null;
  }
}
