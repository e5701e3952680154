/*
 * Shows one staff account fetched by id, and shows the edit button only to users whose stored info
 * holds the code zygl_02. initParams takes the staff id from the launch bundle, doBusiness sends
 * it with the token, and requestSuccess maps the parsed StaffDetailBean onto the labels, turning
 * status codes into text. The parsed bean is kept in a field because the edit button forwards its
 * data to ActStaffDetailEdit. onRestart fetches again so the labels show the current server state.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.staff.StaffDetail;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.staff.StaffDetailBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class ActStaffDetail extends BaseActivity {

    Toolbar toolbar;
    TextView toolbarTitle;
    TextView toolbarSubtitle;
    TextView toolbarFirst;
    RoundedImageView imgHead;
    TextView txtPhonenum;
    TextView txtName;
    TextView txtInfo;
    TextView txtBumenzhiwei;
    TextView txtZhiweiquanxian;
    TextView txtDiqu;
    TextView txtBianhao;
    TextView txtWs;
    TextView txtAs;
    TextView txtFanwei;

    private String staffId;

    private StaffDetailBean staffDetailBean;

    @Override
    public void initParams(Bundle parms) {
        // Bundle.getString returns null for a missing "staffId" key, and that null is then set on
        // the request unchanged.
        staffId = parms.getString("staffId");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_staff_detail_lly));

        setToolBarTitle("职员详情");

        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("zygl_02")) {
            toolbarSubtitle.setVisibility(View.VISIBLE);
        } else {
            toolbarSubtitle.setVisibility(View.GONE);
        }
        toolbarSubtitle.setText("编辑");
    }

    @Override
    public void setListener() {

    }


    /**
     * One request object serves every doBusiness call; staffId and token are overwritten on each
     * call.
     */
    private StaffDetail staffDetail = new StaffDetail();

    @Override
    public void doBusiness(Context mContext) {
        staffDetail.setStaffId(staffId);
        staffDetail.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/api/index.php/app/APIHRmanagement/getStaffAccountInfo?", staffDetail);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // back from the edit screen: show the account as saved
        doBusiness(this);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);

        // The bean is stored even when getData() is null. In that case the edit button refuses
        // until a later fetch returns data.
        staffDetailBean = gson.fromJson(data, StaffDetailBean.class);

        if (staffDetailBean != null && staffDetailBean.getData() != null) {
            txtPhonenum.setText(staffDetailBean.getData().getLoginName());
            txtName.setText(staffDetailBean.getData().getStaffName());
            // An empty user name shows the placeholder. Otherwise the name and phone are joined
            // with a dash, so name A and phone 123 give A-123.
            if (Utils.isStringEmpty(staffDetailBean.getData().getUserName())) {
                txtInfo.setText("暂无");
            } else {
                txtInfo.setText(staffDetailBean.getData().getUserName() + "-" + staffDetailBean.getData().getTelPhone());
            }
            txtBumenzhiwei.setText(staffDetailBean.getData().getOrganizationName());
            txtZhiweiquanxian.setText(staffDetailBean.getData().getRoleName());
            txtDiqu.setText(staffDetailBean.getData().getAreaName());
            txtBianhao.setText(staffDetailBean.getData().getStaffNo());
            // Status codes are compared as strings. Only "1" maps to the first label, and any
            // other value, such as "0" or "2", maps to the second.
            txtWs.setText(staffDetailBean.getData().getWorkStatus().equals("1") ? "在职" : "离职");
            txtAs.setText(staffDetailBean.getData().getStaffStatus().equals("1") ? "启用" : "未启用");

            // Jurisdiction codes "1" and "0" have fixed labels. Any other code shows the
            // jurisdiction name from the response.
            if (staffDetailBean.getData().getJurisdiction().equals("1")) {
                txtFanwei.setText("全国");
            } else if (staffDetailBean.getData().getJurisdiction().equals("0")) {
                txtFanwei.setText("无");
            } else {
                txtFanwei.setText(staffDetailBean.getData().getJurisdictionName());
            }

            // A null or empty photo path falls back to the bundled user_photo image. Otherwise the
            // relative path is appended to the server base and loaded by Glide.
            if (staffDetailBean.getData().getStaffPhoto() == null || staffDetailBean.getData().getStaffPhoto().isEmpty()) {
                imgHead.setImageResource(R.drawable.user_photo);
            } else {
                Glide.with(this).load("https://www.store.example/api/" + staffDetailBean.getData().getStaffPhoto()).into(imgHead);
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Only shows a toast; the labels keep their previous values.
        showToast("获取用户信息失败");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_subtitle:
                // Editing needs a loaded record, so before the first success, or after a response
                // without data, a toast is shown instead.
                if (staffDetailBean == null || staffDetailBean.getData() == null) {
                    showToast("用户信息不能为空");
                    return;
                }

                Intent intent = new Intent(this, ActStaffDetailEdit.class);
                Bundle bundle = new Bundle();
                // The data object is passed as a Serializable extra under the key
                // "StaffDetailBean".
                bundle.putSerializable("StaffDetailBean", staffDetailBean.getData());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_staff_detail;
    }

    @Override
    public void widgetClick(View v) {

    }
}
