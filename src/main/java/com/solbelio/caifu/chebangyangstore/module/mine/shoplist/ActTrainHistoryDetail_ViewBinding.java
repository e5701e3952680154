/*
 * Connects the detail screen's ten view fields to views in its layout and clears them again later.
 * The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor searches any given root, looks up each id and casts the view to the expected widget
 * type. unbind sets every field back to null and drops the target, so a second call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActTrainHistoryDetail_ViewBinding implements Unbinder {
    private ActTrainHistoryDetail target;

    public ActTrainHistoryDetail_ViewBinding(ActTrainHistoryDetail target) {
        // Delegates with the decor view as the search root, so the activity's content must already
        // be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    public ActTrainHistoryDetail_ViewBinding(ActTrainHistoryDetail target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is missing or the
        // view has a different type.
        target.txtTrainTime = Utils.findRequiredViewAsType(source, R.id.txt_train_time, "field 'txtTrainTime'", TextView.class);
        target.layoutTrainTime = Utils.findRequiredViewAsType(source, R.id.layout_train_time, "field 'layoutTrainTime'", LinearLayout.class);
        target.txtTrainInfoTime = Utils.findRequiredViewAsType(source, R.id.txt_train_info_time, "field 'txtTrainInfoTime'", TextView.class);
        target.layoutTrainInfoTime = Utils.findRequiredViewAsType(source, R.id.layout_train_info_time, "field 'layoutTrainInfoTime'", LinearLayout.class);
        target.txtAppointedInfoTime = Utils.findRequiredViewAsType(source, R.id.txt_appointed_info_time, "field 'txtAppointedInfoTime'", TextView.class);
        target.layoutAppointedInfoTime = Utils.findRequiredViewAsType(source, R.id.layout_appointed_info_time, "field 'layoutAppointedInfoTime'", LinearLayout.class);
        target.txtCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_create_time, "field 'txtCreateTime'", TextView.class);
        target.layoutCreateTime = Utils.findRequiredViewAsType(source, R.id.layout_create_time, "field 'layoutCreateTime'", LinearLayout.class);
        target.txtCreateInfoTime = Utils.findRequiredViewAsType(source, R.id.txt_create_info_time, "field 'txtCreateInfoTime'", TextView.class);
        target.layoutCreateInfoTime = Utils.findRequiredViewAsType(source, R.id.layout_create_info_time, "field 'layoutCreateInfoTime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActTrainHistoryDetail target = this.target;
        // Guards against a second unbind; the target reference is cleared before the fields, so
        // any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTrainTime = null;
        target.layoutTrainTime = null;
        target.txtTrainInfoTime = null;
        target.layoutTrainInfoTime = null;
        target.txtAppointedInfoTime = null;
        target.layoutAppointedInfoTime = null;
        target.txtCreateTime = null;
        target.layoutCreateTime = null;
        target.txtCreateInfoTime = null;
        target.layoutCreateInfoTime = null;
    }
}
