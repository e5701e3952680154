/*
 * Robolectric tests for the freight management screen. Each test runs against a fresh backend with
 * a stored staff session. The screen lists orders under a header row that holds the month's
 * freight total, and date and courier filters narrow that list. The helpers open a filter dialog
 * and tap one of its rows, then wait until the adapter holds the expected number of orders before
 * reading the header. The second test edits one order's fee through the template dialog and checks
 * that the backend record, the header total and the row all change.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.logistics;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.settle;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrderTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class FreightManagementActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Clears the click debounce state, so the first click in this test is not dropped as a
        // repeat of a click from an earlier test.
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /** The header (the list's first row) once a reply with the given number of orders is shown. */
    private static String header(FreightManagementActivity act, int orders) {
        RecyclerView rv = act.findViewById(R.id.rcy_act);
        // Waiting for the exact order count ties the header read to the reply being checked, not
        // the previous one still on screen; the header is row 0, so order rows start at row 1.
        waitFor(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == orders);
        return ((TextView) ((ViewGroup) row(rv, 0)).getChildAt(0)).getText().toString();
    }

    private static String month(int ago) {
        // The argument goes unchanged to UtilDate.getMonthAgo, and only the first two
        // dash-separated parts are used, so a value shaped like YYYY-MM becomes YYYY年MM月. The
        // tests use 0 and -1.
        String[] ym = UtilDate.getMonthAgo(ago).split("-");
        return ym[0] + "年" + ym[1] + "月";
    }

    private static void pick(FreightManagementActivity act, int id, int position) {
        // Only the date button opens the common dialog list; any other id, here the courier
        // button, is expected to open the logistics distribution list.
        int list = id == R.id.date_rtxt ? R.id.rv_dialog_common : R.id.dialog_bottom_logistics_distribution_rcy_view;
        act.findViewById(id).performClick();
        // The dialog and its list may appear only after a load, so this polls until the latest
        // dialog is showing and contains that list.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(list) != null);
        row(ShadowDialog.getLatestDialog().findViewById(list), position).performClick();
    }

    @Test
    public void showsMonthlyFreightByMonthAndCourier() {
        FreightManagementActivity act = Robolectric.buildActivity(FreightManagementActivity.class).setup().get();
        // With no filter picked, the current month has 2 orders totalling 18.00.
        assertEquals(month(0) + " 运费合计：¥ 18.00", header(act, 2));
        // Row 1 of the date dialog switches the screen to month(-1), which has 7 orders totalling
        // 96.00.
        pick(act, R.id.date_rtxt, 1);
        assertEquals(month(-1) + " 运费合计：¥ 96.00", header(act, 7));
        // The courier filter then narrows that month to 3 orders, and the header adds the courier
        // name before the total.
        pick(act, R.id.express_rtxt, 1);
        assertEquals(month(-1) + " 顺丰速运运费合计：¥ 42.00", header(act, 3));
        RecyclerView rv = act.findViewById(R.id.rcy_act);
        // Row 1 is the first order because row 0 is the header.
        assertEquals("运费金额：¥8.00", text(row(rv, 1), R.id.deliver_money_txt));
        assertEquals("配送方式：快递配送", text(row(rv, 1), R.id.mode_distribution_txt));
    }

    /** 修改 on this month's courier order: the fee the template gives for 5 pieces is stored and listed. */
    @Test
    public void changesFreightFromTemplate() {
        FreightManagementActivity act = Robolectric.buildActivity(FreightManagementActivity.class).setup().get();
        // Called only to wait until this month's two orders are loaded.
        header(act, 2);
        RecyclerView rv = act.findViewById(R.id.rcy_act);
        // This row is the order whose backend orderId is "5", which is the record checked after
        // the save.
        assertEquals("订单号：CG20260035", text(row(rv, 2), R.id.order_number_txt));
        tap(row(rv, 2).findViewById(R.id.modify_deliver_money_txt));
        // The fee dialog is ready once it contains the amount field.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.w_n_edt) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog is prefilled from the order: the quantity pricing mode and the order's
        // courier.
        assertEquals("按数量", ((TextView) d.findViewById(R.id.jijia_dialog)).getText().toString());
        assertEquals("顺丰速运", ((TextView) d.findViewById(R.id.express_dialog)).getText().toString());
        EditText amount = d.findViewById(R.id.w_n_edt);
        // A lone "." and "0" both give the same toast, and no save follows.
        amount.setText(".");
        d.findViewById(R.id.submit_dialog).performClick();
        assertEquals("输入必须大于0", toastText());
        amount.setText("0");
        d.findViewById(R.id.submit_dialog).performClick();
        assertEquals("输入必须大于0", toastText());
        amount.setText("5");
        // The price is worked out from the template as soon as 5 is typed, before any submit.
        assertEquals("¥16.00", ((TextView) d.findViewById(R.id.price_dialog)).getText().toString());
        // The save answers asynchronously, so the current toast count is taken first and the wait
        // below looks for a newer toast.
        int toasts = ShadowToast.shownToastCount();
        d.findViewById(R.id.submit_dialog).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("修改成功", toastText());
        // The backend record itself now holds the template fee of 16.0.
        assertEquals(16.0, backend.store().find("orders", "orderId", "5").get("deliverMoney").getAsDouble(), 0.001);
        // Lets the list reload that follows the save finish before the header is read again.
        settle();
        assertEquals(month(0) + " 运费合计：¥ 16.00", header(act, 2));
        assertEquals("运费金额：¥16.00", text(row(rv, 2), R.id.deliver_money_txt));
    }
}
