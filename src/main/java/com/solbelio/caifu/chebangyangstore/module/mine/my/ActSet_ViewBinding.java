/*
 * Binds ActSet's two buttons with ButterKnife. Each button is found by id under the root view,
 * cast to its field type, stored on the activity and given a debounced click listener that
 * forwards to onViewClicked. unbind may run only once, and it clears the fields and detaches both
 * listeners.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActSet_ViewBinding implements Unbinder {
  private ActSet target;

  private View btnChangePwdView;
  private View btnLogoutView;

  public ActSet_ViewBinding(ActSet target) {
    // The decor view is the root, so the lookups need the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ActSet_ViewBinding(final ActSet target, View source) {
    this.target = target;

    View view;
    // Throws if btn_change_pwd is missing from the layout, and the message names both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.btn_change_pwd, "field 'btnChangePwd' and method 'onViewClicked'");
    target.btnChangePwd = Utils.castView(view, R.id.btn_change_pwd, "field 'btnChangePwd'", LinearLayout.class);
    btnChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    btnLogoutView = view;
    // Repeated quick taps on logout are collapsed into one call, so the logout sequence does not
    // start twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActSet target = this.target;
    // A repeat unbind throws here rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnChangePwd = null;
    target.btnLogout = null;

    // Detaching the listeners drops the views' references back to the activity.
    btnChangePwdView.setOnClickListener(null);
    btnChangePwdView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
