/*
 * Binds ActOrganizationManager's header text, list, refresh layout and three action buttons. Each
 * button's tap goes to onViewClicked with the tapped view, so the activity can switch on its id.
 * unbind clears all six fields and removes the three listeners, and it throws if called a second
 * time.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActOrganizationManager_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null target marks the binding as cleared.
   */
  private ActOrganizationManager target;

  /**
   * The three button views are kept so unbind can remove their listeners.
   */
  private View viewBtnDelete;

  private View viewBtnAddChild;

  private View viewBtnModify;

  public ActOrganizationManager_ViewBinding(ActOrganizationManager target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActOrganizationManager_ViewBinding(final ActOrganizationManager target, View source) {
    this.target = target;

    View view;
    target.txtGs = Utils.findRequiredViewAsType(source, R.id.txt_gs, "field 'txtGs'", TextView.class);
    target.rvAp = Utils.findRequiredViewAsType(source, R.id.rv_ap, "field 'rvAp'", RecyclerView.class);
    target.apSrfl = Utils.findRequiredViewAsType(source, R.id.ap_srfl, "field 'apSrfl'", SmartRefreshLayout.class);
    // Each button is found once as a plain view, cast to TextView for its field, and given a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped button, whose id chooses delete, add or modify in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_child, "field 'btnAddChild' and method 'onViewClicked'");
    target.btnAddChild = Utils.castView(view, R.id.btn_add_child, "field 'btnAddChild'", TextView.class);
    viewBtnAddChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", TextView.class);
    viewBtnModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActOrganizationManager target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGs = null;
    target.rvAp = null;
    target.apSrfl = null;
    target.btnDelete = null;
    target.btnAddChild = null;
    target.btnModify = null;

    // Removing each listener drops the reference it holds to the activity through target.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnAddChild.setOnClickListener(null);
    viewBtnAddChild = null;
    viewBtnModify.setOnClickListener(null);
    viewBtnModify = null;
  }
}
