/*
 * Drives the partner-shop detail screen under Robolectric against a fresh backend with a stored
 * staff session. It follows each button of that screen into the record screen the button starts.
 * Each test builds the detail from a stored shop row converted through Gson, in the same form the
 * list passes in the "Shop" extra. It then replays the started intent to build the target screen.
 * Expected row counts are not fixed numbers. They are recounted from the backend's stored
 * collections by shop id and a month prefix, so the assertions follow whatever the store holds for
 * each month.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import static com.solbelio.caifu.chebangyangstore.TestSupport.findText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopDetailBean;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopListBean;
import com.solbelio.caifu.chebangyangstore.module.mine.shop.ActAddShop;
import com.solbelio.caifu.chebangyangstore.module.shop.vs.ActSalesVolume;
import com.solbelio.caifu.chebangyangstore.module.shop.vs.ActSalesVolumeRank;
import com.solbelio.caifu.chebangyangstore.module.stock.StockActivity;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A partner shop's detail (from the shop list) and the record screens its buttons open. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ActShopDetailTest {
    /**
     * Replaced before every test in setUp; detail and count read stored rows from it, so no test
     * sees another test's data.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // ButterKnife's debounced click listeners ignore a click until their posted re-enable has
        // run, and that state is shared. Resetting it here keeps an earlier test's last tap from
        // swallowing this test's first one.
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // Every screen built below runs under the session stored here for the staff account with
        // this login.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /** The detail screen as a shop row opens it, loaded. */
    private ActShopDetail detail(String shopId) {
        // Reads the stored shop row and maps its JSON onto the list bean, so the extra carries the
        // same fields a tapped list row would send.
        ShopListBean.ShopData.Shop shop = new Gson().fromJson(TestSupport.stored(backend, "shops", "shopId", shopId).toString(),
                ShopListBean.ShopData.Shop.class);
        Intent intent = new Intent().putExtra("Shop", shop);
        // setup() takes the activity through create, start and resume, which is where the screen
        // issues its detail request.
        ActShopDetail detail = Robolectric.buildActivity(ActShopDetail.class, intent).setup().get();
        // The shop name is filled only once the detail reply has been bound, so callers get a
        // screen whose buttons already have the details.
        waitFor(() -> ((TextView) detail.findViewById(R.id.txt_shop_name)).getText().length() > 0);
        return detail;
    }

    /** Taps a record button of shop 1's detail and starts the screen it opens. */
    private <T extends Activity> T record(int button, Class<T> screen) {
        // Always shop 1, which is why each caller counts stored rows with shop id "1".
        ActShopDetail detail = detail("1");
        detail.findViewById(button).performClick();
        Intent intent = TestSupport.waitForStarted(detail);
        // Both the target class and the "shopid" extra are checked before the screen is built from
        // that same intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("shopid"));
        // Building from the captured intent gives the record screen exactly what the detail sent,
        // as the app would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Pulls up the list of a record screen and waits until its load-more has finished. */
    private static void loadMore(Activity a) {
        // srfl_common is the refresh layout id that these record screens share.
        SmartRefreshLayout srfl = a.findViewById(R.id.srfl_common);
        // Passing false pulls up, the load-more direction these tests rely on.
        TestSupport.pull(srfl, false);
        // Waiting until loading stops means the reply has been applied before the caller recounts
        // rows.
        waitFor(() -> !srfl.isLoading());
    }

    /**
     * Counts the adapter's data list, not the laid-out children, so rows scrolled off screen are
     * still counted.
     */
    private static int rows(Activity a, int list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(list)).getAdapter()).getData().size();
    }

    /**
     * Counts one shop's stored rows in a collection whose timeField value starts with prefix; each
     * record screen's row count is compared with this. For example, with a month string as prefix
     * a row created in that month counts and one from another month does not. Callers that pass
     * "shopId" as the field and an empty prefix match every row of the shop, since
     * String.startsWith("") is true.
     */
    private int count(String collection, String shopId, String timeField, String prefix) {
        JSONArray all = TestSupport.storedAll(backend, collection);
        int n = 0;
        for (int i = 0; i < all.length(); i++) {
            // optString returns an empty string for a missing field, so a row without shopId never
            // matches the non-empty ids used here.
            if (all.optJSONObject(i).optString("shopId").equals(shopId)
                    && all.optJSONObject(i).optString(timeField).startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    /** Picks a month in the DialogDate the toolbar opened. */
    private static void pickMonth(Activity screen, String month) {
        // ButterKnife's debounce is shared by all views, so the tap that opened this screen could
        // block the toolbar tap without this reset.
        TestSupport.resetButterKnifeDebounce();
        screen.findViewById(R.id.toolbar_subtitle).performClick();
        // The month entries fill in after the dialog appears, so the tap waits until the wanted
        // month's text is in the latest dialog.
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), month) != null);
        TestSupport.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), month);
    }

    /**
     * Checks shop 1's loaded fields, then taps all eight record buttons in turn and the edit
     * button, and finally checks that shop 2 shows a different status.
     */
    @Test
    public void showsTheShopAndOpensEachRecordWithItsId() {
        ActShopDetail detail = detail("1");
        String shown = TestSupport.visibleTexts(detail);
        assertTrue(shown, shown.contains("txt_shop_name: 徐汇门店") && shown.contains("txt_shop_staff_name: 王经理")
                && shown.contains("txt_shop_status: 合作中") && shown.contains("txt_shop_xingming: 张店长")
                && shown.contains("txt_shop_phonenum: 13900000001")
                && shown.contains("txt_shop_address: 上海市徐汇区漕溪北路100号"));
        // Paired by index with screens: the button at position i must start the class at position
        // i.
        int[] buttons = {R.id.btn_caigouqingdan, R.id.btn_caigoujilu, R.id.btn_xiaoshoujilu, R.id.btn_peixunjilu,
                R.id.btn_weixiujilu, R.id.btn_cuikuanjilu, R.id.btn_baifangjilu, R.id.btn_kucunjilu};
        Class<?>[] screens = {ActCaigou.class, ActCaigouHistory.class, ActSalesVolume.class, ActTrainHistory.class,
                ActRepairHistory.class, ActArrearsHistory.class, ActShopVisitHistory.class, StockActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click needs its own reset, because the previous click in the loop would
            // otherwise still hold the shared debounce.
            TestSupport.resetButterKnifeDebounce();
            detail.findViewById(buttons[i]).performClick();
            Intent intent = TestSupport.waitForStarted(detail);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals("1", intent.getStringExtra("shopid"));
        }
        TestSupport.resetButterKnifeDebounce();
        detail.findViewById(R.id.btn_edit).performClick();
        Intent edit = TestSupport.waitForStarted(detail);
        assertEquals(ActAddShop.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the full detail bean rather than the list row, so its login
        // name shows that the detail reply reached it.
        assertEquals("shop001", ((ShopDetailBean.ShopDetailData) edit.getSerializableExtra("shopDetailData")).getLoginName());

        // A second detail, for shop 2, shows that the status text follows the stored row.
        assertEquals("审核中", ((TextView) detail("2").findViewById(R.id.txt_shop_status)).getText().toString());
    }

    @Test
    public void recordButtonsWaitForTheShopsDetails() {
        // Shop 99 is not in the store, so the detail request cannot fill the screen.
        Intent intent = new Intent().putExtra("Shop", new Gson().fromJson("{\"shopId\":\"99\"}", ShopListBean.ShopData.Shop.class));
        ActShopDetail detail = Robolectric.buildActivity(ActShopDetail.class, intent).setup().get();
        // settle lets the failed reply arrive before the tap, so the click meets the state after
        // the failure.
        TestSupport.settle();
        detail.findViewById(R.id.btn_caigoujilu).performClick();
        // Without details, the record button shows a toast and starts nothing.
        assertEquals("获取店铺详情失败", TestSupport.toastText());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void purchaseRecordsByMonth() {
        ActCaigouHistory history = record(R.id.btn_caigoujilu, ActCaigouHistory.class);
        // The screen opens on the month getMonthAgo(0) names, and the same helper gives the other
        // months picked below.
        String month = UtilDate.getMonthAgo(0);
        waitFor(() -> rows(history, R.id.rv_visit_history) > 0);
        assertEquals(count("orders", "1", "createTime", month), rows(history, R.id.rv_visit_history));
        View rv = history.findViewById(R.id.rv_visit_history);
        // The first argument is the failure message, so a miss prints everything the list showed.
        assertNotNull(TestSupport.visibleTexts(rv), findText(rv, "合计(不含运费):350.00"));
        assertNotNull(findText(rv, "机油滤清器"));

        String last = UtilDate.getMonthAgo(-1);
        pickMonth(history, last);
        // The 350.00 total is on a row of the opening month; waiting for it to vanish marks the
        // switch to the picked month's rows.
        waitFor(() -> findText(rv, "合计(不含运费):350.00") == null);
        assertEquals(count("orders", "1", "createTime", last), rows(history, R.id.rv_visit_history));
        // The toolbar subtitle must show the picked month.
        assertEquals(last, ((TextView) history.findViewById(R.id.toolbar_subtitle)).getText().toString());

        pickMonth(history, UtilDate.getMonthAgo(-2));
        // A second pick shows switching works more than once; the expected count is recomputed on
        // each poll of the wait.
        waitFor(() -> rows(history, R.id.rv_visit_history) == count("orders", "1", "createTime", UtilDate.getMonthAgo(-2)));
    }

    @Test
    public void salesRecordsOfTheShop() {
        ActSalesVolume sales = record(R.id.btn_xiaoshoujilu, ActSalesVolume.class);
        waitFor(() -> rows(sales, R.id.rv_ap) > 0);
        // Only shop 1's sales for the opening month are listed, matching the stored count.
        assertEquals(count("sales", "1", "createTime", UtilDate.getMonthAgo(0)), rows(sales, R.id.rv_ap));
        View rv = sales.findViewById(R.id.rv_ap);
        assertNotNull(TestSupport.visibleTexts(rv), findText(rv, "刹车片（前）"));
        assertNotNull(findText(rv, "销量: 2"));
        assertNull(findText(rv, "空气滤清器"));

        // The rank screen is reached from the sales screen and must carry the same "shopid".
        sales.findViewById(R.id.btn_sales_rank).performClick();
        Intent intent = TestSupport.waitForStarted(sales);
        assertEquals("1", intent.getStringExtra("shopid"));
        ActSalesVolumeRank rank = Robolectric.buildActivity(ActSalesVolumeRank.class, intent).setup().get();
        waitFor(() -> rows(rank, R.id.rv_ap) > 0);
        View ranks = rank.findViewById(R.id.rv_ap);
        assertNotNull(TestSupport.visibleTexts(ranks), findText(ranks, "销量榜"));
        assertNotNull(findText(ranks, "刹车片（前）"));
        // Both rank sections must be present in the one list.
        assertNotNull(findText(ranks, "机修榜"));
    }

    @Test
    public void trainingRecordsAndTheirDetail() {
        ActTrainHistory trains = record(R.id.btn_peixunjilu, ActTrainHistory.class);
        waitFor(() -> rows(trains, R.id.rv_common) > 0);
        // Counting by "shopId" with an empty prefix takes every training row of shop 1, whatever
        // its date.
        assertEquals(count("trainings", "1", "shopId", ""), rows(trains, R.id.rv_common));
        View rv = trains.findViewById(R.id.rv_common);
        assertNotNull(TestSupport.visibleTexts(rv), findText(rv, "待受理"));
        assertNotNull(findText(rv, "已完成"));
        loadMore(trains);
        // The count must be unchanged after load-more: the first page already held every row, so a
        // pull-up neither adds nor repeats any.
        assertEquals(count("trainings", "1", "shopId", ""), rows(trains, R.id.rv_common));
        // Taps the row that shows this status to open its detail.
        TestSupport.tapRow(rv, "已完成");
        Intent intent = TestSupport.waitForStarted(trains);
        ActTrainHistoryDetail d = Robolectric.buildActivity(ActTrainHistoryDetail.class, intent).setup().get();
        String shown = TestSupport.visibleTexts(d);
        assertTrue(shown, shown.contains("李专员到店完成营销培训"));
    }

    @Test
    public void repairRecordsAndTheirDetail() {
        ActRepairHistory repairs = record(R.id.btn_weixiujilu, ActRepairHistory.class);
        waitFor(() -> rows(repairs, R.id.rv_common) > 0);
        // Same count rule as the training records: all of shop 1's repair rows, undated.
        assertEquals(count("repairs", "1", "shopId", ""), rows(repairs, R.id.rv_common));
        View rv = repairs.findViewById(R.id.rv_common);
        assertNotNull(TestSupport.visibleTexts(rv), findText(rv, "维修中"));
        loadMore(repairs);
        // A pull-up must not duplicate rows that are already listed.
        assertEquals(count("repairs", "1", "shopId", ""), rows(repairs, R.id.rv_common));
        TestSupport.tapRow(rv, "已完成");
        Intent intent = TestSupport.waitForStarted(repairs);
        ActRepairHistoryDetail d = Robolectric.buildActivity(ActRepairHistoryDetail.class, intent).setup().get();
        String shown = TestSupport.visibleTexts(d);
        assertTrue(shown, shown.contains("李专员"));
    }

    @Test
    public void dunningRecords() {
        ActArrearsHistory arrears = record(R.id.btn_cuikuanjilu, ActArrearsHistory.class);
        waitFor(() -> rows(arrears, R.id.rv_common) > 0);
        assertEquals(count("arrears", "1", "shopId", ""), rows(arrears, R.id.rv_common));
        View rv = arrears.findViewById(R.id.rv_common);
        String shown = TestSupport.visibleTexts(rv);
        // Rows of both statuses and the formatted amount must all be shown.
        assertTrue(shown, shown.contains("徐汇门店 | (null)") && shown.contains("[￥3500.00]")
                && shown.contains("收款中") && shown.contains("已结清"));
        loadMore(arrears);
        assertEquals(count("arrears", "1", "shopId", ""), rows(arrears, R.id.rv_common));
    }

    @Test
    public void visitRecordsByMonth() {
        ActShopVisitHistory visits = record(R.id.btn_baifangjilu, ActShopVisitHistory.class);
        waitFor(() -> rows(visits, R.id.rv_visit_history) > 0);
        View rv = visits.findViewById(R.id.rv_visit_history);
        String shown = TestSupport.visibleTexts(rv);
        assertTrue(shown, shown.contains("王经理到【徐汇门店】拜访"));

        String last = UtilDate.getMonthAgo(-1);
        pickMonth(visits, last);
        // Read once before waiting, since the stored visits do not change while the screen
        // reloads.
        int expected = count("visits", "1", "createTime", last);
        waitFor(() -> rows(visits, R.id.rv_visit_history) == expected);
    }
}
