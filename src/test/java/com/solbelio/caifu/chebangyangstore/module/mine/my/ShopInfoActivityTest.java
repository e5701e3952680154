/*
 * Robolectric tests for the shop user's profile screen. Each test runs against a fresh backend
 * with a stored session for the "users" account shop001. The field account is the backend's own
 * record for that user, so edits made in the app can be checked on it. open() builds the screen
 * and waits for its first load. answerEditDialog() types into whatever edit dialog is newest and
 * confirms it. The tests cover displayed fields, edits to name, mail and sex, and an album photo
 * change.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.my;

import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tapDialogRow;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shop user's profile (个人资料), opened from the 我的 tab's 个人信息 with no extras. */
@RunWith(AppTestRunner.class)
public class ShopInfoActivityTest {
    private Backend backend;
    private JsonObject account;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
        // Later edits made through the app show up on this record, which is how the tests check
        // what reached the store.
        account = backend.store().find("users", "loginName", "shop001");
    }

    private ShopInfoActivity open() {
        ShopInfoActivity profile = Robolectric.buildActivity(ShopInfoActivity.class).setup().get();
        // The name changes only after the profile reply arrives, so this wait marks the end of the
        // first load.
        waitFor(() -> text(profile, R.id.txt_userinfo_name).equals("张店长"));
        return profile;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types into the DialogEdit showing and confirms. */
    static void answerEditDialog(String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_content)).setText(value);
        tap(dialog.findViewById(R.id.btn_ok));
    }

    @Test
    public void showsTheProfileWithItsPoints() {
        ShopInfoActivity profile = open();
        assertEquals("男", text(profile, R.id.sex_txt));
        assertEquals("13900000001", text(profile, R.id.phone_txt));
        assertEquals("shop001@store.example", text(profile, R.id.mail_txt));
        assertEquals("100001", text(profile, R.id.qq_txt));
        // 605 is the user's points value.
        assertEquals("605", text(profile, R.id.score_txt));
        assertEquals("启用", text(profile, R.id.status_txt));
    }

    @Test
    public void editsNameMailAndSexThroughTheirDialogs() {
        ShopInfoActivity profile = open();
        tap(profile.findViewById(R.id.btn_userinfo_change_username));
        // An empty answer gives the 请输入 toast. The next call still finds the same dialog, so it
        // stays open for a second try.
        answerEditDialog("");
        assertEquals("请输入", toastText());
        answerEditDialog("张总");
        waitFor(() -> text(profile, R.id.txt_userinfo_name).equals("张总"));
        // Besides the screen and the store, the new name is saved in SharedPreferences.
        assertEquals("张总", SharedPreferencesUtils.getUserName(RuntimeEnvironment.getApplication()));

        tap(profile.findViewById(R.id.mail_rly));
        answerEditDialog("zong@store.example");
        waitFor(() -> text(profile, R.id.mail_txt).equals("zong@store.example"));

        tap(profile.findViewById(R.id.sex_rly));
        Dialog sex = ShadowDialog.getLatestDialog();
        ((RadioButton) sex.findViewById(R.id.rb_woman)).setChecked(true);
        // Choosing rb_woman shows 女 on screen and stores userSex as "2".
        tap(sex.findViewById(R.id.btn_ok));
        waitFor(() -> text(profile, R.id.sex_txt).equals("女"));
        assertEquals("2", account.get("userSex").getAsString());
        assertEquals("张总", account.get("userName").getAsString());
    }

    @Test
    public void changesThePhotoFromTheAlbum() throws Exception {
        ShopInfoActivity profile = open();
        tap(profile.findViewById(R.id.btn_userinfo_head));
        // Row 1 of the photo chooser is the album entry; the next helper feeds the picked image
        // back to the screen.
        tapDialogRow(1);
        TestSupport.answerAlbumPick(profile);
        // The upload ends when the stored photo path is rewritten under Upload/users/, and the
        // file then exists in the backend store at that path with a leading slash.
        waitFor(() -> account.get("userPhoto").getAsString().startsWith("Upload/users/"));
        assertTrue(backend.store().file("/" + account.get("userPhoto").getAsString()) != null);
        // The copy in SharedPreferences is updated after the upload, so the test waits until it
        // matches the stored path.
        waitFor(() -> SharedPreferencesUtils.getUserPhoto(RuntimeEnvironment.getApplication())
                .equals(account.get("userPhoto").getAsString()));
    }
}
