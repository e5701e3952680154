/*
 * Connects ActZXFW to its layout by looking up each view by id and casting it into the activity's
 * field. Clicks on the confirm subtitle and on the two scope check boxes are routed to
 * onViewClicked. Those three clickable views are kept so unbind can remove their listeners and
 * drop every reference. After unbind, the binding cannot be used again.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActZXFW_ViewBinding implements Unbinder {
  private ActZXFW target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View toolbarSubtitleView;
  private View btnYouView;
  private View btnWuView;

  public ActZXFW_ViewBinding(ActZXFW target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActZXFW_ViewBinding(final ActZXFW target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here, and the description names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is handled, so
    // a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actZxfwLly = Utils.findRequiredViewAsType(source, R.id.act_zxfw_lly, "field 'actZxfwLly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_you, "field 'btnYou' and method 'onViewClicked'");
    target.btnYou = Utils.castView(view, R.id.btn_you, "field 'btnYou'", CheckBox.class);
    btnYouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wu, "field 'btnWu' and method 'onViewClicked'");
    target.btnWu = Utils.castView(view, R.id.btn_wu, "field 'btnWu'", CheckBox.class);
    btnWuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvZxfw = Utils.findRequiredViewAsType(source, R.id.rv_zxfw, "field 'rvZxfw'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActZXFW target = this.target;
    // A second unbind fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actZxfwLly = null;
    target.btnYou = null;
    target.btnWu = null;
    target.rvZxfw = null;

    // Listeners are detached so the views no longer hold the activity through the click callbacks.
    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
    btnYouView.setOnClickListener(null);
    btnYouView = null;
    btnWuView.setOnClickListener(null);
    btnWuView = null;
  }
}
