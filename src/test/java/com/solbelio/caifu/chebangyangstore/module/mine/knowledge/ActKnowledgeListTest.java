/*
 * Drives the knowledge-base screens under Robolectric: the article list ActKnowledgeList, reached
 * through the 上传知识库 tile of MineMainAct; its edit mode with row and select-all deletion; the show
 * and hide toggle; reading an article in ActKnowLedgePDF; and uploading a new document through
 * ActUploadFile. Each test checks both the screen texts and the backend's "articles" store.
 * opensPdf ends the reading tests by checking that the bytes downloaded to the cache directory are
 * equal to the file the backend stores under that path.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.knowledge;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.rowTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(AppTestRunner.class)
public class ActKnowledgeListTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        // A fresh backend and session before each test give every list the same three seeded
        // articles.
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    private ActKnowledgeList open() {
        MineMainAct main = Robolectric.buildActivity(MineMainAct.class).setup().get();
        // The tile yields the intent that MineMainAct would start, and the list is built from that
        // intent.
        ActKnowledgeList list = Robolectric.buildActivity(ActKnowledgeList.class, TestSupport.openTile(main, "上传知识库"))
                .setup().get();
        // More than one row means the first page has arrived, and not just an empty or placeholder
        // adapter.
        waitFor(() -> list(list).getAdapter() != null && list(list).getAdapter().getItemCount() > 1);
        return list;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rv_knowledge);
    }

    /** Confirms the AlertDialog the screen shows and returns its title. */
    private static void confirm(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is read from the appcompat title view and must match before the positive
        // button is pressed.
        TextView shown = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals(title, shown.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens the PDF screen with the intent it was started with; the stand-in's file is downloaded and shown. */
    private void opensPdf(Intent intent) throws Exception {
        ActKnowLedgePDF pdf = Robolectric.buildActivity(ActKnowLedgePDF.class, intent).setup().get();
        ViewGroup root = pdf.findViewById(R.id.remote_pdf_root);
        // The PDF view is the first child of the root, a ViewPager; its adapter is set only once
        // the file is ready.
        ViewPager pager = (ViewPager) root.getChildAt(0);
        waitFor(() -> pager.getAdapter() != null);
        String path = intent.getStringExtra("pdf_file");
        // The file keeps its last path segment as its name, for example
        // "Upload/article/service-guide.pdf" becomes service-guide.pdf in the cache directory,
        // while the store keys the file by the path with a leading slash.
        File downloaded = new File(pdf.getCacheDir(), path.substring(path.lastIndexOf('/') + 1));
        assertArrayEquals(backend.store().file("/" + path), Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void listsArticles() {
        ActKnowledgeList screen = open();
        String rows = rowTexts(list(screen));
        // Rows are newest first: 机油更换流程 by 李专员 leads, and it carries the 隐藏 state.
        assertTrue(rows, rows.startsWith("机油更换流程\n李专员  "));
        assertTrue(rows, rows.contains("隐藏\n") && rows.contains("轮胎检查要点") && rows.contains("门店服务规范"));
        assertEquals("编辑", ((TextView) screen.findViewById(R.id.toolbar_subtitle)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_upload).getVisibility());
    }

    /** Ten more articles (13, ten a page): a load-more that fails, then one that works, brings the last 3. */
    @Test
    public void loadsMoreAfterAFailedLoadMore() {
        JsonArray articles = backend.store().list("articles");
        for (int i = 0; i < 10; i++) {
            // 3 seeded articles plus 10 copies of the first make 13, which is one page of ten and
            // three more.
            articles.add(articles.get(0).deepCopy());
        }
        TestSupport.loadMoreAfterAFailure(backend, "getArticleManagementList", list(open()), 13);
    }

    /** 编辑 tapped while the list has not loaded (its request failed): the list a pull then loads is in edit mode. */
    @Test
    public void editModeBeforeTheListHasLoaded() {
        // The first load fails, so 编辑 is tapped while the list has no rows; a pull then loads all
        // 3 articles, already showing their check boxes.
        backend.failNext("getArticleManagementList");
        ActKnowledgeList screen = Robolectric.buildActivity(ActKnowledgeList.class).setup().get();
        TestSupport.settle();
        tap(screen.findViewById(R.id.toolbar_subtitle));
        TestSupport.pull(screen.findViewById(R.id.knowledge_srfl), true);
        waitFor(() -> list(screen).getAdapter() != null && list(screen).getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, row(list(screen), 0).findViewById(R.id.checkbox_kl).getVisibility());
        assertEquals("完成", ((TextView) screen.findViewById(R.id.toolbar_subtitle)).getText().toString());
    }

    @Test
    public void readsAnArticlePdf() throws Exception {
        ActKnowledgeList screen = open();
        row(list(screen), 2).findViewById(R.id.btn_kl_item).performClick();
        Intent intent = TestSupport.waitForStarted(screen);
        // The path goes in the "pdf_file" extra relative to the store, without a leading slash.
        assertEquals("Upload/article/service-guide.pdf", intent.getStringExtra("pdf_file"));
        opensPdf(intent);
    }

    @Test
    public void showsAHiddenArticle() throws Exception {
        ActKnowledgeList screen = open();
        // Row 0 is articleId 3, which is hidden; tapping its status asks 确认显示 and then stores
        // isShow "1".
        row(list(screen), 0).findViewById(R.id.txt_kl_status).performClick();
        confirm("确认显示");
        waitFor(() -> rowTexts(list(screen)).startsWith("机油更换流程\n李专员") && !rowTexts(list(screen)).contains("隐藏"));
        assertEquals("已显示", toastText());
        assertEquals("1", TestSupport.stored(backend, "articles", "articleId", "3").getString("isShow"));
    }

    @Test
    public void deletesPickedArticlesAndAllWithSelectAll() {
        ActKnowledgeList screen = open();
        tap(screen.findViewById(R.id.btn_delete));
        // Outside edit mode, 删除 must not open the confirmation dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        tap(screen.findViewById(R.id.toolbar_subtitle));
        row(list(screen), 0).findViewById(R.id.checkbox_kl).performClick();
        row(list(screen), 2).findViewById(R.id.checkbox_kl).performClick();
        tap(screen.findViewById(R.id.btn_delete));
        confirm("确认删除");
        // Rows 0 and 2 are deleted, so one of the three articles is left, and the screen leaves
        // edit mode.
        waitFor(() -> list(screen).getAdapter().getItemCount() == 1);
        assertEquals("删除成功", toastText());
        JSONArray left = TestSupport.storedAll(backend, "articles");
        assertEquals(1, left.length());
        assertEquals("编辑", ((TextView) screen.findViewById(R.id.toolbar_subtitle)).getText().toString());

        tap(screen.findViewById(R.id.toolbar_subtitle));
        // Select all followed by delete removes the rest; the delete bar is then gone and the
        // subtitle reads 编辑 again.
        tap(screen.findViewById(R.id.checkbox_all));
        tap(screen.findViewById(R.id.btn_delete));
        confirm("确认删除");
        waitFor(() -> TestSupport.storedAll(backend, "articles").length() == 0);
        waitFor(() -> "编辑".equals(((TextView) screen.findViewById(R.id.toolbar_subtitle)).getText().toString()));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_delete).getVisibility());
    }

    @Test
    public void uploadsADocument() throws Exception {
        ActKnowledgeList screen = open();
        tap(screen.findViewById(R.id.btn_upload));
        // The intent is kept so that the upload's result can be returned to the list at 777.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        ActUploadFile upload = Robolectric.buildActivity(ActUploadFile.class, started).setup().get();
        tap(upload.findViewById(R.id.btn_submit));
        assertEquals("请输入文件标题", toastText());
        ((EditText) upload.findViewById(R.id.edt_article_title)).setText("刹车片更换");
        tap(upload.findViewById(R.id.btn_submit));
        assertEquals("请上传文件", toastText());

        tap(upload.findViewById(R.id.btn_choose_file));
        Intent chooser = shadowOf(upload).getNextStartedActivityForResult().intent;
        // A real PDF from the store is written to the app's files directory and returned as the
        // chooser's result with a file Uri, as a picked document would be.
        File doc = new File(upload.getFilesDir(), "brakes.pdf");
        byte[] picked = backend.store().file("/Upload/article/oil-change.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(picked);
        }
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        waitFor(() -> "上传成功".equals(toastText()));
        tap(upload.findViewById(R.id.btn_submit));
        waitFor(upload::isFinishing);
        // A successful upload finishes the form with result code 1, the code the list is then
        // given.
        assertEquals(1, shadowOf(upload).getResultCode());

        shadowOf(screen).receiveResult(started, 1, null);
        // The new article comes first, under 王经理, the session's user.
        waitFor(() -> rowTexts(list(screen)).startsWith("刹车片更换\n王经理"));
        row(list(screen), 0).findViewById(R.id.btn_kl_item).performClick();
        Intent read = TestSupport.waitForStarted(screen);
        assertTrue(read.getStringExtra("pdf_file").startsWith("Upload/knowledge/"));
        // A non-empty picked file keeps the byte comparison from passing on two empty arrays.
        assertTrue(picked.length > 0);
        assertArrayEquals(picked, backend.store().file("/" + read.getStringExtra("pdf_file")));
        opensPdf(read);
    }
}
