/*
 * Reads a branch object from the launch bundle into a field and inflates the same layout as the
 * branch screen. The binding class connects only the toolbar subtitle click to onViewClicked, and
 * no view fields are bound.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.organization.OrganizationBean;

import butterknife.OnClick;

public class ActOrganizationChildManager extends BaseActivity {

    /**
     * Set from the "OrganizationBean" extra. The cast throws if that extra holds another type, and
     * a missing extra leaves the field null.
     */
    private OrganizationBean.OrganizationData.OrganizationChild organizationChild;

    @Override
    public void initParams(Bundle parms) {
        organizationChild = (OrganizationBean.OrganizationData.OrganizationChild) parms.getSerializable("OrganizationBean");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_organization_child;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }
    private String gs;
    @OnClick(R.id.toolbar_subtitle)
    public void onViewClicked() {

    }
}
