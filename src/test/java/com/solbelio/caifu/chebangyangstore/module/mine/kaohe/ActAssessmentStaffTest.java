/*
 * Drives staff assessment under Robolectric: the staff list ActAssessmentStaff with its filter
 * chips, name search and paging; scoring a colleague in ActAssessment; reading a month's record in
 * CheckAssessActivity; and the monthly ranking in KaoHeRankingActivity. Screens are reached from
 * the ActAssessmentManagement hub or built directly with intent extras, and a staff row's ⋯ popup
 * leads to scoring or to reading. Rows are read through listed(), which binds every adapter
 * position, so that entries that are not laid out still count. Scores end up in the backend's
 * "assessmentRecords" store, which the tests read back to check what was saved.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import static com.solbelio.caifu.chebangyangstore.TestSupport.findText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.openStarted;
import static com.solbelio.caifu.chebangyangstore.TestSupport.rowTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.visibleTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Staff assessment (考核管理 → 职员考核), a month's record and the ranking. */
@RunWith(AppTestRunner.class)
public class ActAssessmentStaffTest {
    /**
     * The month that getMonthAgo(-1) yields; it is picked in the month dialogs, and saved records
     * are matched against it.
     */
    private static final String LAST_MONTH = UtilDate.getMonthAgo(-1);
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    private static ActAssessmentManagement hub() {
        return Robolectric.buildActivity(ActAssessmentManagement.class).setup().get();
    }

    private static ActAssessmentStaff openStaff() {
        ActAssessmentManagement hub = hub();
        tap(hub.findViewById(R.id.btn_assessment_staff));
        ActAssessmentStaff staff = openStarted(hub, ActAssessmentStaff.class);
        // Waiting for 李专员 makes sure the first page has loaded, since the popup helpers look up
        // that row.
        waitFor(() -> visibleTexts(staff).contains("李专员"));
        return staff;
    }

