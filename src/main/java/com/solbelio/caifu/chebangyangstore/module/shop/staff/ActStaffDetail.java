/*
 * Shows one staff member's record, received as a serialized StaffRoot under the key "StaffRoot",
 * in read-only text views and a Glide-loaded avatar. The toolbar subtitle becomes an edit action:
 * its click, bound to onViewClicked, opens ActAddStaff with the same record under request code 1.
 * When that screen answers with result code 1, this screen passes result 1 on to its caller and
 * closes, so the list that opened it can reload.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.staff.StaffBean;
import com.solbelio.caifu.chebangyangstore.module.shop.addstaff.ActAddStaff;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class ActStaffDetail extends BaseActivity {

    RoundedImageView imgHead;
    TextView editLoginname;
    TextView txtXingbie;
    TextView txtBumenzhiwei;
    TextView editPhonenum;
    TextView editEmail;
    TextView editQq;
    TextView txtStatus;
    TextView toolbarSubtitle;

    private StaffBean.StaffData.StaffRoot staffRoot;

    @Override
    public void initParams(Bundle parms) {
        // With no bundle, staffRoot keeps its null value.
        if (parms == null)
            return;
        staffRoot = (StaffBean.StaffData.StaffRoot) parms.getSerializable("StaffRoot");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_staff_detail;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_staff_detail_lly));
        setToolBarTitle("店员详情");
        // The subtitle is made visible here so it can act as the edit button that the binding
        // wires to onViewClicked.
        toolbarSubtitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setText("编辑");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        editLoginname.setText(staffRoot.getUserName());
        // Any sex value other than "1", including an empty one, shows the second label.
        txtXingbie.setText(staffRoot.getUserSex().equals("1") ? "男" : "女");
        txtBumenzhiwei.setText(staffRoot.getRoleName());
        // Phone, email and QQ are set only when non-empty, so an empty value leaves whatever text
        // the layout already holds.
        if (!Utils.isStringEmpty(staffRoot.getUserPhone()))
            editPhonenum.setText(staffRoot.getUserPhone());
        if (!Utils.isStringEmpty(staffRoot.getUserEmail()))
            editEmail.setText(staffRoot.getUserEmail());
        if (!Utils.isStringEmpty(staffRoot.getUserQQ()))
            editQq.setText(staffRoot.getUserQQ());
        txtStatus.setText(staffRoot.getUserStatus().equals("1") ? "启用" : "停用");
        // The stored photo path is appended as is to the fixed base address to form the avatar
        // URL.
        Glide.with(mContext).load("https://store.example/base/" + staffRoot.getUserPhoto()).into(imgHead);
    }

    @Override
    public void widgetClick(View v) {

    }

    public void onViewClicked() {
        Intent intent = new Intent(this, ActAddStaff.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("StaffRoot", staffRoot);
        intent.putExtras(bundle);
        // Request code 1 is the one onActivityResult below checks for.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from ActAddStaff counts as a saved change: this screen reports 1 to
        // ActStaffManager, whose own onActivityResult then reloads the first page.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
