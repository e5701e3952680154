/*
 * Tests creating and editing attendance groups, plus the sub-screens that fill the group form: the
 * participant tree, the time-slot editor, the place picker and the one-field text dialogs. Each
 * sub-screen follows one pattern. The test taps the launch button and reads the started intent
 * with peek, which leaves it for openStarted. It then drives the opened screen and hands the
 * result code and intent back with receiveResult. save() returns the toast shown by a save tap,
 * and stored() reads what the backend kept. The class runs under the PlaceGeocoder shadow declared
 * in ActAttendanceTest.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.rowTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.stored;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.DPoint;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.map.SearchAddressInfo;
import com.solbelio.caifu.chebangyangstore.module.map.ShareLocationActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
@Config(shadows = ActAttendanceTest.PlaceGeocoder.class)
public class ActAttendanceGroupAddTest {
    private Backend backend;
    /**
     * Kept by openGroup1 so a test can later return the form's result to the group list.
     */
    private Intent toGroup;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /** The group list, from the card's toolbar "设置". */
    private ActAttendanceSet openGroups() {
        ActAttendance card = Robolectric.buildActivity(ActAttendance.class).setup().get();
        // The card's toolbar subtitle opens the group list.
        tap(card.findViewById(R.id.toolbar_subtitle));
        ActAttendanceSet set = TestSupport.openStarted(card, ActAttendanceSet.class);
        RecyclerView list = set.findViewById(R.id.rv_attendance_group);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return set;
    }

    /** Group 1 opened for editing from its row; the form filled from the stand-in. */
    private ActAttendanceGroupAdd openGroup1(ActAttendanceSet set) {
        // The row is found by its visible group name, not by position.
        row(set.getWindow().getDecorView(), "总部考勤组").performClick();
        toGroup = shadowOf(set).peekNextStartedActivity();
        ActAttendanceGroupAdd add = TestSupport.openStarted(set, ActAttendanceGroupAdd.class);
        // The name field is filled only after the group's details arrive, so this waits for that
        // load.
        waitFor(() -> text(add, R.id.edit_gruop_name).length() > 0);
        return add;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A DialogEdit the tap opened: types the value and confirms. */
    private static void dialogEdit(Activity a, int button, String value) {
        // Each call relies on the tap opening a new dialog, which is then fetched as the latest
        // one.
        tap(a.findViewById(button));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_content)).setText(value);
        tap(d.findViewById(R.id.btn_ok));
    }

    /** Saves the form; returns the toast. */
    private static String save(ActAttendanceGroupAdd add) {
        // The toast count is taken before the tap, so a toast left from an earlier step is never
        // returned.
        int toasts = ShadowToast.shownToastCount();
        tap(add.findViewById(R.id.btn_save));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        return toastText();
    }

    @Test
    public void groupIsCreated() {
        ActAttendanceSet set = openGroups();
        // btn_submit on the list opens an empty form; its intent is kept to pass the result back
        // at the end.
        tap(set.findViewById(R.id.btn_submit));
        Intent toAdd = shadowOf(set).peekNextStartedActivity();
        ActAttendanceGroupAdd add = TestSupport.openStarted(set, ActAttendanceGroupAdd.class);
        assertEquals("新增考勤组", text(add, R.id.toolbar_title));
        ((EditText) add.findViewById(R.id.edit_gruop_name)).setText("夜班考勤组");
        tap(add.findViewById(R.id.btn_cyry));
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(ActAttendanceGroupList.class.getName(), pick.getComponent().getClassName());
        // Result code 112 carries the picked names and ids, just as the participant picker returns
        // them.
        shadowOf(add).receiveResult(pick, 112, new Intent().putExtra("staffNames", "李专员").putExtra("staffIds", "2"));
        tap(add.findViewById(R.id.cb_gdsj));
        // Boxes 1 and 7 are ticked; the record below is expected to store them as "0,1".
        tap(add.findViewById(R.id.cb_zhouqi_1));
        tap(add.findViewById(R.id.cb_zhouqi_7));
        tap(add.findViewById(R.id.btn_kq_time));
        Intent times = shadowOf(add).getNextStartedActivity();
        assertEquals(ActAttendanceTime.class.getName(), times.getComponent().getClassName());
        // Result code 113 carries the slots as one "start-end" string.
        shadowOf(add).receiveResult(times, 113, new Intent().putExtra("commuterTime", "20:00-23:30"));

        tap(add.findViewById(R.id.cb_gddd));
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Permission, an enabled GPS provider and a last known fix at 31.24, 121.50 let the map
        // screen locate itself and list nearby places.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2400);
        fix.setLongitude(121.5000);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        tap(add.findViewById(R.id.btn_ddmc));
        Intent toMap = shadowOf(add).peekNextStartedActivity();
        ShareLocationActivity map = TestSupport.openStarted(add, ShareLocationActivity.class);
        ListView places = map.findViewById(R.id.lv_address);
        waitFor(() -> places.getCount() > 0);
        // Picking the first place sets result code 999 on the map screen, which is then fed back
        // to the form.
        shadowOf(places).performItemClick(0);
        assertEquals(999, shadowOf(map).getResultCode());
        shadowOf(add).receiveResult(toMap, 999, shadowOf(map).getResultIntent());
        assertEquals("上海市浦东新区世纪大道100号", text(add, R.id.txt_ddmc));
        dialogEdit(add, R.id.btn_dkfw, "200");
        tap(add.findViewById(R.id.cb_wifi));
        dialogEdit(add, R.id.btn_wifi_mc, "Night-WiFi");
        tap(add.findViewById(R.id.cb_yxgx));
        dialogEdit(add, R.id.btn_gx_times, "1");
        tap(add.findViewById(R.id.cb_paizhao));
        tap(add.findViewById(R.id.cb_guize));
        assertEquals("新增成功", save(add));
        assertTrue(add.isFinishing());

        JSONObject g = stored(backend, "attendanceGroups", "groupName", "夜班考勤组");
        assertEquals("2", g.optString("participant"));
        assertEquals("0,1", g.optString("commuterPeriod"));
        assertEquals("20:00-23:30", g.optString("commuterTime"));
        assertEquals("上海市浦东新区世纪大道100号", g.optString("location"));
        assertEquals("31.24", g.optString("latitude"));
        assertEquals("200", g.optString("errorRange"));
        assertEquals("Night-WiFi", g.optString("wifiName"));
        assertEquals("1", g.optString("updateFrequency"));
        // No fixed-device box was tapped, so that flag is expected to stay "0".
        assertEquals("0", g.optString("isFixedEquipment"));
        assertEquals("1", g.optString("isEnablePicture"));
        assertEquals("1", g.optString("isEnableRules"));

        // The form's own result code is returned to the list, which must then reload and show the
        // new group.
        shadowOf(set).receiveResult(toAdd, shadowOf(add).getResultCode(), null);
        waitFor(() -> rowTexts(set.findViewById(R.id.rv_attendance_group)).contains("夜班考勤组"));
    }

    @Test
    public void groupIsEditedAndTheListReloads() {
        ActAttendanceSet set = openGroups();
        ActAttendanceGroupAdd add = openGroup1(set);
        assertEquals("编辑考勤组", text(add, R.id.toolbar_title));
        assertEquals("总部考勤组", text(add, R.id.edit_gruop_name));
        assertEquals("王经理,李专员", text(add, R.id.txt_staff_name));
        assertEquals("09:00-12:00,13:00-18:00", text(add, R.id.txt_kq_time));
        assertEquals("300", text(add, R.id.txt_dkfw));
        assertTrue(((CheckBox) add.findViewById(R.id.cb_zhouqi_5)).isChecked());
        assertFalse(((CheckBox) add.findViewById(R.id.cb_zhouqi_6)).isChecked());
        // A group-info reply with status 1 but no group must neither close the form nor set a
        // result; 0 is the default code.
        add.requestSuccess("attendanceGroupInfo", "{\"status\":1,\"msg\":\"\"}"); // a group info reply with no group
        assertFalse(add.isFinishing());
        assertEquals(0, shadowOf(add).getResultCode());
        ((EditText) add.findViewById(R.id.edit_gruop_name)).setText("总部白班组");
        dialogEdit(add, R.id.btn_dkfw, "500");
        assertEquals("保存成功", save(add));
        // A successful edit sets result code 1, and the list below reloads on that code.
        assertEquals(1, shadowOf(add).getResultCode());
        assertEquals("500", stored(backend, "attendanceGroups", "rulesId", "1").optString("errorRange"));

        shadowOf(set).receiveResult(toGroup, 1, null);
        RecyclerView list = set.findViewById(R.id.rv_attendance_group);
        waitFor(() -> rowTexts(list).contains("总部白班组"));
    }

    @Test
    public void participantsArePickedFromTheOrganizationTree() {
        ActAttendanceGroupAdd add = openGroup1(openGroups());
        tap(add.findViewById(R.id.btn_cyry));
        Intent toPick = shadowOf(add).peekNextStartedActivity();
        ActAttendanceGroupList pick = TestSupport.openStarted(add, ActAttendanceGroupList.class);
        RecyclerView tree = pick.findViewById(R.id.rv_attendance_group_list);
        waitFor(() -> tree.getAdapter().getItemCount() > 0);
        // The tree starts with two position nodes, each with its "下级" toggle.
        assertEquals("区域经理\n下级\n业务专员\n下级\n", rowTexts(tree));
        // Expanding 业务专员 lists its staff; 李专员 shows as ticked because the group already includes
        // that person.
        row(pick.getWindow().getDecorView(), "业务专员").findViewById(R.id.txt_switch).performClick();
        TestSupport.settle();
        View li = row(pick.getWindow().getDecorView(), "李专员");
        assertTrue(((CheckBox) li.findViewById(R.id.cb_switch)).isChecked());
        assertFalse(((CheckBox) row(pick.getWindow().getDecorView(), "赵试用").findViewById(R.id.cb_switch)).isChecked());
        // Tapping 李专员 removes id 2, and tapping 赵试用 adds id 3, leaving ids 1 and 3.
        li.performClick();
        row(pick.getWindow().getDecorView(), "赵试用").performClick();
        tap(pick.findViewById(R.id.btn_submit));
        assertEquals(112, shadowOf(pick).getResultCode());
        Intent result = shadowOf(pick).getResultIntent();
        shadowOf(add).receiveResult(toPick, 112, result);
        // The order of the returned ids is not fixed, so they are sorted before comparing.
        assertEquals("1,3", String.join(",", new java.util.TreeSet<>(java.util.Arrays.asList(result.getStringExtra("staffIds").split(",")))));
        assertEquals("保存成功", save(add));
        assertEquals(2, stored(backend, "attendanceGroups", "rulesId", "1").optString("participant").split(",").length);

        // Opened without a group, nobody is preselected, so submit must be refused.
        ActAttendanceGroupList none = Robolectric.buildActivity(ActAttendanceGroupList.class).setup().get();
        waitFor(() -> ((RecyclerView) none.findViewById(R.id.rv_attendance_group_list)).getAdapter().getItemCount() > 0);
        tap(none.findViewById(R.id.btn_submit));
        assertEquals("请选择员工", toastText());
    }

    @Test
    public void timeSlotsAreAddedSetAndDeleted() {
        ActAttendanceGroupAdd add = openGroup1(openGroups());
        tap(add.findViewById(R.id.btn_kq_time));
        Intent toTime = shadowOf(add).peekNextStartedActivity();
        ActAttendanceTime time = TestSupport.openStarted(add, ActAttendanceTime.class);
        RecyclerView slots = time.findViewById(R.id.rv_attendance_time);
        // Group 1 has two slots; the second, starting at 13:00, is deleted and a new one added in
        // its place.
        assertEquals(2, slots.getAdapter().getItemCount());
        assertEquals("13:00", ((TextView) TestSupport.row(slots, 1).findViewById(R.id.txt_shangban_time)).getText().toString());
        TestSupport.row(slots, 1).findViewById(R.id.btn_delete).performClick();
        // The toolbar subtitle adds a slot, named by its position, so it appears as 时段2.
        tap(time.findViewById(R.id.toolbar_subtitle));
        View added = TestSupport.row(slots, 1);
        assertEquals("时段2", ((TextView) added.findViewById(R.id.txt_name)).getText().toString());
        // Each entry gives a button id, an hour and a minute: start 19:00, end 21:30.
        for (int[] pick : new int[][]{{R.id.btn_shangban_time, 19, 0}, {R.id.btn_xiaban_time, 21, 30}}) {
            TestSupport.row(slots, 1).findViewById(pick[0]).performClick();
            TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // The time is set on the picker and then confirmed, so the slot only changes through
            // the positive button.
            dialog.updateTime(pick[1], pick[2]);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        tap(time.findViewById(R.id.btn_submit));
        assertEquals(113, shadowOf(time).getResultCode());
        shadowOf(add).receiveResult(toTime, 113, shadowOf(time).getResultIntent());
        assertEquals("09:00-12:00,19:00-21:30", text(add, R.id.txt_kq_time));
        assertEquals("保存成功", save(add));
        assertEquals("09:00-12:00,19:00-21:30", stored(backend, "attendanceGroups", "rulesId", "1").optString("commuterTime"));
    }

    @Test
    public void formChecks() {
        // Built without an intent, the activity is a new-group form, so each save tap reaches the
        // next unmet check.
        ActAttendanceGroupAdd add = Robolectric.buildActivity(ActAttendanceGroupAdd.class).setup().get();
        assertEquals("请输入组别名称", save(add));
        ((EditText) add.findViewById(R.id.edit_gruop_name)).setText("夜班考勤组");
        assertEquals("请选择参与人员", save(add));
        tap(add.findViewById(R.id.btn_cyry));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 112,
                new Intent().putExtra("staffNames", "李专员").putExtra("staffIds", "2"));
        tap(add.findViewById(R.id.cb_gdsj));
        assertEquals("请选择考勤周期", save(add));
        tap(add.findViewById(R.id.cb_zhouqi_2));
        assertEquals("请选择考勤时间", save(add));
        tap(add.findViewById(R.id.btn_kq_time));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 113, new Intent().putExtra("commuterTime", "20:00-23:00"));
        tap(add.findViewById(R.id.cb_gddd));
        assertEquals("请选择地点名称", save(add));
        tap(add.findViewById(R.id.btn_ddmc));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 999, new Intent().putExtra("cur_location",
                new SearchAddressInfo("当前位置", "上海市浦东新区世纪大道100号", new DPoint(31.2304, 121.4737))));
        assertEquals("请输入打卡范围", save(add));
        // Turning the fixed place off again skips the range check so the WiFi check can be
        // reached.
        tap(add.findViewById(R.id.cb_gddd));
        tap(add.findViewById(R.id.cb_wifi));
        assertEquals("请输入WIFI名称", save(add));
        tap(add.findViewById(R.id.cb_wifi));
        tap(add.findViewById(R.id.cb_yxgx));
        assertEquals("请输入每天更新次数", save(add));
        tap(add.findViewById(R.id.btn_gx_times));
        // Confirming the update-count dialog with nothing typed is refused at the dialog itself.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals("请输入", toastText());
        // The seed's two groups are all that remain, so no failed save stored anything.
        assertEquals(2, backend.store().list("attendanceGroups").size());
    }
}
