/*
 * Shows one organization unit (a department or position) passed in under the
 * "OrganizationInfoData" key, and lets the user delete it or open the edit screen for it.
 * initParams stores that object in organizationInfoData, and initView, doBusiness, onResume and
 * both button actions all read from it, so a Bundle without that key leaves it null and those
 * calls throw. Clicks reach onViewClicked through the generated binding class. Delete asks for
 * confirmation, then sends a request through BaseActivity.request, and the reply is handled in
 * requestSuccess. Modify starts ActOrganizationAddBumenZW for a result, and onActivityResult
 * applies the returned name.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.organization.OrganizationDelete;
import com.solbelio.caifu.chebangyangstore.api.organization.OrganizationInfo;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.organization.OrganizationInfoBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

/**
 * 组织结构管理-部门（职务）管理
 */
public class ActOrganizationZWManager extends BaseActivity {

    /**
     * These three fields are package-private and are not assigned anywhere in this class; the
     * binding class writes them, and it clears them again on unbind.
     */
    TextView btnDelete;
    TextView btnModify;
    TextView txtGs;

    /**
     * Holds the unit being managed; its fields supply the id for requests and the extras for the
     * edit screen, and its name is overwritten after an edit.
     */
    private OrganizationInfoBean.OrganizationInfoData organizationInfoData;

    @Override
    public int bindLayout() {
        return R.layout.activity_organization_manager_zhiwu;
    }

    @Override
    public void initParams(Bundle parms) {
        // The stored value is cast without a check, so a Serializable of another type under this
        // key throws ClassCastException here.
        organizationInfoData = (OrganizationInfoBean.OrganizationInfoData) parms.getSerializable("OrganizationInfoData");
    }

    @Override
    public void initView(final View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_organization_manager_lly));
        // The toolbar title uses the name as it was on entry; a later rename in onActivityResult
        // changes only txtGs.
        setToolBarTitle(organizationInfoData.getOrganizationName());
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

        txtGs.setText(organizationInfoData.getOrganizationName());
        OrganizationInfo organizationInfo = new OrganizationInfo();
        organizationInfo.setOrganizationId(organizationInfoData.getOrganizationId());
        organizationInfo.setTokenId(SharedPreferencesUtils.getTokenId(this));
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        OrganizationInfo organizationInfo = new OrganizationInfo();
        organizationInfo.setOrganizationId(organizationInfoData.getOrganizationId());
        organizationInfo.setTokenId(SharedPreferencesUtils.getTokenId(this));
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);

        // Every successful reply is treated alike, and deleteBumen is the only place here that
        // calls request. If Gson yields null, as it does for an empty body, nothing is shown and
        // the screen stays open. Otherwise the message is toasted and the activity closes.
        CommonBean commonBean = gson.fromJson(result, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
            finish();
        }
    }

    /**
     * Called by the binding's debounced listeners for btn_delete and btn_modify; any other id
     * matches no case and is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                deleteDialog();
                break;
            case R.id.btn_modify:
                modifyChild();
                break;
        }
    }

    /**
     * Deletion runs only from the positive button. The negative button just dismisses, so the unit
     * stays untouched.
     */
    private void deleteDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定删除");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteBumen();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void deleteBumen() {
        // Sends the unit's id together with the token stored in SharedPreferences, in the same way
        // the info objects in doBusiness and onResume are filled.
        OrganizationDelete organizationDelete = new OrganizationDelete();
        organizationDelete.setOrganizationId(organizationInfoData.getOrganizationId());
        organizationDelete.setTokenId(SharedPreferencesUtils.getTokenId(this));
        String str = "https://www.shop.example/APP/index.php/app/APIHRmanagement/delOrganizational?";
        request(str, organizationDelete);
    }

    private void modifyChild() {

        // Passes the whole object plus its id, name, isShow and parentId as separate extras, with
        // isAdd set to false. Request code 12 is sent, but onActivityResult checks only the result
        // code.
        Intent intent = new Intent(ActOrganizationZWManager.this, ActOrganizationAddBumenZW.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrganizationInfoData", organizationInfoData);
        bundle.putString("organizationId", organizationInfoData.getOrganizationId());
        bundle.putString("organizationName", organizationInfoData.getOrganizationName());
        bundle.putString("isShow", organizationInfoData.getIsShow());
        bundle.putString("parentId", organizationInfoData.getParentId());
        bundle.putBoolean("isAdd", false);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 12 updates the shown name; the request code is not checked.
        // organizationInfoData takes the new name too, so a second edit starts from it.
        if (resultCode == 12) {
            String name = data.getStringExtra("organizationName");
            organizationInfoData.setOrganizationName(name);
            txtGs.setText(name);
        }
    }
}
