/*
 * Tests for the cart fragment shown on the shop home's second tab, read and edited through the
 * backend's "cart" store. The seeded data has goods 11 (count 2 at 45 each, ticked) and goods 12
 * (count 1 at 260, not ticked). The ticked total therefore starts at 90.0 and becomes 350.0 when
 * both lines are ticked. Each test opens the cart through openCart and then asserts on the
 * fragment's views and on the stored cart rows.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.main.fragment;

import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.shop.checkout.ActCheckout;
import com.solbelio.caifu.chebangyangstore.module.shop.main.ActShopMain;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class FragmentShopCarTest {
    /**
     * Kept so tests can read back, or remove, the cart rows that the fragment changes.
     */
    private Backend backend;
    private ActShopMain main;
    private FragmentShopCar cart;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    /** The shop home on its cart tab, as the bottom tab (or tabIndex 1) opens it. */
    private void openCart() {
        // The tabIndex extra 1 makes ActShopMain open on the cart tab, as tapping that tab would.
        main = Robolectric.buildActivity(ActShopMain.class,
                new Intent().putExtra("tabIndex", 1)).setup().get();
        // The last FragmentShopCar found wins. If none is found, cart keeps its value from an
        // earlier openCart.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentShopCar) {
                cart = (FragmentShopCar) f;
            }
        }
        // Lets the fragment's cart request finish, so the list and total are filled before any
        // assertion.
        TestSupport.settle();
    }

    private String rowText(int row, int id) {
        return ((TextView) TestSupport.row(cart.rvCar, row).findViewById(id)).getText().toString();
    }

    private JsonObject line(String goodsId) {
        return backend.store().find("cart", "goodsId", goodsId);
    }

    private void tap(int row, int id) {
        TestSupport.row(cart.rvCar, row).findViewById(id).performClick();
    }

    @Test
    public void showsLinesAndTotalOfTickedOnesOrEmpty() {
        openCart();
        assertEquals(2, cart.rvCar.getAdapter().getItemCount());
        assertEquals("机油滤清器", rowText(0, R.id.txt_name));
        assertEquals("￥260.00", rowText(1, R.id.txt_price));
        assertEquals("2", rowText(0, R.id.txt_count));
        assertEquals("￥ 90.0", cart.txtPrice.getText().toString());
        // Only goods 11 is ticked at the start, so the select-all box must be unchecked.
        assertTrue(!cart.checkboxAll.isChecked());

        // Emptying the store and reopening the screen shows the empty-cart text instead of rows.
        backend.store().list("cart").remove(line("11"));
        backend.store().list("cart").remove(line("12"));
        openCart();
        assertTrue(TestSupport.visibleTexts(cart.getView()).contains("购物车为空"));
    }

    @Test
    public void plusMinusAndTypedQuantityChangeTheLine() {
        openCart();
        tap(0, R.id.btn_jia);
        // Quantity changes round-trip through the backend, so the test waits for the total: 3 × 45
        // = 135.0.
        waitFor(() -> cart.txtPrice.getText().toString().equals("￥ 135.0"));
        assertEquals("3", line("11").get("goodsCnt").getAsString());
        tap(0, R.id.btn_jian);
        waitFor(() -> cart.txtPrice.getText().toString().equals("￥ 90.0"));

        tap(0, R.id.txt_count);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with no text must be rejected before 0 is tried. Both are refused with
        // different toasts, and 5 is then accepted: 5 × 45 = 225.0.
        dialog.findViewById(R.id.submit_rtxt).performClick();
        assertEquals("请输入数量", TestSupport.toastText());
        ((EditText) dialog.findViewById(R.id.num_edt)).setText("0");
        dialog.findViewById(R.id.submit_rtxt).performClick();
        assertEquals("数量必须大于0", TestSupport.toastText());
        ((EditText) dialog.findViewById(R.id.num_edt)).setText("5");
        dialog.findViewById(R.id.submit_rtxt).performClick();
        waitFor(() -> cart.txtPrice.getText().toString().equals("￥ 225.0"));
        assertEquals("5", line("11").get("goodsCnt").getAsString());
        assertEquals("5", rowText(0, R.id.txt_count));
    }

    @Test
    public void minusStopsAtOne() {
        openCart();
        // Goods 12 already has count 1, so minus is refused with a toast. The line is neither
        // removed nor set to 0.
        tap(1, R.id.btn_jian);
        assertEquals("数量必须大于0", TestSupport.toastText());
        TestSupport.settle();
        assertEquals(2, cart.rvCar.getAdapter().getItemCount());
        assertEquals("1", line("12").get("goodsCnt").getAsString());
    }

    @Test
    public void tickingOneLineOrAllChangesTotalAndCheckoutNeedsOne() {
        openCart();
        // The row checkbox reuses the id checkbox_all. Ticking goods 12 makes both lines ticked,
        // so the total becomes 90 + 260 = 350.0 and the select-all box turns checked.
        tap(1, R.id.checkbox_all);
        waitFor(() -> cart.txtPrice.getText().toString().equals("￥ 350.0"));
        assertEquals("1", line("12").get("isCheck").getAsString());
        assertTrue(cart.checkboxAll.isChecked());

        // With every line ticked, select-all unticks all of them, and checkout with nothing ticked
        // is refused with a toast.
        cart.checkboxAll.performClick();
        waitFor(() -> cart.txtPrice.getText().toString().equals("￥ 0.0"));
        assertEquals("0", line("11").get("isCheck").getAsString());
        assertEquals("0", line("12").get("isCheck").getAsString());
        cart.btnJiesuan.performClick();
        assertEquals("请选择商品", TestSupport.toastText());

        // Runs the main-thread tasks posted by the previous clicks before clicking again.
        shadowOf(Looper.getMainLooper()).idle();
        cart.checkboxAll.performClick();
        waitFor(() -> cart.txtPrice.getText().toString().equals("￥ 350.0"));
        assertEquals("1", line("11").get("isCheck").getAsString());
        cart.btnJiesuan.performClick();
        // Checkout is started for a result, with the ticked total passed as the string extra
        // totalPrice.
        Intent checkout = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ActCheckout.class.getName(), checkout.getComponent().getClassName());
        assertEquals("350.0", checkout.getStringExtra("totalPrice"));
    }
}
