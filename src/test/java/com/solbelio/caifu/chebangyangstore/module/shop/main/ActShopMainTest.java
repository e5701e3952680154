package com.solbelio.caifu.chebangyangstore.module.shop.main;

import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.mine.integral.IntegralActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.address.ActAddressList;
import com.solbelio.caifu.chebangyangstore.module.shop.caigou.ActCgProduct;
import com.solbelio.caifu.chebangyangstore.module.shop.order.ActShopOrder;
import com.solbelio.caifu.chebangyangstore.module.stock.StockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class ActShopMainTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        TestSupport.storeSession(TestSupport.freshBackend(), "users", "shop001", 2);
    }

    @Test
    public void workbenchShowsStoredHeaderAndTilesOpenTheirScreens() {
        ActShopMain main = Robolectric.buildActivity(ActShopMain.class).setup().get();
        ImageView photo = main.findViewById(R.id.img_head);
        waitFor(() -> photo.getDrawable() != null);
        assertEquals("徐汇门店", ((TextView) main.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("张店长", ((TextView) main.findViewById(R.id.txt_station)).getText().toString());
        assertEquals("店长", ((TextView) main.findViewById(R.id.txt_location)).getText().toString());

        RecyclerView tiles = main.findViewById(R.id.rv_wb);
        assertEquals(13, tiles.getAdapter().getItemCount());
        Object[][] expected = {{2, "采购清单", ActCgProduct.class}, {6, "采购记录", ActShopOrder.class},
                {9, "地址管理", ActAddressList.class}, {11, "积分中心", IntegralActivity.class},
                {12, "库存记录", StockActivity.class}};
        for (Object[] tile : expected) {
            ViewGroup row = (ViewGroup) TestSupport.row(tiles, (Integer) tile[0]);
            assertEquals(tile[1], ((TextView) row.findViewById(R.id.item_name)).getText().toString());
            row.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) tile[2]).getName(), started.getComponent().getClassName());
        }
        TestSupport.row(tiles, 9).performClick();
        assertFalse(shadowOf(main).getNextStartedActivity().getBooleanExtra("isResult", true));
    }

    @Test
    public void tabsSwitchPagesAndBackTwiceLeaves() {
        ActShopMain main = Robolectric.buildActivity(ActShopMain.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_vp);
        for (int tab = 2; tab >= 0; tab--) {
            ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(tab).performClick();
            assertEquals(tab, pager.getCurrentItem());
        }
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("双击退出", TestSupport.toastText());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
