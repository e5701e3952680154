/*
 * Drives the training list and training detail screens under Robolectric against a freshly seeded
 * fake backend, from both the staff side and the shop side. Staff reach a detail through the main
 * screen's training tile, a status tab and a row click. openAsShop switches the stored session to
 * a shop account and reaches the same detail from that account's own list. Loads finish
 * asynchronously, so the helpers wait on visible state such as row counts, a shop name prefix or
 * adapter notifications. The tests then check screen text and read records back from the backend,
 * decoding the generated sign-in QR image where a scan is needed.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.train;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.rowTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.train.TrainBean;
import com.solbelio.caifu.chebangyangstore.module.shop.peixun.ActShopPeixun;
import com.solbelio.caifu.chebangyangstore.module.zxing.android.CaptureActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

@RunWith(AppTestRunner.class)
public class ActTrainTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    private ActTrain open() {
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        // The list screen is built from the intent returned for the tile labelled "业务培训" on the
        // main screen.
        return Robolectric.buildActivity(ActTrain.class, TestSupport.openTile(main, "业务培训")).setup().get();
    }

    /** Selects a status tab and waits for its rows. */
    private static RecyclerView tab(ActTrain train, int tab) {
        ((TabLayout) train.findViewById(R.id.repair_tab_layout)).getTabAt(tab).select();
        ViewPager pager = train.findViewById(R.id.repair_view_pager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView()
                .findViewById(R.id.repair_notice);
        // More than one item means rows arrived: an emptied tab still holds one item, the "暂无数据"
        // row checked at the end of the first test.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        return list;
    }

    /** The training detail opened from a row of a status tab, loaded. */
    private TrainDetailAct openDetail(int tab, int position) {
        ActTrain train = open();
        row(tab(train, tab), position).performClick();
        // waitForStarted yields the intent the row click started, and the detail built from it is
        // returned only after loaded sees its data.
        return loaded(Robolectric.buildActivity(TrainDetailAct.class, TestSupport.waitForStarted(train)).setup().get());
    }

    /** The training detail opened from the shop account's training list (待培训 tab), userFrom "2". */
    private TrainDetailAct openAsShop(String trainId) throws Exception {
        // Same backend, different session: from here on the screens run as the shop account,
        // stored with 2 where the staff session uses 1.
        TestSupport.storeSession(backend, "users", "shop001", 2);
        ActShopPeixun trains = Robolectric.buildActivity(ActShopPeixun.class).setup().get();
        ((TabLayout) trains.findViewById(R.id.repair_tab_layout)).getTabAt(1).select();
        ViewPager pager = trains.findViewById(R.id.repair_view_pager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.repair_notice);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // Drains every screen the shop list started while loading, so the intent read after the
        // row click is the one that click produced.
        while (shadowOf(trains).getNextStartedActivityForResult() != null) {
            // screens opened before
        }
        List<TrainBean.TrainData.TrainRoot> rows = ((BaseQuickAdapter<TrainBean.TrainData.TrainRoot, ?>) list.getAdapter()).getData();
        // Every row whose trainId matches is clicked; if none matches, nothing is started and
        // reading the next started intent below fails the test.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getTrainId().equals(trainId)) {
                row(list, i).performClick();
            }
        }
        Intent intent = shadowOf(trains).getNextStartedActivityForResult().intent;
        assertEquals("2", intent.getStringExtra("userFrom"));
        return loaded(Robolectric.buildActivity(TrainDetailAct.class, intent).setup().get());
    }

    private static TrainDetailAct loaded(TrainDetailAct detail) {
        // A detail counts as loaded once its shop name line starts with "店铺："; callers read the
        // other fields only after that.
        waitFor(() -> text(detail, R.id.shop_name).startsWith("店铺："));
        return detail;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The star images of the first rating row. */
    private static int stars(RecyclerView ratings) {
        // Counts the child views of the star row in the first rating; the test expects 5 before
        // and after a reload, so it catches a second bind that adds stars to those already there.
        return ((ViewGroup) row(ratings, 0).findViewById(R.id.inging_lly)).getChildCount();
    }

    /** Set once the list's adapter reports its data changed. */
    private static AtomicBoolean changed(RecyclerView list) {
        // Only onChanged is overridden, so the flag is set by a whole-data notify such as
        // notifyDataSetChanged and not by range notifications like item inserts.
        AtomicBoolean changed = new AtomicBoolean();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed.set(true);
            }
        });
        return changed;
    }

    private static String decodeQr(byte[] png) throws Exception {
        // Reads the PNG bytes with ImageIO, copies its ARGB pixels row by row with a scan width
        // equal to the image width, and lets the ZXing QR reader decode them through a hybrid
        // binarizer; decode throws when no code is found, which fails the test.
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(png));
        int[] pixels = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(img.getWidth(), img.getHeight(), pixels)))).getText();
    }

    @Test
    public void listsTrainingsByStatusTab() {
        ActTrain train = open();
        // Tab 0 lists waiting trainings, each with the "指派人员" action; tab 2 lists finished ones,
        // which must not show it.
        String waiting = rowTexts(tab(train, 0));
        assertTrue(waiting, waiting.contains("浦东门店") && waiting.contains("徐汇门店") && waiting.contains("指派人员"));
        String done = rowTexts(tab(train, 2));
        assertTrue(done, done.contains("徐汇门店 | 李专员") && done.contains("已完成") && !done.contains("指派人员"));

        // a load-more past the last row, then both waiting trainings assigned meanwhile: a refresh empties the tab
        RecyclerView list = tab(train, 0);
        // The load-more is allowed to complete before the store is edited, so the later refresh is
        // the only request that sees the change.
        AtomicBoolean loaded = changed(list);
        TestSupport.pull((View) list.getParent(), false);
        waitFor(loaded::get);
        // Both waiting trainings are moved to status "2" directly in the store, the value the
        // assign flow writes, so refreshing tab 0 returns no rows.
        backend.store().find("trainings", "trainId", "1").addProperty("trainStatus", "2");
        backend.store().find("trainings", "trainId", "2").addProperty("trainStatus", "2");
        TestSupport.pull((View) list.getParent(), true);
        // The refresh replaces the list instead of appending to it, so the earlier rows go and
        // only the single empty row stays.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("暂无数据\n", rowTexts(list));
    }

    @Test
    public void showsDetailSignInsAndRatingsToStaffAndShop() throws Exception {
        TrainDetailAct detail = openDetail(2, 1);
        assertEquals("培训项目：设备培训", text(detail, R.id.xiangmu));
        assertEquals("负责人：李专员", text(detail, R.id.people));
        assertEquals("培训状态：已完成", text(detail, R.id.status));
        assertEquals("现场讲解并实操两次，店员已掌握", text(detail, R.id.content_txt));
        String signs = rowTexts(detail.findViewById(R.id.sign_recycle_view));
        assertTrue(signs, signs.contains("姓名：张店长    职务：店长") && signs.contains("签退时间："));
        RecyclerView ratings = detail.findViewById(R.id.appraise_recycle_view);
        assertTrue(rowTexts(ratings).contains("讲解清楚，很实用"));
        assertEquals(5, stars(ratings));
        // a reload (as after a rating or a sign-in) binds the row again
        AtomicBoolean reloaded = changed(ratings);
        detail.loadData();
        waitFor(reloaded::get);
        assertEquals(5, stars(ratings));

        // The shop side opens training 7, still waiting, where the sign_in_back_btn and
        // appraise_btn buttons are visible and an existing sign-in row shows its time.
        TrainDetailAct shop = openAsShop("7");
        assertEquals("培训状态：待培训", text(shop, R.id.status));
        assertEquals("负责人：王经理", text(shop, R.id.people));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.sign_in_back_btn).getVisibility());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.appraise_btn).getVisibility());
        assertTrue(rowTexts(shop.findViewById(R.id.sign_recycle_view)).contains("签到时间："));
    }

    @Test
    public void assignsATrainer() throws Exception {
        TrainDetailAct detail = openDetail(0, 0);
        tap(detail.findViewById(R.id.shangchuan_zhipairen_rtxt));
        assertEquals("请选择负责人", toastText());
        detail.findViewById(R.id.people).performClick();
        // Answers the person picker with person id 2; the next tap submits that person, as the
        // stored staffName confirms.
        TestSupport.answerPersonPick(detail, "2", "李专员");
        tap(detail.findViewById(R.id.shangchuan_zhipairen_rtxt));
        // Unlike the older detail screen, this one stays open after assigning and rewrites its
        // status line, so the test waits on that text.
        waitFor(() -> text(detail, R.id.status).equals("培训状态：培训中"));
        assertEquals("指派成功", toastText());
        JSONObject stored = TestSupport.stored(backend, "trainings", "trainId", "2");
        assertEquals("2", stored.getString("trainStatus"));
        assertEquals("李专员", stored.getString("staffName"));
    }

    @Test
    public void completesATrainingWithRemarksAndAPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Tab 1 row 2 is training 3, in progress, where the same button opens the completion
        // dialog instead of assigning.
        TrainDetailAct detail = openDetail(1, 2);
        tap(detail.findViewById(R.id.shangchuan_zhipairen_rtxt));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.commit_btn).performClick();
        // The dialog checks remarks before the photo, so with both missing only the remarks toast
        // appears.
        assertEquals("请输入培训备注", toastText());
        ((EditText) dialog.findViewById(R.id.result_edit)).setText("讲解促销话术并演练");
        dialog.findViewById(R.id.commit_btn).performClick();
        assertEquals("请上传图片", toastText());

        dialog.findViewById(R.id.take_photo_iv).performClick();
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 64 by 48 green bitmap goes back under the "data" extra, the thumbnail form of a camera
        // result; the detail uploads it and toasts "上传成功" when done.
        Bitmap thumbnail = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.GREEN);
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        waitFor(() -> "上传成功".equals(toastText()));
        dialog.findViewById(R.id.commit_btn).performClick();
        waitFor(() -> text(detail, R.id.status).equals("培训状态：已完成"));
        assertEquals("培训完成", toastText());
        JSONObject stored = TestSupport.stored(backend, "trainings", "trainId", "3");
        assertEquals("讲解促销话术并演练", stored.getString("trainRemarks"));
        // The stored image path is relative, under "Upload/train/"; the file is found in the store
        // at that path with a leading slash.
        assertTrue(stored.getString("trainImage").startsWith("Upload/train/"));
        assertNotNull(backend.store().file("/" + stored.getString("trainImage")));
    }

    @Test
    public void showsTheSignInQrCode() throws Exception {
        TrainDetailAct detail = openDetail(1, 2);
        tap(detail.findViewById(R.id.qiandaoma_txt));
        waitFor(() -> backend.store().file("/Upload/qrcode/train3.png") != null && ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Decoding the stored file checks the content the backend drew into the code, not only
        // that a dialog appeared.
        assertEquals("TRAINSIG3", decodeQr(backend.store().file("/Upload/qrcode/train3.png")));
    }

    /** The address lookup of the place of the fix that the shop test gives. */
    @Implements(Geocoder.class)
    public static class ShadowPlace {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address place = new Address(Locale.CHINA);
            place.setAddressLine(0, "上海市徐汇区漕溪北路100号");
            return Collections.singletonList(place);
        }
    }

    @Test
    @Config(shadows = ShadowPlace.class)
    public void shopSignsInByScanningTheCode() throws Exception {
        // The staff side opens the code first so the image exists, and the test decodes it to get
        // the text a scan of it would give.
        tap(openDetail(1, 2).findViewById(R.id.qiandaoma_txt));
        waitFor(() -> backend.store().file("/Upload/qrcode/train3.png") != null);
        String scanned = decodeQr(backend.store().file("/Upload/qrcode/train3.png"));

        // Location is granted and a GPS fix stamped with the current time is fed in before the
        // shop's detail opens, so the fix is in place when the sign-in runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.188);
        fix.setLongitude(121.437);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        TrainDetailAct shop = openAsShop("3");
        shop.findViewById(R.id.sign_in_back_btn).performClick();
        waitFor(() -> shadowOf(shop).peekNextStartedActivityForResult() != null);
        Intent scan = shadowOf(shop).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // a product's barcode scanned first: nothing is sent, and the shop scans again
        shadowOf(shop).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "6901234"));
        shop.findViewById(R.id.sign_in_back_btn).performClick();
        waitFor(() -> shadowOf(shop).peekNextStartedActivityForResult() != null);
        scan = shadowOf(shop).getNextStartedActivityForResult().intent;
        shadowOf(shop).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", scanned));
        RecyclerView signs = shop.findViewById(R.id.sign_recycle_view);
        waitFor(() -> signs.getAdapter().getItemCount() == 1);
        assertEquals("签到成功", toastText());
        assertTrue(rowTexts(signs).contains("姓名：张店长    职务：店长"));
        // The first entry of the stored "signs" array is the new sign-in, with user id 1 and the
        // place from ShadowPlace rather than raw coordinates.
        JSONObject sign = TestSupport.stored(backend, "trainings", "trainId", "3").getJSONArray("signs").getJSONObject(0);
        assertEquals("1", sign.getString("userId"));
        assertEquals("上海市徐汇区漕溪北路100号", sign.getString("signInPlace"));
    }

    @Test
    public void shopRatesATraining() throws Exception {
        TrainDetailAct shop = openAsShop("7");
        tap(shop.findViewById(R.id.appraise_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The rating dialog checks the text first and the star rating second; with both missing
        // only the text toast shows.
        dialog.findViewById(R.id.commit_r_btn).performClick();
        assertEquals("请填写培训评价", toastText());
        ((EditText) dialog.findViewById(R.id.apprise_edt)).setText("讲解细致，操作清楚");
        dialog.findViewById(R.id.commit_r_btn).performClick();
        assertEquals("请评价培训内容", toastText());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(4);
        assertEquals("好", ((TextView) dialog.findViewById(R.id.rating_txt)).getText().toString());
        dialog.findViewById(R.id.commit_r_btn).performClick();
        RecyclerView ratings = shop.findViewById(R.id.appraise_recycle_view);
        waitFor(() -> ratings.getAdapter().getItemCount() == 1);
        assertEquals("评价成功", toastText());
        assertTrue(rowTexts(ratings).contains("讲解细致，操作清楚"));
        assertEquals(View.GONE, shop.findViewById(R.id.appraise_btn).getVisibility());
        JSONObject sign = TestSupport.stored(backend, "trainings", "trainId", "7").getJSONArray("signs").getJSONObject(0);
        // The score lands on the first sign entry of training 7 as "appraisesScore", after which
        // appraise_btn is hidden.
        assertEquals(4, sign.getInt("appraisesScore"));
    }
}
