package com.solbelio.caifu.chebangyangstore;

import static com.solbelio.caifu.chebangyangstore.TestSupport.texts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.login.LoginActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.attendance.ActAttendance;
import com.solbelio.caifu.chebangyangstore.module.mine.staff.ActStaff;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class MineMainActTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // This has to run before any tap, because an earlier test can leave ButterKnife's static
        // debounce flag off, and clicks would then be ignored.
        TestSupport.resetButterKnifeDebounce();
        // Replies left over from the previous test land before the store is reseeded, so the edit
        // to staff 2 below applies to this test alone.
        backend = TestSupport.freshBackend();
    }

    @Test
    public void tabsSwitchPagesAndTabBar() throws Exception {
        MineMainAct main = TestSupport.employeeHome(backend, "13800000001", 2);
        ViewPager pager = main.findViewById(R.id.main_vp);
        // The pager index follows the tab index, so opening on tab 2 lands on page 2.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(TestSupport.visibleTexts(main).contains("知识库"));
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.edt_search).isShown());
    }

    @Test
    public void workbenchShowsHeaderFromStaffDataAndTileOpensItsScreen() throws Exception {
        // The seed record is edited before the home opens, so a station showing "高级专员" can only
        // come from the store's reply.
        backend.store().find("staff", "staffId", "2").addProperty("jobTitle", "高级专员");
        MineMainAct main = TestSupport.employeeHome(backend, "13800000002", 0);
        // The header is filled from an asynchronous reply, so the test waits for the station text
        // instead of reading it at once.
        waitFor(() -> "高级专员".equals(((TextView) main.findViewById(R.id.txt_station)).getText().toString()));
        assertEquals("李专员", ((TextView) main.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("杭州市", ((TextView) main.findViewById(R.id.txt_location)).getText().toString());
        // The session first stored roleName here, so this value shows the screen overwrote it with
        // the fetched jobTitle.
        assertEquals("高级专员", SharedPreferencesUtils.getMyCar(main));
        RecyclerView tiles = main.findViewById(R.id.rv_wb);
        assertEquals("[发布公告, 考勤打卡, 运费管理]", texts(tiles, R.id.item_name).toString());

        tiles.getChildAt(1).performClick();
        // Attendance is opened for a result, while staff management is opened with a plain start
        // and read with getNextStartedActivity.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ActAttendance.class.getName(), started.getComponent().getClassName());

        MineMainAct all = TestSupport.employeeHome(backend, "13800000001", 0);
        RecyclerView allTiles = all.findViewById(R.id.rv_wb);
        // The "职员管理" tile is found by the position of its name among the tile names, not by a
        // fixed index.
        allTiles.getChildAt(texts(allTiles, R.id.item_name).indexOf("职员管理")).performClick();
        assertEquals(ActStaff.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        MineMainAct main = TestSupport.employeeHome(backend, "13800000001", 0);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back only shows this toast and leaves the activity running.
        assertEquals("双击退出", TestSupport.toastText());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void replacingThisPackageRestartsTheApp() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        StartUpdataApp receiver = new StartUpdataApp();
        // A replace broadcast for some other package starts no activity.
        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.other.app")));
        assertNull(shadowOf(app).getNextStartedActivity());

        receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:" + app.getPackageName())));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        // The receiver starts LoginActivity from the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for an activity started outside an activity.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
