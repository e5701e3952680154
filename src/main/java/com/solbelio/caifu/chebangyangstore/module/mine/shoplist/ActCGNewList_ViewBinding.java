/*
 * Looks up each view that an ActCGNewList screen needs by resource id and stores it in the
 * matching field of the target, then wires the subtitle's click to target.onViewClicked.
 * Construction fails with an exception if a required view is missing or has the wrong type. unbind
 * undoes this by clearing every field and the click listener, and it may run only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActCGNewList_ViewBinding implements Unbinder {
  private ActCGNewList target;
  /**
   * Kept so unbind can detach the click listener from the subtitle view after the target's own
   * field has been cleared.
   */
  private View view;

  public ActCGNewList_ViewBinding(ActCGNewList target) {
    // Defaults the lookup root to the window's decor view, so every id must be present somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ActCGNewList_ViewBinding(final ActCGNewList target, View source) {
    this.target = target;

    target.rvCaigou = Utils.findRequiredViewAsType(source, R.id.rv_caigou, "field 'rvCaigou'", RecyclerView.class);
    target.caigouSrfl = Utils.findRequiredViewAsType(source, R.id.caigou_srfl, "field 'caigouSrfl'", SmartRefreshLayout.class);
    target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
    // One lookup serves both the field and the click handler, so the listener sits on exactly the
    // view stored in toolbarSubtitle.
    View view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    this.view = view;
    // A debouncing listener drops rapid repeat taps, so a double tap opens one screen rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actCaigouLly = Utils.findRequiredViewAsType(source, R.id.act_caigou_lly, "field 'actCaigouLly'", LinearLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ActCGNewList target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCaigou = null;
    target.caigouSrfl = null;
    target.toolbarFirst = null;
    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actCaigouLly = null;
    target.edtSearch = null;

    // Removing the listener releases its captured reference to the target activity.
    view.setOnClickListener(null);
    view = null;
  }
}
