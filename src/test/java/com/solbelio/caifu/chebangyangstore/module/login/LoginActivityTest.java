/*
 * Drives the login screen end to end under Robolectric against a fresh in-process backend,
 * checking which home screen each account kind reaches and which session values land in
 * SharedPreferences. Each test opens LoginActivity with openLogin, fills the fields and taps login
 * through logIn, then reads the intent that was started; successful logins then build that home
 * activity from the same intent. The helpers at the end read text by walking the view tree or the
 * adapter data. setUp replaces the backend and grants the storage and location permissions before
 * any activity is built.
 */
package com.solbelio.caifu.chebangyangstore.module.login;

import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.WorkBenchBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.mine.my.ActUserInfo;
import com.solbelio.caifu.chebangyangstore.module.shop.main.ActShopMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class LoginActivityTest {
    /**
     * Backend for this test, used to write stored sessions straight into its tables.
     */
    private Backend backend;
    /**
     * Context used to read the session values that SharedPreferencesUtils stores.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        // Resets the click debounce before each test, so taps from an earlier test do not affect
        // whether this test's first clicks get through.
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        app = RuntimeEnvironment.getApplication();
        // Grants the permissions up front. Agreeing to the privacy dialog leads to a permission
        // request, and VerificationAccountActivityTest shows that a denial closes the login
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> true);
        return login;
    }

    /** Types name and password and taps login; returns the screen the login opened. */
    private Intent logIn(LoginActivity login, String name, String pwd) {
        ((EditText) login.findViewById(R.id.act_login_name_edt)).setText(name);
        ((EditText) login.findViewById(R.id.act_login_pwd_edt)).setText(pwd);
        // The wait ends on either outcome: the screen finishing after a successful login, or a
        // toast from a failed check. When nothing was started, getNextStartedActivity returns
        // null, and the validation test asserts exactly that.
        login.findViewById(R.id.act_login_go_login).performClick();
        waitFor(() -> login.isFinishing() || ShadowToast.shownToastCount() > 0);
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * Toasts that use a custom layout are read from their tv_msg view. Plain toasts have no such
     * view and are read with getTextOfLatestToast.
     */
    private static String toastText() {
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(R.id.tv_msg)).getText().toString();
    }

    @Test
    public void employeeAcceptsAgreementLogsInAndSeesWorkbenchTiles() {
        LoginActivity login = openLogin();
        // On first open the privacy agreement is a fragment tagged "yinSi". Confirming it stores
        // the agreement flag that the next line waits for.
        View confirm = login.getSupportFragmentManager().findFragmentByTag("yinSi").getView()
                .findViewById(R.id.tv_dialog_confirm);
        confirm.performClick();
        waitFor(() -> SharedPreferencesUtils.getXieYi(app));

        Intent next = logIn(login, "13800000001", "123456");
        assertEquals(MineMainAct.class.getName(), next.getComponent().getClassName());
        // A successful employee login stores a non-empty token, the login name and login type 1.
        // The stored user info must include the permission code checked below.
        assertFalse(SharedPreferencesUtils.getTokenId(app).isEmpty());
        assertEquals("13800000001", SharedPreferencesUtils.getLoginName(app));
        assertEquals(1, SharedPreferencesUtils.getLoginType(app));
        assertTrue(SharedPreferencesUtils.getUserInfo(app).contains("kqdk_00"));

        MineMainAct main = Robolectric.buildActivity(MineMainAct.class, next).setup().get();
        // The name header is filled only once the user data has loaded, so waiting for it also
        // means the workbench tiles are built.
        waitFor(() -> "王经理".equals(text(main, R.id.txt_name)));
        // Counts tiles from the adapter data, which includes tiles that are not laid out. The
        // check on the next lines uses texts(), which sees only shown views.
        List<String> tiles = tiles(main);
        assertTrue(tiles.toString(), tiles.contains("考勤打卡") && tiles.contains("人员简历") && tiles.contains("运费管理"));
        assertEquals(19, tiles.size());
        assertEquals("人员简历", texts(main.findViewById(R.id.rv_wb), R.id.item_name).get(0));

        ViewPager pager = main.findViewById(R.id.main_vp);
        // Taps the tabs from index 3 down to 0, so every tap moves away from the page currently
        // shown. Starting at 0 would tap the default page and prove nothing.
        for (int tab = 3; tab >= 0; tab--) {
            ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(tab).performClick();
            waitFor(() -> true);
            assertEquals(tab, pager.getCurrentItem());
        }
    }

    @Test
    public void employeeWithFewCodesSeesFewTiles() {
        // The second employee's codes allow only three tiles, and the assertion also checks their
        // order.
        Intent next = logIn(openLogin(), "13800000002", "123456");
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class, next).setup().get();
        waitFor(() -> "李专员".equals(text(main, R.id.txt_name)));
        assertEquals("[发布公告, 考勤打卡, 运费管理]", texts(main.findViewById(R.id.rv_wb), R.id.item_name).toString());
    }

    @Test
    public void shopLogsInToShopHome() {
        LoginActivity login = openLogin();
        // act_login_rb_r selects the shop tab. A shop login stores type 2, the shop name and the
        // invoice source value.
        login.findViewById(R.id.act_login_rb_r).performClick();
        Intent next = logIn(login, "shop001", "123456");
        assertEquals(ActShopMain.class.getName(), next.getComponent().getClassName());
        assertEquals(2, SharedPreferencesUtils.getLoginType(app));
        assertEquals("徐汇门店", SharedPreferencesUtils.getShopName(app));
        assertEquals("1", SharedPreferencesUtils.getInvoiceFrom(app));

        ActShopMain shop = Robolectric.buildActivity(ActShopMain.class, next).setup().get();
        waitFor(() -> true);
        assertEquals("徐汇门店", text(shop, R.id.txt_name));
        assertEquals(0, ((ViewPager) shop.findViewById(R.id.main_vp)).getCurrentItem());
    }

    @Test
    public void switchingTabWhileTheShopLoginIsSentStillOpensShopHome() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.act_login_rb_r).performClick();
        ((EditText) login.findViewById(R.id.act_login_name_edt)).setText("shop001");
        ((EditText) login.findViewById(R.id.act_login_pwd_edt)).setText("123456");
        login.findViewById(R.id.act_login_go_login).performClick();
        // Switches back to the employee tab after login was tapped but before the reply arrives.
        // The shop home still opens, so the account kind is fixed when the request is sent.
        login.findViewById(R.id.act_login_rb_l).performClick();
        waitFor(login::isFinishing);
        assertEquals(ActShopMain.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, SharedPreferencesUtils.getLoginType(app));
        assertEquals("徐汇门店", SharedPreferencesUtils.getShopName(app));
    }

    @Test
    public void storedSessionSkipsLoginToItsKindsHome() throws Exception {
        // With a stored shop session (type 2), opening login finishes at once and starts the shop
        // home. A stored employee session (type 1) goes to the employee home.
        TestSupport.storeSession(backend, "users", "shop001", 2);
        LoginActivity login = openLogin();
        assertTrue(login.isFinishing());
        assertEquals(ActShopMain.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        TestSupport.storeSession(backend, "staff", "13800000002", 1);
        login = openLogin();
        assertTrue(login.isFinishing());
        assertEquals(MineMainAct.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checksNameAndPasswordBeforeAndAfterSending() {
        LoginActivity login = openLogin();
        assertNull(logIn(login, "", "123456"));
        assertEquals("账号不能为空！", toastText());
        assertNull(logIn(login, "13800000001", ""));
        assertEquals("密码不能为空！", toastText());
        // Clears the toast count before each server-side failure. Otherwise the count left over
        // from the earlier local checks would end the wait in logIn before the server's reply
        // arrives.
        ShadowToast.reset();
        assertNull(logIn(login, "13800000001", "wrong"));
        assertEquals("密码错误", toastText());
        ShadowToast.reset();
        assertNull(logIn(login, "13800000005", "123456"));
        assertEquals("账号已离职", toastText());
        ShadowToast.reset();
        login.findViewById(R.id.act_login_rb_r).performClick();
        assertNull(logIn(login, "shop005", "123456"));
        assertEquals("账号已停用", toastText());
        // The token is null, not empty, so none of the rejected attempts stored a session.
        assertNull(SharedPreferencesUtils.getTokenId(app));
    }

    @Test
    public void expiredTokenSendsBackToLoginWithSessionCleared() throws Exception {
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        // Replaces the token with one the backend rejects. The profile screen's request then
        // clears the token and user info, sets login type to -1, opens login and finishes.
        SharedPreferencesUtils.putTokenId(app, "expired");
        ActUserInfo profile = Robolectric.buildActivity(ActUserInfo.class).setup().get();
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertEquals("用户令牌已过期，请重新登录", toastText());
        assertNull(SharedPreferencesUtils.getTokenId(app));
        assertNull(SharedPreferencesUtils.getUserInfo(app));
        assertEquals(-1, SharedPreferencesUtils.getLoginType(app));
        assertTrue(profile.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static List<String> tiles(MineMainAct main) {
        List<String> names = new ArrayList<>();
        RecyclerView rv = main.findViewById(R.id.rv_wb);
        for (WorkBenchBean tile : ((BaseQuickAdapter<WorkBenchBean, ?>) rv.getAdapter()).getData()) {
            names.add(tile.getName());
        }
        return names;
    }

    private static String text(Activity a, int id) {
        TextView tv = a.findViewById(id);
        // Returns null when the view is missing, so a waitFor condition keeps polling instead of
        // throwing while the screen is still being built.
        return tv == null ? null : tv.getText().toString();
    }

    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // Walks the tree depth-first in child order, so results follow layout order. Views that
        // are not shown are skipped, so hidden rows do not count.
        if (v.getId() == id && v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }
}
