/*
 * Connects ActResumeRuzhi's view fields to layout views by id, and sends clicks on the department,
 * role, area and submit buttons to its onViewClicked. The one-argument constructor uses the
 * window's decor view as the search root. The two-argument constructor searches the given view.
 * unbind reverses the binding: it clears the target, nulls every bound field and removes the four
 * click listeners. A second unbind call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActResumeRuzhi_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null means the bindings are already cleared.
     */
    private ActResumeRuzhi target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * target's fields have been nulled.
     */
    private View viewBtnZhiwei;
    private View viewBtnBumen;
    private View viewBtnArea;
    private View viewBtnSubmit;

    public ActResumeRuzhi_ViewBinding(ActResumeRuzhi target) {
        // Uses the decor view as the root, so this must run after the layout is set; otherwise the
        // required lookups find no views and throw.
        this(target, target.getWindow().getDecorView());
    }

    public ActResumeRuzhi_ViewBinding(final ActResumeRuzhi target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is of the wrong type. The
        // quoted text goes into that error message.
        target.txtResumeEditUsername = Utils.findRequiredViewAsType(source, R.id.txt_resume_edit_username, "field 'txtResumeEditUsername'", TextView.class);
        target.txtResumeEditBumen = Utils.findRequiredViewAsType(source, R.id.txt_resume_edit_bumen, "field 'txtResumeEditBumen'", TextView.class);
        // One lookup serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_bumen, "field 'btnBumen' and method 'onViewClicked'");
        target.btnBumen = Utils.castView(view, R.id.btn_bumen, "field 'btnBumen'", LinearLayout.class);
        viewBtnBumen = view;
        // The debouncing listener filters out rapid repeated clicks, which keeps a quick double
        // tap from starting a picker or a request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtResumeEditZhiwei = Utils.findRequiredViewAsType(source, R.id.txt_resume_edit_zhiwei, "field 'txtResumeEditZhiwei'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_zhiwei, "field 'btnZhiwei' and method 'onViewClicked'");
        target.btnZhiwei = Utils.castView(view, R.id.btn_zhiwei, "field 'btnZhiwei'", LinearLayout.class);
        viewBtnZhiwei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtResumeEditArea = Utils.findRequiredViewAsType(source, R.id.txt_resume_edit_area, "field 'txtResumeEditArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onViewClicked'");
        target.btnArea = Utils.castView(view, R.id.btn_area, "field 'btnArea'", LinearLayout.class);
        viewBtnArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The staff number, date and period views get no listener; only the four buttons are
        // clickable.
        target.editResumeEditBianhao = Utils.findRequiredViewAsType(source, R.id.edit_resume_edit_bianhao, "field 'editResumeEditBianhao'", EditText.class);
        target.txtResumeEditDate = Utils.findRequiredViewAsType(source, R.id.txt_resume_edit_date, "field 'txtResumeEditDate'", TextView.class);
        target.txtResumeEditTime = Utils.findRequiredViewAsType(source, R.id.txt_resume_edit_time, "field 'txtResumeEditTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActResumeRuzhi target = this.target;
        // Stops a second call from nulling fields on a released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtResumeEditUsername = null;
        target.txtResumeEditBumen = null;
        target.btnBumen = null;
        target.txtResumeEditZhiwei = null;
        target.btnZhiwei = null;
        target.txtResumeEditArea = null;
        target.btnArea = null;
        target.editResumeEditBianhao = null;
        target.txtResumeEditDate = null;
        target.txtResumeEditTime = null;
        target.btnSubmit = null;

        // Removing each listener drops the anonymous class's reference to the activity.
        viewBtnBumen.setOnClickListener(null);
        viewBtnBumen = null;
        viewBtnZhiwei.setOnClickListener(null);
        viewBtnZhiwei = null;
        viewBtnArea.setOnClickListener(null);
        viewBtnArea = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
