/*
 * Form for adding or editing one entry-assessment project item, with its name, shown or hidden
 * state, role and assessment type. When the launch bundle carries an AssessmentProjectRoot,
 * doBusiness pre-fills the form from it and submit goes to modify; otherwise submit goes to send,
 * which checks the inputs first. assessmentAddSend gathers the fields as the user sets them
 * through the two checkboxes and two dialogs. Tapping the role row fetches the role list, and
 * requestSuccess opens the role picker with that response.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.assessment.AssessmentAddSend;
import com.solbelio.caifu.chebangyangstore.api.assessment.AssessmentAddStaff;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentAddStaffBean;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentProjectBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.kaohe.dialog.DialogAssessmentAddCategory;
import com.solbelio.caifu.chebangyangstore.module.mine.kaohe.dialog.DialogAssessmentAddStaff;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入职考核新增考核项目
 */

public class ActAssessmentAdd extends BaseActivity {

    //项目名称
    EditText editProjectName;
    //显示
    CheckBox btnXianshi;
    //隐藏
    CheckBox btnYincang;
    //考核项目名称
    TextView txtAaStaffName;
    //考核项目
    LinearLayout btnAaStaff;
    //考核类目名
    TextView txtAaCategoryName;
    //选择考核类目
    LinearLayout btnAaCategory;
    //提交
    TextView btnSubmit;

    /**
     * Request body filled step by step. Fields never set stay null, which is how send detects a
     * missing role or type.
     */
    private AssessmentAddSend assessmentAddSend = new AssessmentAddSend();

    /**
     * Non-null means edit mode; it is null when the bundle is absent or has no such entry.
     */
    private AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot assessmentProjectRoot;

