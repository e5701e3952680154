/*
 * Binds ActInvoiceTaiTou's subtitle, list and refresh layout by id. A tap on the subtitle calls
 * the activity's onViewClicked through a debouncing click listener. The subtitle view is also kept
 * in its own field, so unbind can detach that listener after clearing the activity's fields.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActInvoiceTaiTou_ViewBinding implements Unbinder {
  private ActInvoiceTaiTou target;

  private View toolbarSubtitleView;

  public ActInvoiceTaiTou_ViewBinding(ActInvoiceTaiTou target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActInvoiceTaiTou_ViewBinding(final ActInvoiceTaiTou target, View source) {
    this.target = target;

    View view;
    // The subtitle is looked up once as a plain View to attach the click listener, then cast to
    // TextView for the field. A missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    // DebouncingOnClickListener ignores a repeat tap that comes in right after the first, so a
    // quick double tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvAp = Utils.findRequiredViewAsType(source, R.id.rv_ap, "field 'rvAp'", RecyclerView.class);
    target.apSrfl = Utils.findRequiredViewAsType(source, R.id.ap_srfl, "field 'apSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActInvoiceTaiTou target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSubtitle = null;
    target.rvAp = null;
    target.apSrfl = null;

    // Removing the listener releases the anonymous listener that holds the final target reference.
    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
