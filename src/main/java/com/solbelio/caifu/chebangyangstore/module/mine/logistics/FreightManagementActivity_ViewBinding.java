/*
 * Fills the four view fields that FreightManagementActivity reads, by looking each one up by id in
 * a source view and assigning it to the activity's package-private field, and clears those fields
 * on unbind.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.logistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreightManagementActivity_ViewBinding implements Unbinder {
  private FreightManagementActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   */
  public FreightManagementActivity_ViewBinding(FreightManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreightManagementActivity_ViewBinding(FreightManagementActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, so a layout without any of these ids fails here.
    target.dateRtxt = Utils.findRequiredViewAsType(source, R.id.date_rtxt, "field 'dateRtxt'", RoundTextView.class);
    target.expressRtxt = Utils.findRequiredViewAsType(source, R.id.express_rtxt, "field 'expressRtxt'", RoundTextView.class);
    target.srlFreight = Utils.findRequiredViewAsType(source, R.id.srl_act_freight, "field 'srlFreight'", SmartRefreshLayout.class);
    target.rcyAct = Utils.findRequiredViewAsType(source, R.id.rcy_act, "field 'rcyAct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FreightManagementActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateRtxt = null;
    target.expressRtxt = null;
    target.srlFreight = null;
    target.rcyAct = null;
  }
}
