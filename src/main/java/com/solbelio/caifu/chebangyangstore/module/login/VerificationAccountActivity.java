/*
 * On each click, widgetClick reads the account and code fields, fills the reused SMSS or
 * CheckLoginName parameter object and passes it to request along with the chosen endpoint. Replies
 * come back through requestSuccess, which tells them apart by whether the action string contains
 * each object's getA() name. A confirmed code request locks the button for a 60-second countdown,
 * which onDestroy cancels; a verified account opens the reset screen, and a result of 1 from that
 * screen closes this one too. Empty-data replies show the server's msg text, and failed requests
 * show a generic toast.
 */
package com.solbelio.caifu.chebangyangstore.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.aboutpwd.CheckLoginName;
import com.solbelio.caifu.chebangyangstore.api.smss.SMSS;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CheckLoginNameBean;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码第一步：验证账号。账号（手机号）收短信验证码，账号与验证码一起校验通过后拿到 tokenId，
 * 带着 checkLoginNameBean 和 isEmployee 打开 ResetPasswordActivity；重置成功（结果 1）后本页一并关闭。
 * isEmployee 由登录页按当前所选的员工/店铺标签传入，决定校验走 APIStaff 还是 APIUser。
 */
public class VerificationAccountActivity extends BaseActivity {
    /**
     * onActivityResult reacts only to this request code, so results from any other screen started
     * here never close this one.
     */
    private static final int REQUEST_RESET_PWD = 1;

    private EditText accountEdt, codeEdt;
    private TextView getCodeTxt;
    private boolean isEmployee = false;
    /**
     * Reused for every send: each tap overwrites userPhone, so only the latest number goes out.
     */
    private SMSS smss = new SMSS();
    /**
     * Also reused; loginKey is rebuilt from the current field text on every Next tap.
     */
    private CheckLoginName checkLoginName = new CheckLoginName();
    /**
     * Kept so onDestroy can cancel it; null until the first code is confirmed, and the button
     * stays disabled while it runs.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int bindLayout() {
        return R.layout.activity_verification_account;
    }

    @Override
    public void initParams(Bundle parms) {
        // With no extras, isEmployee stays false, and verification goes to the shop-account
        // endpoint.
        if (parms != null) {
            isEmployee = parms.getBoolean("isEmployee");
        }
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_verification_account_lly));
        setToolBarTitle("验证账号");
        accountEdt = $(R.id.verification_account_edt);
        codeEdt = $(R.id.verification_code_edt);
        getCodeTxt = $(R.id.verification_get_code_txt);
    }

    @Override
    public void setListener() {
        getCodeTxt.setOnClickListener(this);
        $(R.id.verification_next_btn).setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {
        // Read and trimmed before the switch because both buttons need it, so surrounding spaces
        // never reach the server.
        String account = accountEdt.getText().toString().trim();
        switch (v.getId()) {
            case R.id.verification_get_code_txt:   //获取验证码
                // Only emptiness is checked; any non-empty text is sent as the phone number.
                if (account.isEmpty()) {
                    Utils.showShortToast(this, "请输入手机号！");
                    return;
                }
                smss.userPhone = account;
                request("https://www.store-service.example/store/index.php?m=App&c=APIPublic", smss);
                break;
            case R.id.verification_next_btn:   //下一步
                String code = codeEdt.getText().toString().trim();
                if (account.isEmpty()) {
                    Utils.showShortToast(this, "请输入手机号！");
                    return;
                } else if (code.isEmpty()) {
                    Utils.showShortToast(this, "请输入验证码！");
                    return;
                }
                // Same double Base64 as the login key, with the SMS code in place of the
                // password: Base64(Base64(account) + "_" + Base64(code)), all URL_SAFE.
                checkLoginName.loginKey = Base64.encodeToString((Base64.encodeToString(account.getBytes(),
                        Base64.URL_SAFE) + "_" + Base64.encodeToString(code.getBytes(), Base64.URL_SAFE)).getBytes(),
                        Base64.URL_SAFE);
                // The same loginKey goes to both endpoints; only the URL depends on the account
                // kind.
                if (isEmployee) {
                    request("https://www.store-service.example/store/index.php?m=App&c=APIStaff", checkLoginName);  //员工账号
                } else {
                    request("https://www.store-service.example/store/index.php?m=App&c=APIUser", checkLoginName);  //店铺账号
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void requestSuccess(String action, String conent) {
        super.requestSuccess(action, conent);
        // Replies are told apart by whether action contains a parameter class's getA() name, e.g.
        // "checkLoginName", and this branch is tested first.
        if (action.contains(checkLoginName.getA())) {
            CheckLoginNameBean checkLoginNameBean = gson.fromJson(conent, CheckLoginNameBean.class);
            // A reply with no data or an empty tokenId counts as a failed check, so the reset
            // screen is never opened without a token.
            if (checkLoginNameBean.getData() == null || Utils.isStringEmpty(checkLoginNameBean.getData().getTokenId())) {
                Utils.showShortToast(this, "账号验证失败");
                return;
            }
            Bundle bundle = new Bundle();
            // The key names and the isEmployee flag must match what the reset screen reads from
            // its extras.
            bundle.putSerializable("checkLoginNameBean", checkLoginNameBean);
            bundle.putBoolean("isEmployee", isEmployee);
            startActivityForResult(ResetPasswordActivity.class, bundle, REQUEST_RESET_PWD);
        } else if (action.contains(smss.getA())) {
            Utils.showShortToast(this, "验证码已发送");
            // The countdown starts only after a successful reply, so a failed request leaves the
            // button enabled for another try.
            startCountDown();
        }
    }

    @Override
    protected void getEmptyData(String content) {
        super.getEmptyData(content);
        try {
            // Content that is not JSON or has no msg key throws JSONException, which is only
            // printed, so no toast appears.
            showToast(new JSONObject(content).getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        showToast("网络请求失败");
    }

    /**
     * 60 秒内不能再次获取验证码。
     */
    private void startCountDown() {
        getCodeTxt.setEnabled(false);
        // Ticks once a second for 60 seconds; integer division shows whole seconds left, e.g.
        // 59400 ms shows "59秒后重新获取".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeTxt.setText((millisUntilFinished / 1000) + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                // The button is re-enabled only here, so no new code can be requested during the
                // countdown.
                getCodeTxt.setEnabled(true);
                getCodeTxt.setText("重新获取验证码");
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new password is set, so the user goes straight back to the login screen.
        if (requestCode == REQUEST_RESET_PWD && resultCode == 1) {
            // Result 1 is passed on to the screen that opened this one before closing; any other
            // result keeps the user here to try again.
            setResult(1);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if no code was ever sent; cancelling stops ticks that would otherwise update
        // getCodeTxt after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
