/*
 * Robolectric tests for the attendance card: its header counts, its per-slot clock rows, the clock
 * flow and the rules screen. Setup moves the default time zone so slots built from the current
 * time stay within one day. It also grants location and camera permissions and reports a connected
 * Wi-Fi named Office-WiFi. A Geocoder shadow turns every location into one address. Each test
 * seeds the backend store, sometimes sets a GPS location, then opens the card and taps a row. The
 * photo helper drives TakePhotoActivity's intent through PreviewActivity and hands its result back
 * to the card. The store's clocks are then checked and often re-read by opening the card again.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import static com.solbelio.caifu.chebangyangstore.TestSupport.settle;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.imageio.ImageIO;

/** A tall screen, so that every clock row of the card is laid out. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp", shadows = ActAttendanceTest.PlaceGeocoder.class)
public class ActAttendanceTest {
    /** The device's geocoder: every fix lies at the group's place. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as available on the device.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Whatever the coordinates, the single result carries PLACE, so the address text never
            // differs; only the coordinates decide whether a clock is in range.
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, PLACE);
            return Collections.singletonList(address);
        }
    }

    private static final String PLACE = "上海市浦东新区世纪大道100号";
    /**
     * Read when the test instance is built, before setUp changes the default, so restoreZone can
     * put back the zone the run started with.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Backend backend;
    private Application app;

    /**
     * The slots lie within half an hour of now, so the app, the stand-in and the test share a zone in
     * which it is now midday (Etc/GMT+N is N hours behind UTC): no slot crosses midnight, whatever the
     * hour of the run.
     */
    @Before
    public void setUp() throws Exception {
        // Etc names invert the sign: at 03:xx UTC the hour gives -9, and "Etc/GMT-9" is UTC+9, so
        // it is 12:xx locally; at 20:xx UTC, "Etc/GMT+8" is UTC-8, again 12:xx.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("Etc/GMT%+d", LocalTime.now(ZoneOffset.UTC).getHour() - 12)));
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so no test has to answer a permission request for location or the
        // camera.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // The SSID matches the group's WIFI rule (see rulesOfMyGroup) and appears in the range
        // text and in stored clockNetwork values.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("Office-WiFi");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** HH:mm the given minutes from now (the card judges its rows by the clock; slots lie within half an hour of now). */
    private static String at(int minutes) {
        // Uses the zone set in setUp: at 12:05 local, at(-30) is "11:35" and at(20) is "12:25".
        return LocalTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    private void slots(String commuterTime) {
        // Replaces group 1's slot list in the seeded store; the format is comma-separated
        // "HH:mm-HH:mm" pairs, like the seed value "09:00-12:00,13:00-18:00".
        backend.store().find("attendanceGroups", "rulesId", "1").addProperty("commuterTime", commuterTime);
    }

    /** The phone in the test is the account's usual device. */
    private void usualDevice() {
        // Without this, the seeded commonEquipment differs from Build.MODEL, and the card shows
        // the 非常用设备 label.
        backend.store().find("staff", "staffId", "1").addProperty("commonEquipment", Build.MODEL);
    }

    /**
     * Adds a clock for group 1 and staff 1 dated today; slot is 1-based and type "1" is the
     * clock-in ("2" the clock-out). An empty cause gives status "1", any other cause gives "2".
     */
    private void storedClock(int slot, String type, String time, String cause) {
        JsonObject c = new JsonObject();
        // Ids stay unique per slot and type, for example slot 1, type 2 gives "912".
        c.addProperty("attendanceId", "9" + slot + type);
        c.addProperty("rulesId", "1");
        c.addProperty("staffId", "1");
        c.addProperty("clockDate", LocalDate.now().toString());
        c.addProperty("clockTimeFrame", String.valueOf(slot));
        c.addProperty("clockType", type);
        c.addProperty("clockTime", time);
        c.addProperty("clockStatus", cause.isEmpty() ? "1" : "2");
        c.addProperty("abnormalCause", cause);
        c.addProperty("isLegwork", "0");
        c.addProperty("isUpdateClock", "0");
        c.addProperty("clockLocation", PLACE);
        c.addProperty("clockNetwork", "Office-WiFi");
        backend.store().list("clocks").add(c);
    }

    /** A GPS fix the device already holds (the group's place is 31.2304, 121.4737, 300 m). */
    private void fix(double latitude, double longitude) {
        // 31.2305, 121.4736 lies about 15 m from the group's place, well inside the 300 m range.
        // 31.2600, 121.5000 is about 4 km away, so a clock there counts as 外勤.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        // Stamped with the current time, so the last known location is fresh.
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    private ActAttendance open() {
        ActAttendance act = Robolectric.buildActivity(ActAttendance.class).setup().get();
        // Waits until the clock rows are laid out, then settles the remaining posted work.
        waitFor(() -> ((RecyclerView) act.findViewById(R.id.attendance_rly)).getChildCount() > 0);
        settle();
        return act;
    }

    private static View row(Activity act, int position) {
        RecyclerView rv = act.findViewById(R.id.attendance_rly);
        // findViewHolderForAdapterPosition gives null for rows that were not laid out; the h2000dp
        // qualifier keeps every row bound.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private List<JsonObject> todaysClocks() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : backend.store().list("clocks")) {
            JsonObject c = e.getAsJsonObject();
            // Keeps only staff 1's clocks for today, so seeded clocks of other days or staff are
            // left out. Store order is kept, and tests index by it.
            if (c.get("clockDate").getAsString().equals(LocalDate.now().toString()) && c.get("staffId").getAsString().equals("1")) {
                out.add(c);
            }
        }
        return out;
    }

    /**
     * The camera: the card starts TakePhotoActivity with the watermark texts; its picture goes to
     * PreviewActivity (with the extras TakePhotoActivity adds), which watermarks and uploads it; the
     * result travels back to the card.
     */
    private Intent photo(ActAttendance act) throws Exception {
        // The next started intent must be the camera, carrying the name, Wi-Fi and address it
        // prints as a watermark.
        Intent camera = shadowOf(act).getNextStartedActivity();
        assertEquals(TakePhotoActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("王经理", camera.getStringExtra("name"));
        assertEquals("Office-WiFi", camera.getStringExtra("wifi"));
        assertEquals(PLACE, camera.getStringExtra("address"));
        File dir = new File(Environment.getExternalStorageDirectory(), "CaiFu");
        dir.mkdirs();
        File jpg = new File(dir, "photo_test.jpg");
        // A real 64x48 JPEG, so PreviewActivity has a decodable picture at the given path.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        Intent toPreview = new Intent(act, PreviewActivity.class).putExtras(camera.getExtras())
                .putExtra("path", jpg.getAbsolutePath()).putExtra("currentCameraType", 0);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, toPreview).setup().get();
        preview.findViewById(R.id.commit_btn).performClick();
        // The commit runs asynchronously; PreviewActivity finishes once the upload has returned.
        waitFor(preview::isFinishing);
        assertEquals(1, shadowOf(preview).getResultCode());
        Intent result = shadowOf(preview).getResultIntent();
        String annex = result.getStringExtra("clockAnnex");
        // The upload's stored path comes back as clockAnnex, and the backend must hold a file
        // under it.
        assertTrue(annex, annex.startsWith("Upload/attendance/"));
        assertTrue(backend.store().file("/" + annex) != null);
        // Delivers result code 1 and the annex to the card as the answer to the camera intent.
        shadowOf(act).receiveResult(camera, 1, result);
        return result;
    }

    /** Closes the result dialog the clock shows; the card then ends with result 1. */
    private void closeResult(ActAttendance act) {
        // Waits for a dialog that has a commit view, because the remarks sheet may still be the
        // latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.commit) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        settle();
        assertTrue(act.isFinishing());
        assertEquals(1, shadowOf(act).getResultCode());
    }

    /** The remarks sheet of an abnormal clock: reason, photo, submit. */
    private void remarks(ActAttendance act, String kind, String reason) throws Exception {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's title is the kind plus 备注, for example 外勤打卡备注.
        assertEquals(kind + "备注", text(sheet.findViewById(android.R.id.content), R.id.tips_txt));
        ((EditText) sheet.findViewById(R.id.edit_content)).setText(reason);
        sheet.findViewById(R.id.take_photo_img).performClick();
        photo(act);
        // The sheet must still be open after the photo returns, so its submit can be pressed.
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void todaysCardShowsSlotsClocksCountsAndRange() {
        // One slot has ended and one starts in ten minutes; with a clock-in and a clock-out row
        // per slot there are four rows, and two stored clocks give 打卡2/4.
        slots(at(-30) + "-" + at(-20) + "," + at(10) + "-" + at(20));
        // A late clock-in for the first slot; it drives the late count of 1 and the 内勤异常 status.
        storedClock(1, "1", at(-28) + ":10", "迟到");
        storedClock(1, "2", at(-19) + ":00", "");
        fix(31.2305, 121.4736);
        ActAttendance act = open();

        assertEquals("王经理", text(act.getWindow().getDecorView(), R.id.txt_name));
        assertEquals("区域经理", text(act.getWindow().getDecorView(), R.id.txt_zhiwei));
        assertEquals("1", text(act.getWindow().getDecorView(), R.id.txt_chidao));
        assertEquals("0", text(act.getWindow().getDecorView(), R.id.txt_queka));
        assertEquals("打卡2/4", text(act.getWindow().getDecorView(), R.id.txt_daka));
        assertEquals("上班时间" + at(-30), text(row(act, 0), R.id.txt_shangban_time));
        assertEquals("打卡时间" + at(-28) + ":10", text(row(act, 0), R.id.txt_shangban_dk_time));
        assertEquals("内勤异常", text(row(act, 0), R.id.txt_shangban_dk_status));
        assertEquals("内勤正常", text(row(act, 1), R.id.txt_shangban_dk_status));
        // Row 2 is the second slot's clock-in, the only row still open.
        View active = row(act, 2);
        assertEquals("上班时间" + at(10), text(active, R.id.txt_shangban_time));
        assertTrue(text(active, R.id.item_attendance_clock_).startsWith("上班打卡\n"));
        assertEquals("已经进入Office-WiFi/" + PLACE + "考勤范围", text(active, R.id.txt_fanwei_address));
        // the seed account's usual device is not this phone
        assertEquals(View.VISIBLE, active.findViewById(R.id.common_devices_txt).getVisibility());
    }

    @Test
    public void onTimeClockWithPhotoIsStoredAndShown() throws Exception {
        // The slot starts in ten minutes, so a clock now is on time.
        slots(at(10) + "-" + at(20));
        usualDevice();
        fix(31.2305, 121.4736);
        ActAttendance act = open();
        assertEquals(View.GONE, row(act, 0).findViewById(R.id.common_devices_txt).getVisibility());
        row(act, 0).findViewById(R.id.item_attendance_clock_).performClick();
        photo(act);
        closeResult(act);

        List<JsonObject> clocks = todaysClocks();
        assertEquals(1, clocks.size());
        JsonObject c = clocks.get(0);
        assertEquals("1", c.get("clockType").getAsString());
        assertEquals("1", c.get("clockStatus").getAsString());
        assertEquals(PLACE, c.get("clockLocation").getAsString());
        assertEquals("Office-WiFi", c.get("clockNetwork").getAsString());
        assertEquals(Build.MODEL, c.get("clockEquipment").getAsString());
        // A new card reads the stored clock back: its time appears on row 0 and the count becomes
        // 1 of 2.
        ActAttendance again = open();
        assertEquals("打卡时间" + c.get("clockTime").getAsString(), text(row(again, 0), R.id.txt_shangban_dk_time));
        assertEquals("打卡1/2", text(again.getWindow().getDecorView(), R.id.txt_daka));
    }

    @Test
    public void outOfRangeClockTakesAReason() throws Exception {
        slots(at(10) + "-" + at(20));
        usualDevice();
        // About 4 km from the group's place, so the clock is judged out of range and asks for a
        // reason.
        fix(31.2600, 121.5000);
        ActAttendance act = open();
        row(act, 0).findViewById(R.id.item_attendance_clock_).performClick();
        remarks(act, "外勤打卡", "拜访客户");
        closeResult(act);

        JsonObject c = todaysClocks().get(0);
        assertEquals("外勤", c.get("abnormalCause").getAsString());
        assertEquals("1", c.get("isLegwork").getAsString());
        assertEquals("拜访客户", c.get("clockRemarks").getAsString());
    }

    @Test
    public void lateEarlyAndOtherPhoneAreJudgedByTheStandIn() throws Exception {
        // The slot started ten minutes ago and ends in ten, so a clock-in now is late and a
        // clock-out is early.
        slots(at(-10) + "-" + at(10));
        fix(31.2305, 121.4736);
        ActAttendance act = open();
        assertTrue(text(row(act, 0), R.id.item_attendance_clock_).startsWith("迟到打卡\n"));
        row(act, 0).findViewById(R.id.item_attendance_clock_).performClick();
        remarks(act, "迟到打卡", "地铁故障");
        closeResult(act);
        // usualDevice was not called yet, so both causes are joined.
        assertEquals("迟到、非常用设备", todaysClocks().get(0).get("abnormalCause").getAsString());

        // From here on this phone is the usual device, so the clock-out carries only 早退.
        usualDevice();
        ActAttendance out = open();
        assertTrue(text(row(out, 1), R.id.item_attendance_clock_).startsWith("早退打卡\n"));
        row(out, 1).findViewById(R.id.item_attendance_clock_).performClick();
        remarks(out, "早退打卡", "去医院");
        closeResult(out);
        assertEquals("早退", todaysClocks().get(1).get("abnormalCause").getAsString());
        // A fresh card shows the early-leave counter at 1.
        assertEquals("1", open().getWindow().getDecorView().<TextView>findViewById(R.id.txt_zaotui).getText().toString());
    }

    @Test
    public void clockOutIsUpdated() throws Exception {
        // The slot ended ten minutes ago and both clocks exist, so the clock-out row offers an
        // update.
        slots(at(-20) + "-" + at(-10));
        storedClock(1, "1", at(-21) + ":00", "");
        storedClock(1, "2", at(-9) + ":00", "");
        usualDevice();
        fix(31.2305, 121.4736);
        ActAttendance act = open();
        View last = row(act, 1);
        assertTrue(text(last, R.id.item_attendance_clock_).startsWith("更新打卡\n"));
        // this phone is the usual device: no "非常用设备" label
        assertEquals(View.GONE, last.findViewById(R.id.common_devices_txt).getVisibility());
        last.findViewById(R.id.item_attendance_clock_).performClick();
        remarks(act, "更新打卡", "加班");
        closeResult(act);

        List<JsonObject> clocks = todaysClocks();
        // The update adds a third clock rather than replacing the old one. The earlier clock-out
        // is marked with isUpdateClock "1", while the new one keeps "0" and holds the remark.
        assertEquals(3, clocks.size());
        assertEquals("1", clocks.get(1).get("isUpdateClock").getAsString());
        assertEquals("0", clocks.get(2).get("isUpdateClock").getAsString());
        assertEquals("加班", clocks.get(2).get("clockRemarks").getAsString());
    }

    @Test
    public void rulesOfMyGroup() {
        // No slots() call, so the seeded rules of group 1 are what the rules screen shows.
        ActAttendance act = open();
        TestSupport.tap(act.findViewById(R.id.btn_guize));
        ActAttendanceRule rule = TestSupport.openStarted(act, ActAttendanceRule.class);
        waitFor(() -> text(rule.getWindow().getDecorView(), R.id.user_txt).equals("王经理"));
        String texts = TestSupport.visibleTexts(rule);
        for (String shown : new String[]{"考勤组：总部考勤组", "周一,周二,周三,周四,周五", "09:00-12:00,13:00-18:00",
                "地点：" + PLACE, "WIFI：Office-WiFi", "允许更新打卡", "每天更新2次", "限制打卡设备（仅限一台）", "开启拍照打卡"}) {
            // visibleTexts lists each visible text as ": text" on its own line; the surrounding
            // marks make each check match a whole text.
            assertTrue(shown + " in\n" + texts, texts.contains(": " + shown + "\n"));
        }
    }

    @Test
    public void checksBeforeAClock() {
        slots(at(-10) + "-" + at(10));
        // fix() is not called, so there is no location: the card toasts 定位失败, disables the row and
        // refuses taps.
        ActAttendance act = open();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("定位失败", toastText());
        assertEquals("暂不能打卡", text(row(act, 0), R.id.item_attendance_clock_));
        assertEquals("定位中", text(row(act, 0), R.id.txt_fanwei_address));
        row(act, 0).findViewById(R.id.item_attendance_clock_).performClick();
        assertEquals("定位中！！！", toastText());

        fix(31.2305, 121.4736);
        ActAttendance located = open();
        row(located, 0).findViewById(R.id.item_attendance_clock_).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Submitting empty asks for a reason, then without a photo asks for one; nothing is stored
        // either way.
        sheet.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写原因！", toastText());
        ((EditText) sheet.findViewById(R.id.edit_content)).setText("地铁故障");
        sheet.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先拍照", toastText());
        assertTrue(todaysClocks().isEmpty());

        // No "path" extra, so PreviewActivity has no picture to commit.
        Intent noPicture = new Intent(app, PreviewActivity.class).putExtra("name", "王经理");
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, noPicture).setup().get();
        TestSupport.tap(preview.findViewById(R.id.commit_btn));
        assertEquals("准备中请重试。", toastText());
    }
}
