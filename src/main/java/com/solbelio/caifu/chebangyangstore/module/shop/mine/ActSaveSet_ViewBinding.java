/*
 * Connects an ActSaveSet to its layout. It looks up the change-password row and the logout text by
 * id, assigns them to the activity's fields, and sends clicks on both to target.onViewClicked
 * through debouncing listeners. A missing view, or one of the wrong type, throws during
 * construction. unbind clears the fields and listeners and may be called only once.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActSaveSet_ViewBinding implements Unbinder {
  private ActSaveSet target;

  private View btnChangePwdView;
  private View btnLogoutView;

  /**
   * Uses the window's decor view as the search root, which covers the full activity content.
   */
  public ActSaveSet_ViewBinding(ActSaveSet target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActSaveSet_ViewBinding(final ActSaveSet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_change_pwd, "field 'btnChangePwd' and method 'onViewClicked'");
    target.btnChangePwd = Utils.castView(view, R.id.btn_change_pwd, "field 'btnChangePwd'", LinearLayout.class);
    btnChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout view is reused through the same local variable, so it is saved in btnLogoutView
    // before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActSaveSet target = this.target;
    // Throws if unbind already ran, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnChangePwd = null;
    target.btnLogout = null;

    // Listeners are removed, as well as fields nulled, so the views drop their reference to the
    // activity.
    btnChangePwdView.setOnClickListener(null);
    btnChangePwdView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
