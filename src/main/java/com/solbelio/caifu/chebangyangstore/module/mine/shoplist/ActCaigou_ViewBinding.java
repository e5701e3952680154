/*
 * Connects the ActCaigou screen to its layout. The constructor looks up each required view by id
 * in the given root, which is the window's decor view by default, casts it and stores it in the
 * activity's field. It also routes clicks on the subtitle text view to onViewClicked through a
 * debouncing listener. unbind then nulls all of those fields and removes the click listener, so it
 * must come after the constructor and can run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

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

public class ActCaigou_ViewBinding implements Unbinder {
  private ActCaigou target;

  /**
   * Kept apart from target.toolbarSubtitle so that unbind can still detach the click listener
   * after the activity's field has been nulled.
   */
  private View toolbarSubtitleView;

  public ActCaigou_ViewBinding(ActCaigou target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActCaigou_ViewBinding(final ActCaigou target, View source) {
    this.target = target;

    target.rvCaigou = Utils.findRequiredViewAsType(source, R.id.rv_caigou, "field 'rvCaigou'", RecyclerView.class);
    target.searchLly = Utils.findRequiredViewAsType(source, R.id.search_lly, "field 'searchLly'", LinearLayout.class);
    target.caigouSrfl = Utils.findRequiredViewAsType(source, R.id.caigou_srfl, "field 'caigouSrfl'", SmartRefreshLayout.class);
    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    // One lookup serves both the field and the click handler, so the error text names both if the
    // id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    toolbarSubtitleView = view;
    // The debouncing listener forwards the click to the activity; the view stays the same one that
    // unbind later clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actCaigouLly = Utils.findRequiredViewAsType(source, R.id.act_caigou_lly, "field 'actCaigouLly'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActCaigou target = this.target;
    // A second unbind fails here because the first one cleared target. Setting it to null before
    // the other steps is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCaigou = null;
    target.searchLly = null;
    target.caigouSrfl = null;
    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actCaigouLly = null;

    toolbarSubtitleView.setOnClickListener(null);
    toolbarSubtitleView = null;
  }
}
