/*
 * Connects the fragment's six view fields to views found by id inside the inflated layout, and
 * clears them again on unbind. The constructor fails if any id is missing or the view is of the
 * wrong type.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class PersonalStatisticsFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and set to null there, which is also how a repeated unbind is
     * detected.
     */
    private PersonalStatisticsFragment target;

    @UiThread
    public PersonalStatisticsFragment_ViewBinding(PersonalStatisticsFragment target, View source) {
        this.target = target;

        target.chidaoTxt = Utils.findRequiredViewAsType(source, R.id.chidao_txt, "field 'chidaoTxt'", TextView.class);
        target.quekaTxt = Utils.findRequiredViewAsType(source, R.id.queka_txt, "field 'quekaTxt'", TextView.class);
        target.zaotuiTxt = Utils.findRequiredViewAsType(source, R.id.zaotui_txt, "field 'zaotuiTxt'", TextView.class);
        target.summaryTxt = Utils.findRequiredViewAsType(source, R.id.summary_txt, "field 'summaryTxt'", TextView.class);
        target.fmPersonalCalendar = Utils.findRequiredViewAsType(source, R.id.fm_personal_calendar, "field 'fmPersonalCalendar'", CalendarView.class);
        target.fmPersonalRecycler = Utils.findRequiredViewAsType(source, R.id.fm_personal_recycler, "field 'fmPersonalRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalStatisticsFragment target = this.target;
        // A second call to unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding views after unbinding.
        target.chidaoTxt = null;
        target.quekaTxt = null;
        target.zaotuiTxt = null;
        target.summaryTxt = null;
        target.fmPersonalCalendar = null;
        target.fmPersonalRecycler = null;
    }
}
