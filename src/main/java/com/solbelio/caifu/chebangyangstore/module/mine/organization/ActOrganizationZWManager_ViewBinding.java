/*
 * Binds ActOrganizationZWManager's three TextView fields to views found by id under a root view.
 * It also routes taps on the delete and modify buttons through debounced listeners to the
 * activity's onViewClicked. unbind clears those fields and both listeners, and can run only once
 * per binding.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActOrganizationZWManager_ViewBinding implements Unbinder {
    private ActOrganizationZWManager target;

    private View btnDeleteView;
    private View btnModifyView;

    public ActOrganizationZWManager_ViewBinding(ActOrganizationZWManager target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set,
        // or the lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public ActOrganizationZWManager_ViewBinding(final ActOrganizationZWManager target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is missing from the root. The
        // view is kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
        target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", TextView.class);
        btnModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtGs = Utils.findRequiredViewAsType(source, R.id.txt_gs, "field 'txtGs'", TextView.class);
    }

    @Override
    public void unbind() {
        ActOrganizationZWManager target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnDelete = null;
        target.btnModify = null;
        target.txtGs = null;

        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
        btnModifyView.setOnClickListener(null);
        btnModifyView = null;
    }
}
