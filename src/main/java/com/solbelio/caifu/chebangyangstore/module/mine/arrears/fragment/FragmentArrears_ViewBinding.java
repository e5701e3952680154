/*
 * Finds the arrears_notice RecyclerView and the arrears_srfl SmartRefreshLayout under a given root
 * view and stores them in FragmentArrears's fields, then nulls both on unbind. The only
 * constructor takes the root view explicitly, so the fragment's inflated view must exist before
 * binding.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.arrears.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentArrears_ViewBinding implements Unbinder {
  private FragmentArrears target;

  @UiThread
  public FragmentArrears_ViewBinding(FragmentArrears target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under source.
    target.arrearsNotice = Utils.findRequiredViewAsType(source, R.id.arrears_notice, "field 'arrearsNotice'", RecyclerView.class);
    target.arrearsSrfl = Utils.findRequiredViewAsType(source, R.id.arrears_srfl, "field 'arrearsSrfl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragmentArrears target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrearsNotice = null;
    target.arrearsSrfl = null;
  }
}
