/*
 * Connects ActResumeTaoTai's three display and input fields and its submit button by id, and sends
 * submit clicks to onViewClicked. unbind clears the target, nulls the fields and removes the
 * listener. A second unbind call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.resume;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActResumeTaoTai_ViewBinding implements Unbinder {
    private ActResumeTaoTai target;

    /**
     * Kept so that unbind can remove the listener after the target's fields are nulled.
     */
    private View viewBtnSubmit;

    public ActResumeTaoTai_ViewBinding(ActResumeTaoTai target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActResumeTaoTai_ViewBinding(final ActResumeTaoTai target, View source) {
        this.target = target;

        View view;
        target.txtResumeEditUsername = Utils.findRequiredViewAsType(source, R.id.txt_resume_edit_username, "field 'txtResumeEditUsername'", TextView.class);
        target.txtResumeEditTime = Utils.findRequiredViewAsType(source, R.id.txt_resume_edit_time, "field 'txtResumeEditTime'", TextView.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        // The required lookup throws if btn_submit is missing or is not a TextView.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onViewClicked, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActResumeTaoTai target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtResumeEditUsername = null;
        target.txtResumeEditTime = null;
        target.editContent = null;
        target.btnSubmit = null;

        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
