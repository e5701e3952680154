/*
 * Security settings screen with two actions. One opens the password change screen. The other logs
 * out by clearing the stored user, starting the login screen and closing the rest of the app. Both
 * clicks reach onViewClicked through ActSaveSet_ViewBinding.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.mine;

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

/**
 * 安全设置界面
 */
public class ActSaveSet extends BaseActivity {

    /**
     * Filled by ActSaveSet_ViewBinding; these views are read only through the click handler.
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
    public void initView(View view) {
        //实现沉浸式状态栏
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_set_lly));
        setToolBarTitle("安全设置");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Dispatches on view id; ids other than the two handled ones do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //修改登录密码
            case R.id.btn_change_pwd:
                Intent intentPwd = new Intent(this, ActModifyPwd.class);
                startActivity(intentPwd);
                break;
            //退出登录
            case R.id.btn_logout:

                // The stored user is cleared before the login screen starts, so that screen finds
                // no saved session, and App.exit() then closes the other screens.
                SharedPreferencesUtils.clearUser(this);
                startActivity(new Intent(this, LoginActivity.class));
                App.getInstance().exit();

                break;
        }
    }

    @Override
    public void widgetClick(View v) {

    }


}
