/*
 * Shows one department of the organization and the positions under it, and lets the user delete,
 * extend or rename it. initParams copies the department id, name, visibility flag and parent id
 * from the launch bundle. doBusiness, onResume and every pull-to-refresh each send the same info
 * request for that id with the stored token. All replies arrive in requestSuccess: a body with a
 * data list rebuilds the list, and any other body is read as a plain result. Tapping a row opens
 * the position screen with that row's object, and the three buttons open a delete confirmation or
 * the add/edit screen.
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
import com.solbelio.caifu.chebangyangstore.bean.organization.OrganizationInfoBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ActOrganizationBumenManager extends BaseActivity {
    @BindView(R.id.txt_gs)
    TextView txtGs;
    @BindView(R.id.rv_ap)
    RecyclerView rvAp;
    @BindView(R.id.ap_srfl)
    SmartRefreshLayout apSrfl;
    @BindView(R.id.btn_delete)
    TextView btnDelete;
    @BindView(R.id.btn_add_child)
    TextView btnAddChild;
    @BindView(R.id.btn_modify)
    TextView btnModify;

    /**
     * Filled from the launch bundle. organizationId keys every request this screen sends and is
     * also handed to the add/edit screen.
     */
    private String organizationId;
    private String organizationName;
    /**
     * isShow is not used on this screen; it is passed on unchanged to the add/edit screen.
     */
    private String isShow;
    private String parentId;

    //适配器
    private OrgazationInfoAdapter adapter;

    private String gs;

    @Override
    public int bindLayout() {
        return R.layout.activity_organization_manager_bumen;
    }

    @Override
    public void initParams(Bundle parms) {
        // Bundle.getString returns null for a missing key, and that null is carried into the
        // requests and the title.
        organizationId = parms.getString("organizationId");
        organizationName = parms.getString("organizationName");
        isShow = parms.getString("isShow");
        parentId = parms.getString("parentId");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_organization_manager_lly));
        // The toolbar title is set only here; onActivityResult later updates txtGs but not this
        // title.
        setToolBarTitle(organizationName);
    }

    @Override
    public void setListener() {
        // The list needs a layout manager before it can lay out rows. It is set once here, and
        // each reply replaces only the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAp.setLayoutManager(layoutManager);
        apSrfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull sends the same info request as doBusiness and onResume. The spinner is
                // stopped again in requestSuccess, requestFailed or getEmptyData.
                OrganizationInfo organizationInfo = new OrganizationInfo();
                organizationInfo.setOrganizationId(organizationId);
                organizationInfo.setTokenId(SharedPreferencesUtils.getTokenId(ActOrganizationBumenManager.this));
                request("https://www.service-host.example/api/index.php/app/APIHRmanagement/getOrganizationalInfo?", organizationInfo);

            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        txtGs.setText(organizationName);
        OrganizationInfo organizationInfo = new OrganizationInfo();
        organizationInfo.setOrganizationId(organizationId);
        organizationInfo.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.service-host.example/api/index.php/app/APIHRmanagement/getOrganizationalInfo?", organizationInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends the info request each time the screen comes to the front, so lists changed on
        // screens opened from here are reloaded on return.
        OrganizationInfo organizationInfo = new OrganizationInfo();
        organizationInfo.setOrganizationId(organizationId);
        organizationInfo.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.service-host.example/api/index.php/app/APIHRmanagement/getOrganizationalInfo?", organizationInfo);

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // The spinner is stopped only when it is running, because this method also answers loads
        // that a pull did not start.
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        // Every reply, whatever request produced it, is first read as the info bean. Only a null
        // data list sends it to the plain-result branch.
        OrganizationInfoBean OrganizationInfoBean = gson.fromJson(data, OrganizationInfoBean.class);
        if (OrganizationInfoBean.getData()!=null) {
            // A new adapter is built for each data reply, so the list always shows the latest
            // reply and the click listener has to be attached again.
            adapter = new OrgazationInfoAdapter(R.layout.item_organization_info, OrganizationInfoBean.getData());
            rvAp.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row is read from the adapter passed to the callback, which holds the
                    // rows just shown. It is sent whole as a Serializable extra.
                    OrganizationInfoBean.OrganizationInfoData organizationInfoData = (OrganizationInfoBean.OrganizationInfoData) adapter.getData().get(position);
                    //跳转详情
                    Intent intent = new Intent(ActOrganizationBumenManager.this, ActOrganizationZWManager.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OrganizationInfoData", organizationInfoData);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else {
            // A body without data that does not answer a load is read as a plain result, such as
            // the reply to a delete. Its message is shown and the screen closes.
            CommonBean commonBean = gson.fromJson(data,CommonBean.class);
            if (commonBean!=null && !action.contains("organizationInfo")) {
                showToast(commonBean.getMsg());
                finish();
            }
        }

    }



    @Override
    protected void requestFailed() {
        // Both the refresh and the load-more indicators are closed, so a failed request leaves no
        // spinner running. The adapter is left as it was.
        super.requestFailed();
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        apSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String data) {
        // Same cleanup as requestFailed, for a reply that the base class reports as empty; the
        // current rows stay.
        super.getEmptyData(data);
        if (apSrfl.isRefreshing()) {
            apSrfl.finishRefresh();
        }
        apSrfl.finishLoadmore();
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Binds each position row: its name, and a status badge whose text and background are chosen
     * from isShow.
     */
    public class OrgazationInfoAdapter extends BaseQuickAdapter<OrganizationInfoBean.OrganizationInfoData, BaseViewHolder> {
        public OrgazationInfoAdapter(int layoutResId, List<OrganizationInfoBean.OrganizationInfoData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrganizationInfoBean.OrganizationInfoData item) {
            helper.setText(R.id.txt_organization_name, item.getOrganizationName());
            // Only the exact string "0" selects the first badge; any other value selects the
            // second. A null isShow throws here.
            if (item.getIsShow().equals("0")) {
                helper.setText(R.id.txt_organization_status, "隐藏");
                helper.getView(R.id.txt_organization_status).setBackground(getResources().getDrawable(R.drawable.bg_item_ap_yincang));
            } else {
                helper.setText(R.id.txt_organization_status, "显示");
                helper.getView(R.id.txt_organization_status).setBackground(getResources().getDrawable(R.drawable.bg_item_ap_xianshi));
            }
        }
    }


    /**
     * Each of the three bound buttons lands here, and the view id picks the action.
     */
    @OnClick({R.id.btn_delete, R.id.btn_add_child, R.id.btn_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                //删除部门
                deleteDialog();
                break;
            case R.id.btn_add_child:
                //添加职位
                addChild();
                break;
            case R.id.btn_modify:
                //修改部门名字
                modifyChild();
                break;
        }
    }

    /**
     * Deleting starts only from the positive button; the negative button just closes the dialog
     * and sends nothing.
     */
    private void deleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定删除");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteBumen();

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        AlertDialog ad = builder.create();
        ad.show();
    }

    /**
     * Uses the same stored token as the info requests. The reply comes back through requestSuccess
     * like every other request from this screen.
     */
    private void deleteBumen() {
        OrganizationDelete organizationDelete = new OrganizationDelete();
        organizationDelete.setOrganizationId(organizationId);
        organizationDelete.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.service-host.example/api/index.php/app/APIHRmanagement/delOrganizational?", organizationDelete);
    }

    //添加子部门
    private void addChild() {
        // Opens the add/edit screen in add mode (isAdd true), with this department's id as
        // parentId. Because it uses startActivity, no result comes back, and onResume reloads the
        // list instead.
        Intent intent = new Intent(this, ActOrganizationAddBumenZW.class);
        Bundle bundle = new Bundle();
        bundle.putString("organizationId", organizationId);
        bundle.putString("organizationName", organizationName);
        bundle.putString("isShow", isShow);
        bundle.putString("parentId", organizationId);
        bundle.putBoolean("isAdd",true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Same extras as addChild but with isAdd false. It is started for a result under request code
     * 12, which onActivityResult checks.
     */
    private void modifyChild() {
        Intent intent = new Intent(this, ActOrganizationAddBumenZW.class);
        Bundle bundle = new Bundle();
        bundle.putString("organizationId", organizationId);
        bundle.putString("organizationName", organizationName);
        bundle.putString("isShow", isShow);
        bundle.putString("parentId", organizationId);
        bundle.putBoolean("isAdd",false);
        intent.putExtras(bundle);
        startActivityForResult(intent, 12);
    }

    /**
     * Both the request code and the result code must be 12. Any other return, such as backing out,
     * leaves the name unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A rename (result code 12) is shown and is the name the next edit starts from.
        if (requestCode == 12 && resultCode == 12) {
            organizationName = data.getStringExtra("organizationName");
            txtGs.setText(organizationName);
        }
    }
}
