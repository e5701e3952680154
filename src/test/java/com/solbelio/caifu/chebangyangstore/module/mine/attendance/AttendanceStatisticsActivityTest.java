/*
 * Robolectric tests for the attendance statistics screen, reached from the card's 统计 button, and
 * for the per-staff record screen. A personal tab and a team tab each hold a calendar. Tests pick
 * a day by calling the calendar's date listener through reflection, then wait for the day's rows
 * and the month counters. Team tests expand the group tree to reach a colleague's record. Another
 * test reaches the same record from the staff list popup, with staffId and today's date as extras.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.rowTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaff;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogImg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

@RunWith(AppTestRunner.class)
public class AttendanceStatisticsActivityTest {
    private static final LocalDate YESTERDAY = LocalDate.now().minusDays(1);
    /** Today's seed clock (李专员 late) counts in yesterday's month unless today starts a month. */
    private static final int TODAY_IN_MONTH = YESTERDAY.getMonth() == LocalDate.now().getMonth() ? 1 : 0;
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /** The card's 统计 opens the statistics, personal view first. */
    private AttendanceStatisticsActivity openStatistics() {
        ActAttendance card = Robolectric.buildActivity(ActAttendance.class).setup().get();
        tap(card.findViewById(R.id.btn_daka));
        return TestSupport.openStarted(card, AttendanceStatisticsActivity.class);
    }

    /** A day tapped on the fragment's calendar (the listener the screen set on it). */
    private static void pickDay(View fragment, int calendarId, LocalDate day) {
        CalendarView calendar = fragment.findViewById(calendarId);
        // Reads the CalendarView's delegate and the listener the screen set on it by reflection,
        // then calls it as a real day pick would. The month is zero-based, so March is passed as
        // 2.
        Object delegate = ReflectionHelpers.getField(calendar, "mDelegate");
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        listener.onSelectedDayChange(calendar, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View shown(AttendanceStatisticsActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The fragment manager can hold both tab fragments; only a visible fragment of the
            // type counts, and none found fails the test.
            if (type.isInstance(f) && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Waits for the team's first day reply and lets the month totals that follow it land before the next
     * request (the screen routes a reply by the action it sent last).
     */
    private static void monthArrived(View team) {
        // Matches a header such as "6月汇总", which appears once the first day reply has arrived.
        waitFor(() -> text(team, R.id.summary_txt).matches("\\d+月汇总"));
        TestSupport.settle();
    }

    /** Waits for a personal fragment's rows of the day and its month counters. */
    private static String personalRows(View fragment, String clock) {
        RecyclerView rows = fragment.findViewById(R.id.fm_personal_recycler);
        // Waits until the given clock line is listed, settles so the counters land, then reads
        // again so every row is included.
        waitFor(() -> rowTexts(rows).contains(clock));
        TestSupport.settle();
        return rowTexts(rows);
    }

    @Test
    public void ownDayAndMonthTotals() {
        // Copies seed clock 1 as a new record, with id 99, dated today at 08:47:33.
        JsonObject clock = backend.store().find("clocks", "attendanceId", "1").deepCopy();
        clock.addProperty("attendanceId", "99");
        clock.addProperty("clockDate", LocalDate.now().toString());
        clock.addProperty("clockTime", "08:47:33");
        backend.store().list("clocks").add(clock);
        // Sets Robolectric's SystemClock to the real wall-clock time, so that time read through
        // SystemClock matches the date LocalDate.now() gave the copied clock.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        AttendanceStatisticsActivity stats = openStatistics();
        View personal = shown(stats, PersonalStatisticsFragment.class);
        String today = personalRows(personal, "08:47:33  上班");
        assertTrue(today, today.startsWith("规则：上班时间：09:00-12:00,13:00-18:00\n08:47:33  上班\n内勤正常\n"));
        assertEquals(LocalDate.now().getMonthValue() + "月汇总", text(personal, R.id.summary_txt));

        pickDay(personal, R.id.fm_personal_calendar, YESTERDAY);
        String rows = personalRows(personal, "08:52:10  上班");
        assertTrue(rows, rows.contains("12:01:40  下班\n内勤正常\n上海市浦东新区世纪大道100号\nOffice-WiFi\nAndroid\n"));
        assertTrue(rows, rows.contains("13:20:05  上班\n迟到\n"));
        assertTrue(rows, rows.contains("17:40:00  下班\n外勤\n上海市静安区南京西路1号\n"));
        assertTrue(rows, rows.contains("拜访客户"));
        // Tapping the first row's picture must open the image dialog.
        row((RecyclerView) personal.findViewById(R.id.fm_personal_recycler), 0).findViewById(R.id.pic).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogImg);
        assertEquals(YESTERDAY.getMonthValue() + "月汇总", text(personal, R.id.summary_txt));
        // The month counters arrive after the day rows, hence the wait.
        waitFor(() -> text(personal, R.id.chidao_txt).equals("1"));
        assertEquals("0", text(personal, R.id.queka_txt));
        assertEquals("1", text(personal, R.id.zaotui_txt));
    }

    @Test
    public void teamDayAndMonthTotals() {
        AttendanceStatisticsActivity stats = openStatistics();
        ((TabLayout) stats.findViewById(R.id.statistics_tab)).getTabAt(1).select();
        // Waits until the team fragment has been added beside the personal one.
        waitFor(() -> stats.getSupportFragmentManager().getFragments().size() == 2);
        View team = shown(stats, TeamStatisticsFragment.class);
        monthArrived(team);
        pickDay(team, R.id.fm_team_calendar, YESTERDAY);
        waitFor(() -> text(team, R.id.zaotui_txt).equals("1"));
        assertEquals("1", text(team, R.id.chidao_txt));
        assertEquals("1", text(team, R.id.waiqin_txt));
        // 李专员 has no afternoon clocks on a working day
        assertEquals(YESTERDAY.getDayOfWeek().getValue() <= 5 ? "2" : "0", text(team, R.id.queka_txt));
        View circle = team.findViewById(R.id.team_cv_progress);
        // The progress circle's number and total fields are read by reflection: 2 of 2.
        assertEquals(2, (int) ReflectionHelpers.getField(circle, "number"));
        assertEquals(2, (int) ReflectionHelpers.getField(circle, "total"));
        // The month's late count includes today's seeded late clock unless today starts a month.
        waitFor(() -> text(team, R.id.chidao_top_txxt).equals(String.valueOf(1 + TODAY_IN_MONTH)));
        assertEquals("1", text(team, R.id.zaotui_top_txt));
        assertEquals("1", text(team, R.id.waiqin_top_txt));
        RecyclerView tree = team.findViewById(R.id.fm_team_recycler);
        // Before expansion the tree shows only the group row and its 下级 label.
        assertEquals("总部考勤组\n下级\n", rowTexts(tree));
    }

    /** An account with the team statistics but not the personal ones sees the team's totals. */
    @Test
    public void teamOnlyAccountSeesTheTeam() throws Exception {
        // Gives staff 2 the team privilege kqdk_02 and switches the session to that account; the
        // activity is opened directly rather than from the card.
        backend.store().find("staff", "staffId", "2").getAsJsonArray("privileges").add("kqdk_02");
        TestSupport.storeSession(backend, "staff", "13800000002", 1);
        AttendanceStatisticsActivity stats = Robolectric.buildActivity(AttendanceStatisticsActivity.class).setup().get();
        monthArrived(shown(stats, TeamStatisticsFragment.class));
    }

    @Test
    public void colleagueFromTheTeamAndFromTheStaffList() {
        AttendanceStatisticsActivity stats = openStatistics();
        ((TabLayout) stats.findViewById(R.id.statistics_tab)).getTabAt(1).select();
        waitFor(() -> stats.getSupportFragmentManager().getFragments().size() == 2);
        View team = shown(stats, TeamStatisticsFragment.class);
        RecyclerView tree = team.findViewById(R.id.fm_team_recycler);
        monthArrived(team);
        pickDay(team, R.id.fm_team_calendar, YESTERDAY);
        TestSupport.settle();
        // Tapping the group row expands it, and 李专员 appears at position 2.
        row(tree, 0).performClick();
        waitFor(() -> rowTexts(tree).contains("李专员"));
        assertTrue(rowTexts(tree).contains("李专员\n门店连锁总部-市场部-业务专员\n"));
        assertEquals("李专员", text(row(tree, 2), R.id.textView9));
        row(tree, 2).performClick();
        StaffAttendanceRecordActivity record = TestSupport.openStarted(stats, StaffAttendanceRecordActivity.class);
        String rows = personalRows(record.getWindow().getDecorView(), "08:58:31  上班");
        assertTrue(rows, rows.contains("11:30:12  下班\n早退\n") && rows.contains("去医院"));

        ActStaff staff = Robolectric.buildActivity(ActStaff.class).setup().get();
        waitFor(() -> TestSupport.visibleTexts(staff).contains(": 李专员\n"));
        row(staff.getWindow().getDecorView(), "李专员").findViewById(R.id.btn_staff_pop).performClick();
        // The popup's 考勤 item must start the record screen for staff 2 on today's date.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_kaoqin));
        Intent toRecord = TestSupport.waitForStarted(staff);
        assertEquals("2", toRecord.getStringExtra("staffId"));
        assertEquals(LocalDate.now().toString(), toRecord.getStringExtra("date"));
        StaffAttendanceRecordActivity fromList = Robolectric.buildActivity(StaffAttendanceRecordActivity.class, toRecord).setup().get();
        String todayRows = personalRows(fromList.getWindow().getDecorView(), "09:12:45  上班");
        assertTrue(todayRows, todayRows.contains("09:12:45  上班\n迟到\n") && todayRows.contains("地铁故障"));
        assertEquals(LocalDate.now().getMonthValue() + "月汇总", text(fromList.getWindow().getDecorView(), R.id.summary_txt));
    }
}
