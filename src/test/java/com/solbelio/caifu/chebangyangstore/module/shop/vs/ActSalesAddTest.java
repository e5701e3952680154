/*
 * Fills in the sales entry screen through its three pickers and a date dialog, and checks what
 * gets stored. The `pick` helper is used for every picker: it taps a button on the add screen,
 * builds the activity that was started, taps a row and hands the result back. The order of steps
 * matters: goods can only be picked after an order, and submit checks each field in a fixed order.
 * One test records a sale and sees the picked order line's remaining stock drop. The other walks
 * the validation chain and confirms nothing reaches the sales store.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** 销量录入 with its order, goods and staff pickers. */
@RunWith(AppTestRunner.class)
public class ActSalesAddTest {
    /**
     * Used to read the fixture's orders and the stored sale.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Taps a button of the add screen that opens a picker, taps the picker's row and hands the picker's result
     * back; returns the picker for a look at its rows.
     */
    private static <T extends Activity> T pick(ActSalesAdd add, int button, Class<T> picker, int position) {
        tap(add.findViewById(button));
        Intent started = waitForStarted(add);
        T screen = Robolectric.buildActivity(picker, started).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_order_list);
        // Waits until the wanted position exists, since the picker loads its rows after it opens.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > position);
        row(rows, position).performClick();
        // A row tap must set the result and finish the picker, or there is nothing to hand back.
        assertTrue(screen.isFinishing());
        // The picker and the add screen are built separately, so its result is delivered to the
        // add screen by hand.
        shadowOf(add).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    @Test
    public void recordsASaleOfAnOrderLineWithItsStaffAndTheStockLeftGoesDown() {
        ActSalesAdd add = Robolectric.buildActivity(ActSalesAdd.class).setup().get();
        // Row 0 of the order picker is order 8, whose line shows 10 in stock.
        ActOrderGoodsSalesVolume orders = pick(add, R.id.btn_order_no, ActOrderGoodsSalesVolume.class, 0);
        String shown = TestSupport.visibleTexts(orders);
        assertTrue(shown, shown.contains("剩余库存: 10"));
        String orderNo = backend.store().find("orders", "orderId", "8").get("orderNo").getAsString();
        assertEquals(orderNo, text(add, R.id.txt_order_no));

        // Goods row 1 is the second line of order 8. The add screen copies that line's price into
        // the price box.
        pick(add, R.id.btn_product, ActGoodsSalesVolume.class, 1);
        assertEquals("空气滤清器", text(add, R.id.txt_product));
        JsonObject line = backend.store().find("orders", "orderId", "8").getAsJsonArray("goodsList").get(1)
                .getAsJsonObject();
        assertEquals(line.get("goodsPrice").getAsString(), text(add, R.id.edit_chuku_price));

        // Row 0 of the same picker gives a different person for each button. So the picker's list
        // depends on which button opened it.
        pick(add, R.id.btn_guwen_name, ActShopAssistant.class, 0);
        pick(add, R.id.btn_weixiu_name, ActShopAssistant.class, 0);
        pick(add, R.id.btn_cangku_name, ActShopAssistant.class, 0);
        assertEquals("赵顾问", text(add, R.id.txt_guwen_name));
        assertEquals("钱师傅", text(add, R.id.txt_weixiu_name));
        assertEquals("孙仓管", text(add, R.id.txt_cangku_name));

        tap(add.findViewById(R.id.btn_sales_time));
        // Accepting the dialog's default date fills txt_sales_time, which is later compared to the
        // stored saleTime.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) add.findViewById(R.id.edit_sales)).setText("3");
        tap(add.findViewById(R.id.btn_submit));
        waitFor(add::isFinishing);
        assertEquals("录入成功", toastText());

        JsonObject sale = backend.store().find("sales", "orderId", "8");
        // 13 is the goods id of order 8's second line.
        assertEquals("13", sale.get("goodsId").getAsString());
        assertEquals("3", sale.get("saleCount").getAsString());
        assertEquals("钱师傅", sale.get("mechanicName").getAsString());
        assertEquals(text(add, R.id.txt_sales_time), sale.get("saleTime").getAsString());

        ActOrderGoodsSalesVolume again = Robolectric.buildActivity(ActOrderGoodsSalesVolume.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.rv_order_list);
        waitFor(() -> rows.getAdapter() != null);
        shown = TestSupport.visibleTexts(row(rows, 0));
        // 10 in stock minus the 3 sold leaves 7, read from a newly built order picker.
        assertTrue(shown, shown.contains("剩余库存: 7"));
    }

    @Test
    public void checksEachChoiceBeforeSending() {
        ActSalesAdd add = Robolectric.buildActivity(ActSalesAdd.class).setup().get();
        // Goods need an order first, so this tap only shows a prompt.
        tap(add.findViewById(R.id.btn_product));
        assertEquals("先选择订单", toastText());
        // Submit checks order, goods, count, date, adviser, mechanic, then warehouse manager, one
        // refusal per tap.
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请选择订单", toastText());
        pick(add, R.id.btn_order_no, ActOrderGoodsSalesVolume.class, 0);
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请选择商品", toastText());
        pick(add, R.id.btn_product, ActGoodsSalesVolume.class, 0);
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请输入销量", toastText());
        ((EditText) add.findViewById(R.id.edit_sales)).setText("1");
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请选择销售时间", toastText());
        tap(add.findViewById(R.id.btn_sales_time));
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请选择服务顾问", toastText());
        pick(add, R.id.btn_guwen_name, ActShopAssistant.class, 0);
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请选择机修师傅", toastText());
        pick(add, R.id.btn_weixiu_name, ActShopAssistant.class, 0);
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请选择仓库经理", toastText());
        // The fixture holds 4 sales, so an unchanged count shows no incomplete sale was sent.
        assertEquals(4, backend.store().list("sales").size());
    }
}
