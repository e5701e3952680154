/*
 * Robolectric tests for the equipment repair list, its three status tabs and the detail screen,
 * where a person is assigned or a result is recorded. The open() helper starts the list from the
 * workbench tile, tab() selects a tab and waits for rows, and openDetail() taps a row and builds
 * the detail from the started intent. Assertions read row texts and the repairs records in the
 * backend; records are also edited in the store directly to trigger a refresh.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.repair;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.rowTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.visibleTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ActRepairTest {
    private Backend backend;

    /**
     * Runs before each test: it resets the click debounce state, creates a new backend and stores
     * a staff session.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /** The repair list, opened from the workbench tile. */
    private ActRepair open() {
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        return Robolectric.buildActivity(ActRepair.class, TestSupport.openTile(main, "设备维修")).setup().get();
    }

    /** Selects a status tab and waits for its rows. */
    private static RecyclerView tab(ActRepair repair, int tab) {
        ((TabLayout) repair.findViewById(R.id.repair_tab_layout)).getTabAt(tab).select();
        // Each tab's list lives in the page fragment at the same index, so the RecyclerView is
        // looked up inside that fragment's view.
        ViewPager pager = repair.findViewById(R.id.repair_view_pager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView()
                .findViewById(R.id.repair_notice);
        // More than one item is required because an empty tab still holds the single 暂无数据
        // placeholder row.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        return list;
    }

    /** Opens the detail of a row of a tab as the list does. */
    private ActRepairDetail openDetail(int tab, int position) {
        // Opens a fresh list each time, so the detail reflects the records as they are when it is
        // called.
        ActRepair repair = open();
        row(tab(repair, tab), position).performClick();
        Intent intent = TestSupport.waitForStarted(repair);
        return Robolectric.buildActivity(ActRepairDetail.class, intent).setup().get();
    }

    @Test
    public void listsRepairsByStatusTab() {
        ActRepair repair = open();
        // Tab 0 holds waiting repairs; its rows show the shop with no follow-up yet and the device
        // in brackets.
        String waiting = rowTexts(tab(repair, 0));
        assertTrue(waiting, waiting.contains("浦东门店 | 暂无售后跟进") && waiting.contains("[举升机]"));
        assertTrue(waiting, waiting.contains("指派人员") && !waiting.contains("[空压机]"));
        String done = rowTexts(tab(repair, 2));
        assertTrue(done, done.contains("徐汇门店 | 李专员") && done.contains("[洗车机]") && done.contains("已完成"));

        // both waiting repairs assigned meanwhile: a refresh empties the tab
        backend.store().find("repairs", "maintainId", "1").addProperty("maintainStatus", "2");
        backend.store().find("repairs", "maintainId", "2").addProperty("maintainStatus", "2");
        RecyclerView list = tab(repair, 0);
        // The pull is applied to the list's parent, the refresh container, to ask for a reload.
        TestSupport.pull((View) list.getParent(), true);
        // After both waiting repairs move to status 2, only the placeholder row is left.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("暂无数据\n", rowTexts(list));
    }

    @Test
    public void showsARepairInProgress() {
        // Tab 1 is the in-progress tab; row 1 is the compressor repair handled by 李专员.
        ActRepairDetail detail = openDetail(1, 1);
        String texts = visibleTexts(detail);
        assertTrue(texts, texts.contains("维修中") && texts.contains("徐汇门店") && texts.contains("空压机")
                && texts.contains("李专员"));
    }

    @Test
    public void assignsAPersonToAWaitingRepair() throws Exception {
        // Row 1 of the waiting tab is maintainId 1, which the assignment below moves to status 2
        // with the chosen staff name.
        ActRepairDetail detail = openDetail(0, 1);
        detail.findViewById(R.id.txt_fuzeren).performClick();
        TestSupport.answerPersonPick(detail, "2", "李专员");
        TestSupport.resetButterKnifeDebounce();
        detail.findViewById(R.id.btn_zp_fuzeren).performClick();
        waitFor(detail::isFinishing);
        assertEquals("指派成功", toastText());
        JSONObject stored = TestSupport.stored(backend, "repairs", "maintainId", "1");
        assertEquals("2", stored.getString("maintainStatus"));
        assertEquals("李专员", stored.getString("staffName"));
    }

    @Test
    public void recordsTheRepairResult() throws Exception {
        // Row 1 of the in-progress tab is maintainId 3; submitting a result moves it to status 3
        // and stores the text as maintainRemarks.
        ActRepairDetail detail = openDetail(1, 1);
        ((EditText) detail.findViewById(R.id.edit_result)).setText("更换压力开关");
        detail.findViewById(R.id.btn_submit).performClick();
        waitFor(detail::isFinishing);
        assertEquals("提交成功", toastText());
        JSONObject stored = TestSupport.stored(backend, "repairs", "maintainId", "3");
        assertEquals("3", stored.getString("maintainStatus"));
        assertEquals("更换压力开关", stored.getString("maintainRemarks"));
        // Once completed, the repair shows up as row 2 of the done tab with the stored result
        // filled in.
        ActRepairDetail done = openDetail(2, 2);
        assertEquals("更换压力开关", ((EditText) done.findViewById(R.id.edit_result)).getText().toString());
    }

    @Test
    public void detailChecksItsInput() {
        // Assigning without first picking a person is refused with a toast.
        ActRepairDetail waiting = openDetail(0, 0);
        waiting.findViewById(R.id.btn_zp_fuzeren).performClick();
        assertEquals("请先添加负责人！", toastText());
        ActRepairDetail repairing = openDetail(1, 0);
        // Counting toasts proves that the empty submit raises exactly one toast, not a stale one
        // left from earlier.
        int toasts = ShadowToast.shownToastCount();
        repairing.findViewById(R.id.btn_submit).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("请输入维修结果", toastText());
    }
}
