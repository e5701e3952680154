/*
 * Adds a child department under a given entry, or renames that entry, on the same layout as the
 * organization add screen. The Bundle's "isAdd" flag chooses the title, the starting state and
 * whether submit posts to the add or the edit endpoint. The entry arrives as a serialized
 * OrganizationData under "OrganizationData". Its id becomes the parent id when adding and the
 * target id when editing. Both paths fill one shared OrganizationAddBumen request. After a parsed
 * reply the screen hands the typed name back to the caller and closes.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.organization.OrganizationAddBumen;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.organization.OrganizationBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

public class ActOrganizationAddBumen extends BaseActivity {


    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.btn_xianshi)
    CheckBox btnXianshi;
    @BindView(R.id.btn_yincang)
    CheckBox btnYincang;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Supplies organizationId on both paths. In edit mode it also supplies the stored isShow flag
     * and the name used to prefill the form.
     */
    private OrganizationBean.OrganizationData organizationData;

    private OrganizationAddBumen organizationAdd = new OrganizationAddBumen();
    /**
     * True selects the add path. It is read with getBoolean, so a Bundle without "isAdd" yields
     * false and the screen opens in edit mode.
     */
    private boolean isADD;

    @Override
    public int bindLayout() {
        return R.layout.activity_organization_add;
    }

    @Override
    public void initParams(Bundle parms) {
        isADD = parms.getBoolean("isAdd");
        organizationData = (OrganizationBean.OrganizationData) parms.getSerializable("OrganizationData");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_assessment_add_lly));
        if (isADD) {
            setToolBarTitle("新增子部门");
        } else {
            setToolBarTitle("修改信息");
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        if (isADD) {
            btnXianshi.setChecked(true);
            btnYincang.setChecked(false);
            organizationAdd.setIsShow("1");
        } else {
            // Edit mode mirrors the stored flag: "1" checks the first box, and any other value
            // checks the second box and sends "0". For example, a stored "2" is resubmitted as
            // "0".
            if (organizationData.isShow.equals("1")) {
                btnXianshi.setChecked(true);
                btnYincang.setChecked(false);
                organizationAdd.setIsShow("1");
            } else {
                btnXianshi.setChecked(false);
                btnYincang.setChecked(true);
                organizationAdd.setIsShow("0");
            }
            // Prefilled so that submitting without typing resends the current name.
            editName.setText(organizationData.organizationName);
        }
    }

    private void send() {
        String name = editName.getText().toString();
        if (Utils.isStringEmpty(name)) {
            this.showToast("请输入名称");
            return;
        }

        // When adding, the received entry becomes the parent of the new department. organizationId
        // is left unset on this path.
        organizationAdd.setParentId(organizationData.organizationId);
        organizationAdd.setOrganizationName(name);
        organizationAdd.setTokenId(SharedPreferencesUtils.getTokenId(this));
        this.request("https://store.example/index.php/app/APIHRmanagement/addOrganizational?", organizationAdd);
    }

    private void edit() {
        String name = editName.getText().toString();
        if (Utils.isStringEmpty(name)) {
            this.showToast("请输入名称");
            return;
        }

        // When editing, the request targets the received entry's own id and sends no parent id.
        organizationAdd.setOrganizationId(organizationData.organizationId);
        organizationAdd.setOrganizationName(name);
        organizationAdd.setTokenId(SharedPreferencesUtils.getTokenId(this));
        this.request("https://store.example/index.php/app/APIHRmanagement/editOrganizational?", organizationAdd);
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        CommonBean bean = gson.fromJson(result, CommonBean.class);
        if (bean != null) {
            this.showToast(bean.getMsg());
            // As in ActOrganizationAddBumenZW: result code 12 carries the name under
            // "organizationName".
            Intent intent = new Intent();
            // The returned name is the field's current text, not a value read from the reply.
            intent.putExtra("organizationName", editName.getText().toString());
            this.setResult(12, intent);
            finish();
        }
    }

    @OnClick({R.id.btn_xianshi, R.id.btn_yincang, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_xianshi:
                btnXianshi.setChecked(true);
                btnYincang.setChecked(false);
                organizationAdd.setIsShow("1");
                break;
            case R.id.btn_yincang:
                btnXianshi.setChecked(false);
                btnYincang.setChecked(true);
                organizationAdd.setIsShow("0");
                break;
            case R.id.btn_submit:
                // isADD is fixed when the screen starts, so every submit from this screen goes to
                // the same endpoint with the same shared request object.
                if (isADD) {
                    send();
                } else {
                    edit();
                }
                break;
        }
    }
}
