/*
 * Assigns ActStaffManager's list, refresh layout, toolbar and search fields from its layout with
 * ButterKnife helpers. It also routes debounced taps on the toolbar subtitle to onViewClicked,
 * which opens ActAddStaff. Without a source view, the lookup searches the activity window's decor
 * view. unbind clears every bound field and the listener, and a second call throws
 * IllegalStateException.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.staff;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActStaffManager_ViewBinding implements Unbinder {
  private ActStaffManager target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View toolbarSubtitleView;

  public ActStaffManager_ViewBinding(ActStaffManager target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActStaffManager_ViewBinding(final ActStaffManager target, View source) {
    this.target = target;

    target.rvAp = Utils.findRequiredViewAsType(source, R.id.rv_ap, "field 'rvAp'", RecyclerView.class);
    target.apSrfl = Utils.findRequiredViewAsType(source, R.id.ap_srfl, "field 'apSrfl'", SmartRefreshLayout.class);
    View view;
    // One lookup serves both the field and the listener, so the same view object is cast and given
    // the click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    // The debouncing listener drops repeated taps until the main thread has run again, so one
    // quick double tap starts one add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ActStaffManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes the guard above catch any repeated unbind.
    this.target = null;

    target.rvAp = null;
    target.apSrfl = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.edtSearch = null;

    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
