/*
 * Shows one training record and adjusts the detail layout to its status: "1" lets the user pick a
 * principal and assign them, "2" lets them enter and submit a result, and any other value shows a
 * read-only completed record. initParams must run before doBusiness and onViewClicked, because
 * both use trainRoot without a null check. Picking a principal opens ActFuzeren, and the returned
 * choice is kept in fuzerenPrincipal for the assign button. Both actions go through the inherited
 * request method, and requestSuccess closes the screen only when the server status is 1.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.train.TrainZPR;
import com.solbelio.caifu.chebangyangstore.api.train.Training;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.arreas.FuzerenBean;
import com.solbelio.caifu.chebangyangstore.bean.train.TrainBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.arrears.ActFuzeren;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

/**
 * 功能描述： 业务培训详情
 */
public class ActTrainDetail extends BaseActivity {

    /**
     * Package-private so ActTrainDetail_ViewBinding can assign them; none are set before binding.
     */
    TextView toolbarFirst;
    TextView toolbarSubtitle;
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout actRepairDetailLly;
    TextView txtArrearsName;
    LinearLayout layoutName;
    TextView txtRepair;
    LinearLayout layoutRepair;
    TextView txtSqTime;
    LinearLayout layoutTime;
    TextView txtFuzeren;
    LinearLayout layoutFuzeren;
    TextView txtWxStatus;
    LinearLayout layoutWxStatus;
    TextView txtArrearsZpTime;
    LinearLayout layoutZpTime;
    TextView txtWxTime;
    LinearLayout layoutWxTime;
    LinearLayout layoutInfo;
    EditText editResult;
    LinearLayout layoutUpload;
    TextView btnSubmit;
    TextView btnZpFuzeren;
    /**
     * Comes from the launching Bundle under "trainRoot" and must be present there.
     */
    private TrainBean.TrainData.TrainRoot trainRoot;
    /**
     * Stays null until ActFuzeren returns a principal; assigning is refused while it is null.
     */
    private FuzerenBean.FuzerenData.FuzerenPrincipal fuzerenPrincipal;


    @Override
    public int bindLayout() {
        return R.layout.activity_repair_detail;
    }

