/*
 * Tests for the shop account's 我的 tab and the screens it leads to, each against a fresh backend
 * with shop001 stored as the session. The profile link, feedback, password change and log-out are
 * each driven by taps. Started intents are captured, and the next activity is built from them
 * where the flow continues. Results are checked in the backend store or in shared preferences.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.mine;

import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.login.LoginActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.my.ShopInfoActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.main.ActShopMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shop account's 我的 tab: summary, feedback, password and log-out. */
@RunWith(AppTestRunner.class)
public class ShopMineTest {
    private Backend backend;
    /**
     * Application context used to read the stored token after log-out.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Builds the shop home and taps the third bottom tab, which holds 我的.
     */
    private ActShopMain mineTab() {
        ActShopMain main = Robolectric.buildActivity(ActShopMain.class).setup().get();
        tap(((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(2));
        return main;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheAccountAndOpensItsProfile() {
        ActShopMain main = mineTab();
        assertEquals("张店长", text(main, R.id.txt_mine_name));
        assertEquals("徐汇门店", text(main, R.id.txt_mine_gs));
        assertEquals("店长", text(main, R.id.txt_mine_zhiwei));
        tap(main.findViewById(R.id.btn_mine_user));
        assertEquals(ShopInfoActivity.class.getName(), waitForStarted(main).getComponent().getClassName());
    }

    @Test
    public void sendsFeedbackAsAShopUser() {
        ActShopMain main = mineTab();
        tap(main.findViewById(R.id.btn_mine_feedback));
        Intent intent = waitForStarted(main);
        // The feedback screen gets userFrom "2" from the tab. Building it from the captured intent
        // carries that extra into the stored feedback.
        assertEquals("2", intent.getStringExtra("userFrom"));
        ActShopFeedBack feedback = Robolectric.buildActivity(ActShopFeedBack.class, intent).setup().get();
        ((EditText) feedback.findViewById(R.id.edit_feedback)).setText("下单页面加载慢");
        tap(feedback.findViewById(R.id.btn_submit));
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功", toastText());
        JsonObject stored = backend.store().find("feedback", "content", "下单页面加载慢");
        assertEquals("2", stored.get("userFrom").getAsString());
        // The stored feedback carries shop001's user id, "1" in the seeded users.
        assertEquals("1", stored.get("userId").getAsString());
    }

    @Test
    public void changesThePasswordThatTheNextLoginNeeds() {
        ActSaveSet settings = Robolectric.buildActivity(ActSaveSet.class).setup().get();
        tap(settings.findViewById(R.id.btn_change_pwd));
        ActModifyPwd change = Robolectric.buildActivity(ActModifyPwd.class, waitForStarted(settings)).setup().get();
        // Validation runs in this order: both fields empty, then only the first filled (both give
        // 请输入密码), then a mismatch (两次密码不一致). Only matching passwords are submitted.
        tap(change.findViewById(R.id.btn_submit));
        assertEquals("请输入密码", toastText());
        ((EditText) change.findViewById(R.id.edit_pwd1)).setText("abc789");
        tap(change.findViewById(R.id.btn_submit));
        assertEquals("请输入密码", toastText());
        ((EditText) change.findViewById(R.id.edit_pwd2)).setText("abc780");
        tap(change.findViewById(R.id.btn_submit));
        assertEquals("两次密码不一致", toastText());

        ((EditText) change.findViewById(R.id.edit_pwd2)).setText("abc789");
        tap(change.findViewById(R.id.btn_submit));
        // A successful change sends the user to the login screen. The stored loginPwd is updated
        // asynchronously, hence the waitFor.
        assertEquals(LoginActivity.class.getName(), waitForStarted(change).getComponent().getClassName());
        JsonObject account = backend.store().find("users", "loginName", "shop001");
        waitFor(() -> account.get("loginPwd").getAsString().equals("abc789"));
    }

    @Test
    public void logsOutToTheLoginScreen() {
        ActSaveSet settings = Robolectric.buildActivity(ActSaveSet.class).setup().get();
        // The toast count is taken before log-out so the test can check that logging out shows no
        // toast.
        int toasts = ShadowToast.shownToastCount();
        tap(settings.findViewById(R.id.btn_logout));
        assertEquals(LoginActivity.class.getName(), waitForStarted(settings).getComponent().getClassName());
        // Log-out clears the stored token as well as opening the login screen.
        assertNull(SharedPreferencesUtils.getTokenId(app));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
