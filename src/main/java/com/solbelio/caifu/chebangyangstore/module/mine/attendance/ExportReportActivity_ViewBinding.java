/*
 * Connects ExportReportActivity's fields to views in its layout and routes clicks on four views to
 * its onClick. The constructor looks up each view by id in source and assigns it to the matching
 * activity field, failing if an id is missing. unbind reverses this by clearing the fields,
 * removing the listeners and forgetting the target, and it may be called only once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ExportReportActivity_ViewBinding implements Unbinder {
    private ExportReportActivity target;

    /**
     * Kept only so that unbind can detach the click listeners; the toolbar subtitle and both date
     * rows have no field on the activity.
     */
    private View resultRlyView;
    private View toolbarSubtitleView;
    private View startTimeRlyView;
    private View endTimeRlyView;

    public ExportReportActivity_ViewBinding(ExportReportActivity target) {
        // Without an explicit root, views are searched in the activity window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ExportReportActivity_ViewBinding(final ExportReportActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is not of the given
        // class, and the string names the field in that error.
        target.startTimeTxt =  Utils.findRequiredViewAsType(source,  R.id.start_time_txt, "field 'startTimeTxt'", TextView.class);
        target.endTimeTxt =  Utils.findRequiredViewAsType(source,  R.id.end_time_txt, "field 'endTimeTxt'", TextView.class);
        target.rbAllFirm =  Utils.findRequiredViewAsType(source,  R.id.rb_all_firm, "field 'rbAllFirm'",
                RadioButton.class);
        target.rbAttendanceGroup =  Utils.findRequiredViewAsType(source,  R.id.rb_attendance_group,
                "field 'rbAttendanceGroup'", RadioButton.class);
        target.rbStaff =  Utils.findRequiredViewAsType(source,  R.id.rb_staff, "field 'rbStaff'", RadioButton.class);
        target.radioGroup =  Utils.findRequiredViewAsType(source,  R.id.radio_group,
                "field 'radioGroup'", RadioGroup.class);
        target.resultTitle =  Utils.findRequiredViewAsType(source,  R.id.result_title,
                "field 'resultTitle'", TextView.class);
        target.resultTxt =  Utils.findRequiredViewAsType(source,  R.id.result_txt,
                "field 'resultTxt'", TextView.class);
        View view;
        // result_rly is both stored in a field and made clickable, so one lookup serves both.
        view = Utils.findRequiredView(source,  R.id.result_rly, "field 'resultRly' and method 'onClick'");
        target.resultRly = Utils.castView(view,  R.id.result_rly, "field 'resultRly'",
                RelativeLayout.class);
        resultRlyView = view;
        // Clicks pass through DebouncingOnClickListener, which ignores rapid repeated clicks, and
        // then to the activity's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

         view = Utils.findRequiredView(source,  R.id.toolbar_subtitle, "method 'onClick'");
        toolbarSubtitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

         view = Utils.findRequiredView(source,  R.id.start_time_rly, "method 'onClick'");
        startTimeRlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

         view = Utils.findRequiredView(source,  R.id.end_time_rly, "method 'onClick'");
        endTimeRlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExportReportActivity target = this.target;
        // target is cleared first, so a second unbind finds null and throws instead of touching
        // the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startTimeTxt = null;
        target.endTimeTxt = null;
        target.rbAllFirm = null;
        target.rbAttendanceGroup = null;
        target.rbStaff = null;
        target.radioGroup = null;
        target.resultTitle = null;
        target.resultTxt = null;
        target.resultRly = null;

        // The listeners are removed so that the views no longer hold references back to the
        // activity.
        resultRlyView.setOnClickListener(null);
        resultRlyView = null;
        toolbarSubtitleView.setOnClickListener(null);
        toolbarSubtitleView = null;
        startTimeRlyView.setOnClickListener(null);
        startTimeRlyView = null;
        endTimeRlyView.setOnClickListener(null);
        endTimeRlyView = null;
    }
}
