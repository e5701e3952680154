/*
 * Binds the five view fields of ActResumeList to views found by id, as a ButterKnife Unbinder. The
 * constructor looks each view up under the given root, or under the window's decor view, and
 * unbind clears the fields again.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.resume;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 人员简历
 */

public class ActResumeList_ViewBinding implements Unbinder {
    private ActResumeList target;

    public ActResumeList_ViewBinding(ActResumeList target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActResumeList_ViewBinding(ActResumeList target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if an id is missing or the view has another type, so the
        // layout must contain all five views.
        target.edtSearch=Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.rvFilter=Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
        target.rvResume=Utils.findRequiredViewAsType(source, R.id.rv_resume, "field 'rvResume'", RecyclerView.class);
        target.resumeSrfl=Utils.findRequiredViewAsType(source, R.id.resume_srfl, "field 'resumeSrfl'", SmartRefreshLayout.class);
        target.txtNoData=Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);

    }

    @Override
    public void unbind() {
        ActResumeList target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearch = null;
        target.rvFilter = null;
        target.rvResume = null;
        target.resumeSrfl = null;
        target.txtNoData = null;
    }
}
