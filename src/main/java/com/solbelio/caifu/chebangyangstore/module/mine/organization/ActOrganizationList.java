/*
 * Shows the organization structure as a pull-to-refresh list of top-level units, each with a
 * nested list of its sub-units. Every load posts the same organization request object, whether it
 * comes from doBusiness, onResume or a pull, and doBusiness fills in that object's token.
 * requestSuccess parses the reply into OrganizationBean and replaces the adapter with one built
 * from it. The toolbar subtitle opens the add screen, and each row has a manage button; both
 * appear only when the stored user info contains the string "cfzzjg_01". Tapping a manage button
 * or a child row passes the selected unit as a serializable extra to the manager or child screen.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.organization.Organization;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.organization.OrganizationBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

/**
 * 组织架构界面
 */
public class ActOrganizationList extends BaseActivity {

    /**
     * These view fields are package-visible and left unset here because
     * ActOrganizationList_ViewBinding assigns them. They are null until that binding runs and
     * again after it is unbound.
     */
    RecyclerView rvOrganization;
    SmartRefreshLayout organizationSrfl;
    Toolbar toolbar;
    TextView toolbarFirst;
    TextView toolbarTitle;
    TextView toolbarSubtitle;
    LinearLayout actOrganizationLly;
    /**
     * Rebuilt on every successful reply that has data, so it holds that reply's list; the
     * item-child listener reads it to find the tapped unit.
     */
    private OrganizationAdapter organizationAdapter;
    /**
     * One request object shared by all three load paths; doBusiness sets its token and the later
     * loads reuse it unchanged.
     */
    private Organization organization = new Organization();

    @Override
    public int bindLayout() {
        return R.layout.activity_organization_list;
    }

