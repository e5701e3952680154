/*
 * Covers the shop's staff list: listing, keyword search, opening a member's detail and deleting
 * with a confirm dialog. Every test opens the list through `open()`, which waits for the fixture's
 * 5 members, so row positions refer to that seeded order. Deletion is checked both on screen and
 * in the backend store, and a refused delete must leave the list untouched.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.staff;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ActStaffManagerTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // Signs in as shop001, whose own account is row 0 of the list.
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    private ActStaffManager open() {
        ActStaffManager list = Robolectric.buildActivity(ActStaffManager.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_ap);
        // 5 is the fixture's staff count; the tests rely on its order for row positions.
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        return list;
    }

    private static String rowText(ActStaffManager list, int position, int id) {
        // Looks up a view inside one list row rather than the activity, so the same id can be read
        // per row.
        return ((TextView) row(list.findViewById(R.id.rv_ap), position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheShopsStaffWithRoleAndStatus() {
        ActStaffManager list = open();
        assertEquals("张店长", rowText(list, 0, R.id.txt_ap_name));
        assertEquals("职务: 店长  手机号: 13900000001", rowText(list, 0, R.id.txt_ap_info));
        assertEquals("停用", rowText(list, 4, R.id.txt_ap_status));
        assertEquals("新增", ((TextView) list.findViewById(R.id.toolbar_subtitle)).getText().toString());
    }

    @Test
    public void searchesByKeywordAndRefusesAnEmptyBox() {
        ActStaffManager list = open();
        EditText search = list.findViewById(R.id.edt_search);
        // The search box is made the activity's focused view before the search action is sent to
        // it.
        shadowOf(list).setCurrentFocus(search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty box is refused with a prompt and no request is made.
        assertEquals("请输入搜索内容", toastText());

        search.setText("师傅");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = list.findViewById(R.id.rv_ap);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("钱师傅", rowText(list, 0, R.id.txt_ap_name));

        search.setText("吴");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty-box prompt was the first toast, so a count above 1 shows the "吴" search has
        // answered. That search matches nobody, so the empty placeholder shows.
        waitFor(() -> ShadowToast.shownToastCount() > 1);
        assertTrue(TestSupport.visibleTexts(list).contains("暂无员工"));
    }

    @Test
    public void rowOpensTheMembersDetail() {
        ActStaffManager list = open();
        // Row 3 is 孙仓管; the detail's fields must match that member.
        row(list.findViewById(R.id.rv_ap), 3).findViewById(R.id.btn_ap_item).performClick();
        Intent detail = TestSupport.waitForStarted(list);
        // Builds the detail from the intent the list started, so the extras tested are the real
        // ones.
        ActStaffDetail screen = Robolectric.buildActivity(ActStaffDetail.class, detail).setup().get();
        String shown = TestSupport.visibleTexts(screen);
        assertTrue(shown, shown.contains("edit_loginname: 孙仓管") && shown.contains("txt_xingbie: 女")
                && shown.contains("txt_bumenzhiwei: 仓库经理") && shown.contains("edit_phonenum: 13900000004")
                && shown.contains("txt_status: 启用"));
    }

    @Test
    public void deletesAMemberAfterConfirming() {
        ActStaffManager list = open();
        row(list.findViewById(R.id.rv_ap), 4).findViewById(R.id.btn_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog is what sends the delete; without it nothing is removed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView rv = list.findViewById(R.id.rv_ap);
        // Both a toast and one row fewer (5 to 4) are required, so the test does not read a stale
        // toast.
        waitFor(() -> ShadowToast.shownToastCount() > 0 && rv.getAdapter().getItemCount() == 4);
        assertEquals("删除成功", toastText());
        // The fifth row belongs to shop005, and the delete must remove it from the backend too.
        assertNull(backend.store().find("users", "loginName", "shop005"));
    }

    @Test
    public void aRefusedDeleteKeepsTheList() {
        ActStaffManager list = open();
        // Row 0 is the signed-in account, so the backend refuses and the 5 rows stay as they were.
        row(list.findViewById(R.id.rv_ap), 0).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("不能删除自己的账号", toastText());
        assertEquals("张店长", rowText(list, 0, R.id.txt_ap_name));
        assertEquals(5, ((RecyclerView) list.findViewById(R.id.rv_ap)).getAdapter().getItemCount());
    }
}
