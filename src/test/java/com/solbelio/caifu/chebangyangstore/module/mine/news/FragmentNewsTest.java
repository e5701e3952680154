/*
 * Robolectric tests for the notice and article lists on the employee home's messages tab, and the
 * screens they open. setUp seeds the fresh backend with one current notice, one expired notice and
 * one article whose content is the path of a small PDF stored in the backend. list() waits for a
 * list's first row to show a given title. The tests check that expired notices are left out, that
 * a notice opens its detail, and that an article's PDF is downloaded to the cache dir and shown. A
 * missing PDF instead gives a failure toast and no pager adapter.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.news;

import static com.solbelio.caifu.chebangyangstore.TestSupport.texts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.mine.knowledge.ActKnowLedgePDF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

@RunWith(AppTestRunner.class)
public class FragmentNewsTest {
    /**
     * A small PDF document. Its bytes must come back unchanged in the downloaded cache file.
     */
    private static final byte[] PDF = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]>>endobj\n"
            + "trailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        // Two notices: ended 0 gives id "900" and an end date of tomorrow, and ended 1 gives id
        // "901" and an end date of yesterday, because the offset is 1 - 2 * ended. Both started
        // three days ago.
        for (int ended = 0; ended <= 1; ended++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("noticeId", "90" + ended);
            notice.addProperty("noticeTitle", ended == 1 ? "已过期安排" : "月末盘点安排");
            // The content is HTML with escaped tags. The detail test expects plain text with the
            // markup removed.
            notice.addProperty("noticeContent", "&lt;p&gt;本周五&lt;b&gt;全员盘点&lt;/b&gt;&lt;/p&gt;");
            notice.addProperty("noticeStartTime", LocalDate.now().minusDays(3).toString());
            // Computed from today's date, so the expired or current state holds whenever the test
            // runs.
            notice.addProperty("noticeEndTime", LocalDate.now().plusDays(1 - 2 * ended).toString());
            notice.addProperty("inscribe", "运营部");
            notice.addProperty("createTime", "2999-01-0" + (1 + ended) + " 09:00:00");
            backend.store().list("notices").add(notice);
        }
        JsonObject article = new JsonObject();
        article.addProperty("articleId", "901");
        article.addProperty("articleTitle", "保养手册");
        article.addProperty("articleContent", "Upload/articles/handbook-901.pdf");
        article.addProperty("staffName", "王经理");
        article.addProperty("createTime", "2999-01-01 09:00:00");
        backend.store().list("articles").add(article);
        // Stored at the same path the article's content names, so the download finds this file.
        backend.store().putFile("Upload/articles/handbook-901.pdf", PDF);
    }

    private static RecyclerView list(MineMainAct main, int id, String first) {
        RecyclerView rv = main.findViewById(id);
        // The list is ready when it has rows and the first row's name matches. The name view id
        // depends on whether this is the notice list or the article list.
        waitFor(() -> rv.getChildCount() > 0 && first.equals(texts(rv, id == R.id.rv_notice
                ? R.id.item_notice_name : R.id.item_article_name).get(0)));
        return rv;
    }

    @Test
    public void noticeListOpensTheNoticeDetail() throws Exception {
        MineMainAct main = TestSupport.employeeHome(backend, "13800000001", 2);
        RecyclerView rv = list(main, R.id.rv_notice, "月末盘点安排");
        // The notice whose end date has passed is not listed.
        assertFalse(texts(rv, R.id.item_notice_name).contains("已过期安排"));
        // The time line shows the notice's createTime after the label, not its start or end date.
        assertEquals("有效日期: 2999-01-01 09:00:00", texts(rv, R.id.item_notice_time).get(0));

        rv.getChildAt(0).findViewById(R.id.btn_notice_item).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        NoticeDetailAct detail = Robolectric.buildActivity(NoticeDetailAct.class, intent).setup().get();
        assertEquals("月末盘点安排", ((TextView) detail.findViewById(R.id.txt_notice_detail_title)).getText().toString());
        assertEquals("本周五全员盘点", ((TextView) detail.findViewById(R.id.txt_notice_detail_content)).getText().toString().trim());
        assertEquals("运营部", ((TextView) detail.findViewById(R.id.txt_notice_detail_inscribe)).getText().toString());
    }

    @Test
    public void articleListOpensTheDownloadedPdf() throws Exception {
        MineMainAct main = TestSupport.employeeHome(backend, "13800000001", 2);
        TabLayout tabs = main.findViewById(R.id.notice_tab_layout);
        // Selecting tab 1 also moves the pager to page 1, where the article list lives.
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.notice_view_pager)).getCurrentItem());
        RecyclerView rv = list(main, R.id.rv_klg, "保养手册");
        assertEquals("王经理 2999-01-01 09:00:00", texts(rv, R.id.item_article_time).get(0));

        rv.getChildAt(0).findViewById(R.id.btn_article_item).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The article's content path is passed as the pdf_file extra.
        assertEquals("Upload/articles/handbook-901.pdf", intent.getStringExtra("pdf_file"));
        ActKnowLedgePDF pdf = Robolectric.buildActivity(ActKnowLedgePDF.class, intent).setup().get();
        // The PDF view is the first child of remote_pdf_root. It gets a pager adapter only after
        // the file has downloaded.
        ViewPager pager = (ViewPager) ((ViewGroup) pdf.findViewById(R.id.remote_pdf_root)).getChildAt(0);
        waitFor(() -> pager.getAdapter() != null);
        // The file is cached in the cache dir under just the last part of its path, with bytes
        // identical to the stored PDF.
        assertArrayEquals(PDF, Files.readAllBytes(new File(pdf.getCacheDir(), "handbook-901.pdf").toPath()));
    }

    @Test
    public void missingPdfSaysTheDownloadFailed() throws Exception {
        // This screen is opened directly, without the home screen, so the session is stored here.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        ActKnowLedgePDF pdf = Robolectric.buildActivity(ActKnowLedgePDF.class,
                new Intent().putExtra("pdf_file", "Upload/articles/gone.pdf")).setup().get();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("下载失败", TestSupport.toastText());
        // On failure the PDF pager is left without an adapter.
        assertNull(((ViewPager) ((ViewGroup) pdf.findViewById(R.id.remote_pdf_root)).getChildAt(0)).getAdapter());
    }
}
