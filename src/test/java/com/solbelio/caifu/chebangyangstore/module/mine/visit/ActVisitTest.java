/*
 * Exercises the shop visit screen under Robolectric as a staff account with location permission
 * granted, against a freshly seeded backend. checkIn feeds a GPS fix to the location manager, taps
 * a row's visit button and returns the dialog once it has judged the fix. At that point either the
 * remark box shows or the range message is filled. The photo for a check-in comes back as a
 * "clockAnnex" extra, which the tests either produce through the preview screen's upload or pass
 * in directly. The last test covers the visit history screen, for the signed-in user and for a
 * given staff id.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.visit;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.rowTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.mine.attendance.PreviewActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.attendance.TakePhotoActivity;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

@RunWith(AppTestRunner.class)
public class ActVisitTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private ActVisit open() {
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        ActVisit visit = Robolectric.buildActivity(ActVisit.class, TestSupport.openTile(main, "拜访店铺")).setup().get();
        RecyclerView list = visit.findViewById(R.id.rv_visit);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        return visit;
    }

    /** Gives the fix, taps 可拜访 on a row; returns the check-in dialog once it has the fix. */
    private static Dialog checkIn(ActVisit visit, int position, double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // The fix is in place before the tap, so the dialog opened by it finds a current location.
        shadowOf(lm).simulateLocation(fix);
        TestSupport.tap(row(visit.findViewById(R.id.rv_visit), position).findViewById(R.id.btn_baifang));
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.findViewById(R.id.edit_baifang).getVisibility() == View.VISIBLE
                || ((TextView) dialog.findViewById(R.id.txt_fanwei)).length() > 0);
        return dialog;
    }

    @Test
    public void listsTheShopsToVisit() {
        String rows = rowTexts(open().findViewById(R.id.rv_visit));
        // Row text joins a shop's lines with newlines; one shop is absent from the list
        // altogether.
        assertTrue(rows, rows.contains("徐汇门店\n上海市徐汇区漕溪北路100号\n店铺账号:shop001\n王经理\n可拜访"));
        assertTrue(rows, rows.contains("西湖门店") && rows.contains("已拜访") && !rows.contains("浦东门店"));
    }

    @Test
    public void checksInAtAShopWithPhotoAndRemark() throws Exception {
        ActVisit visit = open();
        // Row 0 is shop 1, as the stored shopId confirms, checked in with a fix inside its range.
        Dialog dialog = checkIn(visit, 0, 31.1885, 121.4375);
        TestSupport.tap(dialog.findViewById(R.id.btn_upload_img));
        Intent camera = shadowOf(visit).getNextStartedActivityForResult().intent;
        // The photo button opens the app's own camera screen, not the system camera.
        assertEquals(TakePhotoActivity.class.getName(), camera.getComponent().getClassName());

        // The camera screen's picture, where it saves it; the preview screen watermarks and uploads it.
        File photo = new File(Environment.getExternalStorageDirectory(), "CaiFu/photo_1.jpg");
        // Parent directories are made first so the JPEG write succeeds on empty test storage.
        photo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The preview screen gets the camera intent's extras plus the saved path and camera type
        // 0.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(camera).setClass(visit, PreviewActivity.class).putExtra("path", photo.getPath())
                        .putExtra("currentCameraType", 0)).setup().get();
        TestSupport.tap(preview.findViewById(R.id.commit_btn));
        waitFor(preview::isFinishing);
        // The preview's result carries the relative upload path as "clockAnnex"; the file is found
        // in the backend store under that path with a leading slash.
        Intent result = shadowOf(preview).getResultIntent();
        String annex = result.getStringExtra("clockAnnex");
        assertTrue(annex, annex.startsWith("Upload/visited/") && backend.store().file("/" + annex) != null);
        // That result goes back to the visit screen with result code 1, which it takes as a
        // finished photo.
        shadowOf(visit).receiveResult(camera, 1, result);

        ((EditText) dialog.findViewById(R.id.edit_baifang)).setText("检查库存");
        TestSupport.tap(dialog.findViewById(R.id.txt_ok));
        waitFor(() -> !dialog.isShowing());
        assertEquals("拜访成功", toastText());
        // The new visit record is found by its annex path, which ties it to this upload.
        JSONObject stored = TestSupport.stored(backend, "visits", "visitedAnnex", annex);
        assertEquals("1", stored.getString("shopId"));
        assertEquals("检查库存", stored.getString("visitedRemarks"));
        RecyclerView list = visit.findViewById(R.id.rv_visit);
        // After the check-in, shop 1's row no longer offers a visit.
        waitFor(() -> !rowTexts(list).contains("可拜访"));
    }

    @Test
    public void checkInNeedsTheShopInRangeAndAPhoto() {
        ActVisit visit = open();
        // The far fix leaves the remark box hidden and shows the 1000-metre message; a second fix
        // in range gets past that check and then stops at the missing photo.
        Dialog far = checkIn(visit, 0, 31.30, 121.60);
        assertEquals("当前未进入店铺1000米范围内", ((TextView) far.findViewById(R.id.txt_fanwei)).getText().toString());
        assertEquals(View.GONE, far.findViewById(R.id.edit_baifang).getVisibility());
        far.dismiss();
        Dialog near = checkIn(visit, 0, 31.188, 121.437);
        TestSupport.tap(near.findViewById(R.id.txt_ok));
        assertEquals("请上传图片", toastText());
    }

    @Test
    public void aPhotoTakenAtOneShopIsNotSentForAnother() throws Exception {
        // Removed before the list loads, so the list is built without that visit.
        backend.store().remove("visits", "visitId", "5");
        ActVisit visit = open();
        Dialog first = checkIn(visit, 0, 31.188, 121.437);
        TestSupport.tap(first.findViewById(R.id.btn_upload_img));
        Intent camera = shadowOf(visit).getNextStartedActivityForResult().intent;
        // The photo result here is passed in directly, with no upload, only to give the first
        // dialog a photo.
        shadowOf(visit).receiveResult(camera, 1, new Intent().putExtra("clockAnnex", "Upload/visited/xuhui.jpg"));
        first.dismiss();
        Dialog second = checkIn(visit, 1, 30.279, 120.130);
        // The second shop's dialog does not reuse the first one's annex: confirming it still asks
        // for a photo.
        TestSupport.tap(second.findViewById(R.id.txt_ok));
        assertEquals("请上传图片", toastText());
        // settle lets pending work run, so the missing visit for shop 3 is not just a request
        // still in flight.
        TestSupport.settle();
        assertNull(TestSupport.stored(backend, "visits", "shopId", "3"));
    }

    @Test
    public void showsOwnAndAStaffMembersVisitsByMonth() {
        ActVisit visit = open();
        TestSupport.tap(visit.findViewById(R.id.toolbar_subtitle));
        // Built from the intent the subtitle tap starts; it lists the signed-in user's visits
        // only, none by another staff member.
        ActVisitHistory own = Robolectric.buildActivity(ActVisitHistory.class, TestSupport.waitForStarted(visit)).setup().get();
        RecyclerView list = own.findViewById(R.id.rv_visit_history);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        String rows = rowTexts(list);
        // The first row opens with today's date in ISO form, as LocalDate.toString gives it, then
        // the visit line with its time and remark.
        assertTrue(rows, rows.startsWith(LocalDate.now() + "\n王经理到【西湖门店】拜访，拜访时间08:30:00\n备注:新品介绍"));
        assertTrue(rows, rows.contains("王经理到【浦东门店】拜访") && !rows.contains("李专员"));

        ActVisitHistory staff = Robolectric.buildActivity(ActVisitHistory.class,
                new Intent(visit, ActVisitHistory.class).putExtra("staffId", "2")).setup().get();
        RecyclerView staffList = staff.findViewById(R.id.rv_visit_history);
        waitFor(() -> staffList.getAdapter().getItemCount() == 1);
        assertTrue(rowTexts(staffList).contains("李专员到【徐汇门店】拜访"));
        TestSupport.tap(staff.findViewById(R.id.toolbar_subtitle));
        // The subtitle opens a month picker; choosing its second row reloads the list for that
        // month, which also holds one visit, with a different remark.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_common), 1).performClick();
        waitFor(() -> rowTexts(staffList).contains("备注:上月拜访"));
        assertEquals(1, staffList.getAdapter().getItemCount());
    }
}
