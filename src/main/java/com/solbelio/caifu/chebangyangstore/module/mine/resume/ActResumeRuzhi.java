/*
 * Collects the details needed to move a resume into probation and submits them as one ResumeEdit
 * request. The department and area come back from picker screens through onActivityResult. The
 * role comes from a dialog that is filled by a role-list request. The shared resumeEdit field
 * gathers these choices across the callbacks, and submit checks them and then adds the resume id,
 * token, staff number and status. Both network replies arrive in requestSuccess, which tells them
 * apart by whether the reply carries data.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.CommonGet;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeEdit;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeItem;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.staff.BumenBean;
import com.solbelio.caifu.chebangyangstore.bean.staff.CityBean;
import com.solbelio.caifu.chebangyangstore.bean.staff.StaffZWQX;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.staff.ActCityList;
import com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaffBumen;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogStaffEditZWQX;

import java.util.List;

/**
 * 类：入职试用
 */
public class ActResumeRuzhi extends BaseActivity {

    TextView txtResumeEditUsername;
    TextView txtResumeEditBumen;
    LinearLayout btnBumen;
    TextView txtResumeEditZhiwei;
    LinearLayout btnZhiwei;
    TextView txtResumeEditArea;
    LinearLayout btnArea;
    EditText editResumeEditBianhao;
    TextView txtResumeEditDate;
    TextView txtResumeEditTime;
    TextView btnSubmit;

    /**
     * Resume handed in by the launching screen; only its id is read, and only in submit.
     */
    private ResumeItem.ResumeData.ResumeRoot resumeRoot;
    /**
     * Single request object that the picker results and the role dialog fill in step by step. It
     * lives as long as the activity, so earlier choices survive while other pickers are open.
     */
    private ResumeEdit resumeEdit = new ResumeEdit();

    @Override
    public int bindLayout() {
        return R.layout.activity_resume_ruzhi;
    }

    @Override
    public void initParams(Bundle parms) {
        // The launching screen must put the resume under the key "resumeRoot", because submit
        // reads its id from this field.
        resumeRoot = (ResumeItem.ResumeData.ResumeRoot) parms.getSerializable("resumeRoot");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_resume_edit_lly));
        setToolBarTitle("入职试用");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Today's date and the fixed period "三个月" are for display only; neither value is copied
        // into resumeEdit.
        txtResumeEditDate.setText(UtilDate.getTimeYMD3(System.currentTimeMillis()));
        txtResumeEditTime.setText("三个月");
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * These codes serve as both request codes and result codes. onActivityResult compares
     * resultCode, so each picker must call setResult with the same value.
     */
    public static final int Result_City = 11;
    public static final int Result_Bumen = 13;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, the city picker returns 11 with the extra "cityData"; its area id and name
        // are stored for submit and the name is shown.
        if (resultCode == Result_City) {
            CityBean.CityData cityData = (CityBean.CityData) data.getSerializableExtra("cityData");
            resumeEdit.setAreaId(cityData.getAreaId());
            resumeEdit.setAreaName(cityData.getAreaName());
            txtResumeEditArea.setText(cityData.getAreaName());
        } else if (resultCode == Result_Bumen) {
            BumenBean.BumenData bumenData = (BumenBean.BumenData) data.getSerializableExtra("BumenData");
            BumenBean.BumenData bumenData_parent = (BumenBean.BumenData) data.getSerializableExtra("BumenData_parent");
            BumenBean.BumenData bumenData_root=(BumenBean.BumenData)data.getSerializableExtra("BumenData_root");
            // Only the leaf department's id is sent. Its root and parent are used only to build
            // the label.
            resumeEdit.setOrganizationId(bumenData.getOrganizationId());
            // The label is built as root-parent-leaf; for example, root "A", parent "B" and leaf
            // "C" give "A-B-C".
            resumeEdit.setOrganizationName(bumenData_root.getOrganizationName()+"-" +  bumenData_parent.getOrganizationName()+"-" + bumenData.getOrganizationName());
            txtResumeEditBumen.setText(bumenData_root.getOrganizationName()+"-" + bumenData_parent.getOrganizationName()+"-" + bumenData.getOrganizationName());

        }
    }

    public void onViewClicked(View view) {
        // The ids come from the click listeners set up in the view binding. The role button sends
        // a network request instead of opening a screen.
        switch (view.getId()) {
            case R.id.btn_bumen:
                startActivityForResult(new Intent(this, ActStaffBumen.class), Result_Bumen);
                break;
            case R.id.btn_zhiwei:
                loadZhiweiList();
                break;
            case R.id.btn_area:
                startActivityForResult(new Intent(this, ActCityList.class), Result_City);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void loadZhiweiList() {
        CommonGet commonGet = new CommonGet();
        // The request carries only the token. The reply goes to requestSuccess, where a non-null
        // data list opens the role dialog.
        commonGet.setTokenId(SharedPreferencesUtils.getTokenId(ActResumeRuzhi.this));
        request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/getAccountRolesList?", commonGet);
    }

    private void submit() {
        // The checks run in this order and stop at the first failure. With an empty staff number
        // and no role chosen, only "请输入职员编号" is shown.
        String bianhao = editResumeEditBianhao.getText().toString();
        if (Utils.isStringEmpty( bianhao)) {
            showToast("请输入职员编号");
            return;
        }
        if (Utils.isStringEmpty(resumeEdit.getStaffRoleId())) {
            showToast("职位权限不能为空");
            return;
        }

        if (Utils.isStringEmpty(resumeEdit.getAreaId())) {
            showToast("所属地区不能为空");
            return;
        }

        if (Utils.isStringEmpty(resumeEdit.getOrganizationId())) {
            showToast("部门职位不能为空");
            return;
        }

        // These fields are set only after every check passes, so an abandoned attempt leaves
        // resumeEdit holding only the picker choices.
        resumeEdit.setResumeId(resumeRoot.getResumeId());
        resumeEdit.setTokenId(SharedPreferencesUtils.getTokenId(this));
        resumeEdit.setStaffNo(bianhao);
        // 入职试用 moves the resume to status 4 (试用中).
        resumeEdit.setCheckStatus("4");

        request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/editResume?", resumeEdit);
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);

        // Both requests end here. Every reply is parsed as a role list first, and one without data
        // is taken as the submit result only when it answers the submit.
        StaffZWQX roleBean = gson.fromJson(result, StaffZWQX.class);
        if (roleBean.getData() !=null) {
            showDialogQXZW(roleBean.getData());
        } else {

            CommonBean commonBean = gson.fromJson(result, CommonBean.class);
            if (commonBean != null && action.contains(resumeEdit.getA())) {
                showToast("提交成功");
                // The screen closes without calling setResult.
                finish();
            }
        }
    }

    /**
     * Picking an item is the only way staffRoleId gets filled, and submit requires that value. A
     * new pick overwrites the earlier role id and name.
     */
    private void showDialogQXZW( List<StaffZWQX.StaffZWQXData> staffZWQXDataList ) {
        DialogStaffEditZWQX dialog = new DialogStaffEditZWQX(ActResumeRuzhi.this, 1, staffZWQXDataList);
        dialog.setOnItemClick(new DialogStaffEditZWQX.OnItemClick() {
            @Override
            public void setOnitemClickListner(StaffZWQX.StaffZWQXData staffZWQXData) {
                txtResumeEditZhiwei.setText(staffZWQXData.getRoleName());
                resumeEdit.setStaffRoleId(staffZWQXData.getRoleId());
                resumeEdit.setRoleName(staffZWQXData.getRoleName());
            }
        });
        dialog.showDialog(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
