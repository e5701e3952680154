/*
 * Shows one repair order and lets the user act on it according to its maintain status: "1" waits
 * for a person in charge, "2" is under repair, and anything else is treated as finished. The order
 * arrives in the launching bundle under "rePairRoot" and sets the title in initView and the
 * visible fields and buttons in doBusiness. For status 1, tapping the person field opens
 * ActFuzeren; the staff member it returns is stored and then sent with a RepairZPR request. For
 * status 2, the entered result is sent with a Repairing request. A reply with status 1 closes the
 * screen.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.repair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.repair.RepairZPR;
import com.solbelio.caifu.chebangyangstore.api.repair.Repairing;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.arreas.FuzerenBean;
import com.solbelio.caifu.chebangyangstore.bean.repair.RePairBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.arrears.ActFuzeren;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

public class ActRepairDetail extends BaseActivity {

    TextView txtArrearsName;
    TextView txtRepair;
    TextView txtSqTime;
    TextView txtArrearsZpTime;
    TextView txtWxStatus;
    TextView txtWxTime;
    EditText editResult;
    LinearLayout layoutFuzeren;
    TextView txtFuzeren;
    LinearLayout layoutName;
    LinearLayout layoutRepair;
    LinearLayout layoutTime;
    LinearLayout layoutZpTime;
    LinearLayout layoutWxStatus;
    LinearLayout layoutWxTime;
    LinearLayout layoutUpload;
    TextView btnZpFuzeren;
    TextView btnSubmit;
    LinearLayout layoutInfo;
    LinearLayout actRepairDetailLly;
    /**
     * Order being viewed. Its status string is checked again on each click, so a button acts only
     * in the matching state.
     */
    private RePairBean.RePairData.RePairRoot rePairRoot;
    /**
     * Staff member picked in ActFuzeren; null until a pick returns, and required before the assign
     * request can be sent.
     */
    private FuzerenBean.FuzerenData.FuzerenPrincipal fuzerenPrincipal;
    Toolbar toolbar;
    TextView toolbarFirst;
    TextView toolbarSubtitle;
    TextView toolbarTitle;

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_detail;
    }

    @Override
    public void initParams(Bundle parms) {
        rePairRoot = (RePairBean.RePairData.RePairRoot) parms.getSerializable("rePairRoot");

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_repair_detail_lly));
        // Toolbar background and title colour are set here; the white back icon is set in
        // onResume.
        toolbar.setBackground(getDrawable(R.color.colorPrimary));
        setToolBarTitleColor(R.color.white);
        if (rePairRoot.getMaintainStatus().equals("1")) {
            setToolBarTitle("指派维修负责人");
        } else if (rePairRoot.getMaintainStatus().equals("2")) {
            setToolBarTitle("维修中");
        } else {
            setToolBarTitle("维修完成");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume, so the white navigation icon is in place each time the screen
        // comes back to the front.
        getToolbar().setNavigationIcon(R.drawable.back_white);
    }

    @Override
    public void doBusiness(Context mContext) {

        // Status 1: only the assign button shows, the result field is read-only, and the person
        // field prompts for a choice.
        if (rePairRoot.getMaintainStatus().equals("1")) {
            txtFuzeren.setText("请添加");
            layoutWxStatus.setVisibility(View.GONE);
            layoutZpTime.setVisibility(View.GONE);
            layoutWxTime.setVisibility(View.GONE);
            layoutUpload.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            btnZpFuzeren.setVisibility(View.VISIBLE);
            editResult.setEnabled(false);
        } else if (rePairRoot.getMaintainStatus().equals("2")) {
            txtFuzeren.setText(rePairRoot.getStaffName());
            layoutWxStatus.setVisibility(View.VISIBLE);
            layoutZpTime.setVisibility(View.VISIBLE);
            layoutWxTime.setVisibility(View.GONE);
            layoutUpload.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            btnZpFuzeren.setVisibility(View.GONE);
            editResult.setHint("请输入");
            editResult.setEnabled(true);
            txtWxStatus.setText("维修中");

        } else {
            txtFuzeren.setText(rePairRoot.getStaffName());
            layoutWxStatus.setVisibility(View.VISIBLE);
            layoutZpTime.setVisibility(View.VISIBLE);
            layoutWxTime.setVisibility(View.VISIBLE);
            layoutUpload.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            btnZpFuzeren.setVisibility(View.GONE);
            editResult.setEnabled(false);
            editResult.setText(Utils.isStringEmpty(rePairRoot.getMaintainRemarks()) ? "" : rePairRoot.getMaintainRemarks());
            txtWxStatus.setText("已完成");
        }
        txtArrearsName.setText(rePairRoot.getShopName());
        txtRepair.setText(rePairRoot.getDeviceName());
        txtSqTime.setText(rePairRoot.getCreateTime());
        // Optional times fall back to empty text when Utils.isStringEmpty reports them as empty.
        txtArrearsZpTime.setText(Utils.isStringEmpty(rePairRoot.getAppointedTime()) ? "" : rePairRoot.getAppointedTime());
        txtWxTime.setText(Utils.isStringEmpty(rePairRoot.getMaintainTime()) ? "" : rePairRoot.getMaintainTime());
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Each branch checks the status again, so, for example, tapping submit on a finished order
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_fuzeren:
                if (rePairRoot.getMaintainStatus().equals("1"))
                    startActivityForResult(new Intent(this, ActFuzeren.class), 23);
                break;
            case R.id.btn_zp_fuzeren:
                if (rePairRoot.getMaintainStatus().equals("1")) {
                    // Covers both a missing pick and a returned staff member that has no id.
                    if (fuzerenPrincipal == null || fuzerenPrincipal.getStaffId() == null) {
                        showToast("请先添加负责人！");
                    } else {
                        RepairZPR repairZPR = new RepairZPR();
                        repairZPR.setMaintainId(rePairRoot.getMaintainId());
                        repairZPR.setStaffId(fuzerenPrincipal.getStaffId());
                        repairZPR.setStaffName(fuzerenPrincipal.getStaffName());
                        repairZPR.setTokenId(SharedPreferencesUtils.getTokenId(this));
                        request("https://www.store-service.example/api/index.php/app/APIBusiness/servicePrincipal?", repairZPR);
                    }

                }


                break;
            case R.id.btn_submit:
                if (rePairRoot.getMaintainStatus().equals("2")) {
                    String result = editResult.getText().toString();
                    // An empty result is refused with a toast; otherwise the remarks are sent with
                    // the order id and the token.
                    if (Utils.isStringEmpty(result)) {
                        showToast("请输入维修结果");
                    } else {

                        Repairing repairing = new Repairing();
                        repairing.setMaintainId(rePairRoot.getMaintainId());
                        repairing.setMaintainRemarks(result);
                        repairing.setTokenId(SharedPreferencesUtils.getTokenId(this));
                        request("https://www.store-service.example/api/index.php/app/APIBusiness/setServiceStatus?", repairing);
                    }


                }
                break;
        }

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);

        // Both requests share this handler. Every parsed reply's message is shown, and only status
        // 1 closes the screen; any other status leaves it open for another try.
        CommonBean idData = gson.fromJson(data, CommonBean.class);
        if (idData != null) {
            showToast(idData.getMsg());
            if (idData.getStatus() == 1) {
                finish();
            }
        }
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        // Empty-data replies only show their message; the screen stays open.
        CommonBean idData = gson.fromJson(data, CommonBean.class);
        if (idData != null) {
            showToast(idData.getMsg());
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Any failed request shows the same short failure toast.
        showToast("失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on result code 23 alone; the request code is not compared. A null extra leaves
        // the label as it was but clears any earlier pick.
        if (resultCode == 23) {
            fuzerenPrincipal = (FuzerenBean.FuzerenData.FuzerenPrincipal) data.getSerializableExtra("FuzerenPrincipal");
            if (fuzerenPrincipal != null)
                txtFuzeren.setText(fuzerenPrincipal.getStaffName());
        }

    }
}
