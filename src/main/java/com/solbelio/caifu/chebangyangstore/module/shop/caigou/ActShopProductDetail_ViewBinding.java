/*
 * Finds ActShopProductDetail's banner, three text views and WebView in a given root view and
 * assigns them to its fields. Clicks on the go-to-cart and add-to-cart buttons both go to
 * onViewClicked with the clicked view, and that method switches on the view's id. unbind nulls the
 * fields and removes both listeners, and it may run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.caigou;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.youth.banner.Banner;

public class ActShopProductDetail_ViewBinding implements Unbinder {
  private ActShopProductDetail target;

  private View btnGoCarView;

  private View btnAddCarView;

  /**
   * Uses the window's decor view as the root to search.
   */
  public ActShopProductDetail_ViewBinding(ActShopProductDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActShopProductDetail_ViewBinding(final ActShopProductDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or is not of the expected type, so the layout must
    // contain all five.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.txtMainProductDetailPrice = Utils.findRequiredViewAsType(source, R.id.txt_main_product_detail_price, "field 'txtMainProductDetailPrice'", TextView.class);
    target.txtMainProductDetailName = Utils.findRequiredViewAsType(source, R.id.txt_main_product_detail_name, "field 'txtMainProductDetailName'", TextView.class);
    target.txtMainProductDetailInfo = Utils.findRequiredViewAsType(source, R.id.txt_main_product_detail_info, "field 'txtMainProductDetailInfo'", TextView.class);
    target.webviewDetail = Utils.findRequiredViewAsType(source, R.id.webview_detail, "field 'webviewDetail'", WebView.class);
    // The button is not stored in a field, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.btn_go_car, "method 'onViewClicked'");
    btnGoCarView = view;
    // The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can tell the two buttons apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_car, "method 'onViewClicked'");
    btnAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActShopProductDetail target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.txtMainProductDetailPrice = null;
    target.txtMainProductDetailName = null;
    target.txtMainProductDetailInfo = null;
    target.webviewDetail = null;

    // Removing the listeners stops the buttons from calling back into the activity after
    // unbinding.
    btnGoCarView.setOnClickListener(null);
    btnGoCarView = null;
    btnAddCarView.setOnClickListener(null);
    btnAddCarView = null;
  }
}
