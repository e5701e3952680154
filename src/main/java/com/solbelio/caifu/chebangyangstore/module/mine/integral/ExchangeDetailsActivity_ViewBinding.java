/*
 * Connects ExchangeDetailsActivity's five display views and its express button to the layout, and
 * removes them again in unbind. Each id is looked up in source, cast, and assigned to the matching
 * target field. The express button is the only view given a click listener.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ExchangeDetailsActivity_ViewBinding implements Unbinder {
    private ExchangeDetailsActivity target;

    /**
     * Kept only so that unbind can detach the listener from the express button.
     */
    private View viewGoExpressBtn;

    public ExchangeDetailsActivity_ViewBinding(ExchangeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeDetailsActivity_ViewBinding(final ExchangeDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.exGoodsImg = Utils.findRequiredViewAsType(source, R.id.ex_goods_img, "field 'exGoodsImg'", ImageView.class);
        target.exGoodsName = Utils.findRequiredViewAsType(source, R.id.ex_goods_name, "field 'exGoodsName'", TextView.class);
        target.exNum = Utils.findRequiredViewAsType(source, R.id.ex_num, "field 'exNum'", TextView.class);
        target.exScore = Utils.findRequiredViewAsType(source, R.id.ex_score, "field 'exScore'", TextView.class);
        target.exTime = Utils.findRequiredViewAsType(source, R.id.ex_time, "field 'exTime'", TextView.class);
        // This id is looked up only for its click handler. The activity has no field for it, so
        // the view is stored here instead.
        view = Utils.findRequiredView(source, R.id.go_express_btn, "method 'onClick'");
        viewGoExpressBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick takes no arguments, so the clicked view is not passed on.
                target.onClick();
            }
        });

    }

    @Override
    public void unbind() {
        ExchangeDetailsActivity target = this.target;
        // Guards against a second unbind call, which would otherwise clear an already-released
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exGoodsImg = null;
        target.exGoodsName = null;
        target.exNum = null;
        target.exScore = null;
        target.exTime = null;

        // Removing the listener drops the last reference this binding's listener holds to the
        // activity.
        viewGoExpressBtn.setOnClickListener(null);
        viewGoExpressBtn = null;
    }
}
