/*
 * Binds FragmentWorkbench's five view fields to views looked up by id in the inflated layout, and
 * clears them again in unbind.
 */
package com.solbelio.caifu.chebangyangstore.module.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class FragmentWorkbench_ViewBinding implements Unbinder {
  private FragmentWorkbench target;

  public FragmentWorkbench_ViewBinding(FragmentWorkbench target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field that failed.
    target.txtStation = Utils.findRequiredViewAsType(source, R.id.txt_station, "field 'txtStation'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.rvWb = Utils.findRequiredViewAsType(source, R.id.rv_wb, "field 'rvWb'", RecyclerView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    FragmentWorkbench target = this.target;
    // Unbinding works only once: target is nulled next, so a second call throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStation = null;
    target.txtName = null;
    target.txtLocation = null;
    target.rvWb = null;
    target.imgHead = null;
  }
}