    @Override
    public void initParams(Bundle parms) {
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_organization_lly));
        setToolBarTitle("组织架构");
        // The subtitle is the way into the add screen (see onViewClicked), so it is hidden unless
        // the stored user info contains "cfzzjg_01". The same check gates each row's manage button
        // in convert.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfzzjg_01")) {
            toolbarSubtitle.setVisibility(View.VISIBLE);
        } else {
            toolbarSubtitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        // A pull repeats the full load. requestSuccess, requestFailed and getEmptyData each stop
        // the refresh animation, so the spinner ends whichever way the request finishes.
        organizationSrfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                request("https://www.store.example/SHOP/index.php/app/APIHRmanagement/organizationalStructure?",organization);
            }
        });
        // The layout manager is set here, before any adapter is attached in requestSuccess, so the
        // rows can be laid out once data arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrganization.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void widgetClick(View v) {
    }

    @Override
    public void doBusiness(Context mContext) {
        // Stores the token on the shared request object before the first load; the pull and
        // onResume loads send the same object.
        organization.setTokenId(SharedPreferencesUtils.getTokenId(this));
        request("https://www.store.example/SHOP/index.php/app/APIHRmanagement/organizationalStructure?",organization);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so changes made in the add,
        // manager or child screens show without a manual pull.
        request("https://www.store.example/SHOP/index.php/app/APIHRmanagement/organizationalStructure?",organization);
    }

    /**
     * Bound to the toolbar subtitle's click by ActOrganizationList_ViewBinding.
     */
    public void onViewClicked() {
        startActivity(new Intent(ActOrganizationList.this,ActOrganizationAdd.class));
    }

    @Override
    protected void requestSuccess(String action,String callbackInfo) {
        super.requestSuccess(action, callbackInfo);
        // Stops the spinner only when this load came from a pull; loads from doBusiness or
        // onResume leave it alone.
        if (organizationSrfl.isRefreshing()){
            organizationSrfl.finishRefresh();
        }
        // A reply whose data is null skips the block below, so the list from the previous reply
        // stays on screen.
        OrganizationBean organizationBean = gson.fromJson(callbackInfo, OrganizationBean.class);
        if (organizationBean.data !=null){
            // The adapter is replaced rather than updated, so each reply rebuilds the whole list
            // together with both listeners.
            organizationAdapter = new OrganizationAdapter(R.layout.item_organization,organizationBean.data);
            // Tapping a top-level row itself does nothing; only its manage button and its child
            // rows respond.
            organizationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
            organizationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // convert registers only the manage button as a child-click view, so this
                    // switch handles just that id.
                    switch (view.getId()){
                        case R.id.txt_organization_manager:
                            // Reads from this adapter's data, which is the list from the reply
                            // that built it.
                            OrganizationBean.OrganizationData organizationData = (OrganizationBean.OrganizationData) organizationAdapter.getData().get(position);
                            Intent intent = new Intent(ActOrganizationList.this, ActOrganizationManager.class);
                            Bundle bundle = new Bundle();
                            // The key "OrganizationData" is the one
                            // ActOrganizationManager.initParams reads back, so both sides must
                            // change together.
                            bundle.putSerializable("OrganizationData" ,organizationData);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                    }

                }
            });
            rvOrganization.setAdapter(organizationAdapter);
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        // Ends any refresh and load-more state so the layout can take the next pull; the list
        // keeps whatever the last successful reply showed.
        if (organizationSrfl.isRefreshing()){
            organizationSrfl.finishRefresh();
        }
        organizationSrfl.finishLoadmore();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        // Same cleanup as a failure; an empty reply leaves the current list unchanged.
        if (organizationSrfl.isRefreshing()){
            organizationSrfl.finishRefresh();
        }
        organizationSrfl.finishLoadmore();
    }

    /**
     * Binds one top-level unit per row: its name, a hidden/visible badge, a nested list of its
     * sub-units, and the manage button.
     */
    public class OrganizationAdapter extends BaseQuickAdapter<OrganizationBean.OrganizationData,BaseViewHolder>{

        public OrganizationAdapter(int layoutResId, List<OrganizationBean.OrganizationData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final OrganizationBean.OrganizationData item) {
            helper.setText(R.id.txt_organization_gs, item.organizationName);
            // isShow must not be null. The value "0" shows the hidden badge, and any other value
            // shows the visible badge.
            if (item.isShow.equals("0")){
                helper.setText(R.id.txt_organization_status,"隐藏");
                helper.getView(R.id.txt_organization_status).setBackground(getResources().getDrawable(R.drawable.bg_item_ap_yincang));
            }else {
                helper.setText(R.id.txt_organization_status,"显示");
                helper.getView(R.id.txt_organization_status).setBackground(getResources().getDrawable(R.drawable.bg_item_ap_xianshi));
            }
            // Each bind creates a fresh layout manager and ChildAdapter for the nested list, so a
            // recycled row view never keeps the previous unit's children.
            RecyclerView rvChild = helper.getView(R.id.rv_child);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvChild.setLayoutManager(linearLayoutManager);
            // item.chdir supplies the sub-units. The child adapter keeps that list, and its click
            // handler reads from it.
            final ChildAdapter childAdapter = new ChildAdapter(R.layout.item_organization_child,item.chdir);
            rvChild.setAdapter(childAdapter);
            childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(view.getContext(), ActOrganizationChild.class);
                    Bundle bundle = new Bundle();
                    // The child goes under "OrganizationBean", with the parent's name under "gs".
                    // The cast relies on OrganizationChild being Serializable.
                    bundle.putSerializable("OrganizationBean" , (Serializable) childAdapter.getData().get(position));
                    bundle.putString("gs" , item.organizationName);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            // Registers the manage button so its taps reach the activity's item-child listener set
            // in requestSuccess.
            helper.addOnClickListener(R.id.txt_organization_manager);
            if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfzzjg_01")) {
                helper.getView(R.id.txt_organization_manager).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.txt_organization_manager).setVisibility(View.GONE);
            }
        }
        /**
         * Binds one sub-unit per row: its name, a hidden/visible badge, and the count of its own
         * sub-units.
         */
        public class ChildAdapter extends BaseQuickAdapter<OrganizationBean.OrganizationData.OrganizationChild,BaseViewHolder>{
            public ChildAdapter(int layoutResId, List<OrganizationBean.OrganizationData.OrganizationChild> data) {
                super(layoutResId, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, final OrganizationBean.OrganizationData.OrganizationChild item) {
                helper.setText(R.id.txt_organization_child_name,item.organizationName);
                // Same rule as the parent rows: "0" means hidden, any other value means visible,
                // and isShow must not be null.
                if (item.isShow.equals("0")){
                    helper.setText(R.id.txt_organization_child_status,"隐藏");
                    helper.getView(R.id.txt_organization_child_status).setBackground(getResources().getDrawable(R.drawable.bg_item_ap_yincang));
                }else {
                    helper.setText(R.id.txt_organization_child_status,"显示");
                    helper.getView(R.id.txt_organization_child_status).setBackground(getResources().getDrawable(R.drawable.bg_item_ap_xianshi));
                }
                helper.setText(R.id.txt_organization_child_num,getChildCount(item));
            }
            /**
             * Puts the sub-unit's own child count in parentheses, so a chdir of 3 entries gives
             * "(3)"; chdir must not be null.
             */
            private String getChildCount(OrganizationBean.OrganizationData.OrganizationChild item){
                StringBuffer sb = new StringBuffer();
                sb.append("(");
                sb.append(item.chdir.size());
                sb.append(")");
                return sb.toString();
            }
        }
    }
}
