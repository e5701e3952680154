/*
 * Binds DeatilFragment's layout views to its fields and wires the action button. The constructor
 * finds each view by id in source, casts it and assigns it to the matching field. It then attaches
 * a debounced listener that forwards clicks to target.onClick. unbind clears the fields and the
 * listener.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

public class DeatilFragment_ViewBinding implements Unbinder {
  private DeatilFragment target;

  /**
   * Kept so unbind can detach the listener after target's field is cleared.
   */
  private View shangchuanZhipairenView;

  public DeatilFragment_ViewBinding(final DeatilFragment target, View source) {
    this.target = target;

    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.xiangmu = Utils.findRequiredViewAsType(source, R.id.xiangmu, "field 'xiangmu'", TextView.class);
    target.timeApply = Utils.findRequiredViewAsType(source, R.id.time_apply, "field 'timeApply'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.timeZhipai = Utils.findRequiredViewAsType(source, R.id.time_zhipai, "field 'timeZhipai'", TextView.class);
    target.locationPeixun = Utils.findRequiredViewAsType(source, R.id.location_peixun, "field 'locationPeixun'", TextView.class);
    target.daishangchun = Utils.findRequiredViewAsType(source, R.id.daishangchun, "field 'daishangchun'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'contentTxt'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // This view serves both as a field and as a click source, so it is kept raw first, then cast
    // separately.
    View view = Utils.findRequiredView(source, R.id.shangchuan_zhipairen_rtxt, "field 'shangchuanZhipairen' and method 'onClick'");
    target.shangchuanZhipairen = Utils.castView(view, R.id.shangchuan_zhipairen_rtxt, "field 'shangchuanZhipairen'", RoundTextView.class);
    shangchuanZhipairenView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap sends a single
    // assignment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeatilFragment target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopName = null;
    target.xiangmu = null;
    target.timeApply = null;
    target.people = null;
    target.status = null;
    target.timeZhipai = null;
    target.locationPeixun = null;
    target.daishangchun = null;
    target.contentTxt = null;
    target.img = null;
    target.shangchuanZhipairen = null;

    // Removing the listener stops later clicks from reaching a fragment whose views have been
    // released.
    shangchuanZhipairenView.setOnClickListener(null);
    shangchuanZhipairenView = null;
  }
}
