/*
 * Lets a user set a new login password after account verification and submits it. initParams takes
 * the token id from a CheckLoginNameBean extra along with the isEmployee flag, or falls back to
 * the stored token when no extras are passed. widgetClick toggles each field between masked and
 * plain text, validates the two entries, and sends the encoded password to the store or staff
 * endpoint. A response matched in requestSuccess finishes the screen with result code 1, and
 * getEmptyData reports failure.
 */
package com.solbelio.caifu.chebangyangstore.module.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.aboutpwd.BackLoginPwd;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CheckLoginNameBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity {

    private EditText againPwd, newPwd;
    private ImageView hindnewPwd, shownewPwd, hindagainPwd, showagainPwd;
    private CheckLoginNameBean checkLoginNameBean;
    /**
     * One request object is reused; tokenId and loginPwdKey are set on it before each send.
     */
    private BackLoginPwd backLoginPwd = new BackLoginPwd();
    /**
     * Defaults to false, so when no extras are passed the reset goes to the store endpoint.
     */
    private boolean isEmployee = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void initParams(Bundle parms) {

        // When extras exist they must carry checkLoginNameBean, whose token id is used; with no
        // extras the token comes from the value saved at login.
        if (parms != null) {
            checkLoginNameBean = (CheckLoginNameBean) parms.getSerializable("checkLoginNameBean");
            isEmployee = parms.getBoolean("isEmployee");
            backLoginPwd.tokenId = checkLoginNameBean.getData().getTokenId();

        } else {
            backLoginPwd.tokenId = SharedPreferencesUtils.getTokenId(this.getApplicationContext());
        }
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_rest_pwd_lly));
        setToolBarTitle("重置登录密码");
        newPwd = $(R.id.new_edt_pwd_act);
        againPwd = $(R.id.new_again_edt_pwd_act);
        hindnewPwd = $(R.id.act_register_hide_pwd_img1);
        shownewPwd = $(R.id.act_register_show_pwd_img1);
        hindagainPwd = $(R.id.act_register_hide_pwd_img2);
        showagainPwd = $(R.id.act_register_show_pwd_img2);
    }

    @Override
    public void setListener() {
        $(R.id.next_reset_pwd_act_btn).setOnClickListener(this);

        hindnewPwd.setOnClickListener(this);

        hindagainPwd.setOnClickListener(this);

        shownewPwd.setOnClickListener(this);

        showagainPwd.setOnClickListener(this);
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // Each field has a hide and show icon pair with one visible at a time: the hide icon
            // reveals the text and swaps to the show icon, and the show icon masks it again, with
            // the cursor placed at the end either way.
            case R.id.act_register_hide_pwd_img1:
                newPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                shownewPwd.setVisibility(View.VISIBLE);
                hindnewPwd.setVisibility(View.GONE);
                Selection.setSelection(newPwd.getText(), newPwd.getText().length());  //光标移到末尾
                break;
            case R.id.act_register_hide_pwd_img2:
                againPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                showagainPwd.setVisibility(View.VISIBLE);
                hindagainPwd.setVisibility(View.GONE);
                Selection.setSelection(againPwd.getText(), againPwd.getText().length());  //光标移到末尾
                break;
            case R.id.act_register_show_pwd_img1:
                newPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                shownewPwd.setVisibility(View.GONE);
                hindnewPwd.setVisibility(View.VISIBLE);
                Selection.setSelection(newPwd.getText(), newPwd.getText().length());  //光标移到末尾
                break;
            case R.id.act_register_show_pwd_img2:
                againPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                showagainPwd.setVisibility(View.GONE);
                hindagainPwd.setVisibility(View.VISIBLE);
                Selection.setSelection(againPwd.getText(), againPwd.getText().length());  //光标移到末尾
                break;
            case R.id.next_reset_pwd_act_btn:   //下一步
                // Emptiness of the new password and the match both use trimmed text, so "abc "
                // and "abc" count as equal.
                if (newPwd.getText().toString().trim().isEmpty()) {
                    Utils.showShortToast(this, "请填写密码！");
                    return;
                } else if (againPwd.getText().toString().isEmpty()) {
                    Utils.showShortToast(this, "请再次填写密码！");
                    return;
                } else if (!newPwd.getText().toString().trim().equals(againPwd.getText().toString().trim())) {
                    Utils.showShortToast(this, "两次密码填写不一致！");
                    return;
                }
                // The key nests Base64 like the login key: the inner parts use URL_SAFE with
                // trailing newlines and the outer pass uses NO_WRAP. Typing "ab" in both fields
                // gives "YWI=\n_YWI=\n" before the outer encoding, and both values are trimmed.
                backLoginPwd.loginPwdKey = Base64.encodeToString((Base64.encodeToString(newPwd.getText()
                        .toString().trim().getBytes(), Base64.URL_SAFE) + "_" + Base64.encodeToString(againPwd
                        .getText().toString().trim().getBytes(), Base64.URL_SAFE)).getBytes(), Base64.NO_WRAP);
                // When a bean was passed, its token is applied again on every submit, replacing
                // the value initParams set.
                if (checkLoginNameBean != null) {
                    backLoginPwd.tokenId = checkLoginNameBean.getData().getTokenId();
                }
                //重设登录密码
                if (!isEmployee) {
                    request("https://www.store-service.example/store/index.php?m=App&c=APIUser", backLoginPwd);  //商家重置密码
                }else{
                    request("https://www.store-service.example/store/index.php?m=App&c=APIStaff", backLoginPwd);  //员工端重置密码
                }
                break;
        }

    }

    @Override
    protected void requestSuccess(String action, String conent) {
        super.requestSuccess(action, conent);
        // Only a response whose action contains backLoginPwd.getA() counts as success. Result code 1
        // reports it to the caller.
        if (action.contains(backLoginPwd.getA())) {
            Utils.showShortToast(this, "设置成功");
            setResult(1);
            finish();
        }

    }

    @Override
    protected void getEmptyData(String content) {
        // Any empty-data response produces the same failure toast whatever its message, and the
        // screen stays open so the user can try again.
        super.getEmptyData(content);
        Utils.showShortToast(this, "设置失败");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
