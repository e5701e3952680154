/*
 * Checks the checkout screen in both of its entry modes against a fresh seeded backend. From the
 * cart it receives a total and lists the ticked cart lines; with isFromIntegral it receives one
 * points gift. pickAddress switches the shipping address by running ActAddressList in result mode
 * and replaying its result. The tests then check the stored orders, cart lines and points history
 * after submitting.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.checkout;

import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.mine.integral.UserScoreCenterBean;
import com.solbelio.caifu.chebangyangstore.module.shop.address.ActAddressList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

@RunWith(AppTestRunner.class)
public class ActCheckoutTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    /**
     * Reads text from the checkout's own views; rows in the goods list are read through
     * TestSupport.row instead.
     */
    private static String text(ActCheckout checkout, int id) {
        return ((TextView) checkout.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper before clicking, so the previous click's debounce has expired.
     */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Checkout as the cart's 结算 opens it (the total of the ticked lines: 45.00 x 2). */
    private ActCheckout openFromCart() {
        // The total is passed in as a string by the caller; the goods shown are fetched from the
        // cart, and only ticked lines appear.
        ActCheckout checkout = Robolectric.buildActivity(ActCheckout.class,
                new Intent().putExtra("totalPrice", "90.0")).setup().get();
        waitFor(() -> ((RecyclerView) checkout.findViewById(R.id.rv_goods)).getAdapter() != null);
        return checkout;
    }

    /** Picks the address of a row in ActAddressList opened from 收货地址 (result 333). */
    private static void pickAddress(ActCheckout checkout, int row) {
        // The address button must start the list for result with request code 333 and isResult
        // true.
        tap(checkout.findViewById(R.id.btn_edit_address));
        ShadowActivity.IntentForResult started = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(333, started.requestCode);
        // The same launch also sits in the plain started queue; taking it out here lets
        // waitForStarted later find the success screen instead.
        shadowOf(checkout).getNextStartedActivity();
        assertTrue(started.intent.getBooleanExtra("isResult", false));
        ActAddressList list = Robolectric.buildActivity(ActAddressList.class, started.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_address_list);
        waitFor(() -> rows.getAdapter() != null);
        // In result mode a row tap sets the result and finishes the list at once. That result code
        // and intent are then delivered to the checkout as its reply to request 333.
        TestSupport.row(rows, row).performClick();
        assertTrue(list.isFinishing());
        shadowOf(checkout).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void showsTickedGoodsWithTheDefaultAddress() {
        ActCheckout checkout = openFromCart();
        RecyclerView goods = checkout.findViewById(R.id.rv_goods);
        assertEquals(1, goods.getAdapter().getItemCount());
        View row = TestSupport.row(goods, 0);
        assertEquals("机油滤清器", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("x2", ((TextView) row.findViewById(R.id.txt_count)).getText().toString());
        assertEquals("张店长", text(checkout, R.id.txt_address_name));
        assertEquals("上海市徐汇区漕溪北路88号", text(checkout, R.id.txt_address));
        assertEquals("共2件商品", text(checkout, R.id.txt_total_count));
        assertEquals("￥ 90.0", text(checkout, R.id.txt_total_price));

        // A cart reply with no goods must not start another screen or set a result.
        checkout.requestSuccess("commonGet", "{\"status\":1,\"msg\":\"\"}"); // a cart reply with no goods
        assertNull(shadowOf(checkout).getNextStartedActivity());
        assertEquals(0, shadowOf(checkout).getResultCode());
    }

    @Test
    public void anotherAddressPickedIsTheOneOrderedTo() {
        ActCheckout checkout = openFromCart();
        pickAddress(checkout, 1);
        assertEquals("王仓管", text(checkout, R.id.txt_address_name));
        assertEquals("13900000002", text(checkout, R.id.txt_address_phonenum));
        assertEquals("张江路100号仓库", text(checkout, R.id.txt_address));
        tap(checkout.findViewById(R.id.btn_submit));
        TestSupport.waitForStarted(checkout);
        assertEquals("王仓管", newest().get("userName").getAsString());
        // The ordered address joins the region name and the street: "上海市浦东新区" plus "张江路100号仓库".
        assertEquals("上海市浦东新区张江路100号仓库", newest().get("userAddress").getAsString());
    }

    /**
     * Returns the last stored order, which is the one just placed; with no orders at all, the get
     * call fails.
     */
    private JsonObject newest() {
        JsonArray orders = backend.store().list("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void placingTheOrderTurnsTickedLinesIntoAPurchaseOrder() {
        int before = backend.store().list("orders").size();
        ActCheckout checkout = openFromCart();
        tap(checkout.findViewById(R.id.btn_submit));
        Intent success = TestSupport.waitForStarted(checkout);
        assertEquals(ActOrderSuccess.class.getName(), success.getComponent().getClassName());
        // Placing the order both starts ActOrderSuccess and sets result code 1 on the checkout.
        assertEquals(1, shadowOf(checkout).getResultCode());

        assertEquals(before + 1, backend.store().list("orders").size());
        JsonObject order = newest();
        assertEquals("1", order.get("orderStatus").getAsString());
        assertEquals("90.00", order.get("needPay").getAsString());
        assertEquals("张店长", order.get("userName").getAsString());
        JsonObject line = order.getAsJsonArray("goodsList").get(0).getAsJsonObject();
        assertEquals("11", line.get("goodsId").getAsString());
        assertEquals("2", line.get("goodsNums").getAsString());
        // The ordered line, goods 11, leaves the cart, while the unticked line for goods 12 stays
        // with isCheck "0".
        assertNull(backend.store().find("cart", "goodsId", "11"));
        assertEquals("0", backend.store().find("cart", "goodsId", "12").get("isCheck").getAsString());
    }

    @Test
    public void exchangingPointsNeedsAnAddressAndDeductsThePoints() {
        JsonObject gift = backend.store().find("points", "goodsId", "101");
        // The gift record from the points store is turned into the bean the points screen would
        // pass, so checkout gets the same fields.
        UserScoreCenterBean.DataBean.IntegralGoodsBean bean = new Gson().fromJson(gift,
                UserScoreCenterBean.DataBean.IntegralGoodsBean.class);
        int pointsBefore = points();
        ActCheckout checkout = Robolectric.buildActivity(ActCheckout.class,
                new Intent().putExtra("isFromIntegral", true).putExtra("data", bean)).setup().get();
        assertEquals("车载吸尘器", text(checkout, R.id.txt_name));
        assertEquals("300积分", text(checkout, R.id.txt_total_price));
        tap(checkout.findViewById(R.id.btn_submit));
        // A points exchange has no default address filled in, so submitting first asks for one.
        assertEquals("请选择收获地址", TestSupport.toastText());

        // Row 0 is addressId 1, which the exchange record must carry.
        pickAddress(checkout, 0);
        tap(checkout.findViewById(R.id.btn_submit));
        Intent success = TestSupport.waitForStarted(checkout);
        assertEquals(ActOrderSuccess.class.getName(), success.getComponent().getClassName());
        assertEquals(pointsBefore - 300, points());
        JsonObject exchange = backend.store().list("points").get(backend.store().list("points").size() - 1)
                .getAsJsonObject();
        assertEquals("exchange", exchange.get("kind").getAsString());
        assertEquals("101", exchange.get("goodsId").getAsString());
        assertEquals("1", exchange.get("addressId").getAsString());
        // The gift object fetched before the exchange is the stored record, now showing its stock
        // reduced to 19.
        assertEquals("19", gift.get("goodsStock").getAsString());
    }

    /** shop001's points: earned less spent in the stored history. */
    private int points() {
        int sum = 0;
        for (JsonElement e : backend.store().list("points")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("kind").getAsString().equals("score") && p.get("userId").getAsString().equals("1")) {
                sum += (p.get("scoreType").getAsString().equals("1") ? 1 : -1) * p.get("score").getAsInt();
            }
        }
        return sum;
    }
}
