/*
 * Adds a child department or edits an existing one. Its inputs are plain strings from the Bundle
 * ("organizationId", "organizationName", "isShow", "parentId") plus the boolean "isAdd".
 * doBusiness sets the two checkboxes and the request's visibility flag from the received isShow,
 * and in edit mode it prefills the name. Submit calls add() or edit(); the two fill the shared
 * OrganizationAddBumen request the same way and differ only in the endpoint. After a parsed reply
 * the typed name goes back to the caller under result code 12, and the screen closes.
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
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

public class ActOrganizationAddBumenZW extends BaseActivity {


    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.btn_xianshi)
    CheckBox btnXianshi;
    @BindView(R.id.btn_yincang)
    CheckBox btnYincang;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    private String organizationId;
    private OrganizationAddBumen organizationAdd = new OrganizationAddBumen();
    private boolean isAdd;
    private String organizationName;
    private String isShow;
    /**
     * May be empty or absent. In that case add() and edit() use organizationId as the parent
     * instead.
     */
    private String parentId;

    @Override
    public int bindLayout() {
        return R.layout.activity_organization_add;
    }

    @Override
    public void initParams(Bundle parms) {
        organizationId = parms.getString("organizationId");
        organizationName = parms.getString("organizationName");
        isShow = parms.getString("isShow");
        parentId = parms.getString("parentId");
        isAdd = parms.getBoolean("isAdd");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_assessment_add_lly));
        if (isAdd) {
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
        // The starting flag comes from the caller even in add mode, so "isShow" must be in the
        // Bundle. Any value other than "1" selects the second box and sends "0".
        if (isShow.equals("1")) {
            btnXianshi.setChecked(true);
            btnYincang.setChecked(false);
            organizationAdd.setIsShow("1");
        } else {
            btnXianshi.setChecked(false);
            btnYincang.setChecked(true);
            organizationAdd.setIsShow("0");
        }

        // Add mode leaves the name field empty even though organizationName was received.
        if (!isAdd) {
            editName.setText(organizationName);
        }
    }

    private void add() {
        String name = editName.getText().toString();
        if (Utils.isStringEmpty(name)) {
            this.showToast("请输入名称");
            return;
        }

        // When adding, both the organization id and a parent id are sent.
        organizationAdd.setOrganizationId(organizationId);
        organizationAdd.setOrganizationName(name);
        // Example: parentId "" with organizationId "15" sends parentId "15", while parentId "4"
        // sends "4" whatever the id is.
        organizationAdd.setParentId(Utils.isStringEmpty(parentId) ? organizationId : parentId);
        organizationAdd.setTokenId(SharedPreferencesUtils.getTokenId(this));
        this.request("https://store.example/index.php/app/APIHRmanagement/addOrganizational?", organizationAdd);
    }

    private void edit() {
        String name = editName.getText().toString();
        if (Utils.isStringEmpty(name)) {
            this.showToast("请输入名称");
            return;
        }

        organizationAdd.setOrganizationId(organizationId);
        organizationAdd.setOrganizationName(name);
        // Uses the same fallback as add(), so an edit also carries a parent id.
        organizationAdd.setParentId(Utils.isStringEmpty(parentId) ? organizationId : parentId);
        organizationAdd.setTokenId(SharedPreferencesUtils.getTokenId(this));
        this.request("https://store.example/index.php/app/APIHRmanagement/editOrganizational?", organizationAdd);
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        CommonBean bean = gson.fromJson(result, CommonBean.class);
        if (bean != null) {
            this.showToast(bean.getMsg());

            Intent intent = new Intent();
            // The caller receives the field's text, not anything taken from the reply.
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
                // Both branches post the same request object; only the endpoint differs.
                if (isAdd) {
                    add();
                } else {
                    edit();
                }
                break;
        }
    }
}
