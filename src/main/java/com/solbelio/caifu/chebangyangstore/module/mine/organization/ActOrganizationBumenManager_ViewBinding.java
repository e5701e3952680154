/*
 * Connects the department screen's views to its fields and routes its three buttons to
 * onViewClicked, then undoes all of that in unbind. The constructor looks up each id in the source
 * view and fails if a view is missing or has the wrong type. It keeps the three clickable views so
 * that their listeners can be removed later. unbind works once; a second call throws because
 * target has already been cleared.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActOrganizationBumenManager_ViewBinding implements Unbinder {
  private ActOrganizationBumenManager target;

  private View btnDeleteView;

  private View btnAddChildView;

  private View btnModifyView;

  @UiThread
  public ActOrganizationBumenManager_ViewBinding(ActOrganizationBumenManager target) {
    // With no source view given, views are looked up in the activity's whole window, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActOrganizationBumenManager_ViewBinding(final ActOrganizationBumenManager target,
      View source) {
    this.target = target;

    View view;
    target.txtGs = Utils.findRequiredViewAsType(source, R.id.txt_gs, "field 'txtGs'", TextView.class);
    target.rvAp = Utils.findRequiredViewAsType(source, R.id.rv_ap, "field 'rvAp'", RecyclerView.class);
    target.apSrfl = Utils.findRequiredViewAsType(source, R.id.ap_srfl, "field 'apSrfl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    btnDeleteView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap runs
    // the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_child, "field 'btnAddChild' and method 'onViewClicked'");
    target.btnAddChild = Utils.castView(view, R.id.btn_add_child, "field 'btnAddChild'", TextView.class);
    btnAddChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", TextView.class);
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActOrganizationBumenManager target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGs = null;
    target.rvAp = null;
    target.apSrfl = null;
    target.btnDelete = null;
    target.btnAddChild = null;
    target.btnModify = null;

    // Each listener is detached so the button no longer holds a reference back to the activity.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnAddChildView.setOnClickListener(null);
    btnAddChildView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
  }
}
