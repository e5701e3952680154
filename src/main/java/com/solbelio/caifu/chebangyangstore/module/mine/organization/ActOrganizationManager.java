/*
 * Manages one organization unit passed in from the list: it shows the unit's name, lists its
 * departments from the info request, and offers delete, add-department and rename actions. The
 * unit arrives as the "OrganizationData" extra in initParams, and every other method reads that
 * field, so it must be set first. doBusiness, onResume and a pull each build a new info request
 * from the unit's id and the stored token. requestSuccess handles both info and delete replies:
 * data fills the list, and a reply without data outside the info action shows its message and
 * closes the screen.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.organization.OrganizationDelete;
import com.solbelio.caifu.chebangyangstore.api.organization.OrganizationInfo;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.organization.OrganizationBean;
import com.solbelio.caifu.chebangyangstore.bean.organization.OrganizationInfoBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 组织架构管理界面
 */
public class ActOrganizationManager extends BaseActivity {

    /**
     * Assigned by ActOrganizationManager_ViewBinding; null before binding and after unbind.
     */
    TextView txtGs;
    RecyclerView rvAp;
    SmartRefreshLayout apSrfl;
    TextView btnDelete;
    TextView btnAddChild;
    TextView btnModify;
    private String  gs;
    /**
     * Replaced on each info reply that has data.
     */
    private OrgazationInfoAdapter adapter;
    /**
     * The unit being managed. The info and delete requests use its id, and after a rename its name
     * is updated in place.
     */
    private OrganizationBean.OrganizationData organizationData;

    @Override
    public int bindLayout() {
        return R.layout.activity_organization_manager;
    }

