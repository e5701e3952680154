/*
 * Connects IntegralGoodsDetailsActivity to its layout: six required views are looked up from a
 * root view and assigned to the activity's fields, and the exchange and image buttons are wired to
 * its onClick. Both buttons call the same method with the tapped view, so the activity chooses the
 * action from that view's id. The one-argument constructor searches the window's decor view, so
 * the content view must be set first, and a missing id makes its lookup fail at once. unbind
 * clears the fields and listeners and may run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.youth.banner.Banner;

public class IntegralGoodsDetailsActivity_ViewBinding implements Unbinder {
  private IntegralGoodsDetailsActivity target;

  /**
   * The button references are kept only so unbind can remove their listeners.
   */
  private View exchangeBtnView;

  private View imageButtonView;

  public IntegralGoodsDetailsActivity_ViewBinding(IntegralGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralGoodsDetailsActivity_ViewBinding(final IntegralGoodsDetailsActivity target,
      View source) {
    this.target = target;

    target.actIntegralGoodsBanner = Utils.findRequiredViewAsType(source, R.id.act_integral_goods_banner, "field 'actIntegralGoodsBanner'", Banner.class);
    target.needsIntegral = Utils.findRequiredViewAsType(source, R.id.needs_integral, "field 'needsIntegral'", TextView.class);
    target.integralGoodsName = Utils.findRequiredViewAsType(source, R.id.integral_goods_name, "field 'integralGoodsName'", TextView.class);
    target.xiaoliangKucun = Utils.findRequiredViewAsType(source, R.id.xiaoliang_kucun, "field 'xiaoliangKucun'", TextView.class);
    target.goodsDetails = Utils.findRequiredViewAsType(source, R.id.goods_details, "field 'goodsDetails'", TextView.class);
    target.integralGoodsWeb = Utils.findRequiredViewAsType(source, R.id.integral_goods_web, "field 'integralGoodsWeb'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.exchange_btn, "method 'onClick'");
    exchangeBtnView = view;
    // A tap arriving before the previous one has been handled is dropped by the debouncing
    // listener, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton, "method 'onClick'");
    imageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralGoodsDetailsActivity target = this.target;
    // Calling unbind again throws, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actIntegralGoodsBanner = null;
    target.needsIntegral = null;
    target.integralGoodsName = null;
    target.xiaoliangKucun = null;
    target.goodsDetails = null;
    target.integralGoodsWeb = null;

    // The listeners are removed so the buttons no longer reach the activity through them.
    exchangeBtnView.setOnClickListener(null);
    exchangeBtnView = null;
    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
  }
}
