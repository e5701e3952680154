/*
 * Fills ResumeActivity's recycler view field from the layout and clears it on unbind. A second
 * unbind throws because the target is already gone.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ResumeActivity_ViewBinding implements Unbinder {
  private ResumeActivity target;

  public ResumeActivity_ViewBinding(ResumeActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeActivity_ViewBinding(ResumeActivity target, View source) {
    this.target = target;

    target.resumeRecyclerView = Utils.findRequiredViewAsType(source, R.id.resume_rcl, "field 'resumeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resumeRecyclerView = null;
  }
}
