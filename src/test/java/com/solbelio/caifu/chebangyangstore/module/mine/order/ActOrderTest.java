/*
 * Robolectric tests for the order list screen, whose ViewPager holds five tab fragments, each with
 * its own RecyclerView of orders. The tests cover rows per tab, paging after failed loads, opening
 * the detail, accepting, shipping by courier and by factory delivery, tracking both kinds, and
 * whether the tab titles fit at 360 dp. Each action is checked twice: once in the backend store,
 * and once in the list after it reloads. The static text helpers and assertTabTitlesWhole are
 * public and shared with other tests; ActOrderDetailTest reads its views through text.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.order;

import static com.solbelio.caifu.chebangyangstore.TestSupport.settle;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.DeliveryOfFactoryActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.LogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ActOrderTest {
    /**
     * Reset for each test, so accepts and shipments made by one test are gone in the next.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    private JsonObject order(String id) {
        // Reads the stored record directly, so field values can be checked apart from the screen.
        return backend.store().find("orders", "orderId", id);
    }

    /** The list of a tab (0 待受理 … 4 全部) once its rows are in. */
    private static RecyclerView tab(ActOrder act, int index) {
        ViewPager pager = act.findViewById(R.id.order_view_pager);
        // Switching without animation gives the page its view at once; instantiateItem then hands
        // back the fragment already made for that position.
        pager.setCurrentItem(index, false);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        RecyclerView rv = f.getView().findViewById(R.id.rv_order);
        // This waits for at least one row, so tab only works on a tab that has orders; an empty
        // tab would never pass the wait.
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        return rv;
    }

    /** The row at a position, scrolled into view. */
    static View row(RecyclerView rv, int position) {
        // Off-screen positions have no view holder, so the list is scrolled first and the holder
        // waited for.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(android.app.Activity act, int id) {
        // Looks up from the decor view, so any view in the activity's window can be found.
        return text(act.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        // settle lets the confirmation dialog appear before it is read as the latest one.
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void waitToast(int before) {
        waitFor(() -> ShadowToast.shownToastCount() > before);
    }

    /** Fails unless each title of the tab bar shows whole on one line (not cut to "待…"). */
    public static void assertTabTitlesWhole(TabLayout tabs) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            String title = tabs.getTabAt(i).getText().toString();
            // The title is found as shown text inside the tab bar, and its laid-out Layout is
            // checked.
            Layout shown = TestSupport.findText(tabs, title).getLayout();
            assertEquals(title, 1, shown.getLineCount());
            // Exactly one line and no ellipsis on it means the title is not cut short; the title
            // is used as the failure message.
            assertEquals(title, 0, shown.getEllipsisCount(0));
        }
    }

    @Test
    public void listsOrdersPerTab() {
        ActOrder act = Robolectric.buildActivity(ActOrder.class).setup().get();
        String[] statuses = {"待受理", "待发货", "待收货", "拒绝退换", "待受理"};
        // The 全部 tab holds 14 orders but shows 10, one page; its first row is a 待受理 order.
        int[] counts = {2, 2, 2, 4, 10};
        for (int i = 0; i < 5; i++) {
            RecyclerView rv = tab(act, i);
            assertEquals(counts[i], rv.getAdapter().getItemCount());
            View first = rv.getChildAt(0);
            assertEquals("徐汇门店", text(first, R.id.txt_order_account));
            assertEquals(statuses[i], text(first, R.id.txt_order_status));
        }
        View first = tab(act, 0).getChildAt(0);
        // The first 待受理 row is order 1, shown as CG20260007.
        assertEquals("订单号:CG20260007", text(first, R.id.txt_order_num));
        assertEquals("合计(不含运费):¥350.00", text(first, R.id.txt_order_mount));
        assertEquals("去受理", text(first, R.id.txt_order_go));
        assertEquals("机油滤清器", text(first, R.id.txt_order_name));
    }

    /** The 全部 tab (14 orders, ten a page): a load-more that fails, then one that works, brings the last 4. */
    @Test
    public void allTabLoadsMoreAfterAFailedLoadMore() {
        ActOrder act = Robolectric.buildActivity(ActOrder.class).setup().get();
        // The shared helper makes a load-more fail, then retries, and expects all 14 rows in the
        // end.
        TestSupport.loadMoreAfterAFailure(backend, "getOrderList", tab(act, 4), 14);
    }

    @Test
    public void loadsMoreAfterAFailedFirstLoad() {
        // Only the first list request fails, so the first tab opens empty.
        backend.failNext("getOrderList");
        ActOrder act = Robolectric.buildActivity(ActOrder.class).setup().get();
        ViewPager pager = act.findViewById(R.id.order_view_pager);
        // The fragment is taken without tab, because tab would wait for rows that the failed load
        // never brings.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        TestSupport.loadMoreAfterAFailedFirstLoad(f.getView().findViewById(R.id.rv_order), 2);
    }

    @Test
    public void opensDetailFromRow() {
        ActOrder act = Robolectric.buildActivity(ActOrder.class).setup().get();
        tab(act, 3).getChildAt(0).findViewById(R.id.btn_item).performClick();
        Intent next = waitForStarted(act);
        ActOrderDetail detail = Robolectric.buildActivity(ActOrderDetail.class, next).setup().get();
        waitFor(() -> text(detail, R.id.txt_order_status).equals("拒绝退换"));
        assertEquals("不想要了", text(detail, R.id.txt_order_yuanyin));
        // Name and phone are joined by four spaces in one field.
        assertEquals("张店长    13900000001", text(detail, R.id.txt_order_address1));
        assertEquals("¥ 45.00", text(detail, R.id.txt_order_all_price));
        assertEquals("CG20260084", text(detail, R.id.txt_order_num));
    }

    @Test
    public void acceptsOrderFromList() {
        ActOrder act = Robolectric.buildActivity(ActOrder.class).setup().get();
        RecyclerView rv = tab(act, 0);
        rv.getChildAt(0).findViewById(R.id.txt_order_go).performClick();
        // The count is taken after the dialog opens, so only the acceptance toast ends the wait.
        int toasts = ShadowToast.shownToastCount();
        confirm();
        waitToast(toasts);
        assertEquals("受理成功", toastText());
        // Accepting moves order 1 from 1 to 2; the tab reloads and drops from two rows to one.
        assertEquals("2", order("1").get("orderStatus").getAsString());
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.txt_order_go).performClick();
        confirm();
        // Accepting the second row leaves the 待受理 tab empty.
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
    }

    /** Ships order 4 from the list by courier, order 3 by factory delivery (logistics: ActOrderDetailTest). */
    @Test
    public void shipsByEachDeliveryType() {
        ActOrder act = Robolectric.buildActivity(ActOrder.class).setup().get();
        RecyclerView rv = tab(act, 1);
        // The first 待发货 row is order 4, which is shipped by courier.
        rv.getChildAt(0).findViewById(R.id.txt_order_go).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ps_kuaidi).performClick();
        Intent next = waitForStarted(act);
        // The 快递 choice sends deliverType 2.
        assertEquals(2, next.getIntExtra("deliverType", 0));
        ActOrderPS ps = Robolectric.buildActivity(ActOrderPS.class, next).setup().get();
        ps.findViewById(R.id.btn_wlgs).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog) != null);
        RecyclerView couriers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog);
        settle();
        // Courier row 0 is saved as expressId 1, as checked below.
        couriers.getChildAt(0).performClick();
        ((EditText) ps.findViewById(R.id.edit_wuliudanhao)).setText("SF1000000777");
        ps.findViewById(R.id.btn_submit).performClick();
        waitFor(ps::isFinishing);
        assertEquals(1, shadowOf(ps).getResultCode());
        JsonObject o = order("4");
        assertEquals("3", o.get("orderStatus").getAsString());
        assertEquals("SF1000000777", o.get("expressNo").getAsString());
        assertEquals("1", o.get("expressId").getAsString());
        // Result code 1 is handed to the list by hand; the list reloads and 待发货 falls from two
        // rows to one.
        shadowOf(act).receiveResult(next, 1, null);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);

        // Order 3 gets its factory-delivery form from a built intent, not from a list tap.
        Intent factory = new Intent(act, ActOrderPS.class).putExtra("orderId", "3").putExtra("deliverType", 1);
        ActOrderPS ps2 = Robolectric.buildActivity(ActOrderPS.class, factory).setup().get();
        ((EditText) ps2.findViewById(R.id.edit_peisongname)).setText("钱师傅");
        ((EditText) ps2.findViewById(R.id.edit_peisongphone)).setText("13700000002");
        ps2.findViewById(R.id.btn_submit).performClick();
        waitFor(ps2::isFinishing);
        assertEquals("钱师傅", order("3").get("deliveryman").getAsString());

        RecyclerView shipped = tab(act, 2);
        // Both shipments join 待收货, which grows from two to four orders.
        assertEquals(4, shipped.getAdapter().getItemCount());
        assertEquals("订单号:CG20260028", text(shipped.getChildAt(0), R.id.txt_order_num));
    }

    @Test
    public void tracksCourierAndFactoryDelivery() {
        ActOrder act = Robolectric.buildActivity(ActOrder.class).setup().get();
        RecyclerView rv = tab(act, 2);
        // In 待收货, row 1 is a courier order and row 0 is a factory delivery.
        View courierRow = row(rv, 1);
        assertEquals("订单号:CG20260035", text(courierRow, R.id.txt_order_num));
        courierRow.findViewById(R.id.txt_order_go).performClick();
        Intent trace = waitForStarted(act);
        assertEquals("SF1000000001", trace.getStringExtra("expressNo"));
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, trace).setup().get();
        ListView traces = logistics.findViewById(R.id.logistics_result_lv);
        waitFor(() -> traces.getAdapter().getCount() == 2);
        // The newest trace entry comes first and shows the delivery in progress.
        assertTrue(text(traces.getAdapter().getView(0, null, traces), R.id.accept_station_tv).contains("派送员正在派送"));

        row(rv, 0).findViewById(R.id.txt_order_go).performClick();
        Intent dof = waitForStarted(act);
        DeliveryOfFactoryActivity factory = Robolectric.buildActivity(DeliveryOfFactoryActivity.class, dof).setup().get();
        assertEquals("配送员：赵师傅", text(factory, R.id.people_peisong));
        factory.findViewById(R.id.call_peisong).performClick();
        // Tapping call opens the dialer with the delivery driver's number, without placing the
        // call.
        Intent dial = shadowOf(factory).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
    }

    /** At 360 dp (real text widths) the five titles fit. */
    @Test
    @Config(qualifiers = "w360dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabTitlesAreWholeAt360dp() {
        assertTabTitlesWhole(Robolectric.buildActivity(ActOrder.class).setup().get().findViewById(R.id.order_tab_layout));
    }
}
