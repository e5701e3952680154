/*
 * Fills the four view fields of GoodsReportActivity from a source view and nulls them again on
 * unbind. The one-argument constructor searches the whole window, and unbind may run only once per
 * binding.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class GoodsReportActivity_ViewBinding implements Unbinder {
    private GoodsReportActivity target;

    public GoodsReportActivity_ViewBinding(GoodsReportActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsReportActivity_ViewBinding(GoodsReportActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type, so the layout must contain all four ids.
        target.companyNameTxt = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'companyNameTxt'", TextView.class);
        target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
        target.salesVolume = Utils.findRequiredViewAsType(source, R.id.sales_volume, "field 'salesVolume'", TextView.class);
        target.reportRcl = Utils.findRequiredViewAsType(source, R.id.report_rcl, "field 'reportRcl'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsReportActivity target = this.target;
        // target is cleared below, so a second unbind call ends here with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.companyNameTxt = null;
        target.goodsNum = null;
        target.salesVolume = null;
        target.reportRcl = null;
    }
}