    @Override
    public int bindLayout() {
        return R.layout.activity_assessment_add;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(ActAssessmentAdd.this);
        StatusBarUtil.immersive(ActAssessmentAdd.this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_assessment_add_lly));
        setToolBarTitle("新增考核项目");
    }


    @Override
    public void initParams(Bundle parms) {
        if (parms == null) {
            return;
        }
        assessmentProjectRoot = (AssessmentProjectBean.AssessmentProjectData.AssessmentProjectRoot) parms.getSerializable("AssessmentProjectRoot");
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void setListener() {
        // Starts in the shown state. In add mode doBusiness also sets isShow to "1", so the
        // request matches the checkbox even if the user never taps it.
        btnXianshi.setChecked(true);
    }

    @Override
    public void doBusiness(Context mContext) {
        if (assessmentProjectRoot != null) {
            editProjectName.setText(assessmentProjectRoot.getItemName());
            //显示隐藏
            if (assessmentProjectRoot.getIsShow().equals("1")) {
                btnXianshi.setChecked(true);
                btnYincang.setChecked(false);
            } else {
                btnXianshi.setChecked(false);
                btnYincang.setChecked(true);
            }
            assessmentAddSend.setIsShow(assessmentProjectRoot.getIsShow());
            //选择考核项目
            txtAaStaffName.setText(assessmentProjectRoot.getRoleName());
            assessmentAddSend.setRoleId(assessmentProjectRoot.getRoleId());
            //选择考核类目
            if (assessmentProjectRoot.getExamineType().equals("1")) {
                txtAaCategoryName.setText("转正考核");
            } else {
                txtAaCategoryName.setText("业绩考核");
            }
            assessmentAddSend.setExamineType(assessmentProjectRoot.getExamineType());

        } else {
            assessmentAddSend.setIsShow("1");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_xianshi:
                //显示
                if (btnXianshi.isChecked()) {
                    btnXianshi.setChecked(true);
                    btnYincang.setChecked(false);
                    assessmentAddSend.setIsShow("1");
                } else {
                    btnXianshi.setChecked(true);
                }
                break;
            case R.id.btn_yincang:
                //隐藏
                if (btnYincang.isChecked()) {
                    btnXianshi.setChecked(false);
                    btnYincang.setChecked(true);
                    assessmentAddSend.setIsShow("0");
                } else {
                    btnYincang.setChecked(true);
                }
                break;
            case R.id.btn_aa_staff:
                loadProject();
                break;
            case R.id.btn_aa_category:
                showDialogStaff();
                break;
            case R.id.btn_submit:
                // Edit mode skips the input checks in send and goes straight to modify.
                if (assessmentProjectRoot != null) {
                    modify();
                } else {
                    send();
                }
                break;
        }
    }

    /**
     * Only the role list response carries data, which opens the role picker. The add/edit response
     * shows its msg, sets result code 1, and closes the screen.
     */
    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // Every response is parsed as AssessmentAddStaffBean first. When reading msg fails with a
        // JSONException, the error is only printed, and the result code is still set and the
        // screen still closed.
        AssessmentAddStaffBean assessmentAddStaffBean = gson.fromJson(result, AssessmentAddStaffBean.class);
        if (assessmentAddStaffBean.getData() != null) {
            showDialogcategory(assessmentAddStaffBean.getData());
        } else if (action.contains(assessmentAddSend.getA())) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                showToast(jsonObject.getString("msg"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            setResult(1);
            finish();
        }
    }

    /**
     * 获取所有岗位类目
     */
    private void loadProject() {
        AssessmentAddStaff assessmentAddStaff = new AssessmentAddStaff();
        assessmentAddStaff.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // Only the token is sent; the picker opens when this response arrives.
        request("https://www.store.example/api/index.php/app/APIHRmanagement/getAccountRolesList?", assessmentAddStaff);
    }

    /**
     * 动态显示考核项目
     */
    private void showDialogcategory(List<AssessmentAddStaffBean.AssessmentAddStaffData> data) {
        DialogAssessmentAddCategory dialog = new DialogAssessmentAddCategory(this, 1, data);
        dialog.setOnItemClick(new DialogAssessmentAddCategory.OnItemClick() {
            @Override
            public void setOnitemClickListner(AssessmentAddStaffBean.AssessmentAddStaffData assessmentAddStaffData) {
                // The role name is shown and sent alongside the role id.
                txtAaStaffName.setText(assessmentAddStaffData.getRoleName());
                assessmentAddSend.setRoleId(assessmentAddStaffData.getRoleId());
                assessmentAddSend.setRoleName(assessmentAddStaffData.getRoleName());
            }
        });
        dialog.showDialog(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 动态选择考核类型
     */
    private void showDialogStaff() {
        DialogAssessmentAddStaff dialog = new DialogAssessmentAddStaff(this, 1,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnItemClick(new DialogAssessmentAddStaff.OnItemClick() {
            @Override
            public void setOnitemClickListner(String category) {
                txtAaCategoryName.setText(category);
                // Any category other than 转正考核 maps to type "2", matching the way doBusiness
                // labels a type other than "1".
                assessmentAddSend.setExamineType(category.equals("转正考核") ? "1" : "2");
            }
        });
        dialog.showDialog(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 填写好内容之后点击 发送
     */
    private void send() {
        // The checks run in the order name, role, type, and the first failure shows a toast and
        // stops without sending.
        if (Utils.isStringEmpty(editProjectName.getText().toString())) {
            showToast("请输入项目");
            return;
        }
        if (assessmentAddSend.getRoleId() == null) {
            showToast("请选择考核项目");
            return;
        }
        if (assessmentAddSend.getExamineType() == null) {
            showToast("请选择考核类型");
            return;
        }
        assessmentAddSend.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // The item name is read only now, so the field's text at the moment of the tap is what
        // gets sent.
        assessmentAddSend.setItemName(editProjectName.getText().toString());
        request("https://www.store.example/api/index.php/app/APIHRmanagement/addExamTopic?", assessmentAddSend);
    }


    /**
     * 修改入职考核项目数据
     */
    private void modify() {
        // Height and parent fields are sent as a fixed "0". Score, item id and item type come from
        // the record being edited, while name, isShow, role and type come from the form, either as
        // pre-filled or as changed by the user.
        assessmentAddSend.setCellHeight("0");
        assessmentAddSend.setExamineCriteriaHeight("0");
        assessmentAddSend.setExamineScore(assessmentProjectRoot.getExamineScore());
        assessmentAddSend.setItemId(assessmentProjectRoot.getItemId());
        assessmentAddSend.setItemName(editProjectName.getText().toString());
        assessmentAddSend.setItemNameHeight("0");
        assessmentAddSend.setItemType(assessmentProjectRoot.getItemType());
        assessmentAddSend.setParentId("0");
        assessmentAddSend.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/api/index.php/app/APIHRmanagement/editExamTopic?", assessmentAddSend);
    }
}
