/*
 * Robolectric test of the ActShopDaiPay screen, signed in as shop user shop001. It flips the
 * screen's ViewPager between its two tabs, finds the FragmentShopDaiPay serving that tab, waits
 * until its list has an adapter, and then checks the row texts against the data the backend starts
 * with.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.daifu;

import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.shop.daifu.fragment.FragmentShopDaiPay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.LocalDate;

@RunWith(AppTestRunner.class)
public class ActShopDaiPayTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        // Each test gets a new backend from TestSupport, so rows added by other tests do not
        // change the counts asserted here.
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    /**
     * Passing false to setCurrentItem switches without animation. The fragment is found by its
     * "trainStatus" argument, not by pager position: tab 0 maps to "2" and any other tab to "3".
     * If no attached fragment matches, list stays null.
     */
    private static RecyclerView tab(ActShopDaiPay screen, int tab) {
        ((ViewPager) screen.findViewById(R.id.repair_view_pager)).setCurrentItem(tab, false);
        RecyclerView list = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentShopDaiPay && f.getArguments().getString("trainStatus").equals(tab == 0 ? "2" : "3")) {
                list = f.getView().findViewById(R.id.repair_notice);
            }
        }
        // The lambda below can only capture an effectively final local, and list is reassigned in
        // the loop.
        RecyclerView shown = list;
        // The adapter may be set after the data arrives, so reading rows before this wait could
        // find no adapter.
        waitFor(() -> shown.getAdapter() != null);
        return shown;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheShopsOwedAndSettledAmounts() {
        ActShopDaiPay screen = Robolectric.buildActivity(ActShopDaiPay.class).setup().get();
        RecyclerView owed = tab(screen, 0);
        assertEquals(2, owed.getAdapter().getItemCount());
        assertEquals("欠款金额 | 暂无跟进", text(TestSupport.row(owed, 0), R.id.txt_daifu_name));
        View row = TestSupport.row(owed, 1);
        assertEquals("欠款金额 | 李专员", text(row, R.id.txt_daifu_name));
        assertEquals("[￥ 960.00]", text(row, R.id.txt_daifu_user));
        // The expected date is derived from today: LocalDate.toString gives yyyy-MM-dd, so the row
        // must show a date exactly 20 days back.
        assertEquals("欠款日期: " + LocalDate.now().minusDays(20), text(row, R.id.txt_daifu_time));

        RecyclerView settled = tab(screen, 1);
        assertEquals(1, settled.getAdapter().getItemCount());
        assertEquals("[￥ 800.00]", text(TestSupport.row(settled, 0), R.id.txt_daifu_user));
    }
}
