/*
 * Connects ActOrganizationList's view fields to the views in its layout and sends subtitle taps to
 * onViewClicked. Construction looks up each id under the given root and fails if a required view
 * is missing. unbind clears the same fields and the subtitle's listener, and it can run only once
 * per binding.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActOrganizationList_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null target marks the binding as cleared.
   */
  private ActOrganizationList target;

  /**
   * Kept so unbind can remove the click listener from the subtitle view.
   */
  private View viewToolbarSubtitle;

  public ActOrganizationList_ViewBinding(ActOrganizationList target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActOrganizationList_ViewBinding(final ActOrganizationList target, View source) {
    this.target = target;

    View view;
    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    viewToolbarSubtitle = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one quick double tap opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actOrganizationLly = Utils.findRequiredViewAsType(source, R.id.act_organization_lly, "field 'actOrganizationLly'", LinearLayout.class);
    target.rvOrganization = Utils.findRequiredViewAsType(source, R.id.rv_organization, "field 'rvOrganization'", RecyclerView.class);
    target.organizationSrfl = Utils.findRequiredViewAsType(source, R.id.organization_srfl, "field 'organizationSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActOrganizationList target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actOrganizationLly = null;
    target.rvOrganization = null;
    target.organizationSrfl = null;

    // Removing the listener drops its reference to the activity, which it captured as target.
    viewToolbarSubtitle.setOnClickListener(null);
    viewToolbarSubtitle = null;
  }
}
