/*
 * A form for creating a new assessment item or editing an existing one, chosen by the extras: a
 * "parentId" string means create, and a serialized "AssessmentDetailRoot" means edit. All input
 * collects in one AssessmentAddSend object. initParams and doBusiness prefill it, the role and
 * type dialogs fill the role and type, the show and hide boxes set isShow, and submit copies the
 * text fields in before posting. The role list and the save both reply through requestSuccess,
 * which either opens the role picker or reports the save and closes the screen.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.assessment.AssessmentAddSend;
import com.solbelio.caifu.chebangyangstore.api.assessment.AssessmentAddStaff;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentAddStaffBean;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentDetailBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.kaohe.dialog.DialogAssessmentAddCategory;
import com.solbelio.caifu.chebangyangstore.module.mine.kaohe.dialog.DialogAssessmentAddStaff;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class ActAssessmentDetailAdd extends BaseActivity {
    /**
     * Request body shared by create and edit. Role and type stay null until a picker or the edit
     * prefill sets them, and send() relies on that null to detect a missing choice.
     */
    private AssessmentAddSend assessmentAddSend = new AssessmentAddSend();
    @BindView(R.id.edit_project_name)
    EditText editProjectName;
    @BindView(R.id.btn_ada_gangwei)
    LinearLayout btnAdaGangwei;
    @BindView(R.id.txt_aa_gangwei_name)
    TextView txtAaGangweiName;
    @BindView(R.id.txt_aa_category_name)
    TextView txtAaCategoryName;
    @BindView(R.id.edit_project_score)
    EditText editProjectScore;
    @BindView(R.id.edit_project_biaozhun)
    EditText editProjectBiaozhun;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.btn_xianshi)
    CheckBox btnXianshi;
    @BindView(R.id.btn_yincang)
    CheckBox btnYincang;
    @BindView(R.id.act_assessment_detail_add_lly)
    LinearLayout actAssessmentDetailAddLly;
    @BindView(R.id.btn_aa_category)
    LinearLayout btnAaCategory;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    /**
     * Non-null only in edit mode. The submit button uses it to choose modify() over send().
     */
    private AssessmentDetailBean.AssessmentDetailData.AssessmentDetailRoot assessmentProjectRoot;

    @Override
    public int bindLayout() {
        return R.layout.activity_assessment_detail_add;
    }

    @Override
    public void initParams(Bundle parms) {
        // With no extras, neither parentId nor the edit item is set, so the screen behaves as
        // create mode without a parent.
        if (parms == null) {
            return;
        }
        if (parms.getString("parentId") != null) {
            assessmentAddSend.setParentId(parms.getString("parentId"));
            assessmentAddSend.setIsShow("1");
        } else {
            assessmentProjectRoot = (AssessmentDetailBean.AssessmentDetailData
                    .AssessmentDetailRoot) parms.getSerializable("AssessmentDetailRoot");
        }

    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(ActAssessmentDetailAdd.this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_assessment_detail_add_lly));
        setToolBarTitle("考核指标详情");
        toolbarSubtitle.setVisibility(View.GONE);


    }

    @Override
    public void setListener() {
        // Show is the default choice, matching the isShow "1" that create mode puts in the
        // request. In edit mode, doBusiness sets both boxes from the item.
        btnXianshi.setChecked(true);
    }

    @Override
    public void doBusiness(Context mContext) {
        if (assessmentProjectRoot != null) {
            // 修改
            editProjectName.setText(assessmentProjectRoot.getItemName());
            // Only isShow "1" checks 显示, and any other value checks 隐藏. The raw value is copied
            // into the request unchanged.
            if (assessmentProjectRoot.getIsShow().equals("1")) {
                btnXianshi.setChecked(true);
                btnYincang.setChecked(false);
            } else {
                btnXianshi.setChecked(false);
                btnYincang.setChecked(true);
            }
            assessmentAddSend.setIsShow(assessmentProjectRoot.getIsShow());
            txtAaGangweiName.setText(assessmentProjectRoot.getRoleName());
            assessmentAddSend.setRoleId(assessmentProjectRoot.getRoleId());
            assessmentAddSend.setRoleName(assessmentProjectRoot.getRoleName());
            // Type "1" is labelled 转正考核 and any other value 业绩考核. showDialogStaff maps those
            // labels back to "1" and "2".
            if (assessmentProjectRoot.getExamineType().equals("1")) {
                txtAaCategoryName.setText("转正考核");
            } else {
                txtAaCategoryName.setText("业绩考核");
            }
            assessmentAddSend.setExamineType(assessmentProjectRoot.getExamineType());
            editProjectBiaozhun.setText(assessmentProjectRoot.getExamineCriteria());
            editProjectScore.setText(assessmentProjectRoot.getExamineScore());


        } else {
            assessmentAddSend.setIsShow("1");
        }


    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // This handler serves both the role-list reply and the save reply. A reply with data opens
        // the role picker. The save reply shows its msg, sets result 1 for ActAssessmentDetail, and
        // closes the screen.
        AssessmentAddStaffBean accountBean = gson.fromJson(data, AssessmentAddStaffBean.class);
        if (accountBean.getData() != null) {
            // 展示岗位列表
            showDialogGangwei(accountBean.getData());

        } else if (action.contains(assessmentAddSend.getA())) {
            try {
                // A missing or malformed msg only logs the JSONException. The result is still set
                // to 1 and the screen still closes.
                showToast(new JSONObject(data).getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            setResult(1);
            finish();

        }

    }


    @Override
    protected void getEmptyData(String action,String data) {
        super.getEmptyData(action,data);
        try {
            showToast(new JSONObject(data).getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void loadProject() {
        AssessmentAddStaff assessmentAddStaff = new AssessmentAddStaff();
        assessmentAddStaff.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/getAccountRolesList?", assessmentAddStaff);

    }


    @Override
    public void widgetClick(View v) {


    }

    /**
     * Choosing a role updates the label and writes both the role id and the role name into the
     * request.
     */
    private void showDialogGangwei(final List<AssessmentAddStaffBean.AssessmentAddStaffData> data) {

        DialogAssessmentAddCategory dialogAssessmentAddCategory = new DialogAssessmentAddCategory(this, 1, data);
        dialogAssessmentAddCategory.setOnItemClick(new DialogAssessmentAddCategory.OnItemClick() {
            @Override
            public void setOnitemClickListner(AssessmentAddStaffBean.AssessmentAddStaffData selectData) {
                txtAaGangweiName.setText(selectData.getRoleName());
                assessmentAddSend.setRoleId(selectData.getRoleId());
                assessmentAddSend.setRoleName(selectData.getRoleName());


            }
        });
        dialogAssessmentAddCategory.showDialog(0, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void showDialogStaff() {
        DialogAssessmentAddStaff dialogAssessmentAddStaff = new DialogAssessmentAddStaff(this, 1, WindowManager
                .LayoutParams.WRAP_CONTENT);
        dialogAssessmentAddStaff.setOnItemClick(new DialogAssessmentAddStaff.OnItemClick() {
            @Override
            public void setOnitemClickListner(String data) {
                txtAaCategoryName.setText(data);
                // Any label other than 转正考核 maps to type "2".
                assessmentAddSend.setExamineType(data.equals("转正考核") ? "1" : "2");


            }
        });
        dialogAssessmentAddStaff.showDialog(0, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Create path. It checks name, role, type, score and criteria in that order and stops with a
     * toast at the first one missing. Only then does it copy the text fields into the request and
     * post to addExamTopic.
     */
    private void send() {

        if (Utils.isStringEmpty(editProjectName.getText().toString())) {
            showToast("请输入项目");
            return;
        }
        // Role and type are checked for null because only the pickers set them in create mode.
        if (assessmentAddSend.getRoleId() == null) {
            showToast("请选择考核项目");
            return;
        }
        if (assessmentAddSend.getExamineType() == null) {
            showToast("请选择考核类型");
            return;
        }
        if (editProjectScore.getText().toString().isEmpty()) {
            showToast("请输入考核分值");
            return;
        }

        if (editProjectBiaozhun.getText().toString().isEmpty()) {
            showToast("请输入考核指标");
            return;

        }
        assessmentAddSend.setTokenId(SharedPreferencesUtils.getTokenId(this));
        assessmentAddSend.setItemName(editProjectName.getText().toString());
        assessmentAddSend.setExamineCriteria(editProjectBiaozhun.getText().toString());
        assessmentAddSend.setExamineScore(editProjectScore.getText().toString());
        request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/addExamTopic?", assessmentAddSend);


    }

    /**
     * Edit path. It checks criteria, score and name, then fills the request from the fields and
     * from the loaded item's id, item type and parent id. Role, type and isShow are not checked
     * because doBusiness already prefilled them from the item.
     */
    private void modify() {
        if (Utils.isStringEmpty(editProjectBiaozhun.getText().toString())) {
            showToast("请输入考核指标");
            return;
        }
        String score = editProjectScore.getText().toString();
        if (Utils.isStringEmpty(score)) {
            showToast("请输入考核分值");
            return;
        }
        String projectName = editProjectName.getText().toString();
        if (Utils.isStringEmpty(projectName)) {
            showToast("请输入指标");
            return;
        }
        // These three height values are fixed constants sent with every edit, not measured from
        // the views.
        assessmentAddSend.setCellHeight("123");
        assessmentAddSend.setExamineCriteriaHeight("47");
        assessmentAddSend.setExamineCriteria(editProjectBiaozhun.getText().toString());
        assessmentAddSend.setExamineScore(score);
        assessmentAddSend.setItemId(assessmentProjectRoot.getItemId());
        assessmentAddSend.setItemName(projectName);
        assessmentAddSend.setItemNameHeight("16");
        assessmentAddSend.setItemType(assessmentProjectRoot.getItemType());
        assessmentAddSend.setParentId(assessmentProjectRoot.getParentId());
        assessmentAddSend.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store-api.example/CAIFU/index.php/app/APIHRmanagement/editExamTopic?", assessmentAddSend);


    }


    @OnClick({R.id.btn_ada_gangwei, R.id.btn_submit, R.id.btn_xianshi, R.id.btn_yincang, R.id.btn_aa_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ada_gangwei://考核岗位
                loadProject();


                break;
            case R.id.btn_aa_category://考核类型
                showDialogStaff();

                break;
            case R.id.btn_submit:
                // The mode is decided by assessmentProjectRoot, not by what the request already
                // holds.
                if (assessmentProjectRoot != null) {
                    modify();
                } else {
                    send();
                }


                break;
            case R.id.btn_xianshi:

                // The two boxes behave as a radio pair. The box has already toggled when this
                // runs, so tapping the checked box re-checks it and a tap never leaves both
                // unchecked. Only a newly checked box changes isShow.
                if (btnXianshi.isChecked()) {
                    // 当前是隐藏
                    btnXianshi.setChecked(true);
                    btnYincang.setChecked(false);
                    assessmentAddSend.setIsShow("1");
                } else {
                    btnXianshi.setChecked(true);
                }


                break;
            case R.id.btn_yincang:
                // Mirror of the show case, setting isShow to "0" when hide becomes newly checked.
                if (btnYincang.isChecked()) {
                    btnXianshi.setChecked(false);
                    btnYincang.setChecked(true);
                    assessmentAddSend.setIsShow("0");

                } else {
                    btnYincang.setChecked(true);
                }


                break;
        }
    }
}
