/*
 * Robolectric tests drive ActShopFP, which shows shops in two pager tabs, awaiting allocation and
 * allocated, each a fragment with its own list. open() reaches the screen through the main
 * screen's 店铺分配 tile and waits for the first tab to load. The tests cover the IME search, the area
 * filter returned by ActCityList, and reassigning a shop's specialist through ActShopFPSHZY,
 * ActFuzeren and a confirm dialog, after which pausing and resuming the screen reloads both tabs
 * so the shop has moved tabs.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.shopfp;

import static com.solbelio.caifu.chebangyangstore.TestSupport.findText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.openStarted;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.mine.arrears.ActFuzeren;
import com.solbelio.caifu.chebangyangstore.module.mine.staff.ActCityList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shop allocation (店铺分配): shops by allocation state, search, area filter, and reassigning the specialist. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ActShopFPTest {
    /**
     * Replaced in setUp before each test; tests read stored records from it to check what the
     * screens wrote.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // ButterKnife click listeners drop a click that follows another before the main looper
        // runs, so the flag is reset to let a test's first taps register.
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    private static ActivityController<ActShopFP> open() {
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        ActivityController<ActShopFP> c = Robolectric.buildActivity(ActShopFP.class, TestSupport.openTile(main, "店铺分配"))
                .setup();
        // The first tab loads asynchronously, so callers get the screen only once 西湖门店 is listed.
        waitFor(() -> findText(tab(c.get(), 0), "西湖门店") != null);
        return c;
    }

    /** The list of a tab (0 待分配, 1 已分配). */
    private static View tab(ActShopFP fp, int index) {
        // Fragment index 0 and 1 are taken as the tab order, 0 awaiting allocation and 1
        // allocated.
        return fp.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static void search(ActShopFP fp, String text) {
        EditText edt = fp.findViewById(R.id.edt_search);
        // The field is focused, as a user's would be, before the IME search action is sent, so the
        // screen handles the search as if typed from the keyboard.
        shadowOf(fp).setCurrentFocus(edt);
        edt.setText(text);
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void listsShopsByAllocationWithSearchAndAreaFilter() {
        ActShopFP fp = open().get();
        View todo = tab(fp, 0);
        String shown = TestSupport.visibleTexts(todo);
        // The list's visible texts serve as the failure message.
        assertNotNull(shown, findText(todo, "玄武门店"));
        assertNotNull(findText(todo, "浙江省"));
        assertNotNull(findText(todo, "店铺账号:xh0301"));
        // A shop that already has a specialist is absent from the awaiting tab.
        assertNull(findText(todo, "徐汇门店"));

        search(fp, "西湖");
        // Searching reloads the list asynchronously; only the matching shop remains.
        waitFor(() -> findText(todo, "玄武门店") == null);
        assertNotNull(findText(todo, "西湖门店"));
        search(fp, "");
        // An empty search does not reload the list and shows a prompt instead.
        assertEquals("请输入搜索内容", TestSupport.toastText());

        ((ViewPager) fp.findViewById(R.id.shop_fp_view_pager)).setCurrentItem(1);
        View done = tab(fp, 1);
        waitFor(() -> findText(done, "徐汇门店") != null);
        assertNotNull(findText(done, "浦东门店"));
        assertNotNull(findText(done, "李专员"));
        assertNotNull(findText(done, "合作中"));
        assertNull(findText(done, "西湖门店"));

        // The toolbar subtitle opens ActCityList; picking a province returns result code 11, which
        // filters the lists by area.
        tap(fp.findViewById(R.id.toolbar_subtitle));
        Intent intent = shadowOf(fp).peekNextStartedActivity();
        ActCityList cities = openStarted(fp, ActCityList.class);
        waitFor(() -> findText(cities.findViewById(R.id.rv_city), "浙江省") != null);
        TestSupport.tapRow(cities.findViewById(R.id.rv_city), "浙江省");
        shadowOf(fp).receiveResult(intent, 11, shadowOf(cities).getResultIntent());
        // No allocated shop lies in 浙江省, so the allocated tab shows its empty message.
        waitFor(() -> findText(done, "暂无店铺") != null);
        assertNull(findText(done, "徐汇门店"));
    }

    @Test
    public void reassignsTheSpecialistAndTheShopMovesToAllocated() throws Exception {
        ActivityController<ActShopFP> c = open();
        ActShopFP fp = c.get();
        // Tapping a shop row opens ActShopFPSHZY for that shop.
        TestSupport.row(tab(fp, 0), "西湖门店").performClick();
        ActShopFPSHZY shzy = openStarted(fp, ActShopFPSHZY.class);
        tap(shzy.findViewById(R.id.btn_submit));
        Intent pick = shadowOf(shzy).peekNextStartedActivity();
        ActFuzeren picker = openStarted(shzy, ActFuzeren.class);
        waitFor(() -> findText(picker.findViewById(R.id.rv_fzr), "杭州市") != null);
        TestSupport.tapRow(picker.findViewById(R.id.rv_fzr), "杭州市");
        waitFor(() -> {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && findText(pop.getContentView(), "李专员-门店连锁总部-市场部-业务专员") != null;
        });
        TestSupport.tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                "李专员-门店连锁总部-市场部-业务专员");
        // The picked person comes back under code 23, which raises a confirm dialog before
        // anything is saved.
        shadowOf(shzy).receiveResult(pick, 23, shadowOf(picker).getResultIntent());

        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(findText(confirm.getWindow().getDecorView(), "确认将此店铺售后专员更换为李专员?"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("分配成功", TestSupport.toastText());
        assertEquals("李专员", ((TextView) shzy.findViewById(R.id.txt_name)).getText().toString());
        // Only confirming stores the new specialist: shop 3 now has principalId "2", the id of
        // 李专员.
        assertEquals("2", TestSupport.stored(backend, "shops", "shopId", "3").getString("principalId"));

        // The lists do not update by themselves; pause and resume make them reload, after which
        // 西湖门店 has left the awaiting tab and appears under allocated.
        c.pause().resume();
        waitFor(() -> findText(tab(fp, 0), "西湖门店") == null);
        ((ViewPager) fp.findViewById(R.id.shop_fp_view_pager)).setCurrentItem(1);
        waitFor(() -> findText(tab(fp, 1), "西湖门店") != null);
    }
}
