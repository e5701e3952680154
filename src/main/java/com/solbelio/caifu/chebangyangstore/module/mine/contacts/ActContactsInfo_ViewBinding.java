/*
 * Connects ActContactsInfo's view fields and click handling to the views in its layout, and
 * releases them again. The one-argument constructor searches the activity's decor view. The
 * two-argument constructor looks up each id in source, casts the view and stores it in the target
 * field. The back and submit views also get a click listener that forwards to onViewClicked, which
 * tells the two apart by view id. unbind clears everything this class set, and it can succeed only
 * once.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;

public class ActContactsInfo_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. Null afterwards means the binding has already been cleared.
     */
    private ActContactsInfo target;

    /**
     * Kept only so that unbind can remove the click listeners it set on these two views.
     */
    private View viewBtnBack;
    private View viewBtnSubmit;

    public ActContactsInfo_ViewBinding(ActContactsInfo target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActContactsInfo_ViewBinding(final ActContactsInfo target, View source) {
        this.target = target;

        View view;
        // The description text names the field and method involved. Butterknife's lookup puts it
        // into the exception it throws when the id is missing from source.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // finishes the screen or opens the dialer only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, since onViewClicked switches on its id.
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.actOrderDetailLly = Utils.findRequiredViewAsType(source, R.id.act_order_detail_lly, "field 'actOrderDetailLly'", RelativeLayout.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtGs = Utils.findRequiredViewAsType(source, R.id.txt_gs, "field 'txtGs'", TextView.class);
        target.txtZhiwei = Utils.findRequiredViewAsType(source, R.id.txt_zhiwei, "field 'txtZhiwei'", TextView.class);
        target.txtArea = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'txtArea'", TextView.class);
        target.txtPhonenum = Utils.findRequiredViewAsType(source, R.id.txt_phonenum, "field 'txtPhonenum'", TextView.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
        // The submit view is bound the same way as back: it gets a field and the same forwarding
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        ActContactsInfo target = this.target;
        // A second unbind call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops them from keeping the old view hierarchy
        // reachable.
        target.btnBack = null;
        target.toolbarTitle = null;
        target.actOrderDetailLly = null;
        target.txtName = null;
        target.txtGs = null;
        target.txtZhiwei = null;
        target.txtArea = null;
        target.txtPhonenum = null;
        target.txtEmail = null;
        target.btnSubmit = null;

        // Removing the listeners drops the anonymous listeners' final reference to the target
        // activity.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
