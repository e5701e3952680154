/*
 * Fills every bound view field of the branch screen from the inflated layout and connects the
 * toolbar subtitle to its click handler, then reverses both in unbind. Each lookup requires the id
 * to exist with the declared type, so a layout change that drops or retypes one of these views
 * fails when the screen is created. Only the subtitle gets a listener, and that view is kept in
 * its own field so unbind can remove the listener.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActOrganizationChild_ViewBinding implements Unbinder {
  private ActOrganizationChild target;

  private View toolbarSubtitleView;

  @UiThread
  public ActOrganizationChild_ViewBinding(ActOrganizationChild target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActOrganizationChild_ViewBinding(final ActOrganizationChild target, View source) {
    this.target = target;

    View view;
    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    // One lookup gives both the bound subtitle field and the click source.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view passed to doClick is not forwarded, because onViewClicked takes no
        // arguments.
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actOrganizationChildLly = Utils.findRequiredViewAsType(source, R.id.act_organization_child_lly, "field 'actOrganizationChildLly'", LinearLayout.class);
    target.txtOrigabuzation1 = Utils.findRequiredViewAsType(source, R.id.txt_origabuzation_1, "field 'txtOrigabuzation1'", TextView.class);
    target.txtOrigabuzation2 = Utils.findRequiredViewAsType(source, R.id.txt_origabuzation_2, "field 'txtOrigabuzation2'", TextView.class);
    target.txtOrigabuzation3 = Utils.findRequiredViewAsType(source, R.id.txt_origabuzation_3, "field 'txtOrigabuzation3'", TextView.class);
    target.rvOrganization = Utils.findRequiredViewAsType(source, R.id.rv_organization, "field 'rvOrganization'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActOrganizationChild target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actOrganizationChildLly = null;
    target.txtOrigabuzation1 = null;
    target.txtOrigabuzation2 = null;
    target.txtOrigabuzation3 = null;
    target.rvOrganization = null;

    // Detaching the listener drops the subtitle's reference back to the activity.
    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
