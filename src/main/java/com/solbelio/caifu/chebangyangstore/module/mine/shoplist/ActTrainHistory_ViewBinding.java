/*
 * Assigns the list screen's RecyclerView and refresh layout by id from its layout, and sets both
 * back to null on unbind. The one-argument constructor searches the window's decor view, and
 * unbind throws if it is called a second time.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActTrainHistory_ViewBinding implements Unbinder {
    private ActTrainHistory target;

    public ActTrainHistory_ViewBinding(ActTrainHistory target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActTrainHistory_ViewBinding(ActTrainHistory target, View source) {
        this.target = target;

        // Both views are required, so a missing id or a wrong type fails at binding time rather
        // than later in setListener.
        target.rvCommon = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rvCommon'", RecyclerView.class);
        target.srflCommon = Utils.findRequiredViewAsType(source, R.id.srfl_common, "field 'srflCommon'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ActTrainHistory target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommon = null;
        target.srflCommon = null;
    }
}
