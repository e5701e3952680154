/*
 * A form for submitting a repair request made of a device name and a fault reason.
 * ActShopRepairSQ_ViewBinding connects the submit button to onViewClicked. That method checks both
 * fields, packs them with the stored token into a RepairSQ and sends it through the inherited
 * request call. The reply comes back through requestSuccess, which shows the server message and
 * closes the form, or through getEmptyData, which shows the message and keeps the form open.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.repair;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.shopmain.RepairSQ;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

/**
 * 设备维修-申请维修
 */
public class ActShopRepairSQ extends BaseActivity {

    EditText editName;
    EditText editRemarks;
    TextView btnSubmit;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_repair_sq;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_shop_repair_sq_lly));
        setToolBarTitle("申请维修");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }


    /**
     * The name is checked before the reason, so at most one prompt is shown per tap and nothing is
     * sent until both fields pass.
     */
    public void onViewClicked() {
        String name = editName.getText().toString();
        if (Utils.isStringEmpty(name)) {
            showToast("请输入名称");
            return;
        }
        String remarks = editRemarks.getText().toString();
        if (Utils.isStringEmpty(remarks)) {
            showToast("请输入原因");
            return;
        }
        RepairSQ sq = new RepairSQ();
        sq.setDeviceName(name);
        sq.setMaintainReason(remarks);
        // The token is read from shared preferences at submit time, so it matches the current
        // login.
        sq.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // The call returns at once. The outcome arrives later in requestSuccess, requestFailed or
        // getEmptyData.
        request("https://www.store-service.example/shop/index.php/app/APIUser/addMaintainApply?", sq);
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Gson returns null for an empty body. In that case no toast is shown and the form stays
        // open.
        CommonBean bean = gson.fromJson(data, CommonBean.class);
        if (bean != null) {
            showToast(bean.getMsg());
            finish();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        // Unlike requestSuccess, this shows the message without finishing, so the user can edit
        // and resubmit.
        CommonBean bean = gson.fromJson(data, CommonBean.class);
        if (bean != null) {
            showToast(bean.getMsg());
        }
    }
}
