/*
 * Robolectric tests for the attendance group list, which opens from the attendance card's toolbar.
 * Each test starts from a fresh backend with a staff session and opens the list through the card.
 * Some tests only read the rendered rows. Others switch to edit mode, tap a row's switch or delete
 * button, and accept the confirm dialog. They then check the toast, the stored attendanceGroups
 * record and the refreshed list.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.rowTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.stored;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ActAttendanceSetTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Clears ButterKnife's click debounce, so the first tap in this test is not dropped as too
        // close to a tap from an earlier test.
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // Stores a logged-in session for the staff account with this phone number, so every screen
        // loads as that user.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /** The card's toolbar "设置" opens the group list. */
    private ActAttendanceSet openGroups() {
        ActAttendance card = Robolectric.buildActivity(ActAttendance.class).setup().get();
        tap(card.findViewById(R.id.toolbar_subtitle));
        ActAttendanceSet set = TestSupport.openStarted(card, ActAttendanceSet.class);
        // The list fills asynchronously; returning before at least one row exists would let
        // rowTexts or row lookups see an empty list.
        waitFor(() -> list(set).getAdapter() != null && list(set).getAdapter().getItemCount() > 0);
        return set;
    }

    private static RecyclerView list(ActAttendanceSet set) {
        return set.findViewById(R.id.rv_attendance_group);
    }

    /** Edit mode, then a tap on the row's view, confirmed. */
    private void editAndConfirm(ActAttendanceSet set, String group, int view, String question) {
        tap(set.findViewById(R.id.toolbar_subtitle));
        // The first tap must turn the subtitle into 保存; the row action is tapped only after edit
        // mode is confirmed.
        assertEquals("保存", ((TextView) set.findViewById(R.id.toolbar_subtitle)).getText().toString());
        row(set.getWindow().getDecorView(), group).findViewById(view).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(question, titleOf(confirm));
        // Counted before confirming, so the wait below ends on the toast this confirmation
        // produces, not on an older one.
        int toasts = ShadowToast.shownToastCount();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // Lets the remaining posted work, such as the list refresh and subtitle reset, run before
        // the caller asserts.
        TestSupport.settle();
    }

    private static String titleOf(AlertDialog dialog) {
        // AlertDialog keeps its title in appcompat's alertTitle view, so the question is read from
        // there.
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        return title.getText().toString();
    }

    @Test
    public void groupsAreListed() {
        String rows = rowTexts(list(openGroups()));
        // rowTexts puts each text on its own line, so each expected block is one row's name,
        // status, week days and time slots in order.
        assertTrue(rows, rows.contains("总部考勤组\n启用\n考勤周期 周一,周二,周三,周四,周五\n考勤时间 09:00-12:00,13:00-18:00"));
        assertTrue(rows, rows.contains("门店巡检组\n停用\n考勤周期 周一,周二,周三,周四,周五,周六\n考勤时间 08:30-17:30"));
    }

    @Test
    public void groupIsEnabled() {
        ActAttendanceSet set = openGroups();
        editAndConfirm(set, "门店巡检组", R.id.cb_switch, "是否启用考勤规则");
        assertEquals("已启用", toastText());
        // Group 2 (门店巡检组, listed as 停用 before) must now be stored with isEnableRules "1".
        assertEquals("1", stored(backend, "attendanceGroups", "rulesId", "2").optString("isEnableRules"));
        // After the save the subtitle is back to 编辑, so edit mode has ended.
        assertEquals("编辑", ((TextView) set.findViewById(R.id.toolbar_subtitle)).getText().toString());
        assertTrue(rowTexts(list(set)).contains("门店巡检组\n启用"));
    }

    @Test
    public void groupIsDeleted() {
        ActAttendanceSet set = openGroups();
        editAndConfirm(set, "门店巡检组", R.id.btn_delete, "是否删除考勤组");
        assertEquals("删除成功", toastText());
        assertNull(stored(backend, "attendanceGroups", "rulesId", "2"));
        // Two groups were listed before; only one remains.
        assertEquals(1, list(set).getAdapter().getItemCount());
    }
}
