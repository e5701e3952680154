/*
 * Lets a signed-in user set a new login password through two entry fields with show/hide toggles
 * and a submit button. ActChangePwd_ViewBinding fills the view fields and sends clicks on both
 * toggles and the submit button to onViewClicked. The submit step sends the encoded password pair
 * and the stored token through the base class's request. The base class then delivers the reply to
 * requestSuccess or getEmptyData. Success sends the user to the login screen, and an empty-data
 * reply shows the server's message.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.my;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.mine.ChangePwd;
import com.solbelio.caifu.chebangyangstore.application.App;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.login.LoginActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

public class ActChangePwd extends BaseActivity {

    /**
     * These fields are assigned by ActChangePwd_ViewBinding, not in this class. They are null
     * until that binding runs and become null again after its unbind.
     */
    EditText editPwd1;
    CheckBox btnVisiblePwd1;
    EditText editPwd2;
    CheckBox btnVisiblePwd2;
    TextView btnSubmit;

    @Override
    public int bindLayout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void initView(final View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_changpwd_lly));
        setToolBarTitle("修改登录密码");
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
            case R.id.btn_visible_pwd1:
                // The checkbox state decides the input type. Checked shows the text with
                // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, and unchecked masks it again.
                editPwd1.setInputType(btnVisiblePwd1.isChecked()
                        ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case R.id.btn_visible_pwd2:
                editPwd2.setInputType(btnVisiblePwd2.isChecked()
                        ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case R.id.btn_submit:
                String pwd1 = editPwd1.getText().toString();
                String pwd2 = editPwd2.getText().toString();
                // The checks run in order: empty first field, empty second field, then mismatch.
                // Each one stops the submit with its own toast, so no request is sent.
                if (Utils.isStringEmpty(pwd1)) {
                    showToast("请输入密码");
                    return;
                }if (Utils.isStringEmpty(pwd2)) {
                    showToast("请输入密码");
                    return;
                }
                // The comparison is exact and case-sensitive, so "abc" and "ABC" count as
                // different.
                if (!pwd1.equals(pwd2)){
                    showToast("两次密码不一致");
                    return;
                }
                ChangePwd changePwd = new ChangePwd();
                // Each entry is Base64-encoded, joined with "_", and the result encoded again
                String loginPwdKey = Base64.encodeToString((Base64.encodeToString(editPwd1.getText().toString().getBytes(), Base64.URL_SAFE) + "_" +
                        Base64.encodeToString(editPwd2.getText().toString().getBytes(), Base64.URL_SAFE)).getBytes(), Base64.URL_SAFE);
                changePwd.setLoginPwdKey(loginPwdKey);
                // The token saved for the signed-in user goes with the request to identify the
                // account.
                changePwd.setTokenId(SharedPreferencesUtils.getTokenId(this));
                request("https://www.store-api.example/shop/index.php/app/APIStaff/editPwd?", changePwd);
                break;
            default:
                break;
        }
    }

    /**
     * On success, shows a confirmation toast and goes back to the login screen.
     */
    @Override
    protected void requestSuccess(String action, String result) {
        // The base handling runs first. The toast and the start of the login screen follow, and
        // App's exit is called only after the login activity has been started.
        super.requestSuccess(action, result);
        showToast("修改成功");
        startActivity(LoginActivity.class);
        App.getInstance().exit();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
        // Gson yields null for an empty body, so the message is read only after the null check.
        CommonBean commonBean = gson.fromJson(result, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
        }
    }
}
