/*
 * Attaches the address list's recycler view, refresh layout and toolbar subtitle to the activity's
 * fields. A tap on the subtitle calls onViewClicked, which opens the add-address screen. unbind
 * reverses this once: it clears the three fields, removes the listener, and throws if called
 * again.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActAddressList_ViewBinding implements Unbinder {
  private ActAddressList target;

  private View toolbarSubtitleView;

  public ActAddressList_ViewBinding(ActAddressList target) {
    // Looks up views under the window's decor view, so the content layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public ActAddressList_ViewBinding(final ActAddressList target, View source) {
    this.target = target;

    View view;
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    target.addressListSrfl = Utils.findRequiredViewAsType(source, R.id.address_list_srfl, "field 'addressListSrfl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    // Held separately because unbind nulls the activity's field before it detaches the listener.
    toolbarSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActAddressList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressList = null;
    target.addressListSrfl = null;
    target.toolbarSubtitle = null;

    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
