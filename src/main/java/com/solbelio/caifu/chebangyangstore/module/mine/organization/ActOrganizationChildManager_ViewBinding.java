/*
 * Connects only the toolbar subtitle of the inflated layout to this screen's onViewClicked, and
 * removes that listener in unbind. No fields are assigned because the screen declares no bound
 * views. The subtitle view must exist in the layout, or the constructor throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActOrganizationChildManager_ViewBinding implements Unbinder {
  private ActOrganizationChildManager target;

  private View toolbarSubtitleView;

  @UiThread
  public ActOrganizationChildManager_ViewBinding(ActOrganizationChildManager target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActOrganizationChildManager_ViewBinding(final ActOrganizationChildManager target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "method 'onViewClicked'");
    toolbarSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActOrganizationChildManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The kept view reference is the only way unbind can reach the subtitle to detach its
    // listener.
    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
