/*
 * Exercises the invoice screens as a staff user: the two-tab list of invoices to issue and issued,
 * paging with a failed load-more, and the detail layout for each invoice type. It also covers
 * uploading an electronic invoice with its PDF, uploading a paper invoice with its courier,
 * viewing a PDF and tracking a mailed invoice. Detail and upload screens are built from an intent
 * carrying the stored invoice converted by Gson into the InvoiceBean root type, the same extra the
 * list passes. Assertions read the backend's invoices collection to confirm what each submit
 * changed.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.invoice;

import static com.solbelio.caifu.chebangyangstore.TestSupport.settle;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitForStarted;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrderTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.invoice.InvoiceBean;
import com.solbelio.caifu.chebangyangstore.module.mine.knowledge.ActKnowLedgePDF;
import com.solbelio.caifu.chebangyangstore.module.shop.logistics.LogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(AppTestRunner.class)
public class ActInvoiceTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    private JsonObject invoice(String id) {
        // Invoices are looked up by their invoiceId field; each call reads the store again, so it
        // sees what earlier submits wrote.
        return backend.store().find("invoices", "invoiceId", id);
    }

    private static RecyclerView tab(ActInvoice act, int index) {
        ViewPager pager = act.findViewById(R.id.invoice_view_pager);
        // The page change is made without smooth scrolling, and instantiateItem gets the fragment
        // that shows that tab.
        pager.setCurrentItem(index, false);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        RecyclerView rv = f.getView().findViewById(R.id.staff_notice);
        // The wait ends only when the first page of the tab has arrived with data, so item counts
        // read afterwards are not from an empty adapter.
        waitFor(() -> rv.getAdapter() != null && !((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());
        return rv;
    }

    private ActInvoiceDetail detail(String id) {
        // The stored JSON is converted to the bean type the detail screen reads from its
        // InvoiceBean extra.
        InvoiceBean.InvoiceData.InvoiceRoot root = new Gson().fromJson(invoice(id), InvoiceBean.InvoiceData.InvoiceRoot.class);
        ActInvoiceDetail detail = Robolectric.buildActivity(ActInvoiceDetail.class,
                new Intent().putExtra("InvoiceBean", root)).setup().get();
        // The eighth info field is filled only once the detail has been shown, so waiting on it
        // marks the screen as ready.
        waitFor(() -> !text(detail, R.id.txt_invoice_info8).isEmpty());
        return detail;
    }

    @Test
    public void listsInvoicesToIssueAndIssued() {
        ActInvoice act = Robolectric.buildActivity(ActInvoice.class).setup().get();
        RecyclerView toIssue = tab(act, 0);
        // The fresh backend holds four invoices to issue and three issued ones.
        assertEquals(4, toIssue.getAdapter().getItemCount());
        View first = row(toIssue, 0);
        assertEquals("增值税普通电子发票", text(first, R.id.txt_invoice_name));
        assertEquals("开票中", text(first, R.id.txt_invoice_status));
        assertEquals("1010.00元", text(first, R.id.txt_invoice_info3));
        assertEquals(View.VISIBLE, first.findViewById(R.id.txt_invoice_go).getVisibility());
        RecyclerView issued = tab(act, 1);
        assertEquals(3, issued.getAdapter().getItemCount());
        assertEquals("开票成功", text(row(issued, 0), R.id.txt_invoice_status));
    }

    /** Eight more invoices in each tab (12 and 11, ten a page): a load-more that fails, then one that works, brings the rest. */
    @Test
    public void tabsLoadMoreAfterAFailedLoadMore() {
        JsonArray invoices = backend.store().list("invoices");
        for (int i = 0; i < 8; i++) {
            // Invoice 1 is waiting to be issued and invoice 5 is issued, so eight copies of each
            // give 4 + 8 = 12 and 3 + 8 = 11 rows, two pages of ten each.
            invoices.add(invoice("1").deepCopy());
            invoices.add(invoice("5").deepCopy());
        }
        ActInvoice act = Robolectric.buildActivity(ActInvoice.class).setup().get();
        TestSupport.loadMoreAfterAFailure(backend, "invoiceManagement", tab(act, 0), 12);
        TestSupport.loadMoreAfterAFailure(backend, "invoiceManagement", tab(act, 1), 11);
    }

    @Test
    public void showsDetailPerType() {
        ActInvoiceDetail electronic = detail("1");
        assertEquals("增值税普通电子发票", text(electronic, R.id.txt_invoice_info1));
        assertEquals("shop001@example.com", text(electronic, R.id.txt_invoice_info9));
        // An electronic invoice has no mailing address, so that layout is hidden, while the submit
        // button stays visible.
        assertEquals(View.GONE, electronic.findViewById(R.id.layout_invoice_address).getVisibility());
        assertEquals(View.VISIBLE, electronic.findViewById(R.id.btn_submit).getVisibility());
        ActInvoiceDetail paper = detail("2");
        assertEquals("增值税普通纸质发票", text(paper, R.id.txt_invoice_info1));
        // The paper invoice hides the taxpayer number row; the special invoice below shows that
        // number and its address.
        assertEquals(View.GONE, paper.findViewById(R.id.layout_shibiehao).getVisibility());
        assertEquals("上海市徐汇区漕溪北路 88 号", text(paper, R.id.txt_invoice_address));
        ActInvoiceDetail special = detail("3");
        assertEquals("增值税专用发票", text(special, R.id.txt_invoice_info1));
        assertEquals("91310104MA1FL0000X", text(special, R.id.txt_invoice_info3));
        assertEquals(View.VISIBLE, special.findViewById(R.id.layout_invoice_address).getVisibility());
    }

    /** The PDF pager, added into the layout's view of the same id. */
    private static ViewPager pager(Activity act) {
        ViewGroup root = act.findViewById(R.id.remote_pdf_root);
        // The pager is added into the root at run time, so it is taken as the root's last child.
        return (ViewPager) root.getChildAt(root.getChildCount() - 1);
    }

    private static void pickDate(ActInvoiceUpload up) {
        tap(up.findViewById(R.id.txt_invoice_time));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 is shown as month 12 in the text checked later.
        picker.updateDate(2026, 11, 5);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The electronic invoice from the list's 上传 with the checks of each field, then the issued PDF. */
    @Test
    public void uploadsIssuedElectronicInvoice() throws Exception {
        ActInvoice act = Robolectric.buildActivity(ActInvoice.class).setup().get();
        row(tab(act, 0), 0).findViewById(R.id.txt_invoice_go).performClick();
        Intent next = waitForStarted(act);
        ActInvoiceUpload up = Robolectric.buildActivity(ActInvoiceUpload.class, next).setup().get();
        tap(up.findViewById(R.id.btn_submit));
        // Submit checks the fields in a fixed order: number, code, date, then file, so each toast
        // names the first field still empty.
        assertEquals("请输入发票号码", toastText());
        ((EditText) up.findViewById(R.id.edit_invoice_no)).setText("04512345");
        tap(up.findViewById(R.id.btn_submit));
        assertEquals("请输入发票代码", toastText());
        ((EditText) up.findViewById(R.id.edit_invoice_code)).setText("031001900111");
        tap(up.findViewById(R.id.btn_submit));
        assertEquals("请选择开票日期", toastText());
        pickDate(up);
        assertEquals("2026-12-05", text(up, R.id.txt_invoice_time));
        tap(up.findViewById(R.id.btn_submit));
        assertEquals("请上传电子发票", toastText());

        tap(up.findViewById(R.id.layout_invoice_file));
        // getNextStartedActivity takes the file chooser intent off the queue, and receiveResult
        // needs that same intent to deliver the picked file.
        Intent chooser = shadowOf(up).getNextStartedActivity();
        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "issued.pdf");
        // The issued invoice's PDF bytes are written into the app's files directory to act as the
        // file the user picks.
        byte[] bytes = backend.store().file("/Upload/invoice/5.pdf");
        Files.write(pdf.toPath(), bytes);
        shadowOf(up).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // The ternary keeps toastText from being read before any toast has been shown.
        waitFor(() -> "上传成功".equals(ShadowToast.shownToastCount() > 0 ? toastText() : ""));
        tap(up.findViewById(R.id.btn_submit));
        waitFor(up::isFinishing);
        assertEquals("开票信息已提交", toastText());
        JsonObject issued = invoice("1");
        // Submitting marks the invoice as issued and stores the uploaded file under the
        // invoiceAnnex path with the same bytes.
        assertEquals("1", issued.get("invoiceStatus").getAsString());
        assertEquals("04512345", issued.get("invoiceNo").getAsString());
        assertArrayEquals(bytes, backend.store().file("/" + issued.get("invoiceAnnex").getAsString()));

        RecyclerView list = tab(act, 1);
        // The issued tab now lists its three invoices plus the one just uploaded.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        ActInvoiceDetail detail = detail("1");
        assertEquals("开票成功", text(detail, R.id.txt_invoiced_status));
        detail.findViewById(R.id.btn_invoice_go).performClick();
        Intent view = waitForStarted(detail);
        // The PDF screen receives the annex path in the pdf_file extra.
        assertEquals(issued.get("invoiceAnnex").getAsString(), view.getStringExtra("pdf_file"));
    }

    @Test
    public void uploadsPaperInvoiceMailing() {
        InvoiceBean.InvoiceData.InvoiceRoot root = new Gson().fromJson(invoice("2"), InvoiceBean.InvoiceData.InvoiceRoot.class);
        ActInvoiceUpload up = Robolectric.buildActivity(ActInvoiceUpload.class,
                new Intent().putExtra("InvoiceBean", root)).setup().get();
        ((EditText) up.findViewById(R.id.edit_invoice_no)).setText("04512346");
        ((EditText) up.findViewById(R.id.edit_invoice_code)).setText("031001900112");
        pickDate(up);
        tap(up.findViewById(R.id.btn_submit));
        assertEquals("请选择快递公司", toastText());
        tap(up.findViewById(R.id.layout_invoice_kd));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog) != null);
        RecyclerView couriers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog);
        // settle lets the courier list lay out, so its first child exists before it is clicked.
        settle();
        couriers.getChildAt(0).performClick();
        // The first courier in the dialog is chosen and its name shown on the upload screen.
        assertEquals("顺丰速运", text(up, R.id.txt_invoice_kd));
        tap(up.findViewById(R.id.btn_submit));
        assertEquals("请输入快递单号", toastText());
        ((EditText) up.findViewById(R.id.edit_invoice_kd_no)).setText("SF1000000888");
        tap(up.findViewById(R.id.btn_submit));
        waitFor(up::isFinishing);
        // The paper invoice keeps the express number and is marked issued.
        assertEquals("SF1000000888", invoice("2").get("expressNo").getAsString());
        assertEquals("1", invoice("2").get("invoiceStatus").getAsString());
    }

    @Test
    public void downloadsIssuedElectronicInvoicePdf() throws Exception {
        ActInvoiceDetail detail = detail("5");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_invoice_chakan).getVisibility());
        detail.findViewById(R.id.btn_invoice_go).performClick();
        Intent next = waitForStarted(detail);
        ActKnowLedgePDF pdf = Robolectric.buildActivity(ActKnowLedgePDF.class, next).setup().get();
        ViewPager pages = pager(pdf);
        waitFor(() -> pages.getAdapter() != null);
        // The downloaded PDF is cached under the screen's cache directory with the file's own
        // name.
        assertArrayEquals(backend.store().file("/Upload/invoice/5.pdf"),
                Files.readAllBytes(new File(pdf.getCacheDir(), "5.pdf").toPath()));
    }

    @Test
    public void tracksMailedPaperInvoice() {
        ActInvoiceDetail detail = detail("6");
        detail.findViewById(R.id.btn_invoice_wl).performClick();
        Intent next = waitForStarted(detail);
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, next).setup().get();
        ListView traces = logistics.findViewById(R.id.logistics_result_lv);
        // The trace list has two entries, and its first row is created through the adapter to read
        // the station text.
        waitFor(() -> traces.getAdapter().getCount() == 2);
        assertEquals("快件在【上海转运中心】完成分拣", text(traces.getAdapter().getView(0, null, traces), R.id.accept_station_tv));
    }

    /** The older screen, started by its extra pdf_img: the file from the store, or 下载失败. */
    @Test
    public void olderPdfScreenDownloadsOrFails() throws Exception {
        ActInvoicePDF pdf = Robolectric.buildActivity(ActInvoicePDF.class,
                new Intent().putExtra("pdf_img", "Upload/invoice/5.pdf")).setup().get();
        ViewPager pages = pager(pdf);
        waitFor(() -> pages.getAdapter() != null);
        assertNotNull(backend.store().file("/Upload/invoice/5.pdf"));
        assertArrayEquals(backend.store().file("/Upload/invoice/5.pdf"),
                Files.readAllBytes(new File(pdf.getCacheDir(), "5.pdf").toPath()));
        // A path with no file in the store makes the screen show the download-failed toast.
        Robolectric.buildActivity(ActInvoicePDF.class, new Intent().putExtra("pdf_img", "Upload/invoice/none.pdf")).setup();
        waitFor(() -> ShadowToast.shownToastCount() > 0 && "下载失败".equals(toastText()));
    }
}
