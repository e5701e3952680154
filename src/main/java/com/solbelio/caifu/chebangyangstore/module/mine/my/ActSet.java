/*
 * Security settings screen with two actions, both routed to onViewClicked by ActSet_ViewBinding.
 * One opens the password change screen. The other logs out by clearing the stored user, starting
 * the login screen and then calling App's exit.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.application.App;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.login.LoginActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class ActSet extends BaseActivity {


    /**
     * These fields are assigned by ActSet_ViewBinding, not in this class.
     */
    LinearLayout btnChangePwd;
    TextView btnLogout;

    @Override
    public int bindLayout() {
        return R.layout.activity_set;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(final View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_set_lly));
        setToolBarTitle("安全设置");
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void setListener() {


    }

    @Override
    public void widgetClick(View v) {

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change_pwd:
                startActivity(new Intent(this, ActChangePwd.class));
                break;
            case R.id.btn_logout:
                // The saved user is cleared before the login screen starts. Ids other than the two
                // buttons fall through the switch with no action.
                SharedPreferencesUtils.clearUser(this);
                startActivity(new Intent(this, LoginActivity.class));
                App.getInstance().exit();
                break;
        }
    }




}
