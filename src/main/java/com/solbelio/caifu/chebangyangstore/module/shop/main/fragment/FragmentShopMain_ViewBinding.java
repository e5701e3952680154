/*
 * Connects FragmentShopMain's five view fields to views in its inflated layout and clears them
 * again. The constructor looks each id up in source and casts it to the field's type; unbind sets
 * the same five fields to null.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.main.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class FragmentShopMain_ViewBinding implements Unbinder {
  private FragmentShopMain target;

  @UiThread
  public FragmentShopMain_ViewBinding(FragmentShopMain target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must provide all five.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.txtStation = Utils.findRequiredViewAsType(source, R.id.txt_station, "field 'txtStation'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.rvWb = Utils.findRequiredViewAsType(source, R.id.rv_wb, "field 'rvWb'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentShopMain target = this.target;
    // A second unbind is rejected because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.txtStation = null;
    target.txtName = null;
    target.txtLocation = null;
    target.rvWb = null;
  }
}
