/*
 * Binds FragmentShopCar's view fields from the inflated layout and routes clicks on the select-all
 * checkbox and the checkout button to onViewClicked. The two clickable views are kept in fields so
 * that unbind can detach their listeners and clear every bound field.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentShopCar_ViewBinding implements Unbinder {
    private FragmentShopCar target;

    private View view2131297294;
    private View view2131297157;

    public FragmentShopCar_ViewBinding(final FragmentShopCar target, View source) {
        this.target = target;

        // Throws if the view is missing or has the wrong type; the message names the field.
        target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
        target.carSrfl = Utils.findRequiredViewAsType(source, R.id.car_srfl, "field 'carSrfl'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'checkboxAll' and method 'onViewClicked'");
        target.checkboxAll = Utils.castView(view, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
        view2131297294 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_jiesuan, "field 'btnJiesuan' and method 'onViewClicked'");
        target.btnJiesuan = Utils.castView(view, R.id.btn_jiesuan, "field 'btnJiesuan'", TextView.class);
        view2131297157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FragmentShopCar target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCar = null;
        target.carSrfl = null;
        target.checkboxAll = null;
        target.txtPrice = null;
        target.btnJiesuan = null;

        // Removing the listeners stops the views from keeping a reference to the fragment.
        view2131297294.setOnClickListener(null);
        view2131297294 = null;
        view2131297157.setOnClickListener(null);
        view2131297157 = null;
    }
}
