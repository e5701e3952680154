/*
 * Shows one branch of the organization tree, passed in by the caller: a three-level breadcrumb and
 * a list of the staff entries under it. initParams takes the branch object and the company name
 * from the bundle. initView sets up the toolbar and the image options used for staff photos, and
 * doBusiness fills the header and gives the branch's chdir list to the adapter. No request is made
 * here, so all data comes from the bundle. Users whose stored info contains a given code string
 * see a toolbar action that opens the department manager for this branch.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.organization.OrganizationBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ActOrganizationChild extends BaseActivity {
    @BindView(R.id.toolbar_first)
    TextView toolbarFirst;
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.act_organization_child_lly)
    LinearLayout actOrganizationChildLly;
    @BindView(R.id.txt_origabuzation_1)
    TextView txtOrigabuzation1;
    @BindView(R.id.txt_origabuzation_2)
    TextView txtOrigabuzation2;
    @BindView(R.id.txt_origabuzation_3)
    TextView txtOrigabuzation3;
    @BindView(R.id.rv_organization)
    RecyclerView rvOrganization;

    /**
     * Filled from the bundle. doBusiness and onViewClicked read it without a null check, so the
     * screen must be started with it.
     */
    private OrganizationBean.OrganizationData.OrganizationChild organizationChild;
    private OrganizationChildAdapter organizationAdapter;
    /**
     * Company name from the bundle, used as the toolbar title and the middle breadcrumb.
     */
    private String gs;
    private DisplayImageOptions imageRectangleOptions;

    @Override
    public void initParams(Bundle parms) {
        organizationChild = (OrganizationBean.OrganizationData.OrganizationChild) parms.getSerializable("OrganizationBean");
        gs = parms.getString("gs");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_organization_child;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_organization_child_lly));
        setToolBarTitle(gs);
        // The subtitle text is the same in both branches; only its visibility depends on whether
        // the stored user info contains the code.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("cfzzjg_01")) {
            toolbarSubtitle.setText("管理");
            toolbarSubtitle.setVisibility(View.VISIBLE);
        }else {
            toolbarSubtitle.setText("管理");
            toolbarSubtitle.setVisibility(View.GONE);
        }
        // Staff photos share this one options object. The default picture stands in while loading,
        // for a blank address and on failure. RGB_565 halves bitmap memory compared with
        // ARGB_8888, and caching avoids reloading photos for repeated rows.
        imageRectangleOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.user_photo)
                .showImageForEmptyUri(R.drawable.user_photo)
                .showImageOnFail(R.drawable.user_photo)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

    }

    @Override
    public void setListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrganization.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void doBusiness(Context mContext) {
        txtOrigabuzation1.setText("组织架构");
        txtOrigabuzation2.setText(gs);
        txtOrigabuzation3.setText(organizationChild.organizationName);
        // The rows come straight from the bundle object, and nothing reloads them while the screen
        // is open.
        organizationAdapter = new OrganizationChildAdapter(R.layout.item_organization_child_info, organizationChild.chdir);
        rvOrganization.setAdapter(organizationAdapter);
    }

    @Override
    public void widgetClick(View v) {

    }

    public class OrganizationChildAdapter extends BaseQuickAdapter<OrganizationBean.OrganizationData.OrganizationChild.OrganizationChildChild, BaseViewHolder> {

        public OrganizationChildAdapter(int layoutResId, List<OrganizationBean.OrganizationData.OrganizationChild.OrganizationChildChild> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrganizationBean.OrganizationData.OrganizationChild.OrganizationChildChild item) {
            RoundedImageView imageView = helper.getView(R.id.img_head);
            //如果头像是空,显示姓名
            if (Utils.isStringEmpty(item.staffPhoto)) {
                helper.getView(R.id.txt_head_name).setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                String s;
                //如果名字为空,显示无
                if (Utils.isStringEmpty(item.staffName)) {
                    s = "无";
                } else {
                    //否则显示名字后两位,如果不够两位则原样显示
                    s = item.staffName.length() > 2 ? item.staffName.substring(item.staffName.length() - 2) : item.staffName;
                }
                // Example: the name "ABCD" has length 4, so substring(2) keeps "CD", while "AB" is
                // shown whole.
                helper.setText(R.id.txt_head_name, s);
            } else {
                //显示头像
                helper.getView(R.id.txt_head_name).setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                // staffPhoto is appended as a path to a fixed base address.
                imageLoader.displayImage("https://www.service-host.example/api/" + item.staffPhoto, imageView, imageRectangleOptions);
            }
            helper.setText(R.id.txt_organization_name, item.staffName);
            // Only the exact string "0" picks the first status badge; any other value picks the
            // second. A null isOfficial throws here.
            if (item.isOfficial.equals("0")) {
                helper.setText(R.id.txt_organization_status, "试用中");
                helper.getView(R.id.txt_organization_status).setBackground(getResources().getDrawable(R.drawable.bg_organization_isofficaial));
            } else {
                helper.setText(R.id.txt_organization_status, "已转正");
                helper.getView(R.id.txt_organization_status).setBackground(getResources().getDrawable(R.drawable.bg_organization_isofficaial_zz));
            }
            helper.setText(R.id.txt_organization_zw, item.organizationName);

        }
    }

    @OnClick(R.id.toolbar_subtitle)
    public void onViewClicked() {
        // Opens the department manager for this branch and passes its own id as both
        // organizationId and parentId.
        Intent intent = new Intent(ActOrganizationChild.this, ActOrganizationBumenManager.class);
        Bundle bundle = new Bundle();
        bundle.putString("organizationId", organizationChild.organizationId);
        bundle.putString("organizationName", organizationChild.organizationName);
        bundle.putString("isShow", organizationChild.isShow);
        bundle.putString("parentId", organizationChild.organizationId);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
