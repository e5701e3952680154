/*
 * Binds ActNotice's view fields under a root view. For the subtitle, the select-all box, the
 * delete button and the send button it also attaches debouncing click listeners that all call
 * ActNotice.onViewClicked, which tells them apart by view id. Those four views are held in fields
 * so unbind can detach their listeners after clearing the activity's fields. A second unbind
 * throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.notice;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActNotice_ViewBinding implements Unbinder {

    /**
     * Activity being bound; it is null after unbind, which is how a repeated unbind is detected.
     */
    private ActNotice target;

    /**
     * Raw views kept only so unbind can remove their click listeners.
     */
    private View viewToolbarSubtitle;

    private View viewCheckboxAll;

    private View viewBtnDelete;

    private View viewBtnSend;

    public ActNotice_ViewBinding(ActNotice target) {
        // Lookups start from the window's decor view, so this must run after the activity's layout
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    public ActNotice_ViewBinding(final ActNotice target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView are split because the untyped view is needed both for the
        // field and for attaching the listener; either step throws IllegalStateException when the
        // id is missing or the type is wrong.
        view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle' and method 'onViewClicked'");
        target.toolbarSubtitle = Utils.castView(view, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
        viewToolbarSubtitle = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the
        // main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same handler serves all four views, and onViewClicked switches on v.getId().
                target.onViewClicked(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.actAssessmentNoticeLly = Utils.findRequiredViewAsType(source, R.id.act_assessment_notice_lly, "field 'actAssessmentNoticeLly'", LinearLayout.class);
        target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
        target.noticeSrfl = Utils.findRequiredViewAsType(source, R.id.notice_srfl, "field 'noticeSrfl'", SmartRefreshLayout.class);
        target.toolbarFirst = Utils.findRequiredViewAsType(source, R.id.toolbar_first, "field 'toolbarFirst'", TextView.class);
        view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'onViewClicked'");
        target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
        viewCheckboxAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", RoundTextView.class);
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layoutDelete'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", RoundTextView.class);
        viewBtnSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ActNotice target = this.target;
        // Throws on a second call, since target is nulled below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarSubtitle = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.actAssessmentNoticeLly = null;
        target.rvNotice = null;
        target.noticeSrfl = null;
        target.toolbarFirst = null;
        target.checkboxAll = null;
        target.btnDelete = null;
        target.layoutDelete = null;
        target.btnSend = null;

        // Listeners are removed so the views no longer hold the inner listeners that reference the
        // activity.
        viewToolbarSubtitle.setOnClickListener(null);
        viewToolbarSubtitle = null;
        viewCheckboxAll.setOnClickListener(null);
        viewCheckboxAll = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
        viewBtnSend.setOnClickListener(null);
        viewBtnSend = null;
    }
}
