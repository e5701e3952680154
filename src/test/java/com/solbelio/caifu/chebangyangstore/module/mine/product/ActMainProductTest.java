/*
 * Robolectric tests that drive the product list screen and the screens it opens, then check both
 * the views and the goods records held by the backend. Each test gets a new backend and a staff
 * session from setUp. The list() helper opens the workbench, taps the 产品列表 tile and waits for the
 * first rows, and menu(), revise() and search() all start from it. Each child screen (detail,
 * edit, category picker) is built by hand from the intent the previous screen started. Results are
 * handed back with receiveResult, so a test has to call it before it looks at a refreshed screen.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.product;

import static com.solbelio.caifu.chebangyangstore.TestSupport.findText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The product list (产品列表): list and search, detail, on/off shelf, edit with the category picker. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ActMainProductTest {
    /**
     * Replaced in setUp for every test; goods() reads stored records from it to confirm that a tap
     * reached the data.
     */
    private Backend backend;

    /**
     * Runs before each test: it resets the click debounce state, creates a new backend and stores
     * a staff session, so no test sees another test's edits.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /**
     * Waiting for the 前刹车盘 row means the first page reply has been drawn before any caller looks
     * up or taps rows.
     */
    private ActMainProduct list() {
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        ActMainProduct list = Robolectric.buildActivity(ActMainProduct.class, TestSupport.openTile(main, "产品列表"))
                .setup().get();
        waitFor(() -> findText(list.findViewById(R.id.rv_main_product), "前刹车盘") != null);
        return list;
    }

    /**
     * Focuses the box, then fires IME_ACTION_SEARCH on it as the keyboard's search key would; the
     * caller waits for whatever result it expects.
     */
    private static void search(ActMainProduct list, String text) {
        EditText edt = list.findViewById(R.id.edt_search);
        shadowOf(list).setCurrentFocus(edt);
        edt.setText(text);
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Taps a row's ⋯ and returns the menu it pops up. */
    private static View menu(ActMainProduct list, String name) {
        // The latest popup window is taken as this row's menu, so callers must open one menu at a
        // time.
        TestSupport.row(list.findViewById(R.id.rv_main_product), name).findViewById(R.id.more_point).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    /**
     * Looks up the goods record by goodsId and returns one field as a string; for example,
     * goodsStatus is "0" off shelf and "1" on shelf.
     */
    private String goods(String goodsId, String field) {
        return TestSupport.stored(backend, "goods", "goodsId", goodsId).optString(field);
    }

    /**
     * Row info reads category | shelf state | stock, and a price range prints both ends with two
     * decimals, as in ￥ 40.00~50.00.
     */
    @Test
    public void listsAndSearchesProducts() {
        ActMainProduct list = list();
        View rv = list.findViewById(R.id.rv_main_product);
        String shown = TestSupport.visibleTexts(rv);
        assertTrue(shown, shown.contains("txt_cg_info: 机油滤清器 | 上架中 | 库存：120")
                && shown.contains("txt_cg_info: 机油 | 下架中 | 库存：40") && shown.contains("txt_cg_price: ￥ 40.00~50.00"));

        search(list, "刹车片");
        // The unfiltered row 前刹车盘 disappearing is the sign that the filtered reply has replaced
        // the list.
        waitFor(() -> findText(rv, "前刹车盘") == null);
        assertNotNull(findText(rv, "刹车片（前）"));
        assertNotNull(findText(rv, "刹车片（后）"));
        search(list, "没有的商品");
        // A search with no match leaves only the 暂无数据 placeholder row.
        waitFor(() -> findText(rv, "暂无数据") != null);
        // An empty search is refused on the spot with a toast, so no wait is needed before the
        // assertion.
        search(list, "");
        assertEquals("请输入搜索内容", TestSupport.toastText());
    }

    @Test
    public void loadsMoreAfterAFailedFirstLoad() {
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        // Makes only the first productList request fail, so the screen opens on an error and the
        // shared helper then checks that loading more still works.
        backend.failNext("productList");
        ActMainProduct list = Robolectric.buildActivity(ActMainProduct.class, TestSupport.openTile(main, "产品列表"))
                .setup().get();
        TestSupport.loadMoreAfterAFailedFirstLoad(list.findViewById(R.id.rv_main_product), 6);
    }

    @Test
    public void showsAProductsDetailAndParameters() {
        ActMainProduct list = list();
        TestSupport.row(list.findViewById(R.id.rv_main_product), "前刹车盘").performClick();
        Intent intent = TestSupport.waitForStarted(list);
        // The goodsId reaches the detail screen as a string extra, not an int.
        assertEquals("16", intent.getStringExtra("goodsId"));
        ActMainProductDetail detail = Robolectric.buildActivity(ActMainProductDetail.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.txt_main_product_detail_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("前刹车盘", name.getText().toString());
        assertEquals("￥380.00~420.00", ((TextView) detail.findViewById(R.id.txt_main_product_detail_price)).getText().toString());
        // Sales and stock share one text view, separated by four spaces.
        assertEquals("销量:4    库存:16", ((TextView) detail.findViewById(R.id.txt_main_product_detail_info)).getText().toString());
        // The parameters open in a dialog; its decor view is searched for the weight, volume and
        // packing values.
        detail.findViewById(R.id.txt_main_product_canshu).performClick();
        View params = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(TestSupport.visibleTexts(params), findText(params, "7.5Kg"));
        assertNotNull(findText(params, "0.012m³"));
        assertNotNull(findText(params, "4个/箱"));
    }

    /**
     * The menu label offers the opposite of the current state, so a product on the shelf shows 下架.
     * One tap updates both the row and the stored goodsStatus.
     */
    @Test
    public void putsProductsOnAndOffTheShelf() {
        ActMainProduct list = list();
        View rv = list.findViewById(R.id.rv_main_product);
        View pop = menu(list, "机油滤清器");
        assertEquals("下架", ((TextView) pop.findViewById(R.id.shelf_txt)).getText().toString());
        pop.findViewById(R.id.shelf_txt).performClick();
        waitFor(() -> findText(rv, "机油滤清器 | 下架中 | 库存：120") != null);
        assertEquals("0", goods("11", "goodsStatus"));

        pop = menu(list, "全合成机油 4L");
        assertEquals("上架", ((TextView) pop.findViewById(R.id.shelf_txt)).getText().toString());
        pop.findViewById(R.id.shelf_txt).performClick();
        // The info line starts with the category, not the product name, which is why 全合成机油 4L is
        // found as 机油 | 上架中.
        waitFor(() -> findText(rv, "机油 | 上架中 | 库存：40") != null);
        assertEquals("1", goods("14", "goodsStatus"));
    }

    /** 修改 from a row's menu: the edit screen with the row's values. */
    private ReviseProductActivity revise(ActMainProduct list, String name) {
        menu(list, name).findViewById(R.id.revise_txt).performClick();
        Intent intent = TestSupport.waitForStarted(list);
        ReviseProductActivity revise = Robolectric.buildActivity(ReviseProductActivity.class, intent).setup().get();
        TestSupport.settle();
        return revise;
    }

    private static void type(ReviseProductActivity revise, int field, String text) {
        ((EditText) revise.findViewById(field)).setText(text);
    }

    /**
     * The save button is found by its 保存 label rather than by id.
     */
    private static void save(ReviseProductActivity revise) {
        TestSupport.findText(revise.getWindow().getDecorView(), "保存").performClick();
    }

    /** Taps a category of a drawer's list once the drawer has loaded it. */
    @SuppressWarnings("unchecked")
    private static void pickInDrawer(RecyclerView drawer, String name) {
        List<ProductTypeBean.DataBean> cats = ((BaseQuickAdapter<ProductTypeBean.DataBean, ?>) drawer.getAdapter()).getData();
        waitFor(() -> cats.stream().anyMatch(c -> c.getCatName().equals(name)));
        for (int i = 0; i < cats.size(); i++) {
            if (cats.get(i).getCatName().equals(name)) {
                TestSupport.row(drawer, i).performClick();
            }
        }
    }

    /**
     * Changes the category through the three-level picker, renames the product, raises the top
     * price and takes it off the shelf. It then checks the stored record and the list after it
     * refreshes.
     */
    @Test
    public void editsAProductWithItsCategoryAndTheListShowsIt() {
        ActMainProduct list = list();
        ReviseProductActivity revise = revise(list, "空气滤清器");
        TextView category = revise.findViewById(R.id.product_type_txt);
        assertEquals("空气滤清器", category.getText().toString());
        assertEquals("38.00", ((EditText) revise.findViewById(R.id.pro_price_top_edt)).getText().toString());

        category.performClick();
        Intent pick = TestSupport.waitForStarted(revise);
        ProductTypeActivity types = Robolectric.buildActivity(ProductTypeActivity.class, pick).setup().get();
        waitFor(() -> findText(types.findViewById(R.id.cat_1_rly), "制动件") != null);
        TestSupport.tapRow(types.findViewById(R.id.cat_1_rly), "制动件");
        pickInDrawer(types.findViewById(R.id.cat_2_rly), "刹车盘");
        pickInDrawer(types.findViewById(R.id.cat_3_rly), "前刹车盘");
        // Picking a third-level category finishes the picker without any separate confirm.
        assertTrue(types.isFinishing());
        // The picker's result goes back under request code 1, and the edit screen shows the path
        // joined with dashes.
        shadowOf(revise).receiveResult(pick, 1, shadowOf(types).getResultIntent());
        assertEquals("制动件-刹车盘-前刹车盘", category.getText().toString());

        type(revise, R.id.product_name_edt, "高流量空气滤清器");
        type(revise, R.id.pro_price_top_edt, "45");
        revise.findViewById(R.id.off_shelf_rb).performClick();
        save(revise);
        waitFor(revise::isFinishing);
        assertEquals("修改成功", TestSupport.toastText());
        assertEquals(1, shadowOf(revise).getResultCode());
        assertEquals("高流量空气滤清器", goods("13", "goodsName"));
        // 221 is the stored third-level id the picker returned for 前刹车盘.
        assertEquals("221", goods("13", "goodsCatId3"));
        assertEquals("0", goods("13", "goodsStatus"));

        // Handing the list a result under request code 1 with no data is what triggers its reload.
        shadowOf(list).receiveResult(new Intent(list, ReviseProductActivity.class), 1, null);
        View rv = list.findViewById(R.id.rv_main_product);
        waitFor(() -> findText(rv, "高流量空气滤清器") != null);
        assertNotNull(findText(rv, "前刹车盘 | 下架中 | 库存：8"));
        // The typed top price is shown as entered, so the range reads 30.00~45 with the untouched
        // lower bound still formatted.
        assertNotNull(findText(rv, "￥ 30.00~45"));
    }

    /**
     * Blanks one field at a time and restores it, so each save attempt has exactly one empty
     * field. The toasts must come in the field order given. The unchanged stored name at the end
     * shows that no attempt got past validation.
     */
    @Test
    public void editChecksEachFieldInOrder() {
        ReviseProductActivity revise = revise(list(), "机油滤清器");
        int[] fields = {R.id.product_name_edt, R.id.product_num_edt, R.id.pro_price_top_edt, R.id.pro_price_bottom_edt,
                R.id.unit_edt, R.id.weight_edt, R.id.volume_edt, R.id.specification_edt, R.id.wrap_edt};
        String[] toasts = {"商品名称不能为空", "商品编号不能为空", "商品价格上限不能为空", "商品价格下限不能为空", "商品单位不能为空",
                "商品重量不能为空", "商品体积不能为空", "商品规格不能为空", "商品包装不能为空"};
        for (int i = 0; i < fields.length; i++) {
            String was = ((EditText) revise.findViewById(fields[i])).getText().toString();
            type(revise, fields[i], "");
            save(revise);
            assertEquals(toasts[i], TestSupport.toastText());
            type(revise, fields[i], was);
        }
        assertEquals("机油滤清器", goods("11", "goodsName"));
    }
}
