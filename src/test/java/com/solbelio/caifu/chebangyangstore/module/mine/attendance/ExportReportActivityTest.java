/*
 * Drives the attendance report export screen under Robolectric against a fresh backend that has a
 * staff session stored before each test. Each export test reaches the export screen through the
 * statistics screen's toolbar and fills both date rows through the picker dialog. It then chooses
 * a personnel scope and presses the export button. The test then reads the newest record in the
 * backend's attendanceExports collection and checks the stored report file, the history list, the
 * viewer intent and the downloaded copy. Helpers walk the decor view tree to find the picker
 * columns and the export button by type and text, not by id. The last test checks the validation
 * toasts and confirms that no rejected attempt stores an export.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import static com.solbelio.caifu.chebangyangstore.TestSupport.findText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.rowTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.storedAll;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class ExportReportActivityTest {
    /**
     * FROM is three days before TO, so the range covers four calendar days and the start always
     * comes before the end; both are fixed once, when the class loads.
     */
    private static final LocalDate FROM = LocalDate.now().minusDays(3);
    private static final LocalDate TO = LocalDate.now();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // Exports are made as this staff user, and the assertions below read the records the
        // backend stores for that session.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /** Statistics → toolbar "导出报表". */
    private ExportReportActivity openExport() {
        // Tapping the statistics screen's toolbar subtitle starts the export screen, and
        // openStarted builds that screen from the started intent, as a user would reach it.
        AttendanceStatisticsActivity stats = Robolectric.buildActivity(AttendanceStatisticsActivity.class).setup().get();
        tap(stats.findViewById(R.id.toolbar_subtitle));
        return TestSupport.openStarted(stats, ExportReportActivity.class);
    }

    /** Picks a day in the date picker that the row opens (year, month, day columns), confirmed. */
    private static void pickDate(ExportReportActivity export, int rowId, LocalDate day) {
        tap(export.findViewById(rowId));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = new ArrayList<>();
        // Columns are collected depth-first, so this relies on the dialog's first three
        // NumberPickers being year, month and day in that order.
        pickers(picker.getWindow().getDecorView(), columns);
        columns.get(0).setValue(day.getYear());
        // getMonthValue is 1 to 12, so the month column is expected to hold calendar months and
        // not zero-based ones.
        columns.get(1).setValue(day.getMonthValue());
        columns.get(2).setValue(day.getDayOfMonth());
        findText(picker.getWindow().getDecorView(), "确定").performClick();
    }

    private static void pickers(View v, List<NumberPicker> out) {
        // A NumberPicker is collected without visiting its own children, so the inner views of a
        // column are never added as extra columns.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                pickers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The "导出报表" button (the toolbar title reads the same). */
    private static View exportButton(View v) {
        // The click-listener check tells the button apart from the toolbar title, which shows the
        // same text but is not clickable.
        if (v instanceof TextView && v.hasOnClickListeners() && "导出报表".equals(((TextView) v).getText().toString())) {
            return v;
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views, so the
        // cast below only runs on real ViewGroups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = exportButton(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String exportAndToast(ExportReportActivity export) {
        // The count is taken before the click so the wait ends only on a new toast; otherwise the
        // toast from the previous check would satisfy it at once and toastText would return the
        // old message.
        int toasts = ShadowToast.shownToastCount();
        exportButton(export.getWindow().getDecorView()).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        return toastText();
    }

    /** Exports; the stand-in answers, the dialog asks to see the history. */
    private static Dialog export(ExportReportActivity export) {
        exportButton(export.getWindow().getDecorView()).performClick();
        // The wait requires a dialog that is showing and contains the confirmation text, so an
        // earlier dialog still held by ShadowDialog cannot end it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查询成功,是否查看考勤记录") != null);
        return ShadowDialog.getLatestDialog();
    }

    private JSONObject lastExport() {
        // The newest export is the last element of the collection; with an empty collection
        // optJSONObject gets index -1 and yields null.
        return storedAll(backend, "attendanceExports").optJSONObject(storedAll(backend, "attendanceExports").length() - 1);
    }

    @Test
    public void companyReportIsExportedListedAndOpened() throws Exception {
        ExportReportActivity export = openExport();
        pickDate(export, R.id.start_time_rly, FROM);
        pickDate(export, R.id.end_time_rly, TO);
        assertEquals(FROM.toString(), ((TextView) export.findViewById(R.id.start_time_txt)).getText().toString());
        Dialog ask = export(export);
        JSONObject record = lastExport();
        // With no scope chosen the export is stored with scope "1", the whole-company case; the
        // other tests expect "2" for organizations and "3" for staff.
        assertEquals("1", record.optString("personnelScope"));
        assertEquals(FROM + "", record.optString("startDate"));
        // reportURL is stored without a leading slash, so one is prepended to look the file up in
        // the backend store.
        String report = new String(backend.store().file("/" + record.optString("reportURL")), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("王经理," + LocalDate.now().minusDays(1) + ",2,上班,13:20:05,异常,迟到"));
        assertTrue(report, report.contains("李专员," + TO + ",1,上班,09:12:45,异常,迟到"));

        // button1 is the dialog's positive button; pressing it starts the history screen.
        ask.findViewById(android.R.id.button1).performClick();
        HistoroyReportActivity history = TestSupport.openStarted(export, HistoroyReportActivity.class);
        RecyclerView rows = history.findViewById(R.id.act_report_history_rcy);
        // Three rows are expected: the export just made plus the two already held by the fresh
        // backend.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // rowTexts joins every row's text, and element 1 of the split is the text between the
        // first and second occurrences of the raw-record label, which here is the newest entry.
        String newest = rowTexts(rows).split("原始记录\n")[1];
        assertTrue(newest, newest.startsWith("导出成功\n" + record.optString("createTime") + "\n日期范围：" + FROM + "~" + TO + "\n人员范围：全公司\n"));

        // Tapping the newest row saves the report and then starts a VIEW intent whose data ends
        // with the report's file name.
        row(rows, 0).performClick();
        Intent viewer = TestSupport.waitForStarted(history);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        String name = new File(record.optString("reportURL")).getName();
        assertEquals(name, viewer.getData().getLastPathSegment());
        File downloaded = new File(Environment.getExternalStorageDirectory(), name);
        assertEquals(report, new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void organizationsArePickedForTheReport() {
        ExportReportActivity export = openExport();
        pickDate(export, R.id.start_time_rly, FROM);
        pickDate(export, R.id.end_time_rly, TO);
        tap(export.findViewById(R.id.rb_attendance_group));
        tap(export.findViewById(R.id.result_rly));
        // peek leaves the intent queued so openStarted can still take it, and the same intent is
        // needed later by receiveResult to match the request.
        Intent toPick = shadowOf(export).peekNextStartedActivity();
        AttendanceGrooupActivity pick = TestSupport.openStarted(export, AttendanceGrooupActivity.class);
        RecyclerView orgs = pick.findViewById(R.id.attendance_group_recyl);
        waitFor(() -> orgs.getAdapter().getItemCount() == 2);
        assertEquals("区域经理\n业务专员\n", rowTexts(orgs));
        row(orgs, 1).performClick();
        findText(pick.getWindow().getDecorView(), "确定").performClick();
        // The export screen expects result code 10 from both pickers.
        assertEquals(10, shadowOf(pick).getResultCode());
        shadowOf(export).receiveResult(toPick, 10, shadowOf(pick).getResultIntent());
        assertEquals("业务专员", ((TextView) export.findViewById(R.id.result_txt)).getText().toString());
        export(export);
        assertEquals("2", lastExport().optString("personnelScope"));
        // Picking the second organization stores its staff ids joined by a comma.
        assertEquals("2,3", lastExport().optString("staffIds"));
    }

    @Test
    public void staffArePickedForTheReport() {
        ExportReportActivity export = openExport();
        pickDate(export, R.id.start_time_rly, FROM);
        pickDate(export, R.id.end_time_rly, TO);
        tap(export.findViewById(R.id.rb_staff));
        tap(export.findViewById(R.id.result_rly));
        Intent toPick = shadowOf(export).peekNextStartedActivity();
        AttendanceStaffActivity pick = TestSupport.openStarted(export, AttendanceStaffActivity.class);
        RecyclerView tree = pick.findViewById(R.id.attendance_group_recyl);
        waitFor(() -> tree.getAdapter().getItemCount() == 2);
        // Tapping the group's tip expands it, which inserts its staff rows after it, so row 2 is a
        // staff member.
        row(tree, 1).findViewById(R.id.organizational_tip).performClick();
        assertTrue(rowTexts(tree).contains("李专员-门店连锁总部-市场部-业务专员\n"));
        row(tree, 2).performClick();
        findText(pick.getWindow().getDecorView(), "确定").performClick();
        assertEquals(10, shadowOf(pick).getResultCode());
        shadowOf(export).receiveResult(toPick, 10, shadowOf(pick).getResultIntent());
        assertEquals("李专员", ((TextView) export.findViewById(R.id.result_txt)).getText().toString());
        export(export);
        assertEquals("3", lastExport().optString("personnelScope"));
        assertEquals("2", lastExport().optString("staffIds"));
    }

    /** A staff checked alone and then with their whole group is returned once. */
    @Test
    public void staffCheckedAloneAndWithTheirGroupIsReturnedOnce() {
        // The staff picker is built on its own here, so its result is read from the shadow rather
        // than handed back to an export screen.
        AttendanceStaffActivity pick = Robolectric.buildActivity(AttendanceStaffActivity.class).setup().get();
        RecyclerView tree = pick.findViewById(R.id.attendance_group_recyl);
        waitFor(() -> tree.getAdapter().getItemCount() == 2);
        row(tree, 1).findViewById(R.id.organizational_tip).performClick();
        row(tree, 2).performClick();
        row(tree, 1).performClick();
        findText(pick.getWindow().getDecorView(), "确定").performClick();
        // Staff 2 is checked alone and again through its group, yet appears once in the rulesId
        // extra.
        assertEquals("2,3", shadowOf(pick).getResultIntent().getStringExtra("rulesId"));
    }

    @Test
    public void exportChecks() {
        ExportReportActivity export = openExport();
        // The checks fire in a fixed order: start date, end date, date order, attendance group,
        // then staff, so each step fixes only the field the previous toast named.
        assertEquals("请选择开始日期", exportAndToast(export));
        pickDate(export, R.id.start_time_rly, TO);
        assertEquals("请选择结束日期", exportAndToast(export));
        // An end date three days before the start gives the ordering toast.
        pickDate(export, R.id.end_time_rly, FROM);
        assertEquals("开始时间要早于结束时间", exportAndToast(export));
        pickDate(export, R.id.start_time_rly, FROM);
        pickDate(export, R.id.end_time_rly, TO);
        tap(export.findViewById(R.id.rb_attendance_group));
        assertEquals("请选择考勤组", exportAndToast(export));
        tap(export.findViewById(R.id.rb_staff));
        assertEquals("请选择考勤员工", exportAndToast(export));
        // The count stays at the two exports the fresh backend already holds, so none of the
        // rejected attempts stored a record.
        assertEquals(2, storedAll(backend, "attendanceExports").length());
    }
}
