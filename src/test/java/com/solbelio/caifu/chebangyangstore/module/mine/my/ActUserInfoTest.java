/*
 * Robolectric tests for a staff user's profile, settings, password change and logout screens, run
 * against a fresh backend. The field me is the backend's own staff record. A test can change it
 * before the screen loads, and it can read it back afterwards to see what the app wrote. Screens
 * started by another screen are built from the intent that screen started, because Robolectric
 * does not launch them by itself. The tests cover profile display, photo upload, the name dialog,
 * password validation and change, and logout.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.my;

import static com.solbelio.caifu.chebangyangstore.TestSupport.settle;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ActUserInfoTest {
    private Backend backend;
    private JsonObject me;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // Later edits made through the app show up on this same object, which is how the tests
        // check what reached the store.
        me = backend.store().find("staff", "loginName", "13800000001");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 我的 → 个人资料, with the profile loaded. */
    private ActUserInfo openProfile() throws Exception {
        // Opens the employee home and taps the profile button there. The profile screen is then
        // built from the intent that button started.
        MineMainAct main = TestSupport.employeeHome(backend, "13800000001", 3);
        main.findViewById(R.id.btn_mine_user).performClick();
        ActUserInfo info = Robolectric.buildActivity(ActUserInfo.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The displayed name changes only after the profile reply arrives, so the tests wait for
        // it before asserting.
        waitFor(() -> "王经理".equals(text(info, R.id.txt_userinfo_name)));
        return info;
    }

    @Test
    public void profileShowsMyStaffData() throws Exception {
        // Set before the screen loads, so the profile reply carries it and the status line reads
        // 离职.
        me.addProperty("workStatus", "0");
        ActUserInfo info = openProfile();
        assertEquals("13800000001", text(info, R.id.txt_userinfo_account));
        assertEquals("运营部-区域经理", text(info, R.id.txt_userinfo_zhiwu));
        assertEquals("CB0001", text(info, R.id.txt_userinfo_code));
        assertEquals("启用", text(info, R.id.txt_userinfo_online));
        assertEquals("离职", text(info, R.id.txt_userinfo_state));
        assertEquals("全国", text(info, R.id.txt_userinfo_range));
        // Compared against the stored value, so the test does not depend on the seeded IP.
        assertEquals(me.get("lastIP").getAsString(), text(info, R.id.txt_userinfo_login_ip));
    }

    @Test
    public void newPhotoIsUploadedAndSavedToMyProfile() throws Exception {
        ActUserInfo info = openProfile();
        info.findViewById(R.id.btn_userinfo_head).performClick();
        // Runs pending main-looper work so the photo chooser dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RecyclerView) dialog.findViewById(R.id.rv_dialog_common)).getChildAt(1).performClick();
        // Row 1 of the chooser started this pick intent, and the picked image is fed back as its
        // result.
        Intent pick = shadowOf(info).getNextStartedActivity();
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, TestSupport.pickedImage(info, "head.png"));
        // The upload ends when the stored photo path is rewritten under Upload/staffs/.
        waitFor(() -> me.get("staffPhoto").getAsString().startsWith("Upload/staffs/"));
        // The backend keeps the uploaded file under the same path with a leading slash.
        assertNotNull(backend.store().file("/" + me.get("staffPhoto").getAsString()));
        settle(); // the profile reload that follows the edit
    }

    @Test
    public void displayNameIsChangedThroughTheDialog() throws Exception {
        ActUserInfo info = openProfile();
        info.findViewById(R.id.btn_userinfo_change_username).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edit_content);
        assertEquals("请输入姓名", name.getHint().toString());
        // With the field empty, the tap only gives a toast and leaves the dialog open.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入", TestSupport.toastText());
        assertTrue(dialog.isShowing());

        name.setText("王总");
        // The second tap on the same button comes right after the first, so the debounce is
        // cleared or it would be ignored.
        TestSupport.resetButterKnifeDebounce();
        dialog.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> "王总".equals(text(info, R.id.txt_userinfo_name)));
        // The new name is written to the staff record, not just shown.
        assertEquals("王总", me.get("staffName").getAsString());
    }

    @Test
    public void changedPasswordIsNeededAtTheNextLogin() throws Exception {
        MineMainAct main = TestSupport.employeeHome(backend, "13800000001", 3);
        main.findViewById(R.id.btn_mine_set).performClick();
        ActSet set = Robolectric.buildActivity(ActSet.class, shadowOf(main).getNextStartedActivity()).setup().get();
        set.findViewById(R.id.btn_change_pwd).performClick();
        // Each screen in the settings → change password chain is built from the intent the
        // previous screen started.
        ActChangePwd change = Robolectric.buildActivity(ActChangePwd.class, shadowOf(set).getNextStartedActivity()).setup().get();
        ((EditText) change.findViewById(R.id.edit_pwd1)).setText("new+pass/1");
        ((EditText) change.findViewById(R.id.edit_pwd2)).setText("new+pass/1");
        // Both fields hold "new+pass/1"; its + and / must reach the store unchanged, as the check
        // below shows.
        change.findViewById(R.id.btn_submit).performClick();
        // The first toast shows that the change request has completed.
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // A successful change sends the user to the login screen, and the change screen finishes.
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertEquals("修改成功", TestSupport.toastText());
        assertEquals("new+pass/1", me.get("loginPwd").getAsString());
        assertTrue(change.isFinishing());
    }

    @Test
    public void passwordsMustBeGivenAndMatch() throws Exception {
        // This test opens the change screen directly, so it stores a session itself instead of
        // going through the home screen.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        ActChangePwd change = Robolectric.buildActivity(ActChangePwd.class).setup().get();
        change.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入密码", TestSupport.toastText());
        ((EditText) change.findViewById(R.id.edit_pwd1)).setText("abc123");
        ((EditText) change.findViewById(R.id.edit_pwd2)).setText("abc124");
        // Needed so the second submit tap is not dropped as a repeat of the first.
        TestSupport.resetButterKnifeDebounce();
        change.findViewById(R.id.btn_submit).performClick();
        assertEquals("两次密码不一致", TestSupport.toastText());
        // After pending work settles, no screen has been started and the seeded password "123456"
        // is unchanged.
        settle();
        assertNull(shadowOf(change).getNextStartedActivity());
        assertEquals("123456", me.get("loginPwd").getAsString());
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() throws Exception {
        MineMainAct main = TestSupport.employeeHome(backend, "13800000001", 3);
        main.findViewById(R.id.btn_mine_set).performClick();
        ActSet set = Robolectric.buildActivity(ActSet.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A settings screen that was already destroyed. Logout must leave it alone, so it is still
        // not finishing afterwards.
        ActSet closedEarlier = Robolectric.buildActivity(ActSet.class).setup().destroy().get();
        set.findViewById(R.id.btn_logout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // Logout clears both the token and the stored user info, and finishes the settings screen
        // and the home screen below it.
        assertNull(SharedPreferencesUtils.getTokenId(set));
        assertTrue(set.isFinishing());
        assertTrue(main.isFinishing());
        assertFalse(closedEarlier.isFinishing());
        assertNull(SharedPreferencesUtils.getUserInfo(set));
    }
}
