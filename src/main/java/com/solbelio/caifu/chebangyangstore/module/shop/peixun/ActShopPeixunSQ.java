/*
 * Shows the form for applying for training. Two checkboxes act as one exclusive choice of training
 * type ("1" or "2"), and a remark is required before the request is sent. doBusiness preselects
 * type "1", onViewClicked handles toggles and submit, and the request callbacks report the server
 * message. On success the screen sets result code 1 and closes.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.peixun;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.addTrainApply.AddTrainApply;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

/**
 * 申请培训
 */

public class ActShopPeixunSQ extends BaseActivity {
    CheckBox btnSb;
    CheckBox btnYx;
    EditText editRemarks;
    TextView btnSubmit;
    /**
     * One request object is reused for every submit; trainType is set by the checkboxes, and
     * reason and token are filled just before each send.
     */
    AddTrainApply addTrainApply = new AddTrainApply();

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_shop_repair_sq_lly));
        setToolBarTitle("申请培训");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_train_sq;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // This default matches the btn_sb branch of onViewClicked, so trainType already holds a
        // value if the user submits without touching a checkbox.
        btnSb.setChecked(true);
        btnYx.setChecked(false);
        addTrainApply.trainType = "1";
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // A bean that parses closes the form, and result code 1 lets the caller know an
        // application was made.
        CommonBean bean = gson.fromJson(data, CommonBean.class);
        if (bean != null) {
            showToast(bean.getMsg());
            setResult(1);
            finish();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        // An empty-data reply shows the server message but leaves the form open, so the user can
        // change it and submit again.
        CommonBean bean = gson.fromJson(result, CommonBean.class);
        if (bean != null) {
            showToast(bean.getMsg());
        }
    }

    /**
     * Each checkbox click forces its own box on and the other off, even when the tapped box was
     * already checked, so exactly one type stays selected.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sb:
                btnSb.setChecked(true);
                btnYx.setChecked(false);
                addTrainApply.trainType = "1";
                break;
            case R.id.btn_yx:
                btnSb.setChecked(false);
                btnYx.setChecked(true);
                addTrainApply.trainType = "2";
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String remark = editRemarks.getText().toString();
        // An empty remark stops the submit with a prompt, and no request is sent.
        if (Utils.isStringEmpty(remark)) {
            showToast("请输入培训目的");
            return;
        }
        addTrainApply.trainReason = remark;
        // The token is read at submit time, so the request carries the current stored value.
        addTrainApply.tokenId = SharedPreferencesUtils.getTokenId(this);
        request("https://www.store-api.example/CAIFU/index.php?m=App&c=APIUser", addTrainApply);
    }
}
