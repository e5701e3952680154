/*
 * Tests the privacy dialog's choices and the forgotten-password flow, from LoginActivity through
 * VerificationAccountActivity to ResetPasswordActivity, ending with a login that uses the new
 * password. forgotPassword picks the tab and checks the isEmployee extra. verify requests an SMS
 * code, reads that code from the backend's smsCodes records and moves on to the reset screen. The
 * tests then check loginPwd in the staff table or the users table, depending on the tab.
 */
package com.solbelio.caifu.chebangyangstore.module.login;

import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.aboutus.PrivacyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class VerificationAccountActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
    }

    /**
     * Sets the text of an EditText found by id on any activity.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void agreementLinksThePolicyAndDisagreeingCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("yinSi");
        // The tv_dialog_xy_1 link opens PrivacyActivity while the login screen stays open. Cancel
        // then finishes the login screen.
        dialog.getView().findViewById(R.id.tv_dialog_xy_1).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(login.isFinishing());
        dialog.getView().findViewById(R.id.tv_dialog_cancel).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void agreeingButDenyingAPermissionCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("yinSi");
        dialog.getView().findViewById(R.id.tv_dialog_confirm).performClick();
        // Runs the queued main-looper work, so the permission request triggered by confirm has
        // been made before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(login).getLastRequestedPermission();
        // A new int array is all zeros, which equals PERMISSION_GRANTED. Only the last entry is
        // denied, which shows that a single denial is enough to close the screen and leave the
        // agreement unsaved.
        int[] answers = new int[asked.requestedPermissions.length];
        answers[answers.length - 1] = PackageManager.PERMISSION_DENIED;
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        assertTrue(login.isFinishing());
        assertFalse(SharedPreferencesUtils.getXieYi(login));
    }

    /** 忘记密码 on the login screen, with the employee or the shop tab selected. */
    private VerificationAccountActivity forgotPassword(boolean shopTab) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        if (shopTab) {
            login.findViewById(R.id.act_login_rb_r).performClick();
        }
        login.findViewById(R.id.act_login_forget_pwd_txt).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(VerificationAccountActivity.class.getName(), intent.getComponent().getClassName());
        // The default passed to getBooleanExtra is the opposite of the expected value, so a
        // missing extra fails in both cases.
        assertEquals(!shopTab, intent.getBooleanExtra("isEmployee", shopTab));
        return Robolectric.buildActivity(VerificationAccountActivity.class, intent).setup().get();
    }

    /** Account + the SMS code the stand-in sent → 下一步 → ResetPasswordActivity with its extras. */
    private ResetPasswordActivity verify(VerificationAccountActivity verify, String account) {
        type(verify, R.id.verification_account_edt, account);
        verify.findViewById(R.id.verification_get_code_txt).performClick();
        // Waits for the confirmation toast before reading the code, because the smsCodes record
        // for this phone is written when the request is handled.
        waitFor(() -> ShadowToast.shownToastCount() > 0 && "验证码已发送".equals(TestSupport.toastText()));
        type(verify, R.id.verification_code_edt, backend.store().find("smsCodes", "userPhone", account).get("code").getAsString());
        verify.findViewById(R.id.verification_next_btn).performClick();
        Intent next = TestSupport.waitForStarted(verify);
        // The reset screen needs the checkLoginNameBean extra produced by the verification step.
        assertTrue(next.getExtras().getSerializable("checkLoginNameBean") != null);
        return Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
    }

    @Test
    public void employeeResetsThePasswordAndLogsInWithIt() {
        ResetPasswordActivity reset = verify(forgotPassword(false), "13800000001");
        type(reset, R.id.new_edt_pwd_act, "Reset#2026");
        type(reset, R.id.new_again_edt_pwd_act, "Reset#2026");
        reset.findViewById(R.id.next_reset_pwd_act_btn).performClick();
        waitFor(reset::isFinishing);
        assertEquals("设置成功", TestSupport.toastText());
        // The reset screen reports result code 1 to its caller, and the new password is stored as
        // typed.
        assertEquals(1, shadowOf(reset).getResultCode());
        JsonObject staff = backend.store().find("staff", "loginName", "13800000001");
        assertEquals("Reset#2026", staff.get("loginPwd").getAsString());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.act_login_name_edt, "13800000001");
        type(login, R.id.act_login_pwd_edt, "Reset#2026");
        login.findViewById(R.id.act_login_go_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(MineMainAct.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopAccountIsCheckedAgainstShopAccounts() {
        // With the shop tab selected, the account is looked up and updated in the users table, not
        // in staff.
        ResetPasswordActivity reset = verify(forgotPassword(true), "shop001");
        type(reset, R.id.new_edt_pwd_act, "shop-new");
        type(reset, R.id.new_again_edt_pwd_act, "shop-new");
        reset.findViewById(R.id.next_reset_pwd_act_btn).performClick();
        waitFor(reset::isFinishing);
        assertEquals("shop-new", backend.store().find("users", "loginName", "shop001").get("loginPwd").getAsString());
    }

    @Test
    public void checksAccountCodeAndBothPasswords() {
        VerificationAccountActivity verify = forgotPassword(false);
        // With the phone field empty, asking for a code fails locally. The next step then rejects
        // a missing code, and a wrong code is rejected by the backend, so that check needs a wait.
        verify.findViewById(R.id.verification_get_code_txt).performClick();
        assertEquals("请输入手机号！", TestSupport.toastText());
        type(verify, R.id.verification_account_edt, "13800000001");
        verify.findViewById(R.id.verification_next_btn).performClick();
        assertEquals("请输入验证码！", TestSupport.toastText());
        type(verify, R.id.verification_code_edt, "000000x");
        verify.findViewById(R.id.verification_next_btn).performClick();
        waitFor(() -> "验证码错误".equals(TestSupport.toastText()));
        assertNull(shadowOf(verify).getNextStartedActivity());

        ResetPasswordActivity reset = verify(forgotPassword(false), "13800000002");
        // The reset checks run in order: first field empty, second field empty, then a mismatch.
        // The test ends with the stored password still at its old value.
        reset.findViewById(R.id.next_reset_pwd_act_btn).performClick();
        assertEquals("请填写密码！", TestSupport.toastText());
        type(reset, R.id.new_edt_pwd_act, "abc");
        reset.findViewById(R.id.next_reset_pwd_act_btn).performClick();
        assertEquals("请再次填写密码！", TestSupport.toastText());
        type(reset, R.id.new_again_edt_pwd_act, "abd");
        reset.findViewById(R.id.next_reset_pwd_act_btn).performClick();
        assertEquals("两次密码填写不一致！", TestSupport.toastText());
        assertFalse(reset.isFinishing());
        assertEquals("123456", backend.store().find("staff", "loginName", "13800000002").get("loginPwd").getAsString());
    }
}
