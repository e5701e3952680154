/*
 * Looks up the record list's recycler view and refresh layout in source, and assigns them to
 * ForRecordActivity's fields. No click listeners are bound, because row taps are handled by the
 * adapter's own listener. unbind therefore only clears the two fields and the stored target, and a
 * second call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForRecordActivity_ViewBinding implements Unbinder {
    private ForRecordActivity target;

    public ForRecordActivity_ViewBinding(ForRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForRecordActivity_ViewBinding(ForRecordActivity target, View source) {
        this.target = target;

        // Both views are required. A missing view or one of the wrong type makes the lookup throw,
        // and the message names the field.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.smartRefRecordRecord = Utils.findRequiredViewAsType(source, R.id.smart_ref_record_record, "field 'smartRefRecordRecord'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ForRecordActivity target = this.target;
        // Detects a second unbind call before it touches the already-cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.smartRefRecordRecord = null;

    }
}
