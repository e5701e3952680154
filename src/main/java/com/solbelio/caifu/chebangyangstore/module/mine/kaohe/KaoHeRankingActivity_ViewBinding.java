/*
 * Binds KaoHeRankingActivity's list field and month label field to the views with those ids, and
 * sets both back to null on unbind. The one-argument constructor uses the activity's window decor
 * view as the search root. A missing id or a wrong view type makes findRequiredViewAsType fail,
 * naming the quoted field.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

public class KaoHeRankingActivity_ViewBinding implements Unbinder {
  private KaoHeRankingActivity target;

  public KaoHeRankingActivity_ViewBinding(KaoHeRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaoHeRankingActivity_ViewBinding(KaoHeRankingActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.dateRtxt = Utils.findRequiredViewAsType(source, R.id.date_rtxt, "field 'dateRtxt'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    KaoHeRankingActivity target = this.target;
    // Unbinding twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.dateRtxt = null;
  }
}
