/*
 * Opens the partner-shop list as a user reaches it, through the "合作店铺" tile of the main screen,
 * against a fresh backend with a stored staff session. The tests check rows grouped under province
 * headers, filtering by the search box, the empty-result and empty-input cases, the letter
 * sidebar's jump to a province, and that a tapped row starts the detail screen carrying that shop.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shoplist;

import static com.solbelio.caifu.chebangyangstore.TestSupport.findText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.shop.ShopListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ActShopListTest {
    /**
     * Replaced before every test, so searches and taps see only this test's store.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /**
     * Sets the text and fires the keyboard's search action, the path a user takes. Focus is given
     * to the box first, so the screen finds it focused when it handles the action.
     */
    private static void search(ActShopList list, String text) {
        EditText edt = list.findViewById(R.id.edt_search);
        shadowOf(list).setCurrentFocus(edt);
        edt.setText(text);
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static ActShopList openList() {
        // The tile returns the intent the main screen starts, and the list is built from it as the
        // app would build it.
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        return Robolectric.buildActivity(ActShopList.class, TestSupport.openTile(main, "合作店铺")).setup().get();
    }

    @Test
    public void listsShopsByAreaAndSearches() {
        ActShopList list = openList();
        View rv = list.findViewById(R.id.rv_shop);
        waitFor(() -> findText(rv, "徐汇门店") != null);
        String shown = TestSupport.visibleTexts(rv);
        // tv_key lines are the province headers placed between shop rows, so both provinces and
        // both statuses must appear.
        assertTrue(shown, shown.contains("tv_key: 上海市\n") && shown.contains("txt_shop_name: 浦东门店")
                && shown.contains("txt_shop_account: 店铺账号: shop001") && shown.contains("txt_shop_shzy: 售后专员: 王经理")
                && shown.contains("txt_shop_status: 合作中") && shown.contains("txt_shop_status: 审核中")
                && shown.contains("tv_key: 浙江省"));

        search(list, "西湖");
        waitFor(() -> findText(rv, "徐汇门店") == null);
        assertNotNull(findText(rv, "西湖门店"));
        // Only one adapter item may remain after the filter.
        assertEquals(1, ((RecyclerView) rv).getAdapter().getItemCount());

        search(list, "没有这家");
        waitFor(() -> findText(rv, "西湖门店") == null);
        // A search with no match shows the empty placeholder instead of rows.
        assertNotNull(findText(rv, "暂无店铺"));

        search(list, "");
        // Empty input is refused with a toast rather than searched.
        assertEquals("请输入搜索内容", TestSupport.toastText());
    }

    @Test
    @Config(qualifiers = "w360dp-h300dp")
    public void letterBarJumpsToTheAreaOfThatLetter() {
        ActShopList list = openList();
        RecyclerView rv = list.findViewById(R.id.rv_shop);
        waitFor(() -> findText(rv, "徐汇门店") != null);
        LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
        assertEquals(0, lm.findFirstVisibleItemPosition());
        // Child 1 of the sidebar is the letter strip that handles the touches.
        View letters = ((ViewGroup) list.findViewById(R.id.sidebar)).getChildAt(1);
        // Touches 25.5/27 of the strip's height, the middle of the 26th of 27 equal slots. For
        // example, a 270px strip is touched at y=255, inside the slot that runs from 250 to 260.
        // The list is expected to jump so that item 1 is first.
        float y = letters.getHeight() * (25.5f / 27);
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        waitFor(() -> lm.findFirstVisibleItemPosition() == 1);
        assertNotNull(findText(rv, "浙江省"));

        // Lets the jump's scroll finish before searching, so the search runs against a settled
        // list.
        waitFor(() -> rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        search(list, "没有这家");
        waitFor(() -> findText(rv, "暂无店铺") != null);
    }

    @Test
    public void shopRowOpensItsDetail() {
        ActShopList list = openList();
        waitFor(() -> findText(list.findViewById(R.id.rv_shop), "浦东门店") != null);
        TestSupport.tapRow(list.findViewById(R.id.rv_shop), "浦东门店");
        Intent intent = TestSupport.waitForStarted(list);
        assertEquals(ActShopDetail.class.getName(), intent.getComponent().getClassName());
        // The row's bean is handed over whole as the Serializable "Shop" extra, in the form
        // ActShopDetailTest builds it.
        assertEquals("2", ((ShopListBean.ShopData.Shop) intent.getSerializableExtra("Shop")).getShopId());
    }
}
