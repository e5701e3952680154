/*
 * Drives the shop's training screen end to end against a local backend: each test starts a fresh
 * backend signed in as shop001, builds the screen and reads its three status tabs. The static
 * helpers `tab`, `loadsMoreFromTheLastLoadedPage` and `pullShowsNoRowsOnceAssigned` are shared
 * with the repair screen's tests, so they must stay free of training-only ids except those passed
 * in. The tab helper is the usual entry point: it selects a pager page, then waits for that page's
 * list to hold an exact row count. The assign helper switches the session to a staff account and
 * back, so the session at any moment decides which side the backend answers for.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.peixun;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrderTest.text;
import static com.solbelio.caifu.chebangyangstore.module.shop.invoice.ActShopInvoiceTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.mine.train.ActTrain;
import com.solbelio.caifu.chebangyangstore.module.mine.train.TrainDetailAct;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(AppTestRunner.class)
public class ActShopPeixunTest {
    /**
     * Fresh for each test; tests read and edit its store directly to seed rows and check what the
     * screens wrote.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        // A new backend per test keeps records added or deleted by one test out of the next.
        backend = TestSupport.freshBackend();
        // The trailing 2 is the same value the detail screen later receives as its userFrom extra,
        // which is how a test tells the shop side from the staff side (1).
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    /** A status tab's list (待受理, 待培训/待维修, 已完成) of the training or repair screen, with its rows. */
    public static RecyclerView tab(Activity screen, int tab, int rows) {
        ViewPager pager = screen.findViewById(R.id.repair_view_pager);
        // No smooth scroll, so the page switch happens at once and the fragment's view can be
        // looked up on the next line.
        pager.setCurrentItem(tab, false);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.repair_notice);
        // Waiting for the exact count doubles as the check: a caller asking for 2 rows on a tab
        // that holds 1 keeps waiting instead of passing.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Loads more past the end of the 待受理 tab (one row: the reply is 暂无数据), then again once 20 newer copies of
     * that row have pushed it onto page 2: the screen asks for page 2 again, not page 3, and appends the row.
     */
    public static void loadsMoreFromTheLastLoadedPage(Activity screen, JsonArray records, JsonObject waiting) {
        RecyclerView list = tab(screen, 0, 1);
        // The list's parent is the refresh layout that drives pull-to-refresh and load-more.
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        // false asks for load-more; the refresh helpers below pass true.
        TestSupport.pull(layout, false);
        // The second load must not start while the first is still running, or the layout would not
        // begin a new one.
        waitFor(() -> !layout.isLoading());
        // 1 original plus 20 copies makes 21 records, so with 20 rows a page the original sits
        // alone on page 2. Asking for page 2 again returns it and the count goes from 1 to 2.
        // Asking for page 3 would return nothing and leave 1.
        for (int i = 0; i < 20; i++) {
            records.add(waiting.deepCopy());
        }
        TestSupport.pull(layout, false);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    /**
     * The employee side assigns the shop's one waiting request (row 1 of its list's 待受理 tab, opened from the
     * workbench tile): picks a person (people) and assigns (assign). A pull then leaves the shop's 待受理 tab empty.
     */
    public static void pullShowsNoRowsOnceAssigned(Activity screen, Backend backend, String tile,
            Class<? extends Activity> listScreen, Class<? extends Activity> detailScreen, int people, int assign)
            throws Exception {
        // Keep the shop's 待受理 list from before the switch; it is refreshed at the end.
        RecyclerView waiting = tab(screen, 0, 1);
        // Sign in as staff with the 1 flag so the workbench and the list screen load the employee
        // view.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        Activity list = Robolectric.buildActivity(listScreen, TestSupport.openTile(main, tile)).setup().get();
        // The employee 待受理 tab has 2 rows in the fixture; row 1 is the shop's waiting request.
        row(tab(list, 0, 2), 1).performClick();
        // Builds the detail from the intent the list actually started, so the extras under test
        // are the ones the list sent.
        Activity detail = Robolectric.buildActivity(detailScreen, TestSupport.waitForStarted(list)).setup().get();
        // the training detail loads its record first; the repair detail has it from the row
        TextView shop = detail.findViewById(R.id.shop_name);
        waitFor(() -> shop == null || shop.getText().toString().startsWith("店铺："));
        detail.findViewById(people).performClick();
        TestSupport.answerPersonPick(detail, "2", "李专员");
        // Reset again because the earlier clicks in this helper are counted against the same
        // debounce as the assign tap.
        TestSupport.resetButterKnifeDebounce();
        tap(detail.findViewById(assign));
        // The assign reply is asynchronous, so wait for its toast before reading it.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("指派成功", toastText());
        // Switch back to the shop account before the pull so the refresh is made as the shop.
        TestSupport.storeSession(backend, "users", "shop001", 2);
        // true means pull-to-refresh, which reloads the tab from the backend.
        TestSupport.pull((View) waiting.getParent(), true);
        waitFor(() -> waiting.getAdapter().getItemCount() == 0);
    }

    @Test
    public void listsTheShopsTrainingRequestsByStatus() {
        ActShopPeixun screen = Robolectric.buildActivity(ActShopPeixun.class).setup().get();
        // The fixture's waiting request is dated two days before today, so the expected text is
        // built from the current date rather than fixed.
        assertEquals("设备培训 | 暂无跟进\n待受理\n[培训目的：新到四轮定位仪，店员不会操作]\n申请时间: " + LocalDate.now().minusDays(2)
                + " 09:20:00\n", TestSupport.rowTexts(tab(screen, 0, 1)));
        String underWay = TestSupport.rowTexts(tab(screen, 1, 2));
        assertTrue(underWay, underWay.startsWith("设备培训 | 王经理\n待培训\n[培训目的：电瓶检测仪使用]"));
        assertTrue(TestSupport.rowTexts(tab(screen, 2, 1)).contains("设备培训 | 李专员\n已完成"));
    }

    @Test
    public void loadsMoreTrainingRequestsFromTheLastLoadedPage() {
        ActShopPeixun screen = Robolectric.buildActivity(ActShopPeixun.class).setup().get();
        loadsMoreFromTheLastLoadedPage(screen, backend.store().list("trainings"),
                backend.store().find("trainings", "trainId", "1"));
    }

    @Test
    public void loadsMoreAfterAFailedFirstLoad() {
        // Only the first getTrainList call fails; the helper then checks that load-more still
        // fills the 待受理 list with its one row.
        backend.failNext("getTrainList");
        ActShopPeixun screen = Robolectric.buildActivity(ActShopPeixun.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.repair_view_pager);
        TestSupport.loadMoreAfterAFailedFirstLoad(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.repair_notice), 1);
    }

    @Test
    public void waitingTabEmptiesOnceTheEmployeeSideAssignsTheTraining() throws Exception {
        ActShopPeixun screen = Robolectric.buildActivity(ActShopPeixun.class).setup().get();
        // Training passes the people picker and the upload-assignee button as the ids to tap.
        pullShowsNoRowsOnceAssigned(screen, backend, "业务培训", ActTrain.class, TrainDetailAct.class, R.id.people,
                R.id.shangchuan_zhipairen_rtxt);
    }

    @Test
    public void appliesForTraining() {
        ActShopPeixun screen = Robolectric.buildActivity(ActShopPeixun.class).setup().get();
        // The toolbar subtitle opens the application form.
        tap(screen.findViewById(R.id.toolbar_subtitle));
        ActShopPeixunSQ apply = open(screen, ActShopPeixunSQ.class);
        // Submitting the empty form is refused with a prompt, not sent.
        tap(apply.findViewById(R.id.btn_submit));
        assertEquals("请输入培训目的", toastText());
        // Tapping btn_yx and filling the remarks is all the form needs before it is accepted.
        tap(apply.findViewById(R.id.btn_yx));
        ((EditText) apply.findViewById(R.id.edit_remarks)).setText("新员工上岗培训");
        tap(apply.findViewById(R.id.btn_submit));
        waitFor(apply::isFinishing);
        assertEquals("申请成功", toastText());
        JsonObject stored = backend.store().find("trainings", "trainReason", "新员工上岗培训");
        // trainStatus 1 is the status the 待受理 tab lists, which the new row on tab 0 below
        // confirms.
        assertEquals("2", stored.get("trainType").getAsString());
        assertEquals("1", stored.get("trainStatus").getAsString());
        assertEquals("徐汇门店", stored.get("shopName").getAsString());
        // A new screen instance is built so the tab is read fresh from the backend, now 2 rows
        // with the new request first.
        ActShopPeixun again = Robolectric.buildActivity(ActShopPeixun.class).setup().get();
        assertTrue(TestSupport.rowTexts(tab(again, 0, 2)).startsWith("设备培训 | 暂无跟进\n待受理\n[培训目的：新员工上岗培训]"));
    }

    @Test
    public void opensARequestsDetailAsTheShop() {
        ActShopPeixun screen = Robolectric.buildActivity(ActShopPeixun.class).setup().get();
        // The only row on tab 2 (已完成) is trainId 5. Tab index 2 carries trainStatus 3, and tab 0
        // carries status 1.
        row(tab(screen, 2, 1), 0).performClick();
        TrainDetailAct detail = open(screen, TrainDetailAct.class);
        Intent sent = detail.getIntent();
        assertEquals("5", sent.getStringExtra("trainId"));
        // "2" comes from the shop session stored in setUp.
        assertEquals("2", sent.getStringExtra("userFrom"));
        assertEquals("3", sent.getStringExtra("trainStatus"));
        // The detail loads its record after it opens, so wait for the shop name to arrive.
        waitFor(() -> text(detail, R.id.shop_name).startsWith("店铺："));
        assertEquals("店铺：徐汇门店", text(detail, R.id.shop_name));
    }
}
