/*
 * Exercises the staff form against a fresh backend: adding a new account and then logging in with
 * it, editing the logged-in user, and the order in which missing fields are reported. Choices are
 * made through dialogs. Sex and role are rows of a list dialog, and the photo comes from an album
 * pick whose upload must reach the backend's file store before submitting. Results are checked in
 * the stored "users" records and in the shared-preference user data that login and editing write.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.addstaff;

import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tapDialogRow;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.shopmain.staff.StaffBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.login.LoginActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.main.ActShopMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class ActAddStaffTest {
    private Backend backend;

    /**
     * A fresh backend per test keeps the seeded user count at 5, which
     * checksEachFieldBeforeSending relies on.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    private static void type(ActAddStaff screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Picks the role at the given row of the role dialog (roles come from getShopRoles). */
    private static void pickRole(ActAddStaff screen, int position) {
        tap(screen.findViewById(R.id.btn_zhiwei));
        tapDialogRow(position);
    }

    /** Picks a photo from the album and waits until its upload is stored and answered. */
    private void pickPhoto(ActAddStaff screen) throws Exception {
        // The file count is recorded before the pick, so the wait below ends only when this upload
        // is stored, not on an earlier file.
        int files = backend.store().fileCount();
        tap(screen.findViewById(R.id.img_head));
        // Row 1 of the photo dialog is the album choice.
        tapDialogRow(1);
        TestSupport.answerAlbumPick(screen);
        waitFor(() -> backend.store().fileCount() > files);
        TestSupport.settle();
    }

    @Test
    public void addsAnAccountThatCanThenLogIn() throws Exception {
        ActAddStaff screen = Robolectric.buildActivity(ActAddStaff.class).setup().get();
        type(screen, R.id.edit_account, "shop009");
        type(screen, R.id.edit_pwd, "654321");
        type(screen, R.id.edit_loginname, "吴顾问");
        tap(screen.findViewById(R.id.btn_xingbie));
        // Sex dialog row 1 is stored as userSex "2".
        tapDialogRow(1);
        pickRole(screen, 3);
        // A success reply for the role request that carries no roles must not be taken as a
        // finished submit: the screen stays open and no result is set.
        screen.requestSuccess("commonGet", "{\"status\":1,\"msg\":\"\"}"); // a role list reply with no roles
        assertFalse(screen.isFinishing());
        assertEquals(0, shadowOf(screen).getResultCode());
        pickPhoto(screen);
        type(screen, R.id.edit_phonenum, "13900000009");
        tap(screen.findViewById(R.id.btn_submit));
        // Submitting finishes the screen with result code 1 once the backend accepts the account.
        waitFor(screen::isFinishing);
        assertEquals(1, shadowOf(screen).getResultCode());

        JsonObject added = backend.store().find("users", "loginName", "shop009");
        assertEquals("吴顾问", added.get("userName").getAsString());
        assertEquals("2", added.get("userSex").getAsString());
        assertEquals("服务顾问", added.get("roleName").getAsString());
        assertEquals("13900000009", added.get("userPhone").getAsString());
        // The uploaded photo is saved under Upload/users/, and the stored file is looked up by
        // that path with a leading slash.
        assertTrue(added.get("userPhoto").getAsString().startsWith("Upload/users/"));
        assertTrue(backend.store().file("/" + added.get("userPhoto").getAsString()) != null);

        // The session is cleared and the started-activity queue is drained, so that the login
        // below runs logged out and the next started intent read is the one login starts.
        SharedPreferencesUtils.clearUser(RuntimeEnvironment.getApplication());
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // drops what the add screen started (the album pick)
        }
        // Login is given the storage and location permissions, so these permissions do not hold it
        // back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This radio button picks the login type that matches the shop accounts in users.
        login.findViewById(R.id.act_login_rb_r).performClick();
        ((EditText) login.findViewById(R.id.act_login_name_edt)).setText("shop009");
        ((EditText) login.findViewById(R.id.act_login_pwd_edt)).setText("654321");
        login.findViewById(R.id.act_login_go_login).performClick();
        assertEquals(ActShopMain.class.getName(), TestSupport.waitForStarted(login).getComponent().getClassName());
        assertEquals("吴顾问", SharedPreferencesUtils.getUserName(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void editsTheLoggedInUserAndUpdatesTheStoredName() {
        // Passing a StaffRoot puts the screen in edit mode for that user; userId "1" is shop001,
        // whose stored record is fetched before the edit.
        StaffBean.StaffData.StaffRoot me = new StaffBean.StaffData.StaffRoot();
        JsonObject stored = backend.store().find("users", "loginName", "shop001");
        me.setUserId("1");
        me.setUserName("张店长");
        me.setUserSex("1");
        me.setRoleName("店长");
        me.setUserRoleId("1");
        me.setUserPhone("13900000001");
        me.setUserStatus("1");
        me.setUserPhoto("Upload/users/me.jpg");
        Bundle extras = new Bundle();
        extras.putSerializable("StaffRoot", me);
        ActAddStaff screen = Robolectric.buildActivity(ActAddStaff.class,
                new Intent().putExtras(extras)).setup().get();
        // In edit mode the account block is hidden, so neither login name nor password is typed.
        assertFalse(screen.findViewById(R.id.layout_account).isShown());
        type(screen, R.id.edit_loginname, "张总");
        type(screen, R.id.edit_email, "zhang@store.example");
        tap(screen.findViewById(R.id.btn_submit));
        waitFor(screen::isFinishing);

        // The stored record read before the edit now holds the new values. The password is not
        // sent from this form, so it stays the seeded "123456".
        assertEquals("张总", stored.get("userName").getAsString());
        assertEquals("zhang@store.example", stored.get("userEmail").getAsString());
        assertEquals("123456", stored.get("loginPwd").getAsString());
        assertEquals("张总", SharedPreferencesUtils.getUserName(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void checksEachFieldBeforeSending() throws Exception {
        ActAddStaff screen = Robolectric.buildActivity(ActAddStaff.class).setup().get();
        // Each submit fills one more field with "x1", so the toast names the next required field:
        // account, password, user name, then role. Entry 0 of filled means nothing is typed before
        // the first submit.
        int[] filled = {0, R.id.edit_account, R.id.edit_pwd, R.id.edit_loginname};
        String[] toasts = {"请输入账号", "请输入密码", "请输入用户名", "请选择职位"};
        for (int i = 0; i < filled.length; i++) {
            if (filled[i] != 0) {
                type(screen, filled[i], "x1");
            }
            tap(screen.findViewById(R.id.btn_submit));
            assertEquals(toasts[i], toastText());
        }
        pickRole(screen, 0);
        tap(screen.findViewById(R.id.btn_submit));
        assertEquals("请上传头像", toastText());
        assertFalse(screen.isFinishing());
        // None of the failed submits added an account; the fresh seed holds 5 users.
        assertEquals(5, backend.store().list("users").size());
    }
}
