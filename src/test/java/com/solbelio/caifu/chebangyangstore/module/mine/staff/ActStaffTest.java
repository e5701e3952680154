/*
 * Exercises the staff-management screens under Robolectric against a fresh backend with a stored
 * staff session. It covers the staff list's on-duty and left tabs, search, paging after failed
 * loads, deleting, the staff detail, the add/edit form and the pickers that form starts for role,
 * area, department, jurisdiction, resume and photo. Screens are chained by capturing the intent
 * one screen starts, building the next screen from it, and feeding the picker's result code and
 * intent back with receiveResult. Outcomes are checked on screen through a walk of the shown
 * TextViews and in the backend store, sometimes by logging in with the changed account. The static
 * helpers at the end supply the taps, waits and view lookups these tests use.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.staff;

import static com.solbelio.caifu.chebangyangstore.TestSupport.settle;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.staff.BumenBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.login.LoginActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.visit.ActVisitHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ActStaffTest {
    /**
     * A fresh backend per test; tests that edit or delete rows change only this instance.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /** Lets replies still on their way land in this test, not in the next one. */
    @After
    public void drain() {
        TestSupport.settle();
    }

    @Test
    public void onDutyStaffFromTheWorkbenchTile() {
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        // Waits for the tile text, then clickText taps its nearest ancestor that has a click
        // listener.
        waitFor(() -> find(main.getWindow().getDecorView(), "职员管理") != null);
        clickText(main.getWindow().getDecorView(), "职员管理");
        ActStaff staff = start(ActStaff.class, waitForStarted(main));
        // One on-duty name is used as the sign that the first page has been bound.
        waitFor(() -> visibleTexts(staff).contains("赵试用"));
        String texts = visibleTexts(staff);
        // A staff member who has left must not appear on the on-duty tab.
        assertTrue(texts, texts.contains("王经理") && texts.contains("李专员") && !texts.contains("钱离职"));
        assertTrue(texts, texts.contains("职位: 业务专员  所属区域: 杭州市"));
        assertTrue(texts, texts.contains("是否转正: 未转正  账号状态: 启用"));
    }

    @Test
    public void leftStaffOnTheSecondTab() {
        ActStaff staff = start(ActStaff.class, null);
        ((TabLayout) staff.findViewById(R.id.staff_tab_layout)).getTabAt(1).select();
        waitFor(() -> visibleTexts(staff).contains("钱离职"));
        // Fragment 1 is the left tab's page; reading only its view keeps on-duty names out of the
        // check.
        String texts = texts(staff.getSupportFragmentManager().getFragments().get(1).getView());
        assertTrue(texts, texts.contains("孙技师") && texts.contains("离职") && !texts.contains("王经理"));
    }

    @Test
    public void onDutyTabLoadsMoreAfterAFailedFirstLoad() {
        // Armed before the screen is built, so the failure hits the on-duty tab's first load.
        backend.failNext("getStaffList");
        ActStaff staff = start(ActStaff.class, null);
        View onDuty = staff.getSupportFragmentManager().getFragments().get(0).getView();
        // The shared helper checks that load-more still works after the failed first load, given
        // this tab's notice view and the number 3.
        TestSupport.loadMoreAfterAFailedFirstLoad(onDuty.findViewById(R.id.staff_notice), 3);
    }

    @Test
    public void leftTabLoadsMoreAfterAFailedFirstLoad() {
        ActStaff staff = start(ActStaff.class, null);
        // Armed only after start() has settled the on-duty load, so the failure lands on the left
        // tab's first load when it is selected.
        backend.failNext("getStaffList");
        ((TabLayout) staff.findViewById(R.id.staff_tab_layout)).getTabAt(1).select();
        View left = staff.getSupportFragmentManager().getFragments().get(1).getView();
        TestSupport.loadMoreAfterAFailedFirstLoad(left.findViewById(R.id.staff_notice), 2);
    }

    @Test
    public void searchNeedsTextAndFiltersTheShownTab() {
        ActStaff staff = start(ActStaff.class, null);
        waitFor(() -> visibleTexts(staff).contains("赵试用"));
        // Empty input is refused with a toast before any search is sent.
        search(staff, "");
        assertEquals("请输入搜索内容", toastText());
        search(staff, "李");
        // After filtering, a non-matching name must drop out while a matching one stays.
        waitFor(() -> !visibleTexts(staff).contains("赵试用"));
        assertTrue(visibleTexts(staff).contains("李专员"));
    }

    @Test
    public void detailOfATappedAccount() {
        ActStaffDetail detail = openDetail("赵试用");
        String texts = visibleTexts(detail);
        assertTrue(texts, texts.contains("13900000005") && texts.contains("赵试用-13900000005"));
        assertTrue(texts, texts.contains("门店连锁总部-市场部-业务专员") && texts.contains("CB0003") && texts.contains("杭州市"));
        // txt_fanwei showing 无 ties the jurisdiction text to its view id, since visibleTexts
        // prefixes each text with its id name.
        assertTrue(texts, texts.contains("在职") && texts.contains("启用") && texts.contains("txt_fanwei: 无"));
    }

    @Test
    public void unknownAccountCannotBeEdited() {
        // Staff id 99 is not stored, so the detail has no user to hand over; tapping edit shows a
        // toast and starts nothing.
        ActStaffDetail detail = start(ActStaffDetail.class, new Intent().putExtra("staffId", "99"));
        tap(detail, R.id.toolbar_subtitle);
        assertEquals("用户信息不能为空", toastText());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void areaPickedFromTheProvinces() {
        // With no intent the form opens in add mode, as the title check in the next test shows.
        ActStaffDetailEdit edit = start(ActStaffDetailEdit.class, null);
        tap(edit, R.id.btn_diqu);
        ActCityList cities = start(ActCityList.class, waitForStarted(edit));
        waitFor(() -> find(cities.getWindow().getDecorView(), "北京市") != null);
        // The area list offers provinces only, so a city name must be absent.
        assertNull(find(cities.getWindow().getDecorView(), "杭州市"));
        clickText(cities.getWindow().getDecorView(), "江苏省");
        // receiveResult replays the picker's result into the form as onActivityResult would
        // deliver it.
        shadowOf(edit).receiveResult(new Intent(edit, ActCityList.class), shadowOf(cities).getResultCode(),
                shadowOf(cities).getResultIntent());
        assertEquals("江苏省", ((TextView) edit.findViewById(R.id.txt_diqu)).getText().toString());
    }

    @Test
    public void addAnAccountThatCanThenLogIn() throws Exception {
        ActStaffDetailEdit edit = start(ActStaffDetailEdit.class, null);
        assertEquals("添加员工", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        type(edit, R.id.edit_phonenum, "13700000001");
        type(edit, R.id.edit_name, "新员工");
        type(edit, R.id.edit_pwd, "abc789");
        type(edit, R.id.edit_bianhao, "CB0100");
        pickRole(edit, "人事专员");
        pickArea(edit);
        // Tapping btn_lizhi and then btn_zaizhi shows that the later tap of the pair wins; the
        // stored workStatus checked below is 1.
        tap(edit, R.id.btn_lizhi);
        tap(edit, R.id.btn_zaizhi);
        tap(edit, R.id.btn_bumen);
        // 13 is the result code ActStaffBumen sets; department() supplies a three-level pick
        // without opening the picker.
        shadowOf(edit).receiveResult(waitForStarted(edit), 13, department());
        tap(edit, R.id.btn_fanwei);
        ActZXFW zxfw = start(ActZXFW.class, waitForStarted(edit));
        waitFor(() -> find(zxfw.getWindow().getDecorView(), "江苏省") != null);
        tap(zxfw, R.id.btn_wu);
        tap(zxfw, R.id.toolbar_subtitle);
        // 12 is the code ActZXFW's result is delivered under here; choosing btn_wu makes the form
        // show 无, and the stored jurisdiction becomes 0.
        shadowOf(edit).receiveResult(new Intent(edit, ActZXFW.class), 12, shadowOf(zxfw).getResultIntent());
        assertEquals("无", ((TextView) edit.findViewById(R.id.txt_fanwei)).getText().toString());

        tap(edit, R.id.btn_submit);
        // The form finishes only after a successful save, so this waits for the reply.
        waitFor(edit::isFinishing);
        assertEquals("提交成功", toastText());
        JsonObject added = backend.store().find("staff", "loginName", "13700000001");
        assertEquals("abc789", added.get("loginPwd").getAsString());
        // areaName comes from pickArea and the organization path from department(); fields joins
        // the stored values with "|".
        assertEquals("新员工|CB0100|人事专员|浙江省|门店连锁总部-运营部-门店技师|0|1|1", fields(added, "staffName", "staffNo",
                "roleName", "areaName", "organizationName", "jurisdiction", "workStatus", "staffStatus"));

        // Logging in with the new account must reach the main screen, which shows the stored
        // password works.
        LoginActivity login = logIn("13700000001", "abc789");
        assertEquals(MineMainAct.class.getName(), waitForStarted(login).getComponent().getClassName());
    }

    @Test
    public void addChecksEachFieldBeforeSending() {
        ActStaffDetailEdit edit = start(ActStaffDetailEdit.class, null);
        // Each round fills one more field before submitting, so toast i names the first field
        // still missing. For example, round 0 fills nothing and expects 账号不能为空, and round 1 types
        // the phone and expects 姓名不能为空. The last round has everything but the password.
        String[] toasts = {"账号不能为空", "姓名不能为空", "职位权限不能为空", "所属地区不能为空", "部门职位不能为空", "管辖范围不能为空",
                "请输入密码"};
        for (int i = 0; i < toasts.length; i++) {
            if (i == 1) {
                type(edit, R.id.edit_phonenum, "13700000002");
            } else if (i == 2) {
                type(edit, R.id.edit_name, "王五");
            } else if (i == 3) {
                pickRole(edit, "门店技师");
            } else if (i == 4) {
                pickArea(edit);
            } else if (i == 5) {
                tap(edit, R.id.btn_bumen);
                shadowOf(edit).receiveResult(waitForStarted(edit), 13, department());
            } else if (i == 6) {
                tap(edit, R.id.btn_fanwei);
                // A hand-built jurisdiction result: 全国 with "1", the pair ActZXFW returns for 全国
                // in jurisdictionProvincesOrNone.
                shadowOf(edit).receiveResult(waitForStarted(edit), 12, new Intent().putExtra("city", "全国").putExtra("setJurisdiction", "1"));
            }
            tap(edit, R.id.btn_submit);
            assertEquals(toasts[i], toastText());
        }
        // No round passes the checks, so no account with this phone may be stored.
        assertNull(backend.store().find("staff", "loginName", "13700000002"));
    }

    @Test
    public void departmentThenSubDepartmentThenPosition() {
        ActStaffDetailEdit edit = start(ActStaffDetailEdit.class, null);
        tap(edit, R.id.btn_bumen);
        Intent toPicker = waitForStarted(edit);
        ActStaffBumen picker = start(ActStaffBumen.class, toPicker);
        waitFor(() -> find(picker.getWindow().getDecorView(), "华东分公司") != null);
        // Tapping a root opens its sub-departments in a popup window rather than the list.
        clickText(picker.getWindow().getDecorView(), "门店连锁总部");
        waitFor(() -> popupText("市场部") != null);
        // popupText finds the popup window by a text it shows, and the click goes to the row
        // inside it.
        clickText(popupText("运营部"), "运营部");
        waitFor(() -> popupText("门店技师") != null);
        clickText(popupText("门店技师"), "门店技师");
        // Picking a position sets result 13 at once, and the intent is fed back into the form as
        // the real request.
        assertEquals(13, shadowOf(picker).getResultCode());
        shadowOf(edit).receiveResult(toPicker, 13, shadowOf(picker).getResultIntent());
        assertEquals("门店连锁总部-运营部-门店技师", ((TextView) edit.findViewById(R.id.txt_bumenzhiwei)).getText().toString());
    }

    @Test
    public void pullingUpThePositionListEndsAtOnce() {
        ActStaffBumen picker = start(ActStaffBumen.class, null);
        waitFor(() -> find(picker.getWindow().getDecorView(), "华东分公司") != null);
        TestSupport.pull(picker.findViewById(R.id.bumen_srfl), false);
        // No loading footer may remain after the pull-up: the list ends at once instead of asking
        // for more.
        assertNull(find(picker.getWindow().getDecorView(), "正在加载..."));
    }

    @Test
    public void editAnAccountAndTheDetailShowsIt() {
        // The controller is kept so the detail can be taken through its lifecycle again after the
        // edit.
        ActivityController<ActStaffDetail> shown = Robolectric.buildActivity(ActStaffDetail.class, detailIntent("赵试用")).setup();
        ActStaffDetail detail = shown.get();
        waitFor(() -> visibleTexts(detail).contains("赵试用-13900000005"));
        tap(detail, R.id.toolbar_subtitle);
        ActStaffDetailEdit edit = start(ActStaffDetailEdit.class, waitForStarted(detail));
        assertEquals("编辑职员信息", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        // In edit mode the password row is hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.layout_pwd).getVisibility());
        type(edit, R.id.edit_name, "赵转岗");
        type(edit, R.id.edit_bianhao, "CB0300");
        // btn_tingyong sets the account to disabled; the stored staffStatus checked below is 0.
        tap(edit, R.id.btn_tingyong);
        pickArea(edit);
        tap(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);
        assertEquals("提交成功", toastText());
        // Staff id 3 is the account opened by name above.
        assertEquals("赵转岗|CB0300|0|330000", fields(backend.store().find("staff", "staffId", "3"), "staffName", "staffNo",
                "staffStatus", "areaId"));

        // Pausing, stopping and restarting the kept detail mirrors returning from the form; the
        // test expects the detail to reload and show the new name.
        shown.pause().stop().restart().start().resume();
        waitFor(() -> visibleTexts(detail).contains("赵转岗"));
        assertTrue(visibleTexts(detail).contains("未启用") && visibleTexts(detail).contains("浙江省"));

        LoginActivity login = logIn("13900000005", "123456");
        // The wait ends on whichever comes first, finishing or the refusal toast; the assertions
        // then require the toast and no started screen.
        waitFor(() -> login.isFinishing() || toastText().equals("账号已停用"));
        assertEquals("账号已停用", toastText());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void photoFromTheAlbumIsUploadedAndSaved() throws Exception {
        ActStaffDetail detail = openDetail("李专员");
        tap(detail, R.id.toolbar_subtitle);
        ActStaffDetailEdit edit = start(ActStaffDetailEdit.class, waitForStarted(detail));
        tap(edit, R.id.img_head);
        // The head image opens a dialog of sources, whose entries appear once it shows.
        waitFor(() -> find(dialogView(), "从相册选取") != null);
        clickText(dialogView(), "从相册选取");
        Intent pick = waitForStarted(edit);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Writes a real 40x40 PNG into the cache dir so the form can decode the file behind the
        // returned Uri.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file count before the result lets the wait detect that the upload has been stored.
        int files = backend.store().fileCount();
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> backend.store().fileCount() > files);
        // Lets the upload reply bind before submitting, so the saved row carries the new photo
        // path.
        settle();
        tap(edit, R.id.btn_submit);
        waitFor(edit::isFinishing);
        String photo = backend.store().find("staff", "staffId", "2").get("staffPhoto").getAsString();
        // The photo is stored as a relative path, and the file is kept in the store under "/" plus
        // that path.
        assertTrue(photo, photo.startsWith("Upload/staffs/"));
        assertNotNull(backend.store().file("/" + photo));
    }

    @Test
    public void resumeOfTheTypedPhoneIsLinked() {
        ActStaffDetailEdit edit = start(ActStaffDetailEdit.class, null);
        tap(edit, R.id.btn_jianli);
        // Without a phone number the resume button shows a toast instead of opening the list.
        assertEquals("请输入账号（手机号）", toastText());
        type(edit, R.id.edit_phonenum, "13900000001");
        tap(edit, R.id.btn_jianli);
        ResumeActivity resumes = start(ResumeActivity.class, waitForStarted(edit));
        waitFor(() -> find(resumes.getWindow().getDecorView(), "周小凡-13900000001") != null);
        clickText(resumes.getWindow().getDecorView(), "周小凡-13900000001");
        // The picked resume's id travels back as "resumeId", and the form then shows that resume's
        // name.
        assertEquals("1", shadowOf(resumes).getResultIntent().getStringExtra("resumeId"));
        shadowOf(edit).receiveResult(new Intent(edit, ResumeActivity.class), shadowOf(resumes).getResultCode(),
                shadowOf(resumes).getResultIntent());
        assertEquals("周小凡", ((TextView) edit.findViewById(R.id.txt_info)).getText().toString());
    }

    @Test
    public void jurisdictionProvincesOrNone() {
        ActZXFW zxfw = start(ActZXFW.class, null);
        waitFor(() -> find(zxfw.getWindow().getDecorView(), "江苏省") != null);
        // Only provinces are offered, so a city name must be absent.
        assertNull(find(zxfw.getWindow().getDecorView(), "杭州市"));
        tap(zxfw, R.id.toolbar_subtitle);
        // Confirming with nothing ticked is refused with a toast.
        assertEquals("请选择省份", toastText());
        clickText(zxfw.getWindow().getDecorView(), "江苏省");
        clickText(zxfw.getWindow().getDecorView(), "北京市");
        tap(zxfw, R.id.toolbar_subtitle);
        assertEquals(12, shadowOf(zxfw).getResultCode());
        Intent result = shadowOf(zxfw).getResultIntent();
        // The id list and the name list must agree on whether 江苏省 is included. Two ticks give a
        // comma-separated id list that splits into 2 parts.
        assertEquals(result.getStringExtra("setJurisdiction").contains("320000"), result.getStringExtra("city").contains("江苏省"));
        assertEquals(2, result.getStringExtra("setJurisdiction").split(",").length);

        ActZXFW all = start(ActZXFW.class, null);
        waitFor(() -> find(all.getWindow().getDecorView(), "全国") != null);
        clickText(all.getWindow().getDecorView(), "全国");
        tap(all, R.id.toolbar_subtitle);
        // Choosing 全国 returns the pair 全国 and "1".
        assertEquals("全国|1", shadowOf(all).getResultIntent().getStringExtra("city") + "|"
                + shadowOf(all).getResultIntent().getStringExtra("setJurisdiction"));
    }

    @Test
    public void noneTickedBeforeTheAreasArrive() {
        // Built without settle, so the province list has not arrived; btn_wu must still return 无
        // with "0".
        ActZXFW zxfw = Robolectric.buildActivity(ActZXFW.class).setup().get();
        tap(zxfw, R.id.btn_wu);
        tap(zxfw, R.id.toolbar_subtitle);
        assertEquals("无|0", shadowOf(zxfw).getResultIntent().getStringExtra("city") + "|"
                + shadowOf(zxfw).getResultIntent().getStringExtra("setJurisdiction"));
    }

    @Test
    public void deleteAskedFirstAndRefusedWithoutTheCode() throws Exception {
        ActStaff staff = start(ActStaff.class, null);
        waitFor(() -> visibleTexts(staff).contains("赵试用"));
        openRowMenu(staff, "赵试用");
        popupView(R.id.btn_pop_delete).performClick();
        // Delete asks first in a dialog; android.R.id.button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> !visibleTexts(staff).contains("赵试用"));
        // The row must be removed from both the list and the store, while the other rows stay.
        assertNull(backend.store().find("staff", "staffId", "3"));
        assertTrue(visibleTexts(staff).contains("王经理"));

        // Switches the session to another account, whose delete is refused with a toast before any
        // dialog appears.
        TestSupport.storeSession(backend, "staff", "13800000002", 1);
        ActStaff other = start(ActStaff.class, null);
        waitFor(() -> visibleTexts(other).contains("李专员"));
        openRowMenu(other, "李专员");
        popupView(R.id.btn_pop_delete).performClick();
        assertEquals("无删除权限", toastText());
        assertNotNull(backend.store().find("staff", "staffId", "2"));
    }

    @Test
    public void failedDeleteKeepsTheLeftStaffShown() {
        ActStaff staff = start(ActStaff.class, null);
        ((TabLayout) staff.findViewById(R.id.staff_tab_layout)).getTabAt(1).select();
        waitFor(() -> visibleTexts(staff).contains("孙技师"));
        // Removing the row from the store first makes the delete fail; the other left staff must
        // stay listed.
        backend.store().remove("staff", "staffId", "5");
        openRowMenu(staff, "孙技师");
        popupView(R.id.btn_pop_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
        assertTrue(visibleTexts(staff).contains("钱离职"));
    }

    @Test
    public void loadMoreAfterTheLastPageShowsStaffWhoLeftSince() {
        ActStaff staff = start(ActStaff.class, null);
        ((TabLayout) staff.findViewById(R.id.staff_tab_layout)).getTabAt(1).select();
        waitFor(() -> visibleTexts(staff).contains("钱离职"));
        View left = staff.getSupportFragmentManager().getFragments().get(1).getView();
        // The first pull-up reaches the end of the left list.
        TestSupport.pull(left.findViewById(R.id.staff_srfl), false);
        settle();
        // Adds nine left rows copied from staff 5, with ids 101 to 109 and names 离职1 to 离职9; a
        // second pull-up must then bring them in, so reaching the end once does not stop later
        // loads.
        for (int i = 1; i <= 9; i++) {
            // deepCopy keeps the stored original unchanged when the copy's id and name are
            // overwritten.
            JsonObject leaver = backend.store().find("staff", "staffId", "5").deepCopy();
            leaver.addProperty("staffId", String.valueOf(100 + i));
            leaver.addProperty("staffName", "离职" + i);
            backend.store().list("staff").add(leaver);
        }
        TestSupport.pull(left.findViewById(R.id.staff_srfl), false);
        waitFor(() -> texts(left).contains("离职9"));
    }

    @Test
    public void visitHistoryOfAColleague() {
        ActStaff staff = start(ActStaff.class, null);
        waitFor(() -> visibleTexts(staff).contains("李专员"));
        openRowMenu(staff, "李专员");
        popupView(R.id.btn_pop_baifang).performClick();
        Intent intent = waitForStarted(staff);
        assertEquals(ActVisitHistory.class.getName(), intent.getComponent().getClassName());
        // The colleague's id travels as "staffId", and the history lists only that staff member's
        // visits.
        assertEquals("2", intent.getExtras().getString("staffId"));
        ActVisitHistory history = start(ActVisitHistory.class, intent);
        waitFor(() -> visibleTexts(history).contains("回访维修情况"));
        assertFalse(visibleTexts(history).contains("检查库存与陈列"));
    }

    // ---- steps these tests share

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // settle() after setup lets the screen's first requests reply before the caller looks at
        // it.
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return a;
    }

    /** Taps a view and lets ButterKnife take the next tap. */
    public static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Running the main looper's queued tasks includes ButterKnife's posted re-enable, which is
        // why the next tap is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setText fires the field's text watchers as typing would; no focus or keyboard is involved.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Logs in from the login screen, with the stored session cleared first. */
    private static LoginActivity logIn(String name, String pwd) {
        SharedPreferencesUtils.clearUser(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.act_login_name_edt, name);
        type(login, R.id.act_login_pwd_edt, pwd);
        tap(login, R.id.act_login_go_login);
        return login;
    }

    private static void search(ActStaff staff, String text) {
        EditText box = staff.findViewById(R.id.edt_search);
        box.setText(text);
        shadowOf(staff).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Reaches the detail through the list so it gets the intent the app would send, then waits
     * until the name is shown.
     */
    private static ActStaffDetail openDetail(String name) {
        ActStaffDetail detail = start(ActStaffDetail.class, detailIntent(name));
        waitFor(() -> visibleTexts(detail).contains(name));
        return detail;
    }

    /** What the on-duty list sends when the row of that name is tapped. */
    private static Intent detailIntent(String name) {
        // Builds a fresh staff list on each call, taps btn_staff_item in the named row, and
        // returns the started intent without building the detail.
        ActStaff staff = start(ActStaff.class, null);
        waitFor(() -> visibleTexts(staff).contains(name));
        row(staff, name).findViewById(R.id.btn_staff_item).performClick();
        return waitForStarted(staff);
    }

    private static void openRowMenu(ActStaff staff, String name) {
        row(staff, name).findViewById(R.id.btn_staff_pop).performClick();
        // Lets the row's popup window appear before the caller looks for its buttons.
        settle();
    }

    /** The list row that shows the text. */
    private static View row(Activity a, String text) {
        // Climbs from the matched text up to the view directly under the RecyclerView, which is
        // the whole row.
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    public static void pickRole(Activity screen, String role) {
        // The add/edit form uses btn_quanxian for this choice; any other screen uses btn_zhiwei.
        tap(screen, screen instanceof ActStaffDetailEdit ? R.id.btn_quanxian : R.id.btn_zhiwei);
        waitFor(() -> find(dialogView(), role) != null);
        clickText(dialogView(), role);
    }

    /** Picks 浙江省 in the area list (ActCityList) the screen opens and hands the result back. */
    public static void pickArea(Activity screen) {
        // Like pickRole: btn_diqu on the form, btn_area on any other screen.
        tap(screen, screen instanceof ActStaffDetailEdit ? R.id.btn_diqu : R.id.btn_area);
        ActCityList cities = start(ActCityList.class, waitForStarted(screen));
        waitFor(() -> find(cities.getWindow().getDecorView(), "浙江省") != null);
        clickText(cities.getWindow().getDecorView(), "浙江省");
        // 11 is the result code ActCityList sets, and the same code is fed back so the screen
        // handles it as an area result.
        assertEquals(11, shadowOf(cities).getResultCode());
        shadowOf(screen).receiveResult(new Intent(screen, ActCityList.class), 11, shadowOf(cities).getResultIntent());
    }

    /** What ActStaffBumen hands back for 门店连锁总部-运营部-门店技师. */
    public static Intent department() {
        // Three levels, each with the id and name a real pick would carry.
        return new Intent().putExtra("BumenData", bumen("5", "门店技师")).putExtra("BumenData_parent", bumen("2", "运营部"))
                .putExtra("BumenData_root", bumen("1", "门店连锁总部"));
    }

    private static BumenBean.BumenData bumen(String id, String name) {
        BumenBean.BumenData d = new BumenBean.BumenData();
        d.setOrganizationId(id);
        d.setOrganizationName(name);
        return d;
    }

    /**
     * Joins the named fields with "|" and no leading bar, because the first append adds nothing
     * while the builder is empty. For example, values x and y give "x|y". A field missing from o
     * makes get return null, and getAsString then throws.
     */
    public static String fields(JsonObject o, String... names) {
        StringBuilder sb = new StringBuilder();
        for (String n : names) {
            sb.append(sb.length() == 0 ? "" : "|").append(o.get(n).getAsString());
        }
        return sb.toString();
    }

    public static View dialogView() {
        // Null when no dialog has been shown.
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : d.getWindow().getDecorView();
    }

    /** The root of the last shown popup window that shows the text, or null. */
    static View popupText(String text) {
        // Robolectric's window-manager shadow lists every view added as a window; searching from
        // the newest back means the latest popup that shows the text wins.
        ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService("window"));
        for (int i = wm.getViews().size() - 1; i >= 0; i--) {
            if (find(wm.getViews().get(i), text) != null) {
                return wm.getViews().get(i);
            }
        }
        return null;
    }

    /** A view of the popup window shown last. */
    public static View popupView(int id) {
        ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService("window"));
        for (int i = wm.getViews().size() - 1; i >= 0; i--) {
            View v = wm.getViews().get(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        // Fails the test when no window holds a view with that id.
        throw new AssertionError("no popup with that view");
    }

    /** The texts shown on the screen, one line each, with the view's id name where it has one. */
    public static String visibleTexts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        texts(root, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        // A hidden view and all its children are skipped, because isShown also checks ancestors,
        // so texts from other tabs or pages stay out.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Views without an id are labelled "-". For example, a TextView with id txt_fanwei
            // showing 无 adds the line "txt_fanwei: 无".
            sb.append(v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-").append(": ")
                    .append(((TextView) v).getText()).append('\n');
        }
        // Depth-first in child order, so lines follow the layout's order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The shown TextView with exactly that text, or null. */
    public static View find(View root, String text) {
        // A null root returns null, so a missing dialog from dialogView just yields no match.
        if (root == null || !root.isShown()) {
            return null;
        }
        // Only the whole text matches; a view whose text merely contains the search string does
        // not.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the view that shows the text, or its nearest ancestor that takes taps. */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        // Climbs to the nearest ancestor with a click listener, so a text inside a row taps the
        // row.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Lets whatever the click started, such as a request or popup, run before the caller
        // checks.
        settle();
    }
}
