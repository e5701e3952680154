/*
 * Exercises the points centre for a shop user. It covers the loaded balance, sign-in streak and
 * gift grid, a once-a-day sign-in, and a gift exchange through checkout with an address chosen
 * from the address list. It also covers the points history, exchange records with delivery
 * tracking, and the two rules screens. Screens reached through intents are built from the intent
 * the previous screen started, so each test follows the user's navigation path. Assertions check
 * both the shown text and the backend's points collection, which holds point entries, exchange
 * records and gift stock together.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.integral;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.shop.address.ActAddressList;
import com.solbelio.caifu.chebangyangstore.module.shop.checkout.ActCheckout;
import com.solbelio.caifu.chebangyangstore.module.shop.checkout.ActOrderSuccess;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.LogisticsActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(AppTestRunner.class)
public class IntegralActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // The shop user's fixture balance is 605 points with a one-day streak, which the numbers
        // in every test start from.
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    /** The points centre as the shop workbench's 积分中心 tile opens it (no extras), loaded. */
    private IntegralActivity open() {
        IntegralActivity centre = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        // The label appears only after the balance has loaded, so waiting for it keeps tests from
        // reading the layout's initial text.
        waitFor(() -> text(centre, R.id.my_score_txt).startsWith("我的积分"));
        return centre;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Opens one of the toolbar's more-menu entries and returns the screen it starts. */
    private static Intent menu(IntegralActivity centre, int item) {
        // The toolbar subtitle opens a popup window, and its menu entries are found in the content
        // view of the latest popup the application has shown.
        tap(centre.findViewById(R.id.toolbar_subtitle));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return waitForStarted(centre);
    }

    @Test
    public void showsPointsStreakAndGiftsWithTooExpensiveOnesGreyed() {
        IntegralActivity centre = open();
        assertEquals("我的积分\n605", text(centre, R.id.my_score_txt));
        assertEquals("已连续签到1天", text(centre, R.id.sign_continuous_txt));
        RecyclerView gifts = centre.findViewById(R.id.recycle_view);
        assertEquals("车载吸尘器", text(row(gifts, 0), R.id.goods_name));
        assertEquals("2000积分", text(row(gifts, 1), R.id.goods_integral));
        // The 300-point gift costs no more than the 605-point balance and keeps the active colour,
        // while the 2000-point gift is drawn grey.
        assertEquals(Color.parseColor("#4475f2"), buttonColor(row(gifts, 0)));
        assertEquals(Color.parseColor("#6a6a6a"), buttonColor(row(gifts, 1)));
    }

    private static int buttonColor(android.view.View giftRow) {
        // The button background must be a GradientDrawable; its colour is read as a ColorStateList
        // and its default colour is compared.
        return ((GradientDrawable) giftRow.findViewById(R.id.duihuan).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void signsInOnceADay() {
        IntegralActivity centre = open();
        tap(centre.findViewById(R.id.sign_btn));
        // No toast exists before the first tap, so exact counts of 1 and then 2 separate the two
        // sign-in answers.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("签到成功，积分+5", toastText());
        // 605 plus the 5 sign-in points gives 610, and the streak goes from 1 to 2 days.
        assertEquals("我的积分\n610", text(centre, R.id.my_score_txt));
        assertEquals("已连续签到2天", text(centre, R.id.sign_continuous_txt));

        tap(centre.findViewById(R.id.sign_btn));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("今天已经签到过了", toastText());
        int today = 0;
        for (JsonElement p : backend.store().list("points")) {
            // Entries without a signIn field count as an empty time, which never starts with
            // today's date and so adds nothing.
            String time = p.getAsJsonObject().has("signIn") ? p.getAsJsonObject().get("createTime").getAsString() : "";
            today += time.startsWith(LocalDate.now().toString()) ? 1 : 0;
        }
        // Exactly one sign-in entry dated today shows that the second tap stored nothing.
        assertEquals(1, today);
    }

    @Test
    public void opensAnAffordableGiftAndExchangesItThroughCheckout() {
        IntegralActivity centre = open();
        RecyclerView gifts = centre.findViewById(R.id.recycle_view);
        row(gifts, 1).performClick();
        // With 605 points, the 2000-point gift is refused with a toast.
        assertEquals("你的积分不足", toastText());

        IntegralGoodsDetailsActivity detail = gift(centre, 0);
        assertEquals("积分300", text(detail, R.id.needs_integral));
        assertEquals("车载吸尘器", text(detail, R.id.integral_goods_name));
        // Sales 5 and stock 20 are the values before any exchange; the exchange test expects 6 and
        // 19 afterwards.
        assertEquals("销量：5   库存：20", text(detail, R.id.xiaoliang_kucun));

        tap(detail.findViewById(R.id.exchange_btn));
        Intent checkout = waitForStarted(detail);
        assertEquals(ActCheckout.class.getName(), checkout.getComponent().getClassName());
        // The isFromIntegral extra marks the checkout as a points exchange and not a normal
        // purchase.
        assertTrue(checkout.getExtras().getBoolean("isFromIntegral"));
    }

    /** Taps a gift of the centre's grid and opens its details. */
    private static IntegralGoodsDetailsActivity gift(IntegralActivity centre, int position) {
        row((RecyclerView) centre.findViewById(R.id.recycle_view), position).performClick();
        return Robolectric.buildActivity(IntegralGoodsDetailsActivity.class, waitForStarted(centre)).setup().get();
    }

    @Test
    public void exchangesAGiftForPointsSentToAPickedAddress() {
        IntegralGoodsDetailsActivity detail = gift(open(), 0);
        tap(detail.findViewById(R.id.exchange_btn));
        ActCheckout checkout = TestSupport.openStarted(detail, ActCheckout.class);
        tap(checkout.findViewById(R.id.btn_edit_address));
        Intent pick = waitForStarted(checkout);
        ActAddressList addresses = Robolectric.buildActivity(ActAddressList.class, pick).setup().get();
        RecyclerView rows = addresses.findViewById(R.id.rv_address_list);
        waitFor(() -> rows.getAdapter() != null);
        // Row 1 is the second address, which is why the stored exchange later carries addressId
        // "2".
        row(rows, 1).performClick();
        // The address list and checkout are built separately, so the list's result is handed to
        // checkout by hand with the intent that started the list.
        shadowOf(checkout).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        tap(checkout.findViewById(R.id.btn_submit));
        assertEquals(ActOrderSuccess.class.getName(), waitForStarted(checkout).getComponent().getClassName());
        assertEquals(1, shadowOf(checkout).getResultCode());

        IntegralActivity centre = open();
        // 605 minus the 300-point gift leaves 305.
        assertEquals("我的积分\n305", text(centre, R.id.my_score_txt));
        assertEquals("销量：6   库存：19", text(gift(centre, 0), R.id.xiaoliang_kucun));
        ForRecordActivity records = Robolectric.buildActivity(ForRecordActivity.class,
                menu(centre, R.id.duihuanjilu)).setup().get();
        RecyclerView exchanges = records.findViewById(R.id.recycle_view);
        // The exchange list now has the two existing exchanges plus the new one, listed first.
        waitFor(() -> exchanges.getAdapter().getItemCount() == 3);
        assertEquals("车载吸尘器", text(row(exchanges, 0), R.id.item_goods_name));
        assertEquals("-300积分", text(row(exchanges, 0), R.id.itm_score));
        JsonArray points = backend.store().list("points");
        // The exchange appends two entries: first the spending entry with scoreType "2", then the
        // exchange record itself.
        JsonObject spent = points.get(points.size() - 2).getAsJsonObject();
        assertEquals("2", spent.get("scoreType").getAsString());
        assertEquals("300", spent.get("score").getAsString());
        JsonObject exchange = points.get(points.size() - 1).getAsJsonObject();
        assertEquals("exchange", exchange.get("kind").getAsString());
        assertEquals("101", exchange.get("goodsId").getAsString());
        assertEquals("2", exchange.get("addressId").getAsString());
        // The gift's stock is read from its entry in the same points collection and dropped from
        // 20 to 19.
        assertEquals("19", backend.store().find("points", "goodsId", "101").get("goodsStock").getAsString());
    }

    @Test
    public void listsThePointsHistoryNewestFirst() {
        IntegralActivity centre = open();
        IntegralRecordActivity history = Robolectric.buildActivity(IntegralRecordActivity.class,
                menu(centre, R.id.jifenduihuan)).setup().get();
        RecyclerView rows = history.findViewById(R.id.recycle_view);
        // Four entries are listed with the newest first: today's +5 sign-in ahead of the older
        // -100 and the purchase reward.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("签到", text(row(rows, 0), R.id.item_title_intgral));
        assertEquals("+5", text(row(rows, 0), R.id.item_source));
        assertEquals("-100", text(row(rows, 1), R.id.item_source));
        assertEquals("采购订单奖励", text(row(rows, 2), R.id.item_title_intgral));
    }

    @Test
    public void listsExchangesAndTracksOnesDelivery() {
        IntegralActivity centre = open();
        ForRecordActivity records = Robolectric.buildActivity(ForRecordActivity.class,
                menu(centre, R.id.duihuanjilu)).setup().get();
        RecyclerView rows = records.findViewById(R.id.recycle_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("洗车券", text(row(rows, 0), R.id.item_goods_name));
        assertEquals("-100积分", text(row(rows, 0), R.id.itm_score));

        row(rows, 0).performClick();
        ExchangeDetailsActivity one = Robolectric.buildActivity(ExchangeDetailsActivity.class,
                waitForStarted(records)).setup().get();
        assertEquals("洗车券", text(one, R.id.ex_goods_name));
        assertEquals("100", text(one, R.id.ex_score));
        tap(one.findViewById(R.id.go_express_btn));
        Intent trace = waitForStarted(one);
        assertEquals(LogisticsActivity.class.getName(), trace.getComponent().getClassName());
        // The logistics screen receives the express number and id as string extras.
        assertEquals("SF1000000001", trace.getStringExtra("expressNo"));
        assertEquals("1", trace.getStringExtra("expressId"));
    }

    @Test
    public void opensTheSignInAndExchangeRules() {
        IntegralActivity centre = open();
        assertEquals(SignInRulesActivity.class.getName(), menu(centre, R.id.qiandaoguize).getComponent().getClassName());
        assertEquals(ChangeRulesActivity.class.getName(), menu(centre, R.id.duihunguize).getComponent().getClassName());
        // The rules screens are only built to check that they start without throwing.
        Robolectric.buildActivity(SignInRulesActivity.class).setup();
        Robolectric.buildActivity(ChangeRulesActivity.class).setup();
    }
}
