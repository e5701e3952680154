/*
 * Tests the employee home's contacts tab: sorting with one header per letter, the side-bar jump,
 * search, and the contact card that dials. setUp copies staff record 2 into a new record with id
 * 90 and a Latin name, so the A group comes first. contactsTab logs an employee in, counts the
 * staff whose workStatus is not "0" and waits until the list reaches that count, so every test
 * starts from a fully loaded list.
 */
package com.solbelio.caifu.chebangyangstore.module.mine;

import static com.solbelio.caifu.chebangyangstore.TestSupport.texts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.mine.contacts.ActContactsInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(AppTestRunner.class)
public class FragmentContactsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // deepCopy keeps record 2 unchanged while the copy gets its own id, name and login.
        JsonObject added = backend.store().find("staff", "staffId", "2").deepCopy();
        added.addProperty("staffId", "90");
        added.addProperty("staffName", "Anna");
        added.addProperty("loginName", "13800000090");
        backend.store().list("staff").add(added);
    }

    private MineMainAct contactsTab() throws Exception {
        MineMainAct main = TestSupport.employeeHome(backend, "13800000001", 1);
        RecyclerView rv = main.findViewById(R.id.rv_contacts);
        int employed = 0;
        for (JsonElement e : backend.store().list("staff")) {
            // Records with workStatus "0" are left out of the count the list must reach.
            employed += "0".equals(e.getAsJsonObject().get("workStatus").getAsString()) ? 0 : 1;
        }
        // Copies the count into a local the lambda can capture.
        int count = employed;
        waitFor(() -> rv.getAdapter().getItemCount() == count);
        return main;
    }

    private static List<String> rows(MineMainAct main) {
        return texts(main.findViewById(R.id.rv_contacts), R.id.tv_name);
    }

    @Test
    public void listIsSortedByLetterWithAHeaderPerLetter() throws Exception {
        MineMainAct main = contactsTab();
        RecyclerView rv = main.findViewById(R.id.rv_contacts);
        assertEquals("Anna", rows(main).get(0));
        // The avatar text holds the last two characters of the name: "Anna" gives "na", and the
        // row checked below gives "专员".
        assertEquals("na", texts(rv, R.id.txt_head_name).get(0));
        List<String> headers = texts(rv, R.id.tv_key);
        assertEquals("A", headers.get(0));
        // Equal sizes before and after distinct() mean every letter header appears only once.
        assertEquals(headers.toString(), headers.size(), headers.stream().distinct().count());
        assertTrue(headers.toString(), headers.contains("L") && headers.contains("W"));
        // The same index works for names, titles and avatar texts, because each row shows one of
        // each in tree order.
        int li = rows(main).indexOf("李专员");
        assertEquals(backend.store().find("staff", "staffId", "2").get("organizationName").getAsString(),
                texts(rv, R.id.tv_title).get(li));
        assertEquals("专员", texts(rv, R.id.txt_head_name).get(li));
    }

    @Test
    public void sideBarLetterScrollsToItsGroup() throws Exception {
        // Adds 20 copies of record 90 with ids 910 to 929 and names Bob10 to Bob29. The B group
        // then pushes the W group off screen, which the next assertion checks.
        for (int i = 10; i < 30; i++) {
            JsonObject added = backend.store().find("staff", "staffId", "90").deepCopy();
            added.addProperty("staffId", "9" + i);
            added.addProperty("staffName", "Bob" + i);
            backend.store().list("staff").add(added);
        }
        MineMainAct main = contactsTab();
        RecyclerView rv = main.findViewById(R.id.rv_contacts);
        assertFalse(rows(main).contains("王经理"));
        ViewGroup sidebar = main.findViewById(R.id.sidebar);
        // Child 1 is the column of letters that takes the touch; child 0 shows the selected
        // letter.
        View letters = sidebar.getChildAt(1);
        // The 22.5 aims at the middle of slot 22, so a little rounding either way still hits W;
        // for example, a height of 540 gives y = 450.
        float w = letters.getHeight() * 22.5f / 27; // "W", the 23rd of A–Z and #
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, w, 0));
        assertEquals("W", ((TextView) sidebar.getChildAt(0)).getText().toString());
        waitFor(() -> rows(main).contains("王经理"));
        assertTrue(texts(rv, R.id.tv_key).contains("W"));
    }

    @Test
    public void searchesByNameAndAsksForText() throws Exception {
        MineMainAct main = contactsTab();
        EditText search = main.findViewById(R.id.edt_search);
        search.requestFocus();
        shadowOf(main).setCurrentFocus(search); // Robolectric keeps the activity's focus apart from the views'
        // An empty search box only shows the prompt toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", TestSupport.toastText());

        search.setText("王经理");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(main).size() == 1);
        assertEquals("[王经理]", rows(main).toString());
    }

    @Test
    public void searchWithoutMatchAfterAScrollShowsTheEmptyList() throws Exception {
        MineMainAct main = contactsTab();
        RecyclerView rv = main.findViewById(R.id.rv_contacts);
        TestSupport.pull(rv, false); // a finger drags the list; it settles (idle) when let go
        EditText search = main.findViewById(R.id.edt_search);
        shadowOf(main).setCurrentFocus(search);
        search.setText("无此人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(main).isEmpty());
        assertTrue(TestSupport.visibleTexts(main).contains("暂无数据"));
    }

    @Test
    public void rowOpensContactCardAndDialsTheColleague() throws Exception {
        MineMainAct main = contactsTab();
        RecyclerView rv = main.findViewById(R.id.rv_contacts);
        // Tapping the row starts the contact card with that colleague's staffId, "2".
        rv.getChildAt(rows(main).indexOf("李专员")).performClick();
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals("2", card.getStringExtra("staffId"));

        ActContactsInfo info = Robolectric.buildActivity(ActContactsInfo.class, card).setup().get();
        // The phone number is filled in only after the card's data has loaded.
        waitFor(() -> "13800000002".equals(((TextView) info.findViewById(R.id.txt_phonenum)).getText().toString()));
        assertEquals("李专员", ((TextView) info.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("业务专员", ((TextView) info.findViewById(R.id.txt_zhiwei)).getText().toString());
        assertEquals("杭州市", ((TextView) info.findViewById(R.id.txt_area)).getText().toString());
        assertEquals("li.zy@stores.example", ((TextView) info.findViewById(R.id.txt_email)).getText().toString());

        info.findViewById(R.id.btn_submit).performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void unknownColleagueShowsTheMessageAndDialsNothing() throws Exception {
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        // No staff record has id 999, so the card shows the not-found message and its button
        // starts nothing.
        Intent card = new Intent().putExtra("staffId", "999");
        ActContactsInfo info = Robolectric.buildActivity(ActContactsInfo.class, card).setup().get();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("该员工不存在", TestSupport.toastText());
        info.findViewById(R.id.btn_submit).performClick();
        assertNull(shadowOf(info).getNextStartedActivity());
    }
}
