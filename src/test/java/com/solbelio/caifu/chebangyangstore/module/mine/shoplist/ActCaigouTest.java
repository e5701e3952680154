/*
 * Robolectric tests cover the procurement list ActCaigou of shop "1", the supply products screen
 * ActCGNewList opened from it, and the category filter ActProductFilter. caigou() and newList()
 * open each screen and wait until its list has loaded, and procurement() checks the backend's
 * stored shopGoods records to confirm what a delete or an add really changed. Adding a product
 * goes through a price dialog that enforces the product's price range, and a successful add sets
 * result code 1, which makes the procurement list reload.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import static com.solbelio.caifu.chebangyangstore.TestSupport.findText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A shop's procurement list (ActCaigou) and the supply products added to it (ActCGNewList, ActProductFilter). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ActCaigouTest {
    /**
     * Replaced in setUp before each test; tests read stored records from it to check what the
     * screens wrote.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /** The procurement list as the shop detail's 采购清单 opens it. */
    private ActCaigou caigou() {
        // Opened the way the shop detail opens it, with the shop id as the "shopid" string extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActCaigou.class).putExtra("shopid", "1");
        ActCaigou caigou = Robolectric.buildActivity(ActCaigou.class, intent).setup().get();
        waitFor(() -> findText(caigou.findViewById(R.id.rv_caigou), "机油滤清器") != null);
        return caigou;
    }

    /** 新增 on the procurement list: the supply products screen, loaded. */
    private ActCGNewList newList(ActCaigou caigou) {
        // Reset again because this click follows earlier ones in the same test and is made with
        // performClick rather than tap.
        TestSupport.resetButterKnifeDebounce();
        caigou.findViewById(R.id.toolbar_subtitle).performClick();
        Intent intent = TestSupport.waitForStarted(caigou);
        // The new-product screen receives the same shop id as the procurement list.
        assertEquals("1", intent.getStringExtra("shopid"));
        ActCGNewList list = Robolectric.buildActivity(ActCGNewList.class, intent).setup().get();
        waitFor(() -> findText(list.findViewById(R.id.rv_caigou), "前刹车盘") != null);
        return list;
    }

    private static void search(ActCGNewList list, String text) {
        EditText edt = list.findViewById(R.id.edt_search);
        shadowOf(list).setCurrentFocus(edt);
        edt.setText(text);
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Scans every stored shopGoods record and returns the first for shop "1" with this goods id,
     * or null when the shop has no such product.
     */
    private JSONObject procurement(String goodsId) throws Exception {
        org.json.JSONArray all = TestSupport.storedAll(backend, "shopGoods");
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.getJSONObject(i);
            if (o.getString("shopId").equals("1") && o.getString("goodsId").equals(goodsId)) {
                return o;
            }
        }
        return null;
    }

    @Test
    public void showsTheShopsProcurementList() {
        View rv = caigou().findViewById(R.id.rv_caigou);
        String shown = TestSupport.visibleTexts(rv);
        // visibleTexts lists each shown view as "id: text", so one string check covers name,
        // price, packaging and price label at once.
        assertTrue(shown, shown.contains("txt_cg_name: 刹车片（前）") && shown.contains("txt_cg_price: ￥ 260.00")
                && shown.contains("txt_cg_info: 包装规格:1个/盒   最大包装:50个/箱") && shown.contains("txt_price_name: 采购价")
                && shown.contains("txt_cg_name: 空气滤清器"));
        assertNull(findText(rv, "浦东门店"));
    }

    @Test
    public void removesAProductAfterConfirming() throws Exception {
        ActCaigou caigou = caigou();
        View rv = caigou.findViewById(R.id.rv_caigou);
        // The row's delete button opens a confirm dialog rather than deleting right away.
        TestSupport.row(rv, "空气滤清器").findViewById(R.id.delete_rbtn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm.getWindow().getDecorView(), "确认删除该商品"));
        // button1 is the dialog's positive button; only after it is the record removed from the
        // list and from the store.
        confirm.findViewById(android.R.id.button1).performClick();
        waitFor(() -> findText(rv, "空气滤清器") == null);
        assertNotNull(findText(rv, "机油滤清器"));
        assertNull(procurement("13"));
        assertNotNull(procurement("11"));
    }

    @Test
    public void browsesSearchesAndFiltersSupplyProducts() {
        ActCGNewList list = newList(caigou());
        View rv = list.findViewById(R.id.rv_caigou);
        String shown = TestSupport.visibleTexts(rv);
        // Supply products show a price range and 供货价, and the same row button reads 添加 here.
        assertTrue(shown, shown.contains("txt_cg_price: ￥ 380.0~420.0") && shown.contains("txt_price_name: 供货价")
                && shown.contains("delete_rbtn: 添加"));
        // A product that is off the shelf is not offered for adding.
        assertNull("off the shelf", findText(rv, "全合成机油 4L"));

        search(list, "刹车片");
        waitFor(() -> findText(rv, "前刹车盘") == null);
        assertNotNull(findText(rv, "刹车片（前）"));
        assertNotNull(findText(rv, "刹车片（后）"));
        assertNull(findText(rv, "机油滤清器"));

        TestSupport.resetButterKnifeDebounce();
        list.findViewById(R.id.toolbar_subtitle).performClick();
        Intent intent = TestSupport.waitForStarted(list);
        ActProductFilter filter = Robolectric.buildActivity(ActProductFilter.class, intent).setup().get();
        waitFor(() -> findText(filter.findViewById(R.id.product_filter_caigou), "制动件") != null);
        assertNotNull(findText(filter.findViewById(R.id.product_filter_caigou), "保养件"));
        TestSupport.tapRow(filter.findViewById(R.id.product_filter_caigou), "制动件");
        // The filter has two popup levels; picking the second-level category finishes the filter
        // with code 31.
        pickInPopup("刹车片");
        pickInPopup("后刹车片");
        assertTrue(filter.isFinishing());
        assertEquals(31, shadowOf(filter).getResultCode());

        shadowOf(list).receiveResult(intent, 31, shadowOf(filter).getResultIntent());
        // The list reloads with the chosen category, so only the rear brake pads remain.
        waitFor(() -> findText(rv, "刹车片（后）") != null && findText(rv, "刹车片（前）") == null);

        search(list, "没有的商品");
        // A search with no match shows the empty message rather than the old rows.
        waitFor(() -> findText(rv, "暂无商品") != null);
        search(list, "");
        assertEquals("请输入搜索内容", TestSupport.toastText());
    }

    /** Taps a category in the newest category popup once its rows have loaded. */
    private static void pickInPopup(String name) {
        waitFor(() -> {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && findText(pop.getContentView(), name) != null;
        });
        TestSupport.tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), name);
    }

    @Test
    public void addsAProductWithinItsPriceLimitsAndTheListShowsIt() throws Exception {
        ActCaigou caigou = caigou();
        ActCGNewList list = newList(caigou);
        TestSupport.row(list.findViewById(R.id.rv_caigou), "前刹车盘").findViewById(R.id.delete_rbtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText price = dialog.findViewById(R.id.caigou_price_edt);
        TextView tips = dialog.findViewById(R.id.tips_txt);
        // An empty price is refused with a toast before any range check.
        dialog.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入采购价格", TestSupport.toastText());
        // Toasts are cleared so the next identical message proves the second click also refused,
        // rather than showing the first toast again.
        ShadowToast.reset();
        // A lone "." is refused like an empty price.
        price.setText(".");
        dialog.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入采购价格", TestSupport.toastText());
        // With this product's range shown as 380.0~420.0, 379.99 falls below the lower bound and
        // 420.5 above the upper; both are reported in the dialog's tips text, not as toasts.
        price.setText("379.99");
        dialog.findViewById(R.id.btn_commit).performClick();
        assertEquals("价格低于商品下限", tips.getText().toString());
        price.setText("420.5");
        dialog.findViewById(R.id.btn_commit).performClick();
        assertEquals("价格高于商品上限", tips.getText().toString());
        // Out-of-range prices keep the dialog open and store nothing.
        assertTrue(dialog.isShowing());
        assertNull(procurement("16"));

        // 400 lies within the range; it is stored with two decimals as "400.00" and the dialog
        // closes.
        price.setText("400");
        dialog.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "添加成功".equals(TestSupport.toastText()));
        assertFalse(dialog.isShowing());
        assertEquals("400.00", procurement("16").getString("shopGoodsPrice"));
        // A successful add sets result code 1 on the supply products screen.
        assertEquals(1, shadowOf(list).getResultCode());

        // Delivering code 1 to the procurement list makes it reload, so the new product appears
        // there at ￥ 400.00.
        shadowOf(caigou).receiveResult(new Intent(caigou, ActCGNewList.class), 1, null);
        waitFor(() -> findText(caigou.findViewById(R.id.rv_caigou), "前刹车盘") != null);
        assertNotNull(findText(caigou.findViewById(R.id.rv_caigou), "￥ 400.00"));
    }
}
