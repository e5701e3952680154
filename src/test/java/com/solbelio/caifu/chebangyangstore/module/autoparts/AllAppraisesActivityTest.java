package com.solbelio.caifu.chebangyangstore.module.autoparts;

import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrderTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.widget.LoadListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class AllAppraisesActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // A shop session uses loginType 2, so storeSession also stores the shop's user name, shop
        // name, photo and invoice source.
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    /**
     * The goods item's reviews, newest first, 10 a page, each with its own pictures (no grid without); scrolling
     * to the end loads the rest.
     */
    @Test
    public void readsAllReviewsOfGoodsPaged() {
        AllAppraisesActivity act = Robolectric.buildActivity(AllAppraisesActivity.class,
                new Intent().putExtra("goodsId", "11")).setup().get();
        LoadListView lv = act.findViewById(R.id.act_all_appraises_lv);
        // LoadListView's adapter counts its footer views as items, so every expected count adds
        // getFooterViewsCount.
        waitFor(() -> lv.getAdapter().getCount() == 10 + lv.getFooterViewsCount());
        assertEquals("发货快，包装完好（1）", text(lv.getAdapter().getView(0, null, lv), R.id.item_assess_content));
        assertEquals(View.GONE, lv.getAdapter().getView(0, null, lv).findViewById(R.id.item_assess_gv).getVisibility());
        GridView pictures = lv.getAdapter().getView(2, null, lv).findViewById(R.id.item_assess_gv);
        // Another row is built before row 2's grid is read, to check that the grid still holds its
        // own pictures.
        lv.getAdapter().getView(5, null, lv);
        assertEquals("Upload/appraises/3_1.jpg", pictures.getAdapter().getItem(0));
        int total = lv.getAdapter().getCount();
        // Reporting the last item as visible and then going idle is what makes the list ask for
        // the next page.
        lv.onScroll(lv, 0, total, total);
        lv.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> lv.getAdapter().getCount() == 12 + lv.getFooterViewsCount());
        // Row 10 is the first row of page 2, the eleventh review.
        assertEquals("型号齐全（11）", text(lv.getAdapter().getView(10, null, lv), R.id.item_assess_content));

        // A pull to refresh starts again from page 1; the end of the list still loads page 2.
        SwipeRefreshLayout refresh = act.findViewById(R.id.srl_act_all_appraises);
        refresh.setRefreshing(true);
        // Setting the spinner on and calling onRefresh copies a user's pull, and the wait ends
        // when the reply turns the spinner off.
        act.onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // Only 10 rows remain, so the page-2 rows were dropped and the page counter went back to
        // 1.
        assertEquals(10 + lv.getFooterViewsCount(), lv.getAdapter().getCount());
        int shown = lv.getAdapter().getCount();
        lv.onScroll(lv, 0, shown, shown);
        lv.onScrollStateChanged(lv, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The end-of-list load still yields 12 rows, which shows it asked for page 2 and not page
        // 3.
        waitFor(() -> lv.getAdapter().getCount() == 12 + lv.getFooterViewsCount());
    }
}
