/*
 * Checks the monthly sales list and its ranking screen. In shop mode the screen is started with no
 * extras; in worker mode it is started with a partner shop's shopid, which sets the isWork extra
 * on the ranking intent. The list is checked across a month switch, a refresh and a load-more. The
 * ranking is checked for both modes with different row counts and names.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.vs;

import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tapDialogRow;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** 销量纪录 by month and its 榜单, in shop mode (no extras) and worker mode (a partner shop's shopid). */
@RunWith(AppTestRunner.class)
public class ActSalesVolumeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        // Kept local because no test reads the store; it is only needed to sign in.
        Backend backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    @Test
    public void listsAPickedMonthAndKeepsItOnRefresh() {
        ActSalesVolume sales = Robolectric.buildActivity(ActSalesVolume.class).setup().get();
        RecyclerView rows = sales.findViewById(R.id.rv_ap);
        // The current month has 2 sales in the fixture.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("销量: 1", rowText(rows, 0, R.id.txt_sales));
        assertEquals("房管: 张店长 顾问: 张店长 机修: 张店长", rowText(rows, 0, R.id.txt_info));

        tap(sales.findViewById(R.id.btn_date));
        // Row 1 of the month dialog gives a month with a single sale, and the button then shows
        // that month.
        tapDialogRow(1);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("空气滤清器", rowText(rows, 0, R.id.txt_name));
        assertEquals(UtilDate.getMonthAgo(-1), ((TextView) sales.findViewById(R.id.btn_date)).getText().toString());

        // A refresh must keep the picked month, so the list stays at its one row.
        TestSupport.pull(sales.findViewById(R.id.ap_srfl), true);
        TestSupport.settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("空气滤清器", rowText(rows, 0, R.id.txt_name));
    }

    @Test
    public void loadingMoreEndsOnceThePageArrives() {
        ActSalesVolume sales = Robolectric.buildActivity(ActSalesVolume.class).setup().get();
        RecyclerView rows = sales.findViewById(R.id.rv_ap);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        SmartRefreshLayout layout = sales.findViewById(R.id.ap_srfl);
        TestSupport.pull(layout, false);
        // The loading state is checked at once and again after settling, so load-more must end
        // when the page arrives. No extra rows arrive, so the count stays 2.
        assertTrue(layout.isLoading());
        TestSupport.settle();
        assertFalse(layout.isLoading());
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    private static String rowText(RecyclerView rows, int position, int id) {
        return ((TextView) TestSupport.row(rows, position).findViewById(id)).getText().toString();
    }

    @Test
    public void ranksTheMonthsGoodsAndStaffForTheShopAndForAnEmployee() {
        ActSalesVolume sales = Robolectric.buildActivity(ActSalesVolume.class).setup().get();
        tap(sales.findViewById(R.id.btn_sales_rank));
        Intent intent = waitForStarted(sales);
        // The default of true makes this check fail unless the shop screen sends false explicitly.
        assertFalse(intent.getBooleanExtra("isWork", true));
        ActSalesVolumeRank rank = Robolectric.buildActivity(ActSalesVolumeRank.class, intent).setup().get();
        RecyclerView rows = rank.findViewById(R.id.rv_ap);
        // 4 rows here against 3 for the partner shop below.
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        String shown = TestSupport.visibleTexts(rank);
        assertTrue(shown, shown.contains("title_txt: 销量榜") && shown.contains("item_title: 机油滤清器")
                && shown.contains("title_txt: 顾问榜") && shown.contains("item_title: 张店长"));

        // A shopid extra puts the screen in worker mode, so the ranking intent carries isWork
        // true.
        Intent worker = new Intent().putExtra("shopid", "2");
        ActSalesVolume partner = Robolectric.buildActivity(ActSalesVolume.class, worker).setup().get();
        tap(partner.findViewById(R.id.btn_sales_rank));
        intent = waitForStarted(partner);
        assertTrue(intent.getBooleanExtra("isWork", false));
        ActSalesVolumeRank partnerRank = Robolectric.buildActivity(ActSalesVolumeRank.class, intent).setup().get();
        RecyclerView partnerRows = partnerRank.findViewById(R.id.rv_ap);
        waitFor(() -> partnerRows.getAdapter().getItemCount() == 3);
        assertTrue(TestSupport.visibleTexts(partnerRank).contains("item_title: 赵店长"));
    }
}
