/*
 * Tests for the arrears screens: the three-tab list, the record detail, the collector picker, and
 * recording a payment with a proof photo. setUp stores a staff session, and arrears() returns the
 * live store record, so assertions see what the app wrote. tab() switches the ViewPager and waits
 * until that page's adapter holds rows, and detail() opens the detail page from a store record
 * that Gson maps into ArreasRoot. Picker and album steps are answered with receiveResult, which
 * feeds results back the way the system would.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.arrears;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.settle;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitForStarted;
import static com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.arreas.ArreasBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(AppTestRunner.class)
public class ActArrearsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // Every arrears screen in these tests loads as this logged-in staff member.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /**
     * Changes made to the returned object, such as the staffName edit in the pull test, show up on
     * the app's next load.
     */
    private JsonObject arrears(String id) {
        return backend.store().find("arrears", "arrearsId", id);
    }

    private static RecyclerView tab(ActArrears act, int index) {
        ViewPager pager = act.findViewById(R.id.arrears_view_pager);
        // Switches without animation, then asks the adapter for that position's fragment to reach
        // its list.
        pager.setCurrentItem(index, false);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        RecyclerView rv = f.getView().findViewById(R.id.arrears_notice);
        // Waits for non-empty data, so this helper only works on tabs that the seed fills.
        waitFor(() -> !((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
        return rv;
    }

    private ActArrearsDetail detail(String id) {
        // Gson copies the stored JSON fields onto the bean, which is passed under the "ArreasRoot"
        // extra.
        ArreasBean.ArreasData.ArreasRoot root = new Gson().fromJson(arrears(id), ArreasBean.ArreasData.ArreasRoot.class);
        return Robolectric.buildActivity(ActArrearsDetail.class, new Intent().putExtra("ArreasRoot", root)).setup().get();
    }

    @Test
    public void listsArrearsPerTab() {
        ActArrears act = Robolectric.buildActivity(ActArrears.class).setup().get();
        // For tab indexes 0 to 2, the first row's expected status tag, name line and dated label.
        // Tab 0 shows record 1's arrears date, tab 1 record 3's assignment date, and tab 2 record
        // 5's settlement date; "暂无售后跟进" marks a row that has no staff.
        String[] tags = {"指派人员", "收款中", "已结清"};
        String[] names = {"徐汇门店 | 暂无售后跟进", "徐汇门店 | 李专员", "徐汇门店 | 李专员"};
        String[] dates = {"欠款日期: " + arrears("1").get("amountTime").getAsString(),
                "指派日期: " + arrears("3").get("appointedTime").getAsString(),
                "结清日期: " + arrears("5").get("settlementTime").getAsString()};
        for (int i = 0; i < 3; i++) {
            RecyclerView rv = tab(act, i);
            // The seed holds two records per tab.
            assertEquals(2, rv.getAdapter().getItemCount());
            assertEquals(tags[i], text(row(rv, 0), R.id.txt_arrears_status));
            assertEquals(names[i], text(row(rv, 0), R.id.txt_arrears_name));
            assertEquals(dates[i], text(row(rv, 0), R.id.txt_arrears_time));
        }
    }

    /** A load-more past the last row, then a pull down: the tab reloads and shows what changed meanwhile. */
    @Test
    public void aPullAfterALoadMoreReloadsTheTab() {
        ActArrears act = Robolectric.buildActivity(ActArrears.class).setup().get();
        RecyclerView rv = tab(act, 0);
        // An AtomicBoolean lets the observer set a flag that the lambda in waitFor can read.
        AtomicBoolean loaded = new AtomicBoolean();
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loaded.set(true);
            }
        });
        // Pull with false is the load-more past the last row; onChanged below marks its end.
        TestSupport.pull((View) rv.getParent(), false);
        waitFor(loaded::get);
        // Edited after the load-more, so only a real reload on the following pull can show the new
        // name.
        arrears("1").addProperty("staffName", "王经理");
        TestSupport.pull((View) rv.getParent(), true);
        waitFor(() -> text(row(rv, 0), R.id.txt_arrears_name).equals("徐汇门店 | 王经理"));
    }

    @Test
    public void showsSettledRecordWithCertificate() {
        ActArrears act = Robolectric.buildActivity(ActArrears.class).setup().get();
        // Taps the first settled row, which is expected to open the detail page.
        row(tab(act, 2), 0).performClick();
        Intent next = waitForStarted(act);
        ActArrearsDetail detail = Robolectric.buildActivity(ActArrearsDetail.class, next).setup().get();
        assertEquals("已结清", text(detail, R.id.txt_title));
        assertEquals("￥ 800.00", text(detail, R.id.txt_arrears_amount));
        assertEquals("李专员", text(detail, R.id.txt_arrears_fuzeren));
        // The certificate path is stored relative; the file is looked up under a leading slash.
        assertNotNull(backend.store().file("/" + arrears("5").get("certificate").getAsString()));
        // A settled record offers no submit action.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_submit).getVisibility());
    }

    /**
     * 指派负责人 → the picker (areas, their principals) → result 23 → the assignment is stored; backing out of
     * the picker assigns nobody.
     */
    @Test
    public void assignsCollectorFromPicker() {
        ActArrearsDetail detail = detail("1");
        assertEquals("欠款中", text(detail, R.id.txt_title));
        tap(detail.findViewById(R.id.btn_zp_fuzeren));
        // A cancelled pick must leave the record unassigned, with status still "1".
        shadowOf(detail).receiveResult(waitForStarted(detail), Activity.RESULT_CANCELED, null);
        assertEquals("1", arrears("1").get("amountStatus").getAsString());
        tap(detail.findViewById(R.id.btn_zp_fuzeren));
        Intent pick = waitForStarted(detail);
        ActFuzeren picker = Robolectric.buildActivity(ActFuzeren.class, pick).setup().get();
        RecyclerView areas = picker.findViewById(R.id.rv_fzr);
        // The adapter is only set once the areas have loaded.
        waitFor(() -> areas.getAdapter() != null);
        assertEquals("上海市", text(row(areas, 0), R.id.txt_name));
        assertEquals("杭州市", text(row(areas, 1), R.id.txt_name));
        row(areas, 1).performClick();
        // Tapping an area opens a popup of that area's people, found as the application's latest
        // popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView people = popup.getContentView().findViewById(R.id.rv_pop);
        assertEquals("李专员-门店连锁总部-市场部-业务专员", text(row(people, 0), R.id.txt_city_name));
        row(people, 0).performClick();
        // Choosing a person sets result code 23 on the picker, which the detail page is then
        // given.
        assertEquals(23, shadowOf(picker).getResultCode());

        shadowOf(detail).receiveResult(pick, 23, shadowOf(picker).getResultIntent());
        waitFor(detail::isFinishing);
        assertEquals("指派成功", toastText());
        assertEquals("李专员", text(detail, R.id.txt_arrears_fuzeren));
        // Assignment moves status from "1" to "2" and stores the chosen person's staffId.
        assertEquals("2", arrears("1").get("amountStatus").getAsString());
        assertEquals("2", arrears("1").get("staffId").getAsString());
    }

    /** 收款中: without a proof 请上传凭证; with an album photo the record moves to 已结清 with its certificate. */
    @Test
    public void recordsPaymentWithProofPhoto() throws Exception {
        ActArrearsDetail detail = detail("3");
        // Record 3 is in 收款中; submitting before any proof is uploaded must be refused with a
        // toast.
        tap(detail.findViewById(R.id.btn_submit));
        assertEquals("请上传凭证", toastText());

        tap(detail.findViewById(R.id.img_upload));
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_common);
        // Settling lays out the dialog's list so that row 1, the album choice, exists.
        settle();
        row(choices, 1).performClick();
        Intent album = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // A real 40×30 JPEG is written to the cache dir so the screen has an actual image file to
        // read and upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        int files = backend.store().fileCount();
        shadowOf(detail).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload is done when the store's file count grows.
        waitFor(() -> backend.store().fileCount() > files);
        settle();
        tap(detail.findViewById(R.id.btn_submit));
        waitFor(detail::isFinishing);
        assertEquals("收款成功", toastText());
        JsonObject settled = arrears("3");
        // Payment moves status to "3" and stores a certificate path that resolves to a stored
        // file.
        assertEquals("3", settled.get("amountStatus").getAsString());
        assertNotNull(backend.store().file("/" + settled.get("certificate").getAsString()));

        // A new detail page built from the updated record must show the settled state and its
        // settlement-time row.
        ActArrearsDetail after = detail("3");
        assertEquals("已结清", text(after, R.id.txt_title));
        assertEquals(View.VISIBLE, after.findViewById(R.id.layout_js_time).getVisibility());
    }
}
