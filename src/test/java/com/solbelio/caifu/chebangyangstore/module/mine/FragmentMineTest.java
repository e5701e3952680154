/*
 * Robolectric tests for the employee "mine" tab: the profile header, both feedback forms, and the
 * route from about-us to the privacy page. Every test starts from a new backend built in setUp,
 * drives real activities by clicks, and then checks both the screen and the records the backend
 * store now holds. The shop feedback tests enter through openFeedback, which launches the form
 * from the tab's button. They add pictures through addPhoto, which goes through the album chooser
 * and blocks until the upload lands in the store. ButterKnife's click debounce is reset before
 * taps that closely follow earlier clicks, so that those taps are not dropped.
 */
package com.solbelio.caifu.chebangyangstore.module.mine;

import static com.solbelio.caifu.chebangyangstore.TestSupport.settle;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.aboutus.AboutUsActivity;
import com.solbelio.caifu.chebangyangstore.module.aboutus.PrivacyActivity;
import com.solbelio.caifu.chebangyangstore.module.mine.my.ActFeedBack;
import com.solbelio.caifu.chebangyangstore.module.shop.mine.ActShopFeedBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class FragmentMineTest {
    /**
     * Rebuilt before each test, so record and file counts always start from the same seed.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        // Debounce is reset before any activity exists, so the first click in a test is never
        // ignored.
        backend = TestSupport.freshBackend();
    }

    /**
     * Casts the found view to TextView, so an id missing from the layout fails with an exception
     * rather than an empty string.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsMyNameCompanyAndJobTitle() throws Exception {
        // The company name is written onto staff record 1 before the home screen loads, so the tab
        // can only show it by reading the backend.
        backend.store().find("staff", "staffId", "1").addProperty("companyName", "华东分公司");
        MineMainAct main = TestSupport.employeeHome(backend, "13800000001", 3);
        // The profile arrives asynchronously; the name and title are only checked once the company
        // text has appeared.
        waitFor(() -> "华东分公司".equals(text(main, R.id.txt_mine_gs)));
        assertEquals("王经理", text(main, R.id.txt_mine_name));
        assertEquals("区域经理", text(main, R.id.txt_mine_zhiwei));
    }

    /**
     * The tab's button must pass userFrom "1". The form is then built from that same intent so its
     * extras reach the activity.
     */
    private ActShopFeedBack openFeedback() throws Exception {
        MineMainAct main = TestSupport.employeeHome(backend, "13800000001", 3);
        main.findViewById(R.id.btn_mine_feedback).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("1", intent.getExtras().getString("userFrom"));
        return Robolectric.buildActivity(ActShopFeedBack.class, intent).setup().get();
    }

    /** Adds a photo as the user does: + → 从相册选取 → the album's picked image; waits for its upload. */
    private void addPhoto(ActShopFeedBack fb, int n) throws Exception {
        // Snapshot for the wait below, which needs exactly one more stored file, so each call must
        // cause exactly one upload.
        int files = backend.store().fileCount();
        TestSupport.resetButterKnifeDebounce();
        fb.findViewById(R.id.btn_add_img).performClick();
        // Idling the main looper lets the chooser dialog show before it is fetched as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RecyclerView) dialog.findViewById(R.id.rv_dialog_common)).getChildAt(1).performClick();
        // The album choice must start an ACTION_PICK intent; the test answers it directly instead
        // of opening a gallery.
        Intent pick = shadowOf(fb).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(fb).receiveResult(pick, Activity.RESULT_OK, TestSupport.pickedImage(fb, "fb" + n + ".png"));
        waitFor(() -> backend.store().fileCount() == files + 1);
        // Lets the photo list refresh after the upload before the caller taps again.
        settle();
    }

    @Test
    public void employeeSendsFeedbackWithCategoryTextAndThreePhotos() throws Exception {
        ActShopFeedBack fb = openFeedback();
        ((RecyclerView) fb.findViewById(R.id.rv_fb)).getChildAt(1).performClick();
        ((EditText) fb.findViewById(R.id.edit_feedback)).setText("考勤页面希望显示本月统计");
        // After the third photo, the add button is expected to be hidden and the photo list to
        // hold exactly three rows.
        for (int n = 1; n <= 3; n++) {
            addPhoto(fb, n);
        }
        assertEquals(View.GONE, fb.findViewById(R.id.btn_add_img).getVisibility());
        assertEquals(3, ((RecyclerView) fb.findViewById(R.id.rv_img)).getAdapter().getItemCount());

        // The new record is read at index before, which assumes submits append to the end of the
        // feedback list.
        int before = backend.store().list("feedback").size();
        TestSupport.resetButterKnifeDebounce();
        fb.findViewById(R.id.btn_submit).performClick();
        // The submit is asynchronous; the form finishing is the sign that the server accepted it.
        waitFor(fb::isFinishing);
        assertEquals("反馈成功", TestSupport.toastText());
        JsonObject saved = backend.store().list("feedback").get(before).getAsJsonObject();
        assertEquals("1", saved.get("userFrom").getAsString());
        assertEquals("1", saved.get("staffId").getAsString());
        // The category row at index 1, tapped above, is expected to be stored as type "2".
        assertEquals("2", saved.get("feedbackType").getAsString());
        assertEquals("考勤页面希望显示本月统计", saved.get("content").getAsString());
        // Annexes are stored as one comma-joined string of relative paths; each path must start
        // with the upload folder and resolve in the store with a leading slash.
        String[] photos = saved.get("feedbackAnnex").getAsString().split(",");
        assertEquals(3, photos.length);
        for (String photo : photos) {
            assertTrue(photo, photo.startsWith("Upload/feedbacks/") && backend.store().file("/" + photo) != null);
        }
    }

    @Test
    public void aDeletedPhotoIsNotSentWithTheFeedback() throws Exception {
        ActShopFeedBack fb = openFeedback();
        ((EditText) fb.findViewById(R.id.edit_feedback)).setText("打卡页面偶尔卡顿");
        addPhoto(fb, 1);
        addPhoto(fb, 2);
        RecyclerView photos = fb.findViewById(R.id.rv_img);
        // Deleting row 0 leaves one photo, and the saved annex string must then hold one path
        // only.
        TestSupport.row(photos, 0).findViewById(R.id.btn_delete).performClick();
        assertEquals(1, photos.getAdapter().getItemCount());

        int before = backend.store().list("feedback").size();
        TestSupport.resetButterKnifeDebounce();
        fb.findViewById(R.id.btn_submit).performClick();
        waitFor(fb::isFinishing);
        JsonObject saved = backend.store().list("feedback").get(before).getAsJsonObject();
        assertEquals(1, saved.get("feedbackAnnex").getAsString().split(",").length);
    }

    /** The employee form (ActFeedBack) sends the typed text and the chosen category. */
    @Test
    public void employeeFormSendsItsTextAndCategory() throws Exception {
        // ActFeedBack is built directly on a stored session, without the tab's intent or its
        // userFrom extra.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        ActFeedBack fb = Robolectric.buildActivity(ActFeedBack.class).setup().get();
        ((RecyclerView) fb.findViewById(R.id.rv_fb)).getChildAt(2).performClick();
        ((EditText) fb.findViewById(R.id.edit_feedback)).setText("排班页面希望按周显示");
        int before = backend.store().list("feedback").size();
        fb.findViewById(R.id.btn_submit).performClick();
        // This form is awaited by record count, not by finishing.
        waitFor(() -> backend.store().list("feedback").size() == before + 1);
        JsonObject saved = backend.store().list("feedback").get(before).getAsJsonObject();
        // Category row index 2 is expected to map to type "3".
        assertEquals("3", saved.get("feedbackType").getAsString());
        assertEquals("排班页面希望按周显示", saved.get("content").getAsString());
    }

    @Test
    public void feedbackNeedsText() throws Exception {
        ActShopFeedBack fb = openFeedback();
        int before = backend.store().list("feedback").size();
        ((EditText) fb.findViewById(R.id.edit_feedback)).setText("  ");
        fb.findViewById(R.id.btn_submit).performClick();
        // The toast is read before settle, so the check runs synchronously on the click.
        assertEquals("请输入内容", TestSupport.toastText());
        // Settling first shows that nothing asynchronous later finishes the form or stores a
        // record.
        settle();
        assertFalse(fb.isFinishing());
        assertEquals(before, backend.store().list("feedback").size());
    }

    @Test
    public void aboutUsLeadsToThePrivacyPolicyFromTheServer() throws Exception {
        MineMainAct main = TestSupport.employeeHome(backend, "13800000001", 3);
        main.findViewById(R.id.btn_about_us).performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertTrue(TestSupport.visibleTexts(aboutUs).contains("关于我们"));

        // This row on the about-us page opens the privacy page.
        aboutUs.findViewById(R.id.act_about_us_flys_rly).performClick();
        Intent privacy = shadowOf(aboutUs).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // The policy is fetched from the server and loaded with loadDataWithBaseURL, so the test
        // waits until such a load has been recorded.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
        assertTrue(TestSupport.visibleTexts(page).contains("法律责任及隐私政策"));
    }
}
