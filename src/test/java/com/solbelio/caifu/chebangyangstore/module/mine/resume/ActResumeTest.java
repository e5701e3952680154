/*
 * Robolectric tests for the staff résumé module: the list with status chips and keyword search,
 * the detail screen and the actions in its option menu (hold, confirm, hire on probation, reject,
 * delete, restore), plus the evaluation view. Most view helpers are borrowed from ActStaffTest.
 * The detail() helper builds a detail screen from a stored résumé the same way the list would.
 * Changes are checked in the resumes and staff records through fields(), which joins several
 * fields with "|".
 */
package com.solbelio.caifu.chebangyangstore.module.mine.resume;

import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitForStarted;
import static com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaffTest.clickText;
import static com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaffTest.dialogView;
import static com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaffTest.fields;
import static com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaffTest.find;
import static com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaffTest.start;
import static com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaffTest.tap;
import static com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaffTest.type;
import static com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaffTest.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.Gson;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.api.resume.ResumeItem;
import com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaff;
import com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaffTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ActResumeTest {
    private Backend backend;

    /**
     * Runs before each test: it resets the click debounce state, creates a new backend and stores
     * a staff session.
     */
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

    /**
     * The 全部 chip hides deleted résumés such as 褚明亮, while the other chips filter by status.
     * Keyword search narrows whatever list is shown.
     */
    @Test
    public void listByChipAndKeyword() {
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        // The tile is waited for because the workbench fills its entries only after it loads.
        waitFor(() -> find(main.getWindow().getDecorView(), "人员简历") != null);
        clickText(main.getWindow().getDecorView(), "人员简历");
        ActResumeList list = start(ActResumeList.class, waitForStarted(main));
        waitFor(() -> visibleTexts(list).contains("周小凡"));
        String texts = visibleTexts(list);
        assertTrue(texts, texts.contains("学历: 大专   专业: 汽车维修") && texts.contains("应聘岗位: 汽车维修技师   期望薪资: 6000/月"));
        // 钱离职 stays in the full list, and only the 已删除 chip brings 褚明亮 in.
        assertTrue(texts, texts.contains("钱离职") && !texts.contains("褚明亮"));

        clickText(list.getWindow().getDecorView(), "试岗中");
        waitFor(() -> !visibleTexts(list).contains("周小凡"));
        assertTrue(visibleTexts(list).contains("王一鸣"));
        clickText(list.getWindow().getDecorView(), "已删除");
        waitFor(() -> visibleTexts(list).contains("褚明亮"));
        assertFalse(visibleTexts(list).contains("王一鸣"));

        clickText(list.getWindow().getDecorView(), "全部");
        waitFor(() -> visibleTexts(list).contains("王一鸣"));
        int toasts = ShadowToast.shownToastCount();
        // Unlike the product list, an empty search here raises no toast, which the unchanged toast
        // count confirms.
        search(list, "");
        assertEquals(toasts, ShadowToast.shownToastCount());
        search(list, "周");
        waitFor(() -> !visibleTexts(list).contains("吴晓梅"));
        assertTrue(visibleTexts(list).contains("周小凡"));
    }

    @Test
    public void detailOfATappedRow() {
        ActResumeList list = start(ActResumeList.class, null);
        waitFor(() -> visibleTexts(list).contains("王一鸣"));
        clickText(list.getWindow().getDecorView(), "王一鸣");
        ActResumeDetail detail = start(ActResumeDetail.class, waitForStarted(list));
        waitFor(() -> visibleTexts(detail).contains("联系电话: 13900000004"));
        String texts = visibleTexts(detail);
        assertTrue(texts, texts.contains("王一鸣") && texts.contains("试岗中") && texts.contains("销售顾问  5500"));
        assertTrue(texts, texts.contains("城市职业技术学院") && texts.contains("汽车服务有限公司") && texts.contains("王父"));
    }

    @Test
    public void loadsMoreAfterAFailedFirstLoad() {
        // Fails only the first resumeManagement request, so the shared helper starts from a failed
        // load.
        backend.failNext("resumeManagement");
        ActResumeList list = start(ActResumeList.class, null);
        TestSupport.loadMoreAfterAFailedFirstLoad(list.findViewById(R.id.rv_resume), 9);
    }

    @Test
    public void movedAlongToTheOptionsStatus() {
        ActResumeDetail detail = detail("2");
        // A reply without a résumé must leave the result code at 0; only the confirmed change
        // below sets it to 1.
        detail.requestSuccess("resumeDetail", "{\"status\":1,\"msg\":\"\"}"); // a resume reply with no resume
        assertEquals(0, shadowOf(detail).getResultCode());
        choose(detail, "待定");
        // The confirm dialog names both the action and the person before anything is sent.
        assertNotNull(find(dialogView(), "确认待定吴晓梅"));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> visibleTexts(detail).contains("待定中"));
        // Confirming 待定 stores checkStatus 2.
        assertEquals("2", resume("2", "checkStatus"));
        assertEquals(1, shadowOf(detail).getResultCode());

        ActResumeDetail onProbation = detail("5");
        // Résumé 5 is on probation; confirming 办理转正 marks the linked staff record 3 as official.
        choose(onProbation, "办理转正");
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> visibleTexts(onProbation).contains("已转正"));
        assertEquals("1", fields(backend.store().find("staff", "staffId", "3"), "isOfficial"));
    }

    /**
     * The hire form checks its fields in order: staff number, role, area, then department, and
     * each submit is refused with the next missing item. A full submit updates the résumé and
     * creates an active, not yet official staff record that the staff list then shows.
     */
    @Test
    public void hiredOnProbationAfterItsChecksAndListedAsStaff() {
        ActResumeDetail detail = detail("4");
        choose(detail, "入职试用");
        ActResumeRuzhi hire = start(ActResumeRuzhi.class, waitForStarted(detail));
        // A role list reply with no roles must not close the form.
        hire.requestSuccess("commonGet", "{\"status\":1,\"msg\":\"\"}"); // a role list reply with no roles
        assertFalse(hire.isFinishing());
        tap(hire, R.id.btn_submit);
        assertEquals("请输入职员编号", toastText());
        type(hire, R.id.edit_resume_edit_bianhao, "CB0200");
        tap(hire, R.id.btn_submit);
        assertEquals("职位权限不能为空", toastText());
        ActStaffTest.pickRole(hire, "门店技师");
        tap(hire, R.id.btn_submit);
        assertEquals("所属地区不能为空", toastText());
        ActStaffTest.pickArea(hire);
        tap(hire, R.id.btn_submit);
        assertEquals("部门职位不能为空", toastText());
        tap(hire, R.id.btn_bumen);
        // The department picker's answer comes back under request code 13.
        shadowOf(hire).receiveResult(waitForStarted(hire), 13, ActStaffTest.department());
        tap(hire, R.id.btn_submit);
        waitFor(hire::isFinishing);
        assertEquals("提交成功", toastText());
        // A successful hire stores checkStatus 4 and the new staff number on the résumé.
        assertEquals("4|CB0200", fields(backend.store().find("resumes", "resumeId", "4"), "checkStatus", "staffNo"));
        assertEquals("王一鸣|CB0200|门店技师|浙江省|1|0", fields(backend.store().find("staff", "loginName", "13900000004"),
                "staffName", "staffNo", "roleName", "areaName", "workStatus", "isOfficial"));

        ActStaff staff = start(ActStaff.class, null);
        waitFor(() -> visibleTexts(staff).contains("王一鸣"));
    }

    @Test
    public void turnedDownWithAReason() {
        ActResumeDetail detail = detail("3");
        // The reject action opens its own screen, which requires a reason; on success it stores
        // checkStatus 7 with that reason.
        choose(detail, "淘汰");
        ActResumeTaoTai taoTai = start(ActResumeTaoTai.class, waitForStarted(detail));
        tap(taoTai, R.id.btn_submit);
        assertEquals("请输入内容", toastText());
        type(taoTai, R.id.edit_content, "经验不足");
        tap(taoTai, R.id.btn_submit);
        waitFor(taoTai::isFinishing);
        assertEquals("操作成功", toastText());
        assertEquals("7|经验不足", fields(backend.store().find("resumes", "resumeId", "3"), "checkStatus", "eliminationReasons"));
    }

    @Test
    public void deletedAfterConfirming() {
        ActResumeDetail detail = detail("8");
        choose(detail, "删除简历");
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> visibleTexts(detail).contains("已删除"));
        // Deleting stores resumeFlag -1, and the detail then shows 已删除.
        assertEquals("-1", resume("8", "resumeFlag"));
    }

    @Test
    public void restoredAfterConfirming() {
        // Résumé 9 is stored as deleted; restoring sets resumeFlag to 1, after which it shows its
        // earlier 已淘汰 state.
        ActResumeDetail detail = detail("9");
        waitFor(() -> visibleTexts(detail).contains("已删除"));
        choose(detail, "恢复简历状态");
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> visibleTexts(detail).contains("已淘汰"));
        assertEquals("1", resume("9", "resumeFlag"));
    }

    @Test
    public void evaluationOfAnEvaluatedResume() {
        // Résumé 4 has an evaluation, opened with btn_resume_detail.
        ActResumeDetail detail = detail("4");
        tap(detail, R.id.btn_resume_detail);
        ActResumeEvluationInfo info = start(ActResumeEvluationInfo.class, waitForStarted(detail));
        waitFor(() -> visibleTexts(info).contains("无销售经验类"));
        String texts = visibleTexts(info);
        assertTrue(texts, texts.contains("王一鸣") && texts.contains("评估人:王经理") && texts.contains("动手能力"));
        assertTrue(texts, texts.contains("得分: 9") && texts.contains("备注: 拆装熟练"));
    }

    /** The detail of a resume opened as the list opens it. */
    private ActResumeDetail detail(String resumeId) {
        // Converts the stored résumé JSON into the list's item class with Gson and passes it under
        // the resumeItem extra. The method returns once the person's name is on screen.
        ResumeItem.ResumeData.ResumeRoot root = new Gson().fromJson(backend.store().find("resumes", "resumeId", resumeId),
                ResumeItem.ResumeData.ResumeRoot.class);
        ActResumeDetail detail = start(ActResumeDetail.class, new Intent().putExtra("resumeItem", root));
        waitFor(() -> visibleTexts(detail).contains(root.getUserName()));
        return detail;
    }

    /**
     * Opens the option menu and waits until the option appears in the dialog before tapping it.
     */
    private static void choose(ActResumeDetail detail, String option) {
        tap(detail, R.id.btn_subtitle);
        waitFor(() -> find(dialogView(), option) != null);
        clickText(dialogView(), option);
    }

    /**
     * Reads one field of a stored résumé as a string.
     */
    private String resume(String id, String field) {
        return fields(backend.store().find("resumes", "resumeId", id), field);
    }

    /**
     * Fills the box, focuses it and fires the keyboard search action; callers wait for the list to
     * change.
     */
    private static void search(ActResumeList list, String text) {
        EditText box = list.findViewById(R.id.edt_search);
        box.setText(text);
        shadowOf(list).setCurrentFocus(box);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
