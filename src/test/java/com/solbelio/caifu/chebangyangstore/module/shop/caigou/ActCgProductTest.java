/*
 * Checks the procurement goods list and the product detail it opens against a fresh seeded
 * backend. openDetail builds the list, waits for its reply, taps a row and builds the detail from
 * the intent that tap started. The tests then cover the shown product data, the web view content,
 * the quantity dialogs that feed add-to-cart, the privilege that guards it, and the jump to the
 * cart tab. Rows 0, 1 and 2 are the seeded goods 11, 12 and 13.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.caigou;

import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.shop.main.ActShopMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class ActCgProductTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper first lets the previous click's debounce expire, so consecutive taps
     * in the cart dialog all register.
     */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The procurement list (采购清单 tile), then the detail of the row tapped. */
    private ActShopProductDetail openDetail(int row) {
        ActCgProduct list = Robolectric.buildActivity(ActCgProduct.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.rv_ap);
        waitFor(() -> grid.getAdapter() != null);
        TestSupport.row(grid, row).performClick();
        // The row tap starts the detail with a plain intent; that intent carries what the detail
        // shows.
        Intent started = shadowOf(list).getNextStartedActivity();
        ActShopProductDetail detail = Robolectric.buildActivity(ActShopProductDetail.class, started).setup().get();
        TestSupport.settle();
        return detail;
    }

    @Test
    public void listsTheShopsGoodsAtItsPrices() {
        ActCgProduct list = Robolectric.buildActivity(ActCgProduct.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.rv_ap);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getItemCount());
        View first = TestSupport.row(grid, 0);
        assertEquals("机油滤清器", text(first, R.id.txt_name));
        // Prices are shown with a ￥ sign and two decimals; sales appear as 销量:n.
        assertEquals("￥45.00", text(first, R.id.txt_price));
        assertEquals("销量:36", text(first, R.id.txt_xiaoliang));
        assertEquals("￥35.00", text(TestSupport.row(grid, 2), R.id.txt_price));
    }

    @Test
    public void detailShowsTheTappedProduct() {
        ActShopProductDetail detail = openDetail(1);
        View root = detail.getWindow().getDecorView();
        assertEquals("￥260.00", text(root, R.id.txt_main_product_detail_price));
        assertEquals("刹车片（前）", text(root, R.id.txt_main_product_detail_name));
        // The info line joins the specification, sales and stock, separated by two spaces.
        assertEquals("4片/套  20套/箱  销量:18  库存:60", text(root, R.id.txt_main_product_detail_info));
        assertEquals("https://www.store.example/mall/Upload/goods/goods.png",
                shadowOf((WebView) detail.findViewById(R.id.webview_detail)).getLastLoadedUrl());
    }

    @Test
    public void detailWithoutAPictureOpens() {
        // Goods 12 is given HTML detail text, so the detail must still open with its name, and no
        // URL is loaded into the web view.
        backend.store().find("goods", "goodsId", "12").addProperty("goodsDetail", "<p>陶瓷配方前刹车片，低噪音。</p>");
        ActShopProductDetail detail = openDetail(1);
        assertEquals("刹车片（前）", text(detail.getWindow().getDecorView(), R.id.txt_main_product_detail_name));
        assertNull(shadowOf((WebView) detail.findViewById(R.id.webview_detail)).getLastLoadedUrl());
    }

    @Test
    public void addsTheTypedOrSteppedQuantityToTheCart() {
        ActShopProductDetail detail = openDetail(2);
        tap(detail.findViewById(R.id.btn_add_car));
        Dialog add = ShadowDialog.getLatestDialog();
        // The add dialog starts at 1, so two taps on plus show 3.
        tap(add.findViewById(R.id.btn_jia));
        tap(add.findViewById(R.id.btn_jia));
        assertEquals("3", text(add.getWindow().getDecorView(), R.id.txt_count));

        // Tapping the count opens a second dialog for typing a number. It rejects an empty entry,
        // then 0, and accepts 7, which replaces the count in the add dialog.
        tap(add.findViewById(R.id.txt_count));
        Dialog typed = ShadowDialog.getLatestDialog();
        EditText num = typed.findViewById(R.id.num_edt);
        typed.findViewById(R.id.submit_rtxt).performClick();
        assertEquals("请输入数量", TestSupport.toastText());
        num.setText("0");
        typed.findViewById(R.id.submit_rtxt).performClick();
        assertEquals("数量必须大于0", TestSupport.toastText());
        num.setText("7");
        typed.findViewById(R.id.submit_rtxt).performClick();
        assertEquals("7", text(add.getWindow().getDecorView(), R.id.txt_count));

        tap(add.findViewById(R.id.btn_ok));
        waitFor(() -> backend.store().find("cart", "goodsId", "13") != null);
        // Row 2 is goods 13; the cart line stores the chosen count and the unit price, 35.00.
        assertEquals("7", backend.store().find("cart", "goodsId", "13").get("goodsCnt").getAsString());
        assertEquals("35.00", backend.store().find("cart", "goodsId", "13").get("goodsPrice").getAsString());
        waitFor(() -> "加入购物车成功".equals(TestSupport.toastText()));
    }

    @Test
    public void anAccountWithoutTheCodeCannotAddToCart() throws Exception {
        // Removing dpdcgqd_01 from shop001's stored privileges takes effect only after the session
        // is stored again, so the detail reads the reduced list.
        backend.store().find("users", "loginName", "shop001").getAsJsonArray("privileges")
                .remove(new JsonPrimitive("dpdcgqd_01"));
        TestSupport.storeSession(backend, "users", "shop001", 2);
        ActShopProductDetail detail = openDetail(2);
        tap(detail.findViewById(R.id.btn_add_car));
        assertEquals("您没有添加购物车权限", TestSupport.toastText());
        // Without the privilege the add button shows a toast and sends nothing, so no cart line
        // exists.
        assertNull(backend.store().find("cart", "goodsId", "13"));
    }

    @Test
    public void goToCartOpensTheCartTab() {
        ActShopProductDetail detail = openDetail(0);
        tap(detail.findViewById(R.id.btn_go_car));
        Intent home = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActShopMain.class.getName(), home.getComponent().getClassName());
        // The cart button opens the main screen on tab index 1 and finishes the detail.
        assertEquals(1, home.getIntExtra("tabIndex", 0));
        assertTrue(detail.isFinishing());
    }
}
