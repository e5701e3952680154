/*
 * Robolectric tests for the shop home screen, each run against a fresh backend with account
 * shop001 stored as the session (value 2). They check that the workbench header shows the stored
 * account and that each permitted tile starts its own screen. They also check that taking
 * privilege codes away from the account removes the matching tiles, and that the bottom tabs move
 * the pager. A first back press only shows a toast and a second one finishes the activity.
 */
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

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.mine.integral.IntegralActivity;
import com.solbelio.caifu.chebangyangstore.module.shop.address.ActAddressList;
import com.solbelio.caifu.chebangyangstore.module.shop.addstaff.ActAddStaff;
import com.solbelio.caifu.chebangyangstore.module.shop.caigou.ActCgProduct;
import com.solbelio.caifu.chebangyangstore.module.shop.daifu.ActShopDaiPay;
import com.solbelio.caifu.chebangyangstore.module.shop.invoice.ActShopInvoice;
import com.solbelio.caifu.chebangyangstore.module.shop.order.ActShopOrder;
import com.solbelio.caifu.chebangyangstore.module.shop.peixun.ActShopPeixun;
import com.solbelio.caifu.chebangyangstore.module.shop.repair.ActShopRepair;
import com.solbelio.caifu.chebangyangstore.module.shop.staff.ActStaffManager;
import com.solbelio.caifu.chebangyangstore.module.shop.vs.ActSalesAdd;
import com.solbelio.caifu.chebangyangstore.module.shop.vs.ActSalesVolume;
import com.solbelio.caifu.chebangyangstore.module.stock.StockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class ActShopMainTest {
    @Before
    public void setUp() throws Exception {
        // Runs before any activity is built, so each test starts from the same click-debounce
        // state. This lets the first tap in a test register.
        TestSupport.resetButterKnifeDebounce();
        // A fresh backend per test means edits made to users or privileges by one test never reach
        // another.
        TestSupport.storeSession(TestSupport.freshBackend(), "users", "shop001", 2);
    }

    @Test
    public void workbenchShowsStoredHeaderAndTilesOpenTheirScreens() {
        ActShopMain main = Robolectric.buildActivity(ActShopMain.class).setup().get();
        ImageView photo = main.findViewById(R.id.img_head);
        // The header photo arrives asynchronously, so the test waits for it before reading the
        // header texts beside it.
        waitFor(() -> photo.getDrawable() != null);
        assertEquals("徐汇门店", ((TextView) main.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("张店长", ((TextView) main.findViewById(R.id.txt_station)).getText().toString());
        assertEquals("店长", ((TextView) main.findViewById(R.id.txt_location)).getText().toString());

        RecyclerView tiles = main.findViewById(R.id.rv_wb);
        // The order here must match the adapter's tile order, because tile i is paired with
        // screens[i]. The count check just below fails first if a tile is added or removed (13
        // expected).
        Class<?>[] screens = {ActAddStaff.class, ActStaffManager.class, ActCgProduct.class, ActSalesAdd.class,
                ActShopRepair.class, ActShopPeixun.class, ActShopOrder.class, ActShopDaiPay.class, ActShopInvoice.class,
                ActAddressList.class, ActSalesVolume.class, IntegralActivity.class, StockActivity.class};
        assertEquals(screens.length, tiles.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            // Each click is followed by taking the next started intent, so every tile must start
            // exactly one activity for the pairing to stay aligned.
            TestSupport.row(tiles, i).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        assertEquals("地址管理", ((TextView) TestSupport.row(tiles, 9).findViewById(R.id.item_name)).getText().toString());
        TestSupport.row(tiles, 9).performClick();
        // The default here is true, so the assertion only passes if the workbench puts
        // isResult=false on the address-list intent explicitly.
        assertFalse(shadowOf(main).getNextStartedActivity().getBooleanExtra("isResult", true));
    }

    @Test
    public void anAccountWithFewerCodesSeesFewerTiles() throws Exception {
        Backend backend = TestSupport.freshBackend();
        JsonArray codes = backend.store().find("users", "loginName", "shop001").getAsJsonArray("privileges");
        // Removing these two codes should drop exactly the 采购清单 and 货款待付 tiles: 13 - 2 = 11.
        codes.remove(new JsonPrimitive("dpdcgqd_00"));
        codes.remove(new JsonPrimitive("dpdhkdf_00"));
        // The session is stored again after editing the privileges, so the activity reads the
        // reduced list.
        TestSupport.storeSession(backend, "users", "shop001", 2);
        ActShopMain main = Robolectric.buildActivity(ActShopMain.class).setup().get();
        String tiles = TestSupport.rowTexts(main.findViewById(R.id.rv_wb));
        assertEquals(11, ((RecyclerView) main.findViewById(R.id.rv_wb)).getAdapter().getItemCount());
        // The joined tile texts are the assertion message, so a failure shows which tiles were
        // actually built.
        assertFalse(tiles, tiles.contains("采购清单") || tiles.contains("货款待付"));
        assertTrue(tiles, tiles.contains("采购记录") && tiles.contains("积分中心"));
    }

    @Test
    public void tabsSwitchPagesAndBackTwiceLeaves() {
        ActShopMain main = Robolectric.buildActivity(ActShopMain.class).setup().get();
        ViewPager pager = main.findViewById(R.id.main_vp);
        // Tabs are clicked from 2 down to 0, so every click moves the pager away from its current
        // page. Clicking tab 0 first would prove nothing, since the pager starts there.
        for (int tab = 2; tab >= 0; tab--) {
            ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(tab).performClick();
            assertEquals(tab, pager.getCurrentItem());
        }
        // The first back press must only warn with a toast. Only a second press within the
        // activity's window finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("双击退出", TestSupport.toastText());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
