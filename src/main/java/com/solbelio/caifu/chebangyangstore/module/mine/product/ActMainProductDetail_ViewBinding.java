/*
 * Connects ActMainProductDetail's annotated view fields to views found by id, and clears them
 * again. The one-argument constructor searches the activity's decor view, so it must run after the
 * layout is set. unbind nulls the six fields and detaches itself, and a second call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.youth.banner.Banner;

public class ActMainProductDetail_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ActMainProductDetail target;

  @UiThread
  public ActMainProductDetail_ViewBinding(ActMainProductDetail target) {
    // The decor view as root lets every id in the activity layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActMainProductDetail_ViewBinding(ActMainProductDetail target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so layout and fields must stay in step.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.txtMainProductDetailPrice = Utils.findRequiredViewAsType(source, R.id.txt_main_product_detail_price, "field 'txtMainProductDetailPrice'", TextView.class);
    target.txtMainProductDetailName = Utils.findRequiredViewAsType(source, R.id.txt_main_product_detail_name, "field 'txtMainProductDetailName'", TextView.class);
    target.txtMainProductDetailInfo = Utils.findRequiredViewAsType(source, R.id.txt_main_product_detail_info, "field 'txtMainProductDetailInfo'", TextView.class);
    target.txtMainProductCanshu = Utils.findRequiredViewAsType(source, R.id.txt_main_product_canshu, "field 'txtMainProductCanshu'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_detail, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActMainProductDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    target.banner = null;
    target.txtMainProductDetailPrice = null;
    target.txtMainProductDetailName = null;
    target.txtMainProductDetailInfo = null;
    target.txtMainProductCanshu = null;
    target.mWebView = null;
  }
}
