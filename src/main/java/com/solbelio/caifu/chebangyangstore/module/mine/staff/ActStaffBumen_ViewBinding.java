/*
 * Binds rvBumen and bumenSrfl from their layout ids into ActStaffBumen and sets them to null on
 * unbind. Passing only the activity uses its decor view as the search root. A missing or mistyped
 * view makes findRequiredViewAsType throw during construction.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActStaffBumen_ViewBinding implements Unbinder {
  private ActStaffBumen target;

  public ActStaffBumen_ViewBinding(ActStaffBumen target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActStaffBumen_ViewBinding(ActStaffBumen target, View source) {
    this.target = target;

    target.rvBumen = Utils.findRequiredViewAsType(source, R.id.rv_bumen, "field 'rvBumen'", RecyclerView.class);
    target.bumenSrfl = Utils.findRequiredViewAsType(source, R.id.bumen_srfl, "field 'bumenSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActStaffBumen target = this.target;
    // Guards against a double unbind: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBumen = null;
    target.bumenSrfl = null;
  }
}
