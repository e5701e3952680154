/*
 * Connects DeliveryOfFactoryActivity to its layout. The constructor finds the two text views and
 * the call view, stores the text views in the activity's fields and routes clicks on the call view
 * to onViewClicked. unbind undoes all of this.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.logistics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class DeliveryOfFactoryActivity_ViewBinding implements Unbinder {
    private DeliveryOfFactoryActivity target;

    private View callView;

    public DeliveryOfFactoryActivity_ViewBinding(DeliveryOfFactoryActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryOfFactoryActivity_ViewBinding(final DeliveryOfFactoryActivity target, View source) {
        this.target = target;
        // A missing id or a view of the wrong type makes these lookups throw instead of leaving
        // the field null.
        target.people = Utils.findRequiredViewAsType(source, R.id.people_peisong, "field 'people'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone_peisong, "field 'phone'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.call_peisong, "method 'onViewClicked'");
        callView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DeliveryOfFactoryActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.people = null;
        target.phone = null;

        callView.setOnClickListener(null);
        callView = null;
    }
}
