/*
 * Robolectric test of the stock screen. It stores a shop session, opens the stock list from the
 * shop home's "库存记录" tile and checks each goods row's name and four figures. It then rebinds a
 * low-stock row to a well-stocked goods and checks that the name and text colour follow the new
 * data. Last, it stores a staff session and opens another shop's stock by passing a shopid extra.
 */
package com.solbelio.caifu.chebangyangstore.module.stock;

import static com.solbelio.caifu.chebangyangstore.TestSupport.rowTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.shop.main.ActShopMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class StockActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
    }

    private static String rows(StockActivity act, int goods) {
        RecyclerView rv = act.findViewById(R.id.recycle_view);
        // Blocks until the adapter holds exactly the expected number of goods, so rowTexts reads
        // the loaded list.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == goods);
        return rowTexts(rv);
    }

    /** Bought / sold / in stock / on the way per goods, from the shop's orders and sales. */
    @Test
    public void showsStockOfOwnShopAndOfPartnerShop() throws Exception {
        TestSupport.storeSession(backend, "users", "shop001", 2);
        ActShopMain main = Robolectric.buildActivity(ActShopMain.class).setup().get();
        waitFor(() -> main.findViewById(R.id.rv_wb) != null);
        Intent tile = TestSupport.openTile(main, "库存记录");
        StockActivity shop = Robolectric.buildActivity(StockActivity.class, tile).setup().get();
        // Each row's text is the name followed by four numbers. In every asserted row the first
        // number minus the second equals the sum of the last two, for example 34 − 2 = 22 + 10.
        String own = rows(shop, 3);
        assertTrue(own, own.contains("机油滤清器\n34\n2\n22\n10\n"));
        assertTrue(own, own.contains("空气滤清器\n18\n3\n7\n8\n"));
        assertTrue(own, own.contains("刹车片（前）\n12\n1\n7\n4\n"));
        // a red low-stock row whose view is recycled for the well-stocked oil filter turns back
        RecyclerView rv = shop.findViewById(R.id.recycle_view);
        BaseQuickAdapter<StockBean.DataBean, BaseViewHolder> adapter = (BaseQuickAdapter<StockBean.DataBean, BaseViewHolder>) rv.getAdapter();
        // The loop stops at the data index of the first goods whose total inventory is above 10.
        int well = 0;
        while (adapter.getData().get(well).getTotalInventory() <= 10) {
            well++;
        }
        // Adapter positions run one ahead of data indexes here, as the 1 + well below shows. So
        // this takes the row at data index 1 when well is 0, and data index 0 otherwise, which is
        // a row other than the well-stocked one.
        BaseViewHolder low = (BaseViewHolder) rv.findViewHolderForAdapterPosition(well == 0 ? 2 : 1);
        TextView name = low.itemView.findViewById(R.id.goods_name);
        assertEquals(0xfffc020e, name.getCurrentTextColor());
        // Rebinding the same holder to the well-stocked goods' position stands for view recycling.
        // The text colour must be reset along with the name.
        adapter.bindViewHolder(low, 1 + well);
        assertEquals("机油滤清器", name.getText().toString());
        assertEquals(0xff333333, name.getCurrentTextColor());

        // The second session is a staff account, and the shop is chosen by the shopid extra rather
        // than through the home tile.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        StockActivity partner = Robolectric.buildActivity(StockActivity.class,
                new Intent().putExtra("shopid", "2")).setup().get();
        String other = rows(partner, 2);
        assertTrue(other, other.contains("机油滤清器\n12\n4\n8\n0\n"));
        assertTrue(other, other.contains("全合成机油 4L\n4\n0\n4\n0\n"));
    }
}
