/*
 * Uses ButterKnife to bind ActAddStaff's views: the constructor finds each required view by id
 * under the source view, casts it into the activity's field, and gives six clickable views a
 * debouncing listener that forwards to onViewClicked. unbind reverses this by clearing the fields
 * and listeners, and a second call throws.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.addstaff;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbelio.caifu.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class ActAddStaff_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ActAddStaff target;

    /**
     * References to the views that have listeners, kept so unbind can detach those listeners after
     * the activity's fields are cleared.
     */
    private View viewBtnAccountQy;
    private View viewImgHead;
    private View viewBtnSubmit;
    private View viewBtnXingbie;
    private View viewBtnZhiwei;
    private View viewBtnAccountTy;

    /**
     * Searches the window's decor view, so the activity's layout must already be set when this
     * runs.
     */
    public ActAddStaff_ViewBinding(ActAddStaff target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActAddStaff_ViewBinding(final ActAddStaff target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
        viewImgHead = view;
        // The debouncing listener filters rapid repeat clicks, and every listener routes to the
        // same onViewClicked switch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views only become fields and get no listener; their text is read at submit time.
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
        target.editLoginname = Utils.findRequiredViewAsType(source, R.id.edit_loginname, "field 'editLoginname'", EditText.class);
        target.layoutLoginname = Utils.findRequiredViewAsType(source, R.id.layout_loginname, "field 'layoutLoginname'", LinearLayout.class);
        target.txtXingbie = Utils.findRequiredViewAsType(source, R.id.txt_xingbie, "field 'txtXingbie'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_xingbie, "field 'btnXingbie' and method 'onViewClicked'");
        target.btnXingbie = Utils.castView(view, R.id.btn_xingbie, "field 'btnXingbie'", LinearLayout.class);
        viewBtnXingbie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtBumenzhiwei = Utils.findRequiredViewAsType(source, R.id.txt_bumenzhiwei, "field 'txtBumenzhiwei'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_zhiwei, "field 'btnZhiwei' and method 'onViewClicked'");
        target.btnZhiwei = Utils.castView(view, R.id.btn_zhiwei, "field 'btnZhiwei'", LinearLayout.class);
        viewBtnZhiwei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editPhonenum = Utils.findRequiredViewAsType(source, R.id.edit_phonenum, "field 'editPhonenum'", EditText.class);
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
        target.editQq = Utils.findRequiredViewAsType(source, R.id.edit_qq, "field 'editQq'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_account_qy, "field 'btnAccountQy' and method 'onViewClicked'");
        target.btnAccountQy = Utils.castView(view, R.id.btn_account_qy, "field 'btnAccountQy'", CheckBox.class);
        viewBtnAccountQy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_account_ty, "field 'btnAccountTy' and method 'onViewClicked'");
        target.btnAccountTy = Utils.castView(view, R.id.btn_account_ty, "field 'btnAccountTy'", CheckBox.class);
        viewBtnAccountTy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // doBusiness toggles these two rows, so they must be bound before it runs.
        target.layoutAccount = Utils.findRequiredViewAsType(source, R.id.layout_account, "field 'layoutAccount'", LinearLayout.class);
        target.layoutPwd = Utils.findRequiredViewAsType(source, R.id.layout_pwd, "field 'layoutPwd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ActAddStaff target = this.target;
        // Throws on a second call, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the fields drops the activity's references to the layout's views.
        target.imgHead = null;
        target.editAccount = null;
        target.editPwd = null;
        target.editLoginname = null;
        target.layoutLoginname = null;
        target.txtXingbie = null;
        target.btnXingbie = null;
        target.txtBumenzhiwei = null;
        target.btnZhiwei = null;
        target.editPhonenum = null;
        target.editEmail = null;
        target.editQq = null;
        target.btnAccountQy = null;
        target.btnAccountTy = null;
        target.btnSubmit = null;
        target.layoutAccount = null;
        target.layoutPwd = null;

        // Detaching the listeners releases the anonymous listeners, which hold the activity.
        viewImgHead.setOnClickListener(null);
        viewImgHead = null;
        viewBtnXingbie.setOnClickListener(null);
        viewBtnXingbie = null;
        viewBtnZhiwei.setOnClickListener(null);
        viewBtnZhiwei = null;
        viewBtnAccountQy.setOnClickListener(null);
        viewBtnAccountQy = null;
        viewBtnAccountTy.setOnClickListener(null);
        viewBtnAccountTy = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
