/*
 * Lets a signed-in user set a new login password by typing it twice, and then sends it to the
 * server in encoded form. Clicks from the bound views all go through onViewClicked: the two check
 * boxes switch their fields between masked and plain text, and the submit button checks the input,
 * builds the encoded key and sends a ChangePwd request with the stored token. On success the login
 * screen is started and the whole app is closed, so the user must sign in again. When the server
 * reply arrives through getEmptyData, its message is shown.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.mine;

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

/**
 * 修改密码 界面
 */
public class ActModifyPwd extends BaseActivity {

    /**
     * The view fields are filled by ActModifyPwd_ViewBinding from the layout ids, so they stay
     * null until that binding has run; editPwd1 is the new password and editPwd2 its confirmation.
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
    public void initView(View view) {
        //实现沉浸式状态栏
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_changpwd_lly));
        setToolBarTitle("修改登录密码");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * Single click handler for both visibility check boxes and the submit button, chosen by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //显示密码
            case R.id.btn_visible_pwd1:
                // The click fires after the check box toggles, so isChecked already reflects the
                // new state: checked shows the text in plain form, unchecked masks it again.
                if (btnVisiblePwd1.isChecked()) {
                    editPwd1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                } else {
                    editPwd1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                }
                break;
            //显示密码2
            case R.id.btn_visible_pwd2:
                if (btnVisiblePwd2.isChecked()) {
                    editPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                } else {
                    editPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                }
                break;
            case R.id.btn_submit:
                //修改密码
                String pwd1 = editPwd1.getText().toString();
                String pwd2 = editPwd2.getText().toString();
                // Checks run in order: first field empty, second field empty, then mismatch, and
                // each returns before any request is built; both empty cases show the same prompt.
                if (Utils.isStringEmpty(pwd1)) {
                    showToast("请输入密码");
                    return;
                } else if (Utils.isStringEmpty(pwd2)) {
                    showToast("请输入密码");
                    return;
                } else if (!pwd1.equals(pwd2)) {
                    showToast("两次密码不一致");
                    return;
                }
                ChangePwd changePwd = new ChangePwd();
                //拼接两次编码后的字符串
                String encode1 = Base64.encodeToString(editPwd1.getText().toString().getBytes(), Base64.URL_SAFE);
                String encode2 = Base64.encodeToString(editPwd2.getText().toString().getBytes(), Base64.URL_SAFE);
                String pwdStr = encode1 + "_" + encode2;
                //再编码一次后传给服务器
                String newPwd = Base64.encodeToString(pwdStr.getBytes(), Base64.URL_SAFE);
                changePwd.setLoginPwdKey(newPwd);
                //设置当前用户token
                changePwd.setTokenId(SharedPreferencesUtils.getTokenId(this));
                request("https://www.carstore.example/api/index.php/app/APIUser/editPwd?", changePwd);
                break;
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void requestSuccess(String action, String data) {
        // After the base handling, the login screen is started and then App.exit() runs, which
        // leaves only the new login screen for the user.
        super.requestSuccess(action, data);
        showToast("修改成功");
        startActivity(LoginActivity.class);
        App.getInstance().exit();
    }

    @Override
    protected void getEmptyData(String data) {
        super.getEmptyData(data);
        // The reply body is parsed as CommonBean and its msg is shown; when the parse yields null,
        // nothing is shown.
        CommonBean commonBean = gson.fromJson(data, CommonBean.class);
        if (commonBean != null) {
            showToast(commonBean.getMsg());
        }
    }


}
