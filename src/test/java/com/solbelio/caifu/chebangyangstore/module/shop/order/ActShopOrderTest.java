/*
 * Tests for the shop's purchase-order screen (采购记录) against a fresh backend for shop001. Each page
 * of the screen's pager is a FragmentShopOrder filtered by an orderStatus argument. openTab finds
 * the page by that argument and waits for its list. Row buttons and the detail screen start
 * actions such as cancel, confirm receipt, refund, withdraw and tracking, each behind a confirm
 * dialog or a started activity. Results are checked in the list counts and in each order's stored
 * orderStatus.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.order;

import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrderTest.assertTabTitlesWhole;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.mine.ApplyRefundActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.DeliveryOfFactoryActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.LogisticsActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.order.fragment.FragmentShopOrder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class ActShopOrderTest {
    /**
     * The orderStatus argument of each page, in pager order. "" is the page listing all orders.
     */
    private static final String[] TABS = {"1", "2", "3", "refund", ""};
    private Backend backend;
    /**
     * Built on the first openTab and then reused, so switching tabs within one test stays on one
     * activity.
     */
    private ActShopOrder orders;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    /** 采购记录 on one of its tabs; returns the tab's list once it has loaded. */
    private RecyclerView openTab(int tab) {
        if (orders == null) {
            orders = Robolectric.buildActivity(ActShopOrder.class).setup().get();
        }
        ((ViewPager) orders.findViewById(R.id.order_view_pager)).setCurrentItem(tab, false);
        FragmentShopOrder shown = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by their orderStatus argument, since the fragment manager can
            // hold several FragmentShopOrder at once.
            if (f instanceof FragmentShopOrder && f.getArguments().getString("orderStatus").equals(TABS[tab])) {
                shown = (FragmentShopOrder) f;
            }
        }
        RecyclerView list = shown.getView().findViewById(R.id.rv_order);
        // The adapter is set only after the page's first load, so its presence marks the list as
        // ready.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private String status(String orderId) {
        return backend.store().find("orders", "orderId", orderId).get("orderStatus").getAsString();
    }

    private static void confirm() {
        // Taps the positive button of the latest AlertDialog, which is how every order action is
        // confirmed.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The row of the order with that number. */
    private static View rowOf(RecyclerView list, String orderNo) {
        // Scans the rows in order and fails the test, rather than returning null, when no row
        // shows that order number.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = TestSupport.row(list, i);
            if (button(row, R.id.txt_order_num).getText().toString().equals("订单号:" + orderNo)) {
                return row;
            }
        }
        throw new AssertionError("no order " + orderNo);
    }

    private static TextView button(View row, int id) {
        return row.findViewById(id);
    }

    /** The detail that a row's 查看详情 area opens. */
    private ActShopOrderDetail openDetail(RecyclerView list, String orderNo) {
        tap(TestSupport.row(list, "订单号:" + orderNo).findViewById(R.id.btn_item));
        ShadowActivity.IntentForResult started = shadowOf(orders).getNextStartedActivityForResult();
        // The row is inside a fragment, so the support library packs the fragment's index into the
        // upper 16 bits of the request code. Only the low 16 bits hold the code 1 that was asked
        // for.
        assertEquals(1, started.requestCode & 0xffff);
        ActShopOrderDetail detail = Robolectric.buildActivity(ActShopOrderDetail.class, started.intent).setup().get();
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rv_order_child)).getAdapter() != null);
        return detail;
    }

    private static String text(ActShopOrderDetail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void fiveTabsListTheirOrders() {
        // The four status tabs hold 2 + 2 + 2 + 4 orders, and the all-orders tab holds all 10.
        int[] counts = {2, 2, 2, 4, 10};
        for (int tab = 0; tab < TABS.length; tab++) {
            assertEquals(TABS[tab], counts[tab], openTab(tab).getAdapter().getItemCount());
        }
        RecyclerView waiting = openTab(0);
        View first = TestSupport.row(waiting, 0);
        assertEquals("订单号:CG20260007", button(first, R.id.txt_order_num).getText().toString());
        // The list row uses the half-width yen sign (U+00A5). The detail screen shows the
        // full-width ￥, so the two strings are not interchangeable.
        assertEquals("合计(不含运费):\u00a5350.00", button(first, R.id.txt_order_mount).getText().toString());
        assertEquals("待受理", button(first, R.id.txt_order_status).getText().toString());
        assertEquals("取消订单", button(first, R.id.btn_order_2).getText().toString());
        assertEquals(2, ((android.view.ViewGroup) first.findViewById(R.id.layout_child)).getChildCount());
        View shipped = TestSupport.row(openTab(2), 0);
        assertEquals("查看物流", button(shipped, R.id.btn_order_1).getText().toString());
        assertEquals("确认收货", button(shipped, R.id.btn_order_2).getText().toString());
        View refund = rowOf(openTab(3), "CG20260070");
        assertEquals("撤销申请", button(refund, R.id.btn_order_2).getText().toString());
    }

    @Test
    public void loadsMoreAfterAFailedFirstLoad() {
        // Only the first getOrderList request fails. The helper then checks that loading more on
        // page 0 still brings in 2 orders.
        backend.failNext("getOrderList");
        orders = Robolectric.buildActivity(ActShopOrder.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.order_view_pager);
        TestSupport.loadMoreAfterAFailedFirstLoad(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.rv_order), 2);
    }

    @Test
    public void detailShowsTheOrder() {
        ActShopOrderDetail detail = openDetail(openTab(2), "CG20260042");
        assertEquals("配送中", text(detail, R.id.txt_order_status));
        assertEquals("确认收货", text(detail, R.id.txt_order_go));
        // The contact name and phone are joined by four spaces.
        assertEquals("张店长    13900000001", text(detail, R.id.txt_order_address1));
        assertEquals("徐汇门店", text(detail, R.id.txt_order_account));
        assertEquals("￥ 1040.00", text(detail, R.id.txt_order_all_price));
        assertEquals("CG20260042", text(detail, R.id.txt_order_num));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_order_child)).getAdapter().getItemCount());
    }

    @Test
    public void cancelsAWaitingOrder() {
        RecyclerView list = openTab(0);
        // CG20260014 is stored as orderId 2 and CG20260007 as orderId 1. Each cancel sets status
        // -1 and removes the row: 2 → 1 → 0.
        tap(rowOf(list, "CG20260014").findViewById(R.id.btn_order_2));
        confirm();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("订单已取消", TestSupport.toastText());
        assertEquals("-1", status("2"));
        tap(rowOf(list, "CG20260007").findViewById(R.id.btn_order_2));
        confirm();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("-1", status("1"));
    }

    @Test
    public void confirmsReceiptFromTheDetail() {
        ActShopOrderDetail detail = openDetail(openTab(2), "CG20260035");
        // The reply contains no order. The detail must leave its result code at 0 and stay usable
        // for the next tap.
        detail.requestSuccess("orderDetail", "{\"status\":1,\"msg\":\"\"}"); // a detail reply with no order
        assertEquals(0, shadowOf(detail).getResultCode());
        tap(detail.findViewById(R.id.txt_order_go));
        confirm();
        waitFor(() -> text(detail, R.id.txt_order_status).equals("已完结"));
        // Confirming receipt of CG20260035 (orderId 5) sets status 4. The detail then returns
        // result code 1 so the list can refresh.
        assertEquals("4", status("5"));
        assertEquals(1, shadowOf(detail).getResultCode());
    }

    @Test
    public void withdrawsARefundRequest() {
        RecyclerView list = openTab(3);
        // Withdrawing the refund on CG20260070 (orderId 10) returns it to status 3, and the refund
        // tab drops from 4 to 3 rows.
        tap(rowOf(list, "CG20260070").findViewById(R.id.btn_order_2));
        confirm();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("已撤销申请", TestSupport.toastText());
        assertEquals("3", status("10"));
    }

    @Test
    public void refundOfAWaitingShipmentMovesTheOrderToTheRefundTab() {
        RecyclerView list = openTab(1);
        // On the waiting-shipment tab, button 2 starts the refund screen for a result rather than
        // asking for confirmation.
        tap(rowOf(list, "CG20260021").findViewById(R.id.btn_order_2));
        ShadowActivity.IntentForResult started = shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode & 0xffff);
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, started.intent).setup().get();
        // The delivery section of the refund form is hidden for this order.
        assertEquals(View.GONE, apply.findViewById(R.id.has_peisong_lly).getVisibility());
        tap(apply.findViewById(R.id.refund_type_rly));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.refund_goods_txt));
        tap(apply.findViewById(R.id.refund_cause_rly));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.no_cause_txt));
        tap(apply.findViewById(R.id.commit_rtxt));
        waitFor(apply::isFinishing);
        assertEquals("申请成功", TestSupport.toastText());
        // The refund sets CG20260021 (orderId 3) to status -3 and stores the chosen reason.
        assertEquals("-3", status("3"));
        assertEquals("七天无理由退款", backend.store().find("orders", "orderId", "3").get("refundReason").getAsString());

        // The refund result is handed back to the list by hand. Its page then drops from 2 to 1
        // row and the refund tab grows from 4 to 5.
        shadowOf(orders).receiveResult(started.intent, shadowOf(apply).getResultCode(), null);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(5, openTab(3).getAdapter().getItemCount());
    }

    @Test
    public void detailStartsTheRefundForAResult() {
        ActShopOrderDetail detail = openDetail(openTab(1), "CG20260028");
        assertEquals("申请退款", text(detail, R.id.txt_order_go));
        tap(detail.findViewById(R.id.txt_order_go));
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(ApplyRefundActivity.class.getName(), started.intent.getComponent().getClassName());
        // The detail is an activity, not a fragment, so its request code arrives unpacked as 1.
        assertEquals(1, started.requestCode);
        // The status is changed in the store directly, standing for the refund the form would
        // make. The result code 1 then makes the detail reload and show 退款中.
        backend.store().find("orders", "orderId", "4").addProperty("orderStatus", "-3");
        shadowOf(detail).receiveResult(started.intent, 1, null);
        waitFor(() -> text(detail, R.id.txt_order_status).equals("退款中"));
        assertEquals(1, shadowOf(detail).getResultCode());
    }

    @Test
    public void anAccountWithoutTheCodesMayNotActOnOrders() throws Exception {
        JsonArray codes = backend.store().find("users", "loginName", "shop001").getAsJsonArray("privileges");
        // With these three codes removed and the session stored again, button 2 on the first row
        // of each of the first three tabs only toasts 您没有操作权限.
        for (String code : new String[]{"dpdcgjl_01", "dpdcgjl_02", "dpdcgjl_03"}) {
            codes.remove(new JsonPrimitive(code));
        }
        TestSupport.storeSession(backend, "users", "shop001", 2);
        int[] tabs = {0, 1, 2};
        for (int tab : tabs) {
            tap(TestSupport.row(openTab(tab), 0).findViewById(R.id.btn_order_2));
            assertEquals("您没有操作权限", TestSupport.toastText());
        }
        // No screen is started and order 1 keeps status 1, so the refused actions changed nothing.
        assertNull(shadowOf(orders).getNextStartedActivity());
        assertEquals("1", status("1"));
    }

    @Test
    public void tracksTheCourierOfAShippedOrder() {
        // Button 1 on shipped order CG20260035 opens the courier trace, which lists 2 entries.
        tap(rowOf(openTab(2), "CG20260035").findViewById(R.id.btn_order_1));
        LogisticsActivity trace = TestSupport.openStarted(orders, LogisticsActivity.class);
        ListView rows = trace.findViewById(R.id.logistics_result_lv);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        assertTrue(TestSupport.visibleTexts(trace).contains("快件已到达【上海徐汇营业点】，派送员正在派送"));
    }

    @Test
    public void showsAndDialsTheDeliveryman() {
        // The same button on CG20260042 opens the deliveryman screen instead, with his name and
        // phone.
        tap(rowOf(openTab(2), "CG20260042").findViewById(R.id.btn_order_1));
        DeliveryOfFactoryActivity delivery = TestSupport.openStarted(orders, DeliveryOfFactoryActivity.class);
        assertEquals("配送员：赵师傅", ((TextView) delivery.findViewById(R.id.people_peisong)).getText().toString());
        tap(delivery.findViewById(R.id.call_peisong));
        Intent dial = shadowOf(delivery).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());

        // Built directly with an empty phone extra, the call button only toasts and starts
        // nothing.
        DeliveryOfFactoryActivity noPhone = Robolectric.buildActivity(DeliveryOfFactoryActivity.class,
                new Intent().putExtra("deliveryman", "赵师傅").putExtra("deliverymanphone", "")).setup().get();
        tap(noPhone.findViewById(R.id.call_peisong));
        assertEquals("配送员电话不存在", TestSupport.toastText());
        assertNull(shadowOf(noPhone).getNextStartedActivity());
    }

    /** At 360 dp (real text widths) the five titles fit. */
    @Test
    @Config(qualifiers = "w360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabTitlesAreWholeAt360dp() {
        // Reuses the whole-title check from the other order screen's test, applied to this
        // screen's tab layout.
        assertTabTitlesWhole(Robolectric.buildActivity(ActShopOrder.class).setup().get().findViewById(R.id.order_tab_layout));
    }
}