    @Override
    public void initParams(Bundle parms) {
        // The extra is required: without "OrganizationData" this field stays null, and initView's
        // read of organizationName would throw.
        organizationData = (OrganizationBean.OrganizationData) parms.getSerializable("OrganizationData");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_organization_manager_lly));
        // The toolbar keeps the name the screen opened with; after a rename only txtGs is updated.
        setToolBarTitle(organizationData.organizationName);
    }

    @Override
    public void setListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAp.setLayoutManager(linearLayoutManager);
        // A pull sends a fresh info request for the same unit instead of reusing an object.
        apSrfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                OrganizationInfo organizationInfo = new OrganizationInfo();
                organizationInfo.setOrganizationId(organizationData.organizationId);
                organizationInfo.setTokenId(SharedPreferencesUtils.getTokenId(ActOrganizationManager.this));
                request("https://www.store.example/SHOP/index.php/app/APIHRmanagement/getOrganizationalInfo?",organizationInfo);
            }
        });
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void doBusiness(Context mContext) {
        // The header comes from the passed unit, so it shows before the first reply arrives.
        txtGs.setText(organizationData.organizationName);
        OrganizationInfo organizationInfo = new OrganizationInfo();
        organizationInfo.setOrganizationId(organizationData.organizationId);
        organizationInfo.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/SHOP/index.php/app/APIHRmanagement/getOrganizationalInfo?",organizationInfo);
    }

    @Override
    protected void onResume() {
        // Reloads on return, so departments added or edited in the screens opened from here
        // appear.
        super.onResume();
        OrganizationInfo organizationInfo = new OrganizationInfo();
        organizationInfo.setOrganizationId(organizationData.organizationId);
        organizationInfo.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/SHOP/index.php/app/APIHRmanagement/getOrganizationalInfo?",organizationInfo);
    }

    @Override
    protected void requestSuccess(String action, String callbackInfo) {
        super.requestSuccess(action, callbackInfo);
        // Stops the spinner only when the load came from a pull.
        if (apSrfl.isRefreshing()){
            apSrfl.finishRefresh();
        }
        OrganizationInfoBean organizationInfoBean = gson.fromJson(callbackInfo, OrganizationInfoBean.class);
        // getData() tells an info reply from a delete reply; the else branch handles replies that
        // carry no data.
        if (organizationInfoBean.getData() !=null){
            adapter = new OrgazationInfoAdapter(R.layout.item_organization_info,organizationInfoBean.getData());
            rvAp.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Uses the listener's adapter argument, which is the adapter just created for
                    // this reply.
                    OrganizationInfoBean.OrganizationInfoData organizationInfoData = (OrganizationInfoBean.OrganizationInfoData) adapter.getData().get(position);
                    Intent intent = new Intent(ActOrganizationManager.this, ActOrganizationBumenManager.class);
                    Bundle bundle = new Bundle();
                    // The department is passed as four separate strings, not a serialized object;
                    // ActOrganizationBumenManager has to read these same keys.
                    bundle.putString("organizationId",organizationInfoData.getOrganizationId());
                    bundle.putString("organizationName", organizationInfoData.getOrganizationName());
                    bundle.putString("isShow",organizationInfoData.getIsShow());
                    bundle.putString("parentId",organizationInfoData.getParentId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }else {
            // Without data, the body is read as CommonBean. Unless it answers a load, its msg is
            // toasted and the screen closes, so a delete response ends this screen.
            CommonBean commonBean = gson.fromJson(callbackInfo, CommonBean.class);
            if (commonBean!=null && !action.contains("organizationInfo")){
                showToast(commonBean.getMsg());
                finish();
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Ends the refresh and load-more states after a failure; the current list stays as it was.
        if (apSrfl.isRefreshing()){
            apSrfl.finishRefresh();
        }
        apSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        // An empty reply leaves the list and the screen unchanged, apart from ending the refresh
        // state.
        if (apSrfl.isRefreshing()){
            apSrfl.finishRefresh();
        }
        apSrfl.finishLoadmore();
    }

    /**
     * The binding calls this for all three buttons, and the view id picks the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_delete:
                deleteDialog();
                break;
            case R.id.btn_add_child:
                addChild();
                break;
            case R.id.btn_modify:
                modifyChild();
                break;
        }
    }
    /**
     * 删除组织架构
     */
    private void deleteDialog(){
        // Deletion runs only from the positive button; the negative button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定删除");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteBumen();
            }
        })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 删除部门
     */
    private void deleteBumen(){
        // Sends the delete for the managed unit's id. The reply comes back through requestSuccess,
        // where it has no data.
        OrganizationDelete organizationDelete = new OrganizationDelete();
        organizationDelete.setOrganizationId(organizationData.organizationId);
        organizationDelete.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/SHOP/index.php/app/APIHRmanagement/delOrganizational?",organizationDelete);
    }

    /**
     * 添加部门
     */
    private void addChild(){
        // Opens the department editor in add mode for this unit. No result is expected, because
        // onResume reloads the list on return.
        Intent intent = new Intent(this, ActOrganizationAddBumen.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrganizationData",organizationData);
        bundle.putBoolean("isAdd",true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 修改部门
     */
    private void modifyChild(){
        // Opens the same editor in edit mode (isAdd false) for a result, with request code 12, so
        // onActivityResult can pick up a new name.
        Intent intent = new Intent(this, ActOrganizationAddBumen.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrganizationData",organizationData);
        bundle.putBoolean("isAdd",false);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A rename (result code 12) is shown and is the name the next edit starts from.
        if (requestCode == 12 && resultCode == 12) {
            // The editor must return an intent carrying "organizationName" with result code 12; a
            // null intent here would throw.
            organizationData.organizationName = data.getStringExtra("organizationName");
            txtGs.setText(organizationData.organizationName);
        }
    }

    /**
     * Binds each department row to its name and a hidden/visible badge.
     */
    public class OrgazationInfoAdapter extends BaseQuickAdapter<OrganizationInfoBean.OrganizationInfoData,BaseViewHolder>{
        public OrgazationInfoAdapter(int layoutResId, List<OrganizationInfoBean.OrganizationInfoData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrganizationInfoBean.OrganizationInfoData item) {
            helper.setText(R.id.txt_organization_name,item.getOrganizationName());
            // isShow must not be null. The value "0" shows the hidden badge, and any other value
            // shows the visible one.
            if (item.getIsShow().equals("0")){
                helper.setText(R.id.txt_organization_status,"隐藏");
                helper.getView(R.id.txt_organization_status).setBackground(getResources().getDrawable(R.drawable.bg_item_ap_yincang));
            }else {
                helper.setText(R.id.txt_organization_status,"显示");
                helper.getView(R.id.txt_organization_status).setBackground(getResources().getDrawable(R.drawable.bg_item_ap_xianshi));
            }

        }
    }
}
