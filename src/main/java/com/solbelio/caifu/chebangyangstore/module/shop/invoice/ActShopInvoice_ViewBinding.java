/*
 * Binds the tab layout, view pager, toolbar subtitle and apply button into an ActShopInvoice, and
 * sends taps on the apply button to the target's onViewClicked through a debouncing listener. The
 * tapped view is also kept in its own field, because unbind drops the target first and still has
 * to detach the listener.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

public class ActShopInvoice_ViewBinding implements Unbinder {
    private ActShopInvoice target;

    /**
     * Kept apart from target.applyInvoiceBtn because unbind nulls the target's fields and still
     * needs this view to remove the listener.
     */
    private View applyInvoiceRtxtView;

    public ActShopInvoice_ViewBinding(ActShopInvoice target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActShopInvoice_ViewBinding(final ActShopInvoice target, View source) {
        this.target = target;

        target.invoiceTabLayout = Utils.findRequiredViewAsType(source, R.id.invoice_tab_layout, "field 'invoiceTabLayout'", TabLayout.class);
        target.invoiceViewPager = Utils.findRequiredViewAsType(source, R.id.invoice_view_pager, "field 'invoiceViewPager'", ViewPager.class);
        target.toolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.toolbar_subtitle, "field 'toolbarSubtitle'", TextView.class);
        // Uses the untyped lookup because the plain view is needed for the listener; castView then
        // checks that it is a RoundTextView before storing it.
        View view = Utils.findRequiredView(source, R.id.apply_invoice_rtxt, "field 'applyInvoiceBtn' and method 'onViewClicked'");
        target.applyInvoiceBtn = Utils.castView(view, R.id.apply_invoice_rtxt, "field 'applyInvoiceBtn'", RoundTextView.class);
        applyInvoiceRtxtView = view;
        // DebouncingOnClickListener ignores taps that arrive while an earlier click is still
        // pending, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActShopInvoice target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.invoiceTabLayout = null;
        target.invoiceViewPager = null;
        target.toolbarSubtitle = null;
        target.applyInvoiceBtn = null;

        // Removing the listener releases the anonymous class's hold on the final target captured
        // in the constructor.
        applyInvoiceRtxtView.setOnClickListener(null);
        applyInvoiceRtxtView = null;
    }
}
