/*
 * Files a return request for a shipped shop order through ApplyRefundActivity. The test checks
 * each required field's message in order, attaches two photos (one from the camera, one from the
 * album, each cropped), then verifies the stored order and the employee's order list. setUp stores
 * a shop session. openFromShippedOrder converts stored order 5 into the OrderData extra the detail
 * screen takes. choose, startPhoto and crop drive the dialogs and feed results back into the
 * activity.
 */
package com.solbelio.caifu.chebangyangstore.module.mine;

import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.order.OrderBean;
import com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrder;
import com.solbelio.caifu.chebangyangstore.module.shop.order.ActShopOrderDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(AppTestRunner.class)
public class ApplyRefundActivityTest {
    private Backend backend;
    /**
     * Set by openFromShippedOrder; every other helper reads it, so that method must run first.
     */
    private ApplyRefundActivity apply;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    /** A shipped order's detail (as its list row opens it), then 申请退换. */
    private void openFromShippedOrder() {
        JsonObject stored = backend.store().find("orders", "orderId", "5");
        // Gson converts the stored JSON into the OrderData object the detail screen expects as its
        // extra.
        Intent intent = new Intent().putExtra("OrderData", new Gson().fromJson(stored, OrderBean.OrderData.class));
        ActShopOrderDetail detail = Robolectric.buildActivity(ActShopOrderDetail.class, intent).setup().get();
        // The action button appears only once the detail has loaded for this order.
        waitFor(() -> detail.findViewById(R.id.btn_order_1).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.btn_order_1));
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        // The refund screen is started for a result with request code 1.
        assertEquals(1, started.requestCode);
        apply = Robolectric.buildActivity(ApplyRefundActivity.class, started.intent).setup().get();
    }

    private void commitExpecting(String toast) {
        tap(apply.findViewById(R.id.commit_rtxt));
        assertEquals(toast, TestSupport.toastText());
    }

    private void choose(int row, int option) {
        tap(apply.findViewById(row));
        // The option is looked up in the most recently shown dialog, which is the one the row tap
        // opened.
        tap(ShadowDialog.getLatestDialog().findViewById(option));
    }

    /** A small real JPEG where the camera, album or crop step writes its picture. */
    private static File writeImage(File file) throws Exception {
        file.getParentFile().mkdirs();
        // Writes a 40x30 red JPEG at quality 90, a real file that can be decoded.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Taps the grid's add cell and picks 拍照 or 从相册选择 in the sheet. */
    private Intent startPhoto(String source) {
        GridView grid = apply.findViewById(R.id.apply_refund_gv);
        // The GridView has no children until it is measured and laid out: exactly 1080 wide, at
        // most 2000 high. Its last child is the add cell that gets tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.item_feed_back_img));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(TestSupport.findText(sheet.getWindow().getDecorView(), source));
        return shadowOf(apply).getNextStartedActivityForResult().intent;
    }

    /** Answers the crop step with its cropped picture and waits for the upload to join the grid. */
    private void crop(int photos) throws Exception {
        // The crop request follows the camera or album result. Its output file is written before
        // the result is delivered, so the upload reads a real picture.
        ShadowActivity.IntentForResult crop = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writeImage(new File(out.getPath()));
        shadowOf(apply).receiveResult(crop.intent, Activity.RESULT_OK, null);
        GridView grid = apply.findViewById(R.id.apply_refund_gv);
        // The adapter holds one cell per photo plus the add cell. After the first photo the wait
        // is for 2, after the second for 3.
        waitFor(() -> grid.getAdapter().getCount() == photos + 1);
    }

    @Test
    public void returnOfAShippedOrderWithCourierAndPhotosAfterEachCheck() throws Exception {
        openFromShippedOrder();
        // The courier section is shown for this shipped order, so the courier name and waybill
        // number become required.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.has_peisong_lly).getVisibility());
        commitExpecting("请选择退换类型");
        choose(R.id.refund_type_rly, R.id.change_goods_txt);
        commitExpecting("请选择退换原因");
        choose(R.id.refund_cause_rly, R.id.other_txt);
        commitExpecting("请选择快递公司");
        choose(R.id.refund_express_lly, R.id.sf_express);
        commitExpecting("请输入运单号");
        ((EditText) apply.findViewById(R.id.refund_num_edt)).setText("SF9000000001");
        ((EditText) apply.findViewById(R.id.refund_cause_edt)).setText("尺寸不符");

        Intent camera = startPhoto("拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries no data; the picture is supplied at the crop step that
        // follows.
        shadowOf(apply).receiveResult(camera, Activity.RESULT_OK, null);
        crop(1);
        Intent album = startPhoto("从相册选择");
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picked = writeImage(new File(apply.getCacheDir(), "picked.jpg"));
        // The album result carries the chosen file's Uri, as a picker would.
        shadowOf(apply).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop(2);

        tap(apply.findViewById(R.id.commit_rtxt));
        waitFor(apply::isFinishing);
        assertEquals("申请成功", TestSupport.toastText());
        // The order record now holds the chosen type, reason, courier, waybill number and remark.
        // refundAnnex holds one comma-separated path per uploaded photo, each stored under
        // Upload/refund/.
        assertEquals(1, shadowOf(apply).getResultCode());
        JsonObject order = backend.store().find("orders", "orderId", "5");
        assertEquals("-3", order.get("orderStatus").getAsString());
        assertEquals("2", order.get("refundType").getAsString());
        assertEquals("其他", order.get("refundReason").getAsString());
        assertEquals("顺丰速运", order.get("refundExpressName").getAsString());
        assertEquals("SF9000000001", order.get("refundExpressNo").getAsString());
        assertEquals("尺寸不符", order.get("refundRemark").getAsString());
        String[] annex = order.get("refundAnnex").getAsString().split(",");
        assertEquals(2, annex.length);
        for (String path : annex) {
            assertTrue(path, path.startsWith("Upload/refund/"));
            assertNotNull(backend.store().file("/" + path));
        }

        // Switches the stored session to an employee and opens the order list on its fourth page
        // (index 3).
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        ActOrder employee = Robolectric.buildActivity(ActOrder.class).setup().get();
        ViewPager pager = employee.findViewById(R.id.order_view_pager);
        pager.setCurrentItem(3, false);
        // instantiateItem returns the fragment for that page. The wait covers both its view and
        // the list's adapter being created.
        Fragment refunds = (Fragment) pager.getAdapter().instantiateItem(pager, 3);
        waitFor(() -> refunds.getView() != null
                && ((RecyclerView) refunds.getView().findViewById(R.id.rv_order)).getAdapter() != null);
        RecyclerView rows = refunds.getView().findViewById(R.id.rv_order);
        boolean listed = false;
        // Scans every row, not just the first, for the order number, because its position among
        // the rows is not fixed.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            listed |= TestSupport.visibleTexts(TestSupport.row(rows, i)).contains("CG20260035");
        }
        assertTrue(listed);
    }
}
