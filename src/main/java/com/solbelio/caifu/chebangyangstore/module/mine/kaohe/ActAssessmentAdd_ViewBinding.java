/*
 * Binds the views of ActAssessmentAdd and routes its clicks, following ButterKnife's binder
 * classes. The constructor looks up each view by id and assigns it to the activity's field; the
 * five clickable views also get a listener that forwards to onViewClicked. Those five views are
 * kept here so that unbind can detach their listeners and clear every field.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActAssessmentAdd_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ActAssessmentAdd target;

    private View btnXianshiView;
    private View btnYincangView;
    private View btnAaStaffView;
    private View btnAaCategoryView;
    private View btnSubmitView;

    public ActAssessmentAdd_ViewBinding(ActAssessmentAdd target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ActAssessmentAdd_ViewBinding(final ActAssessmentAdd target, View source) {
        this.target = target;

        View view;
        // The required lookups throw IllegalStateException, carrying the given description, when
        // the id is missing or the view has the wrong type. A layout mismatch therefore fails at
        // bind time instead of later.
        target.editProjectName = Utils.findRequiredViewAsType(source, R.id.edit_project_name, "field 'editProjectName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_xianshi, "field 'btnXianshi' and method 'onViewClicked'");
        target.btnXianshi = Utils.castView(view, R.id.btn_xianshi, "field 'btnXianshi'", CheckBox.class);
        btnXianshiView = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until a re-enable posted
        // to the main thread has run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_yincang, "field 'btnYincang' and method 'onViewClicked'");
        target.btnYincang = Utils.castView(view, R.id.btn_yincang, "field 'btnYincang'", CheckBox.class);
        btnYincangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain text views get only a field and no listener.
        target.txtAaStaffName = Utils.findRequiredViewAsType(source, R.id.txt_aa_staff_name, "field 'txtAaStaffName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_aa_staff, "field 'btnAaStaff' and method 'onViewClicked'");
        target.btnAaStaff = Utils.castView(view, R.id.btn_aa_staff, "field 'btnAaStaff'", LinearLayout.class);
        btnAaStaffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtAaCategoryName = Utils.findRequiredViewAsType(source, R.id.txt_aa_category_name, "field 'txtAaCategoryName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_aa_category, "field 'btnAaCategory' and method 'onViewClicked'");
        target.btnAaCategory = Utils.castView(view, R.id.btn_aa_category, "field 'btnAaCategory'", LinearLayout.class);
        btnAaCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActAssessmentAdd target = this.target;
        // A second call throws here instead of failing on the already cleared fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its references to the views.
        target.editProjectName = null;
        target.btnXianshi = null;
        target.btnYincang = null;
        target.txtAaStaffName = null;
        target.btnAaStaff = null;
        target.txtAaCategoryName = null;
        target.btnAaCategory = null;
        target.btnSubmit = null;

        // Listeners are detached so the views no longer hold callbacks that reference the
        // activity.
        btnXianshiView.setOnClickListener(null);
        btnXianshiView = null;
        btnYincangView.setOnClickListener(null);
        btnYincangView = null;
        btnAaStaffView.setOnClickListener(null);
        btnAaStaffView = null;
        btnAaCategoryView.setOnClickListener(null);
        btnAaCategoryView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
