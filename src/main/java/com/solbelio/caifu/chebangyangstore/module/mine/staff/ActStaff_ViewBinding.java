/*
 * Binds the staff list screen's toolbar, search box, tab layout and view pager into the activity.
 * It makes the toolbar subtitle clickable through a debouncing listener that calls the activity's
 * no-argument onViewClicked(). unbind() clears the fields and the listener once, and a second call
 * throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActStaff_ViewBinding implements Unbinder {
  private ActStaff target;

  private View clickToolbarSubtitle;

  public ActStaff_ViewBinding(ActStaff target) {
    // Uses the decor view as the root, so the layout must already be set on the window or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ActStaff_ViewBinding(final ActStaff target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
    target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
    clickToolbarSubtitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the subtitle is the only view bound to this
        // handler.
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actStaffLly = Utils.findRequiredViewAsType(source, R.id.act_staff_lly, "field 'actStaffLly'", LinearLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // A missing id or a view of another class at any of these lookups throws IllegalStateException
    // naming the quoted field.
    target.staffTabLayout = Utils.findRequiredViewAsType(source, R.id.staff_tab_layout, "field 'staffTabLayout'", TabLayout.class);
    target.staffViewPager = Utils.findRequiredViewAsType(source, R.id.staff_view_pager, "field 'staffViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ActStaff target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSubtitle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.actStaffLly = null;
    target.edtSearch = null;
    target.staffTabLayout = null;
    target.staffViewPager = null;

    // The listener is reached through its own reference because the activity's toolbarSubtitle
    // field was already nulled above.
    clickToolbarSubtitle.setOnClickListener(null);
    clickToolbarSubtitle = null;
  }
}
