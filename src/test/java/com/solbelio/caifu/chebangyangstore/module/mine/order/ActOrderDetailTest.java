/*
 * Robolectric tests for the order detail screen and the delivery form (ActOrderPS), run against a
 * backend whose store is rebuilt for each test. A typical path opens the detail with the same
 * OrderData extra the list row sends, taps a button, answers the dialog, then checks three things:
 * the toast, the stored order fields, and the reloaded text on screen. Activities built separately
 * do not pass results to each other, so the tests carry intents and result codes between them by
 * hand. Toasts and dialogs are read through Robolectric's global shadows, which is why counts are
 * taken before each action.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.order;

import static com.solbelio.caifu.chebangyangstore.TestSupport.settle;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitForStarted;
import static com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrderTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.order.OrderBean;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.LogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ActOrderDetailTest {
    /**
     * Replaced in every setUp, so store changes made by one test never reach the next.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Both the click debounce and the backend are reset before any screen is built, because
        // every activity is created inside the tests themselves.
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    private String status(String id) {
        // Reads orderStatus from the store, not the screen, so assertions check what the backend
        // saved.
        return backend.store().find("orders", "orderId", id).get("orderStatus").getAsString();
    }

    /** The detail as the list row opens it (extra OrderData). */
    private ActOrderDetail open(String id) {
        // Turns the stored record into the row bean through Gson, so the detail gets the extra it
        // would get from the list.
        OrderBean.OrderData row = new Gson().fromJson(backend.store().find("orders", "orderId", id), OrderBean.OrderData.class);
        Intent intent = new Intent().putExtra("OrderData", row);
        ActOrderDetail detail = Robolectric.buildActivity(ActOrderDetail.class, intent).setup().get();
        // An order number on screen means the detail request has answered; tests that read other
        // fields rely on that.
        waitFor(() -> !text(detail, R.id.txt_order_num).isEmpty());
        return detail;
    }

    /** Taps a view bound by ButterKnife, then lets its debounce re-enable clicks. */
    static void click(android.view.View v) {
        v.performClick();
        // settle lets pending work run, so the next tap is not swallowed by the debounce.
        settle();
    }

    private static void toastAfter(Runnable click, String expected) {
        // The count is taken before the click so a toast left by an earlier step cannot satisfy
        // the wait; the text compared is the newest toast.
        int before = ShadowToast.shownToastCount();
        click.run();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        assertEquals(expected, toastText());
    }

    @Test
    public void approvesReturnOrExchange() {
        ActOrderDetail detail = open("10");
        detail.findViewById(R.id.txt_order_go).performClick();
        settle();
        // The latest dialog is the confirmation that txt_order_go just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        toastAfter(() -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(), "已同意退换");
        // Approval moves the order to -4, and the detail then reloads and shows 同意换货.
        assertEquals("-4", status("10"));
        waitFor(() -> text(detail, R.id.txt_order_status).equals("同意换货"));
        // The detail sets result code 1 for whoever opened it after a change.
        assertEquals(1, shadowOf(detail).getResultCode());
    }

    @Test
    public void refusesReturnWithReason() {
        ActOrderDetail detail = open("9");
        detail.findViewById(R.id.btn_order_1).performClick();
        Dialog refuse = ShadowDialog.getLatestDialog();
        EditText reason = refuse.findViewById(R.id.edit_refuse);
        // A reason of only spaces counts as empty: it gets the 请填写拒绝原因 toast, and the status stays
        // -3.
        reason.setText("  ");
        refuse.findViewById(R.id.tx_refuse_t).performClick();
        // Asserted with no wait, so the empty check toasts straight away, before any request.
        assertEquals("请填写拒绝原因", toastText());
        assertEquals("-3", status("9"));
        reason.setText("商品已安装使用");
        toastAfter(() -> refuse.findViewById(R.id.tx_refuse_t).performClick(), "已拒绝退换");
        assertEquals("-5", status("9"));
        // The refusal reason is saved exactly as typed, with status -5.
        assertEquals("商品已安装使用", backend.store().find("orders", "orderId", "9").get("refuseReason").getAsString());
        waitFor(() -> text(detail, R.id.txt_order_status).equals("拒绝退换"));
    }

    /** Shipping by logistics from the detail: the detail reloads and then tracks the new waybill. */
    @Test
    public void shipsByLogisticsFromDetailAndTracks() {
        ActOrderDetail detail = open("3");
        // For order 3 the main button reads 配送, and it opens the delivery-type dialog.
        assertEquals("配送", text(detail, R.id.txt_order_go));
        detail.findViewById(R.id.txt_order_go).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ps_wuliu).performClick();
        // The logistics choice starts ActOrderPS; its intent is kept so the result can be sent
        // back later.
        Intent next = waitForStarted(detail);
        ActOrderPS ps = Robolectric.buildActivity(ActOrderPS.class, next).setup().get();
        EditText no = ps.findViewById(R.id.edit_wuliudanhao);
        // The form checks the waybill number before the company, so each submit shows only the
        // first missing field.
        click(ps.findViewById(R.id.btn_submit));
        assertEquals("请输入物流单号", toastText());
        no.setText("DB2000000555");
        click(ps.findViewById(R.id.btn_submit));
        assertEquals("请选择物流公司", toastText());
        click(ps.findViewById(R.id.btn_wlgs));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog) != null);
        RecyclerView couriers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog);
        settle();
        // Row 1 of the courier dialog is 德邦物流; it is the one chosen, and the trace later names it.
        assertEquals("德邦物流", text(couriers.getChildAt(1), R.id.txt_kd_name));
        couriers.getChildAt(1).performClick();
        // An empty courier-list reply after a choice neither closes the form nor sets a result;
        // the submit that follows still succeeds, so the chosen courier is kept.
        ps.requestSuccess("commonGet", "{\"status\":1,\"msg\":\"\"}"); // a courier list reply with no couriers
        assertFalse(ps.isFinishing());
        assertEquals(0, shadowOf(ps).getResultCode());
        click(ps.findViewById(R.id.btn_submit));
        waitFor(ps::isFinishing);
        assertEquals("发货成功", toastText());

        // The form's result code is handed to the detail by hand, which makes it reload.
        shadowOf(detail).receiveResult(next, shadowOf(ps).getResultCode(), null);
        waitFor(() -> text(detail, R.id.txt_order_status).equals("配送中"));
        assertEquals(1, shadowOf(detail).getResultCode());
        // Once the order is 配送中 the same button opens tracking with the saved waybill number.
        detail.findViewById(R.id.txt_order_go).performClick();
        Intent track = waitForStarted(detail);
        assertEquals(LogisticsActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("DB2000000555", track.getStringExtra("expressNo"));
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, track).setup().get();
        ListView traces = logistics.findViewById(R.id.logistics_result_lv);
        // One trace entry is expected for this waybill.
        waitFor(() -> traces.getAdapter().getCount() == 1);
        assertEquals("德邦物流 已收取快件", text(traces.getAdapter().getView(0, null, traces), R.id.accept_station_tv));
    }

    /** An order in delivery whose detail does not load (gone meanwhile): 查看物流 waits for it. */
    @Test
    public void trackingWaitsForTheDetail() {
        // The row is read before the record is removed, so the detail opens with an extra but its
        // own load finds nothing.
        OrderBean.OrderData row = new Gson().fromJson(backend.store().find("orders", "orderId", "5"), OrderBean.OrderData.class);
        backend.store().remove("orders", "orderId", "5");
        ActOrderDetail detail = Robolectric.buildActivity(ActOrderDetail.class, new Intent().putExtra("OrderData", row))
                .setup().get();
        settle();
        detail.findViewById(R.id.txt_order_go).performClick();
        // No screen starts: tracking needs the loaded detail, not just the row extra.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void deliveryInputChecks() {
        // deliverType 2 asks for 快递 number and company; deliverType 1 asks for a name and phone
        // instead.
        Intent courier = new Intent().putExtra("orderId", "3").putExtra("deliverType", 2);
        ActOrderPS ps = Robolectric.buildActivity(ActOrderPS.class, courier).setup().get();
        click(ps.findViewById(R.id.btn_submit));
        assertEquals("请输入快递单号", toastText());
        ((EditText) ps.findViewById(R.id.edit_wuliudanhao)).setText("SF1");
        click(ps.findViewById(R.id.btn_submit));
        assertEquals("请选择快递公司", toastText());

        Intent factory = new Intent().putExtra("orderId", "3").putExtra("deliverType", 1);
        ActOrderPS ps1 = Robolectric.buildActivity(ActOrderPS.class, factory).setup().get();
        click(ps1.findViewById(R.id.btn_submit));
        assertEquals("请输入姓名", toastText());
        ((EditText) ps1.findViewById(R.id.edit_peisongname)).setText("钱师傅");
        click(ps1.findViewById(R.id.btn_submit));
        assertEquals("请输入电话号", toastText());
        // No failed check saves anything, so order 3 stays at 2 and neither form closes.
        assertEquals("2", status("3"));
        assertTrue(!ps.isFinishing() && !ps1.isFinishing());
    }
}