    /** The list row around the text view that shows the text. */
    private static View rowOf(View root, String text) {
        View v = findText(root, text);
        // Climbs from the text view to the view whose parent is the RecyclerView, which is the
        // whole row; the text must therefore sit inside a list row.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The texts of every row of a list, as its adapter binds them (rows off screen too). */
    @SuppressWarnings("unchecked")
    private static String listed(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        StringBuilder sb = new StringBuilder();
        // A fresh holder is created and bound for each position, so rows scrolled out of view are
        // read too, without scrolling the real list.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts(holder.itemView, sb);
        }
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        // Each visible, non-empty TextView adds its text and a newline, depth first; 516 relies on
        // this order.
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        // A child is visited only while its parent is VISIBLE, so the texts of hidden or gone
        // subtrees are skipped.
        for (int i = 0; v.getVisibility() == View.VISIBLE && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** Taps an entry of 李专员's ⋯ popup on the staff list. */
    private static void popupOfLi(ActAssessmentStaff staff, int entry) {
        tap(rowOf(staff.findViewById(R.id.rv_staff), "李专员").findViewById(R.id.btn_astaff_pop));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    /** Picks a month in the month dialog the screen has just opened. */
    private static void pickMonth(String month) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), month) != null);
        tap(rowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), month));
    }

    private static void chip(ActAssessmentStaff staff, String name, String shown, String gone) {
        tap(rowOf(staff.findViewById(R.id.rv_filter), name));
        // The list is read again on each check until the chip's filter has reached it: one name
        // must be present, the other gone.
        waitFor(() -> listed(staff.findViewById(R.id.rv_staff)).contains(shown)
                && !listed(staff.findViewById(R.id.rv_staff)).contains(gone));
    }

    private static void search(ActAssessmentStaff staff, String name) {
        EditText edit = staff.findViewById(R.id.edt_search);
        edit.setText(name);
        edit.requestFocus();
        // The shadow's current focus is set as well, so that the screen's editor-action handler
        // finds the search field focused.
        shadowOf(staff).setCurrentFocus(edit);
        // IME_ACTION_SEARCH stands in for the keyboard's search key, which starts the search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void listsStaffByChipAndName() {
        ActAssessmentStaff staff = openStaff();
        String all = listed(staff.findViewById(R.id.rv_staff));
        assertTrue(all, all.contains("王经理") && all.contains("钱离职") && all.contains("孙技师"));
        // 已离职 keeps 钱离职 and drops 王经理; the row line for a left staff member names state, role and
        // region.
        chip(staff, "已离职", "钱离职", "王经理");
        assertTrue(listed(staff.findViewById(R.id.rv_staff)).contains("工作状态: 离职  职务: 业务专员  所属区域: 南京市"));
        chip(staff, "试用中", "孙技师", "钱离职");
        chip(staff, "在职中", "赵试用", "孙技师");
        search(staff, "王");
        // 未找到该员工 is the screen's message for a search that matches nobody.
        waitFor(() -> visibleTexts(staff).contains("未找到该员工"));
        search(staff, "赵");
        waitFor(() -> listed(staff.findViewById(R.id.rv_staff)).contains("赵试用"));
    }

    /** Types a target's score and remark, scrolling the list to it as the user does. */
    @Test
    public void emptyFirstReplyShowsNoStaffFound() {
        // Empties the stored staff list in place, so that the screen's first reply carries no rows
        // at all.
        for (JsonArray all = backend.store().list("staff"); all.size() > 0; ) {
            all.remove(0);
        }
        ActAssessmentStaff staff = Robolectric.buildActivity(ActAssessmentStaff.class).setup().get();
        waitFor(() -> visibleTexts(staff).contains("未找到该员工"));
    }

    @Test
    public void loadsMoreAfterAFailedFirstLoad() {
        backend.failNext("staffAssessmentManagementList");
        ActAssessmentStaff staff = Robolectric.buildActivity(ActAssessmentStaff.class).setup().get();
        // The first request fails; the helper then expects all 5 seeded staff once loading is
        // retried.
        TestSupport.loadMoreAfterAFailedFirstLoad(staff.findViewById(R.id.rv_staff), 5);
    }

    private static void score(Activity form, String target, String points, String remark) {
        RecyclerView list = form.findViewById(R.id.rv_assessment);
        // The RecyclerView lays out only the rows near the screen, so the list is scrolled one
        // position at a time, idling the main looper 100 ms each, until the target row exists or
        // every position has been tried.
        for (int i = 0; findText(list, target) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View row = rowOf(list, target);
        ((EditText) row.findViewById(R.id.edit_assessment_score)).setText(points);
        ((EditText) row.findViewById(R.id.edit_assessment_remarks)).setText(remark);
    }

    @Test
    public void scoresColleagueForMonth() {
        ActAssessmentStaff staff = openStaff();
        popupOfLi(staff, R.id.btn_pop_assessment);
        ActAssessment form = openStarted(staff, ActAssessment.class);
        waitFor(() -> listed(form.findViewById(R.id.rv_assessment)).contains("服务质量考核"));
        // The header shows the colleague's region and role joined by a dash; txt_staff_user shows
        // 王经理.
        assertEquals("杭州市-业务专员", ((TextView) form.findViewById(R.id.txt_staff_info)).getText().toString());
        assertEquals("王经理", ((TextView) form.findViewById(R.id.txt_staff_user)).getText().toString());
        tap(form.findViewById(R.id.toolbar_subtitle));
        // The form's toolbar subtitle opens the month dialog; the scores are then saved for
        // LAST_MONTH.
        pickMonth(LAST_MONTH);
        score(form, "销售额(60)", "55", "稳定");
        score(form, "客户满意度(40)", "36", "良好");
        tap(form.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);
        assertEquals("考核成功", toastText());
        int count = 0;
        // Counts the records saved for staff "2" in LAST_MONTH: two targets were scored, so two
        // records are expected, 55 for 销售额 and 36 for the other one.
        for (JsonElement e : backend.store().list("assessmentRecords")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("staffId").getAsString().equals("2") && o.get("examinePeriod").getAsString().equals(LAST_MONTH)) {
                count++;
                assertEquals(o.get("examineTarget").getAsString().equals("销售额") ? "55" : "36", o.get("actualScore").getAsString());
            }
        }
        assertEquals(2, count);
    }

    @Test
    public void readsColleagueRecordForMonth() {
        ActAssessmentStaff staff = openStaff();
        popupOfLi(staff, R.id.btn_pop_go);
        CheckAssessActivity record = openStarted(staff, CheckAssessActivity.class);
        waitFor(() -> listed(record.findViewById(R.id.rv_assessment)).contains("服务质量考核(40分)"));
        String texts = listed(record.findViewById(R.id.rv_assessment));
        // Each record prints the item with its maximum score, the item's total, then each
        // indicator's name, criteria, score, remark and scorer, one text view to a line.
        assertTrue(texts, texts.contains("月度业绩考核(60分)\n得分：58分\n销售额(60分)\n考核指标：完成月度销售目标\n"
                + "得分：58分\n备注：超额完成\n考核员：王经理"));
        assertEquals("杭州市-业务专员", ((TextView) record.findViewById(R.id.txt_staff_info)).getText().toString());
        tap(record.findViewById(R.id.examine_period_txt));
        pickMonth(LAST_MONTH);
        // Switching to LAST_MONTH drops 服务质量考核, and that month's score reads 45.
        waitFor(() -> !listed(record.findViewById(R.id.rv_assessment)).contains("服务质量考核"));
        assertTrue(listed(record.findViewById(R.id.rv_assessment)).contains("得分：45分"));
    }

    @Test
    public void monthWithoutRecordShowsMessageAndClearsList() {
        // Built directly with the extras the staff list would pass: staffId "2" is 李专员.
        CheckAssessActivity record = Robolectric.buildActivity(CheckAssessActivity.class, new Intent()
                .putExtra("staffId", "2").putExtra("staffName", "李专员")).setup().get();
        waitFor(() -> listed(record.findViewById(R.id.rv_assessment)).contains("得分：58分"));
        tap(record.findViewById(R.id.examine_period_txt));
        // getMonthAgo(-2) picks a month with no record, so the list must become empty and a toast
        // must name that month.
        pickMonth(UtilDate.getMonthAgo(-2));
        waitFor(() -> record.findViewById(R.id.rv_assessment) != null
                && ((RecyclerView) record.findViewById(R.id.rv_assessment)).getAdapter().getItemCount() == 0);
        assertEquals(UtilDate.getMonthAgo(-2) + "暂无考核记录", toastText());
    }

    @Test
    public void rankingOfMonthFromStoredScores() {
        ActAssessmentManagement hub = hub();
        tap(hub.findViewById(R.id.btn_kaohe_list));
        KaoHeRankingActivity ranking = openStarted(hub, KaoHeRankingActivity.class);
        waitFor(() -> rowTexts(ranking.findViewById(R.id.recycle_view)).contains("王经理"));
        String rows = rowTexts(ranking.findViewById(R.id.recycle_view));
        // Rows read rank, name, state and score: 李专员 is first with 96 and 王经理 second with 85.
        assertTrue(rows, rows.contains("1\n李专员\n转正\n96分") && rows.contains("2\n王经理\n转正\n85分"));
        tap(ranking.findViewById(R.id.date_rtxt));
        pickMonth(LAST_MONTH);
        waitFor(() -> !rowTexts(ranking.findViewById(R.id.recycle_view)).contains("王经理"));
        // LAST_MONTH holds only 李专员, with 45.
        assertTrue(rowTexts(ranking.findViewById(R.id.recycle_view)).contains("李专员\n转正\n45分"));
    }

    /** Six more staff (11, ten a page): a load-more that fails, then one that works, brings the 11th. */
    @Test
    public void staffListLoadsMoreAfterAFailedLoadMore() {
        JsonArray staff = backend.store().list("staff");
        // 5 seeded staff plus 6 copies of staff "3" make 11, which is one page of ten and one more
        // row.
        for (int i = 0; i < 6; i++) {
            staff.add(backend.store().find("staff", "staffId", "3").deepCopy());
        }
        ActAssessmentStaff list = openStaff();
        TestSupport.loadMoreAfterAFailure(backend, "staffAssessmentManagementList", list.findViewById(R.id.rv_staff), 11);
    }

    @Test
    public void scoringChecksEachTargetAndPermission() throws Exception {
        // Built directly for staff "2"; a submit stops at the first target that lacks a score or a
        // remark, and typing one field while the other is empty also shows a toast.
        ActAssessment form = Robolectric.buildActivity(ActAssessment.class, new Intent().putExtra("staffId", "2"))
                .setup().get();
        waitFor(() -> listed(form.findViewById(R.id.rv_assessment)).contains("月度业绩考核"));
        tap(form.findViewById(R.id.btn_submit));
        assertEquals("销售额得分不能为空", toastText());
        score(form, "销售额(60)", "50", "");
        assertEquals("备注不能为空", toastText());
        tap(form.findViewById(R.id.btn_submit));
        assertEquals("销售额备注不能为空", toastText());
        score(form, "销售额(60)", "", "好");
        assertEquals("分数不能为空", toastText());
        tap(form.findViewById(R.id.btn_submit));
        assertEquals("销售额得分不能为空", toastText());

        ActAssessmentStaff staff = openStaff();
        // An empty search is refused with 请输入名字 before any request is made.
        search(staff, "");
        assertEquals("请输入名字", toastText());
        // Switching the session to another phone number makes the next scoring tap show 您没有考核权限.
        TestSupport.storeSession(backend, "staff", "13800000002", 1);
        popupOfLi(staff, R.id.btn_pop_assessment);
        assertEquals("您没有考核权限", toastText());
        Intent next = shadowOf(staff).getNextStartedActivity();
        // Assertion message: the intent's text, if one was started, to show what opened.
        assertNull(next == null ? null : next.toString(), next);
        // The store is expected to still hold five records after all the rejected submits.
        assertEquals(5, backend.store().list("assessmentRecords").size());
    }
}
