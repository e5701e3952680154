/*
 * Runs the repair screen through the same checks as the training screen, reusing its tab,
 * load-more and assign helpers with repair ids, repair collections and the getMaintainList call.
 * Each test starts from a fresh backend signed in as shop001. The application test also signs in
 * as staff, to check that a request the shop files shows up on the employee repair list.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.repair;

import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.module.shop.invoice.ActShopInvoiceTest.open;
import static com.solbelio.caifu.chebangyangstore.module.shop.peixun.ActShopPeixunTest.loadsMoreFromTheLastLoadedPage;
import static com.solbelio.caifu.chebangyangstore.module.shop.peixun.ActShopPeixunTest.pullShowsNoRowsOnceAssigned;
import static com.solbelio.caifu.chebangyangstore.module.shop.peixun.ActShopPeixunTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.module.mine.repair.ActRepair;
import com.solbelio.caifu.chebangyangstore.module.mine.repair.ActRepairDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.LocalDate;

@RunWith(AppTestRunner.class)
public class ActShopRepairTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // Shop account with the 2 flag, the same session the training tests start from.
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    @Test
    public void listsTheShopsRepairRequestsByStatus() {
        ActShopRepair screen = Robolectric.buildActivity(ActShopRepair.class).setup().get();
        // The fixture's waiting repair is dated one day before today.
        assertEquals("举升机 | 暂无跟进\n待受理\n[故障: 左侧立柱无法上升]\n维修时间: " + LocalDate.now().minusDays(1)
                + " 10:15:00\n", TestSupport.rowTexts(tab(screen, 0, 1)));
        assertTrue(TestSupport.rowTexts(tab(screen, 1, 1)).startsWith("空压机 | 李专员\n待维修\n"));
        assertTrue(TestSupport.rowTexts(tab(screen, 2, 1)).startsWith("洗车机 | 李专员\n已完成\n"));
    }

    @Test
    public void loadsMoreRepairRequestsFromTheLastLoadedPage() {
        ActShopRepair screen = Robolectric.buildActivity(ActShopRepair.class).setup().get();
        loadsMoreFromTheLastLoadedPage(screen, backend.store().list("repairs"),
                backend.store().find("repairs", "maintainId", "1"));
        // The helper left 21 records; 20 more make 41, so the original row is now alone on page 3
        // while tab 0 shows 2 rows.
        for (int i = 0; i < 20; i++) {
            backend.store().list("repairs").add(backend.store().find("repairs", "maintainId", "1").deepCopy());
        }
        // The helper makes the next getMaintainList call fail and expects load-more to still reach
        // 3 rows afterwards.
        TestSupport.loadMoreAfterAFailure(backend, "getMaintainList", tab(screen, 0, 2), 3);
    }

    @Test
    public void loadsMoreAfterAFailedFirstPage() {
        // Fails only the first list request, so the later load-more can succeed.
        backend.failNext("getMaintainList");
        ActShopRepair screen = Robolectric.buildActivity(ActShopRepair.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.repair_view_pager);
        TestSupport.loadMoreAfterAFailedFirstLoad(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.repair_notice), 1);
    }

    @Test
    public void waitingTabEmptiesOnceTheEmployeeSideAssignsTheRepair() throws Exception {
        ActShopRepair screen = Robolectric.buildActivity(ActShopRepair.class).setup().get();
        // Repair passes the person-in-charge field and its assign button as the ids to tap.
        pullShowsNoRowsOnceAssigned(screen, backend, "设备维修", ActRepair.class, ActRepairDetail.class,
                R.id.txt_fuzeren, R.id.btn_zp_fuzeren);
    }

    @Test
    public void appliesForARepairThatTheEmployeeSideLists() throws Exception {
        ActShopRepair screen = Robolectric.buildActivity(ActShopRepair.class).setup().get();
        tap(screen.findViewById(R.id.toolbar_subtitle));
        ActShopRepairSQ apply = open(screen, ActShopRepairSQ.class);
        // The form checks the name first and the reason second, one refusal per submit.
        tap(apply.findViewById(R.id.btn_submit));
        assertEquals("请输入名称", toastText());
        ((EditText) apply.findViewById(R.id.edit_name)).setText("烤漆房");
        tap(apply.findViewById(R.id.btn_submit));
        assertEquals("请输入原因", toastText());
        ((EditText) apply.findViewById(R.id.edit_remarks)).setText("温控失灵");
        tap(apply.findViewById(R.id.btn_submit));
        waitFor(apply::isFinishing);
        assertEquals("申请成功", toastText());
        JsonObject stored = backend.store().find("repairs", "deviceName", "烤漆房");
        assertEquals("温控失灵", stored.get("maintainReason").getAsString());
        // Status 1 puts the new request on the 待受理 tab.
        assertEquals("1", stored.get("maintainStatus").getAsString());

        // The staff session makes the workbench tile open the employee repair list.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        ActRepair repairs = Robolectric.buildActivity(ActRepair.class, TestSupport.openTile(main, "设备维修")).setup().get();
        // The fixture's 2 waiting rows plus the new one make 3, with the new request first under
        // the shop's name.
        String waiting = TestSupport.rowTexts(tab(repairs, 0, 3));
        assertTrue(waiting, waiting.startsWith("徐汇门店 | 暂无售后跟进\n指派人员\n[烤漆房]\n"));
    }
}
