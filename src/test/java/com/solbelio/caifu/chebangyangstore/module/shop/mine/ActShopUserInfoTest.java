/*
 * Tests for the shop user's profile screen, built directly with no extras against a fresh backend
 * for shop001. Each test opens the screen through open(), which waits for the loaded name. The
 * tests then edit the phone, sex or photo through the screen's dialogs and check both the shown
 * text and the stored account object.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.mine;

import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tapDialogRow;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** ActShopUserInfo: nothing in the app starts it, so the test starts it by intent (it reads no extras). */
@RunWith(AppTestRunner.class)
public class ActShopUserInfoTest {
    private Backend backend;
    /**
     * The live stored account record. The tests read it after edits, so the backend must write
     * changes into this same object.
     */
    private JsonObject account;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
        account = backend.store().find("users", "loginName", "shop001");
    }

    private ActShopUserInfo open() {
        ActShopUserInfo info = Robolectric.buildActivity(ActShopUserInfo.class).setup().get();
        // The profile loads asynchronously, so open() returns only once the name has arrived.
        waitFor(() -> text(info, R.id.txt_userinfo_name).equals("张店长"));
        return info;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfile() {
        ActShopUserInfo info = open();
        assertEquals("男", text(info, R.id.txt_sex));
        assertEquals("13900000001", text(info, R.id.txt_phonenum));
        assertEquals("605", text(info, R.id.txt_jifen));
        assertEquals("启用", text(info, R.id.txt_status));
    }

    @Test
    public void editsPhoneAndSex() {
        ActShopUserInfo info = open();
        tap(info.findViewById(R.id.btn_phonenum));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_content)).setText("13911112222");
        tap(edit.findViewById(R.id.btn_ok));
        waitFor(() -> text(info, R.id.txt_phonenum).equals("13911112222"));
        assertEquals("修改成功", toastText());

        tap(info.findViewById(R.id.btn_sex));
        // Row 1 of the sex chooser is 女, and the backend stores it as userSex "2".
        tapDialogRow(1);
        waitFor(() -> text(info, R.id.txt_sex).equals("女"));
        assertEquals("2", account.get("userSex").getAsString());
    }

    @Test
    public void changesThePhoto() throws Exception {
        ActShopUserInfo info = open();
        tap(info.findViewById(R.id.btn_userinfo_head));
        // Row 1 of the photo chooser picks from the album. The fake pick is answered, and the
        // upload is stored under Upload/staffs/.
        tapDialogRow(1);
        TestSupport.answerAlbumPick(info);
        waitFor(() -> account.get("userPhoto").getAsString().startsWith("Upload/staffs/"));
    }
}
