/*
 * Drives the address list and its editor through Robolectric against a fresh in-memory backend,
 * then checks both the screens and the stored "addresses" records. Each test opens the list,
 * optionally taps into ActEditAddress, and uses backToList to hand the editor's result back to the
 * list. The list then reloads, and the test reads the new row count and row contents. Every test
 * starts from the same seeded session for shop001, so the row counts (2 before, 3 after adding, 1
 * after deleting) and addressIds 1 and 2 come from that seed.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.address;

import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.staff.CityBean;
import com.solbelio.caifu.chebangyangstore.module.mine.shop.ActShopCityList;
import com.solbelio.caifu.chebangyangstore.module.shop.checkout.ActCheckout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class ActAddressListTest {
    private Backend backend;

    /**
     * Runs before every test. The click debounce is reset, and a new backend replaces whatever the
     * previous test changed, so each test sees the same two seeded addresses.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    /** The list as the 地址管理 tile opens it. */
    private ActAddressList openList() {
        // With isResult false the list is in management mode: tapping a row opens nothing for
        // picking, and the edit and add buttons start the editor.
        ActAddressList list = Robolectric.buildActivity(ActAddressList.class,
                new Intent().putExtra("isResult", false)).setup().get();
        // Building the activity does not wait for the address request, so the adapter appears only
        // after the reply is delivered.
        waitFor(() -> rows(list).getAdapter() != null);
        return list;
    }

    private static RecyclerView rows(ActAddressList list) {
        return list.findViewById(R.id.rv_address_list);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the editor that a tap in the list starts, and returns it. */
    private static ActEditAddress openEditor(ActAddressList list, View tapped) {
        tapped.performClick();
        // Reads the for-result intent the tap queued; the list must start the editor with request
        // code 1, which backToList later reuses when it returns the result.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        ActEditAddress edit = Robolectric.buildActivity(ActEditAddress.class, started.intent).setup().get();
        TestSupport.settle();
        return edit;
    }

    /** A tap once the previous one's click debounce has passed. */
    private static void tap(View view) {
        // Running pending main-looper tasks first lets the debounce from the previous click
        // expire, so this click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static void type(ActEditAddress edit, int id, String text) {
        ((EditText) edit.findViewById(id)).setText(text);
    }

    private static CityBean.CityData area(String id, String name) {
        CityBean.CityData area = new CityBean.CityData();
        area.setAreaId(id);
        area.setAreaName(name);
        return area;
    }

    /** Waits for the editor's reply and hands its result back to the list, which reloads. */
    private static void backToList(ActAddressList list, ActEditAddress edit, int count) {
        waitFor(edit::isFinishing);
        assertEquals(1, shadowOf(edit).getResultCode());
        shadowOf(list).receiveResult(new Intent(list, ActEditAddress.class), 1, null);
        waitFor(() -> rows(list).getAdapter().getItemCount() == count);
    }

    @Test
    public void listsAddressesWithDefaultBadge() {
        ActAddressList list = openList();
        assertEquals(2, rows(list).getAdapter().getItemCount());
        View first = TestSupport.row(rows(list), 0);
        assertEquals("张店长", text(first, R.id.txt_name));
        assertEquals("13900000001", text(first, R.id.txt_phonenum));
        // Region and street are shown on two lines, joined by a newline.
        assertEquals("上海市徐汇区\n漕溪北路88号", text(first, R.id.txt_content));
        assertEquals(View.VISIBLE, first.findViewById(R.id.txt_default).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.btn_edit).getVisibility());
        // Only the default address (row 0) shows the badge; the second row hides it.
        assertEquals(View.GONE, TestSupport.row(rows(list), 1).findViewById(R.id.txt_default).getVisibility());
    }

    @Test
    public void addsAnAddressWithARegionAfterEachCheck() {
        ActAddressList list = openList();
        ActEditAddress edit = openEditor(list, list.findViewById(R.id.toolbar_subtitle));
        View save = edit.findViewById(R.id.btn_submit);
        // Each round types the value for the field before it and saves, so the toast names the
        // next empty field. Round 0 types nothing and expects the name prompt; round 3 types the
        // street and expects the region prompt. The 0 in fields is never used, because round 0 has
        // no value to type.
        String[][] steps = {{"请输入姓名", null}, {"请输入电话号码", "李采购"}, {"请输入详细地址", "13900000003"},
                {"请选择区域", "世纪大道1号"}};
        int[] fields = {0, R.id.edit_name, R.id.edit_phonenum, R.id.edit_address};
        for (int i = 0; i < steps.length; i++) {
            if (steps[i][1] != null) {
                type(edit, fields[i], steps[i][1]);
            }
            tap(save);
            assertEquals(steps[i][0], TestSupport.toastText());
        }

        tap(edit.findViewById(R.id.btn_area));
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(ActShopCityList.class.getName(), picker.getComponent().getClassName());
        // Answers the region picker, request code 21, with root, parent and child areas; the
        // editor shows "上海市浦东新区" and saves the child's id, 310115, as areaId3.
        shadowOf(edit).receiveResult(picker, 21, new Intent().putExtra("area_root", area("310000", "上海市"))
                .putExtra("area_parent", area("310100", "上海市")).putExtra("area_child", area("310115", "浦东新区")));
        assertEquals("上海市浦东新区", text(edit.getWindow().getDecorView(), R.id.txt_area));
        // Ticking the default box makes the new address the default, so the seeded default
        // (addressId 1) is cleared to "0" below.
        edit.findViewById(R.id.checkbox_default).performClick();
        tap(save);
        backToList(list, edit, 3);
        assertEquals("保存成功", TestSupport.toastText());

        JsonObject added = backend.store().find("addresses", "userName", "李采购");
        assertEquals("世纪大道1号", added.get("address").getAsString());
        assertEquals("310115", added.get("areaId3").getAsString());
        assertEquals("上海市浦东新区", added.get("areaName").getAsString());
        assertEquals("1", added.get("isDefault").getAsString());
        assertEquals("0", backend.store().find("addresses", "addressId", "1").get("isDefault").getAsString());

        // Checkout fills its address from the current default, so it shows the newly added 李采购.
        ActCheckout checkout = Robolectric.buildActivity(ActCheckout.class,
                new Intent().putExtra("totalPrice", "90.0")).setup().get();
        waitFor(() -> text(checkout.getWindow().getDecorView(), R.id.txt_address_name).equals("李采购"));
    }

    @Test
    public void editsAnAddressKeepingItsRegion() {
        ActAddressList list = openList();
        // Row 1 is the non-default seeded address, addressId 2; its edit button opens the editor
        // prefilled with that address.
        ActEditAddress edit = openEditor(list, TestSupport.row(rows(list), 1).findViewById(R.id.btn_edit));
        assertEquals("王仓管", ((EditText) edit.findViewById(R.id.edit_name)).getText().toString());
        assertEquals("上海市浦东新区", text(edit.getWindow().getDecorView(), R.id.txt_area));
        type(edit, R.id.edit_phonenum, "13900000009");
        // In edit mode the toolbar subtitle saves; the region is not touched, so areaId3 must stay
        // 310115.
        edit.findViewById(R.id.toolbar_subtitle).performClick();
        backToList(list, edit, 2);
        waitFor(() -> text(TestSupport.row(rows(list), 1), R.id.txt_phonenum).equals("13900000009"));

        JsonObject changed = backend.store().find("addresses", "addressId", "2");
        assertEquals("13900000009", changed.get("userPhone").getAsString());
        assertEquals("310115", changed.get("areaId3").getAsString());
    }

    @Test
    public void deletesAnAddressAfterConfirming() {
        ActAddressList list = openList();
        ActEditAddress edit = openEditor(list, TestSupport.row(rows(list), 1).findViewById(R.id.btn_edit));
        // In edit mode the bottom button deletes instead of saving, and it asks for confirmation
        // first.
        assertEquals("删除地址", text(edit.getWindow().getDecorView(), R.id.btn_submit));
        edit.findViewById(R.id.btn_submit).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        backToList(list, edit, 1);
        assertEquals("删除成功", TestSupport.toastText());
        assertNull(backend.store().find("addresses", "addressId", "2"));
        assertTrue(text(TestSupport.row(rows(list), 0), R.id.txt_name).equals("张店长"));
    }
}