    @Override
    public void initParams(Bundle parms) {
        trainRoot = (TrainBean.TrainData.TrainRoot) parms.getSerializable("trainRoot");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_repair_detail_lly));
        toolbar.setBackground(getDrawable(R.color.colorPrimary));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getToolbar().setNavigationIcon(R.drawable.back_white);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        //trainStatus  培训状态 1:待培训  2:培训中  3:已完成
        if (trainRoot.getTrainStatus().equals("1")) {
            // Pending: the principal row asks the user to add one, all status, time and upload
            // rows are hidden, and only the assign button is shown.
            txtFuzeren.setText("请添加");
            layoutWxStatus.setVisibility(View.GONE);
            layoutZpTime.setVisibility(View.GONE);
            layoutWxTime.setVisibility(View.GONE);
            layoutUpload.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            btnZpFuzeren.setVisibility(View.VISIBLE);
            editResult.setEnabled(false);
        } else if (trainRoot.getTrainStatus().equals("2")) {
            txtFuzeren.setText(trainRoot.getStaffName());
            layoutWxStatus.setVisibility(View.VISIBLE);
            layoutZpTime.setVisibility(View.VISIBLE);
            layoutWxTime.setVisibility(View.GONE);
            layoutUpload.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            btnZpFuzeren.setVisibility(View.GONE);
            editResult.setHint("请输入");
            editResult.setEnabled(true);
            txtWxStatus.setText("培训中");
        } else {
            txtFuzeren.setText(trainRoot.getStaffName());
            layoutWxStatus.setVisibility(View.VISIBLE);
            layoutZpTime.setVisibility(View.VISIBLE);
            layoutWxTime.setVisibility(View.VISIBLE);
            layoutUpload.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            btnZpFuzeren.setVisibility(View.GONE);
            editResult.setEnabled(false);
            editResult.setText(Utils.isStringEmpty(trainRoot.getTrainRemarks())?"":trainRoot.getTrainRemarks());
            txtWxStatus.setText("已完成");
        }
        txtArrearsName.setText(trainRoot.getShopName());
        // A fixed label, the same for every record.
        txtRepair.setText("设备培训");
        txtSqTime.setText(trainRoot.getCreateTime());
        // Optional times show blank text whenever Utils.isStringEmpty reports them empty.
        txtArrearsZpTime.setText(Utils.isStringEmpty(trainRoot.getAppointedTime())?"":trainRoot.getAppointedTime());
        txtWxTime.setText(Utils.isStringEmpty(trainRoot.getTrainTime())?"":trainRoot.getTrainTime());
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Receives clicks from three views wired by ActTrainDetail_ViewBinding. Each branch checks the
     * status again, so a click that does not fit the record's state does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_fuzeren:
                if (trainRoot.getTrainStatus().equals("1")) {
                    Intent intent = new Intent(ActTrainDetail.this, ActFuzeren.class);
                    // Request code 23 is the same value onActivityResult checks as the result
                    // code.
                    startActivityForResult(intent, 23);
                }
                break;
            case R.id.btn_zp_fuzeren://指派

                if (trainRoot.getTrainStatus().equals("1")) {
                    // Assigning needs a chosen principal; without one the user gets a toast and
                    // nothing is sent.
                    if (fuzerenPrincipal == null) {
                        showToast("请先添加负责人");
                        return;
                    }
                    // Sends the training id, the chosen staff id and name, and the stored token.
                    TrainZPR zpr = new TrainZPR();
                    zpr.setTrainId(trainRoot.getTrainId());
                    zpr.setStaffId(fuzerenPrincipal.getStaffId());
                    zpr.setStaffName(fuzerenPrincipal.getStaffName());
                    zpr.setTokenId(SharedPreferencesUtils.getTokenId(this));
                    request("https://www.shop.example/portal/index.php/app/APIBusiness/trainingPrincipal?", zpr);
                }
                break;

            case R.id.btn_submit://提交结果
                if (trainRoot.getTrainStatus().equals("2")) {
                    String result = editResult.getText().toString();
                    // An empty result is refused before any request is built.
                    if (Utils.isStringEmpty(result)) {
                        showToast("请输入培训结果");
                        return;
                    }
                    Training training = new Training();
                    training.setTrainId(trainRoot.getTrainId());
                    training.setTrainRemarks(result);
                    training.setTokenId(SharedPreferencesUtils.getTokenId(this));
                    request("https://www.shop.example/portal/index.php/app/APIBusiness/setTrainingStatus?", training);
                }
                break;
        }
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Gson returns null for empty input, so the null check skips the toast in that case.
        CommonBean bean = gson.fromJson(result, CommonBean.class);
        if (bean != null) {
            showToast(bean.getMsg());
            // Only status 1 closes the screen; any other status leaves it open so the user can try
            // again.
            if (bean.getStatus() == 1) {
                finish();
            }
        }
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        // An empty-data reply only shows the server's message and keeps the screen open.
        CommonBean bean = gson.fromJson(result, CommonBean.class);
        if (bean != null) {
            showToast(bean.getMsg());
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // A generic failure toast; the screen stays open.
        showToast("失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts when the result code is 23; data must then be non-null.
        switch (resultCode) {
            case 23://负责人
                // A missing extra sets fuzerenPrincipal to null, which discards any earlier choice
                // and blocks assigning again.
                fuzerenPrincipal = (FuzerenBean.FuzerenData.FuzerenPrincipal) data.getSerializableExtra("FuzerenPrincipal");
                if (fuzerenPrincipal != null) {
                    txtFuzeren.setText(fuzerenPrincipal.getStaffName());
                }
                break;
        }
    }
}
