/*
 * Binds ActCheckout's view fields and click handlers to the views under a root, in the form
 * ButterKnife generates. The one-argument constructor uses the activity's window decor view as
 * that root. The two-argument constructor looks up each required view by id, failing if one is
 * missing or of the wrong type, and routes clicks on the submit and edit-address buttons through
 * debounced listeners to onViewClicked. unbind reverses this, clearing the fields and listeners; a
 * second call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.checkout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActCheckout_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private ActCheckout target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View submitView;
    private View editAddressView;

    public ActCheckout_ViewBinding(ActCheckout target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActCheckout_ViewBinding(final ActCheckout target, View source) {
        this.target = target;

        // Each lookup raises an error naming the quoted field when the id is missing or the view
        // has another type.
        target.txtAddressName = Utils.findRequiredViewAsType(source, R.id.txt_address_name, "field 'txtAddressName'", TextView.class);
        target.addressTip = Utils.findRequiredViewAsType(source, R.id.address_tip, "field 'addressTip'", TextView.class);
        target.txtAddressPhonenum = Utils.findRequiredViewAsType(source, R.id.txt_address_phonenum, "field 'txtAddressPhonenum'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.txtShipping = Utils.findRequiredViewAsType(source, R.id.txt_shipping, "field 'txtShipping'", TextView.class);
        target.txtGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_goods_total_price, "field 'txtGoodsTotalPrice'", TextView.class);
        target.txtGoodsTemp = Utils.findRequiredViewAsType(source, R.id.txt_goods_temp, "field 'txtGoodsTemp'", TextView.class);
        target.txtGoodsTotalCount = Utils.findRequiredViewAsType(source, R.id.txt_goods_total_count, "field 'txtGoodsTotalCount'", TextView.class);
        target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txt_total_count, "field 'txtTotalCount'", TextView.class);
        target.txtTemp = Utils.findRequiredViewAsType(source, R.id.txt_temp, "field 'txtTemp'", TextView.class);
        target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
        // Lookup and cast are done separately because the same view also receives a listener. The
        // edit-address view gets a listener only and is not stored on the activity.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on submit
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_address, "method 'onViewClicked'");
        editAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActCheckout target = this.target;
        // A second unbind fails here, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAddressName = null;
        target.addressTip = null;
        target.txtAddressPhonenum = null;
        target.txtAddress = null;
        target.rvGoods = null;
        target.txtShipping = null;
        target.txtGoodsTotalPrice = null;
        target.txtGoodsTemp = null;
        target.txtGoodsTotalCount = null;
        target.txtTotalCount = null;
        target.txtTemp = null;
        target.txtTotalPrice = null;
        target.btnSubmit = null;

        // The listeners are removed so the views no longer call back into the activity after
        // unbinding.
        submitView.setOnClickListener(null);
        submitView = null;
        editAddressView.setOnClickListener(null);
        editAddressView = null;
    }
}
