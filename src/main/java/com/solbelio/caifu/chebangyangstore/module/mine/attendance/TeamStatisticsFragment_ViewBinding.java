/*
 * Binds each view field of TeamStatisticsFragment to the view with the matching id under a root
 * view, and clears them again on unbind. Construction assigns every field at once;
 * findRequiredViewAsType throws if an id is missing or its view is of another type, so the layout
 * must contain all eleven. After unbind the fields are null until a new binding is made.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.CircleProgressView;

public class TeamStatisticsFragment_ViewBinding implements Unbinder {
  private TeamStatisticsFragment target;

  /**
   * source is the inflated root the ids are looked up in; the target is kept so unbind can clear
   * the same instance.
   */
  public TeamStatisticsFragment_ViewBinding(TeamStatisticsFragment target, View source) {
    this.target = target;

    target.chidaoTopTxxt = Utils.findRequiredViewAsType(source, R.id.chidao_top_txxt, "field 'chidaoTopTxxt'", TextView.class);
    target.zaotuiTopTxt = Utils.findRequiredViewAsType(source, R.id.zaotui_top_txt, "field 'zaotuiTopTxt'", TextView.class);
    target.waiqinTopTxt = Utils.findRequiredViewAsType(source, R.id.waiqin_top_txt, "field 'waiqinTopTxt'", TextView.class);
    target.summaryTxt = Utils.findRequiredViewAsType(source, R.id.summary_txt, "field 'summaryTxt'", TextView.class);
    target.fmTeamCalendar = Utils.findRequiredViewAsType(source, R.id.fm_team_calendar, "field 'fmTeamCalendar'", CalendarView.class);
    target.teamCvProgress = Utils.findRequiredViewAsType(source, R.id.team_cv_progress, "field 'teamCvProgress'", CircleProgressView.class);
    target.quekaTxt = Utils.findRequiredViewAsType(source, R.id.queka_txt, "field 'quekaTxt'", TextView.class);
    target.chidaoTxt = Utils.findRequiredViewAsType(source, R.id.chidao_txt, "field 'chidaoTxt'", TextView.class);
    target.zaotuiTxt = Utils.findRequiredViewAsType(source, R.id.zaotui_txt, "field 'zaotuiTxt'", TextView.class);
    target.waiqinTxt = Utils.findRequiredViewAsType(source, R.id.waiqin_txt, "field 'waiqinTxt'", TextView.class);
    target.fmTeamRecycler = Utils.findRequiredViewAsType(source, R.id.fm_team_recycler, "field 'fmTeamRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamStatisticsFragment target = this.target;
    // A second unbind is rejected, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer holds the fragment.
    this.target = null;

    target.chidaoTopTxxt = null;
    target.zaotuiTopTxt = null;
    target.waiqinTopTxt = null;
    target.summaryTxt = null;
    target.fmTeamCalendar = null;
    target.teamCvProgress = null;
    target.quekaTxt = null;
    target.chidaoTxt = null;
    target.zaotuiTxt = null;
    target.waiqinTxt = null;
    target.fmTeamRecycler = null;
  }
}
