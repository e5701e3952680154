/*
 * Fills the title and list view fields of GraphicDetailsActivity from a source view and clears
 * them on unbind. The single-argument form searches the activity window's decor view.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class GraphicDetailsActivity_ViewBinding implements Unbinder {
    private GraphicDetailsActivity target;

    public GraphicDetailsActivity_ViewBinding(GraphicDetailsActivity target) {
        // The decor view covers the whole activity layout, so both ids can be located from it.
        this(target, target.getWindow().getDecorView());
    }

    public GraphicDetailsActivity_ViewBinding(GraphicDetailsActivity target, View source) {
        this.target = target;

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.graphicRecycle = Utils.findRequiredViewAsType(source, R.id.graphic_recycle, "field 'graphicRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GraphicDetailsActivity target = this.target;
        // Once cleared, target is null, so calling unbind twice throws this exception instead of
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTxt = null;
        target.graphicRecycle = null;
    }
}
