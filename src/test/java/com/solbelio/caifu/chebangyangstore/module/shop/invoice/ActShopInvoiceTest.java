/*
 * Robolectric tests of the shop's invoice screens, run as shop user shop001 against a fresh
 * backend. They cover the pending and issued lists in ActShopInvoice, the detail screen, opening
 * the PDF and mailing an invoice. They also cover applying through ApplyInvoiceActivity by order
 * or by monthly sales, with SalesMonthActivity, SalesDetailsActivity, the title picker and the
 * address list. Screens are chained with open(), which rebuilds each started activity from its
 * intent, and back(), which returns a child's result. Results are checked on screen and in
 * backend.store(). The static helpers tab, open and back are shared with the other invoice tests.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrderTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.module.mine.invoice.ActInvoice;
import com.solbelio.caifu.chebangyangstore.module.mine.knowledge.ActKnowLedgePDF;
import com.solbelio.caifu.chebangyangstore.module.shop.address.ActAddressList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.YearMonth;

@RunWith(AppTestRunner.class)
public class ActShopInvoiceTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    static RecyclerView tab(Activity act, int index, int rows) {
        ViewPager pager = act.findViewById(R.id.invoice_view_pager);
        pager.setCurrentItem(index, false);
        // instantiateItem hands back the fragment the pager already holds for that index, so the
        // view searched is the one on screen.
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        RecyclerView rv = f.getView().findViewById(R.id.staff_notice);
        // The wait ends only when the list holds exactly rows items, so callers pass the count
        // they expect; a wrong count never satisfies it.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    /** The screen the activity started (for a result or not), built with the intent it sent. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        // The activity may be started after a reply arrives rather than at once on the tap, hence
        // the wait before reading it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so the next open() on the same
        // activity sees the following start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building with the sent intent passes its extras on, as the app would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the finished child's result back to the screen that started it. */
    public static void back(Activity from, Activity child) {
        // The child must have called finish; otherwise no result has been set yet.
        assertTrue(child.isFinishing());
        // Passing the child's own starting intent lets Robolectric find the request code it was
        // started with, so the parent's onActivityResult sees that code.
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private ActShopInvoiceDetail detail(ActShopInvoice list, int tab, int rows, int position) {
        // detail() takes the tab and its expected row count because it goes through tab(), which
        // waits for exactly that count.
        row(tab(list, tab, rows), position).performClick();
        ActShopInvoiceDetail detail = open(list, ActShopInvoiceDetail.class);
        // A non-empty txt_invoice_info8 is used as the sign that the detail has loaded.
        waitFor(() -> !text(detail, R.id.txt_invoice_info8).isEmpty());
        return detail;
    }

    @Test
    public void listsPendingAndIssuedInvoicesOfTheShop() {
        ActShopInvoice act = Robolectric.buildActivity(ActShopInvoice.class).setup().get();
        RecyclerView pending = tab(act, 0, 4);
        assertEquals("增值税普通电子", text(row(pending, 0), R.id.txt_invoice_name));
        assertEquals("开票中", text(row(pending, 0), R.id.txt_invoice_status));
        assertEquals("1010.00元", text(row(pending, 0), R.id.txt_invoice_info3));
        assertEquals("增值税普通纸质发票", text(row(pending, 1), R.id.txt_invoice_name));
        RecyclerView issued = tab(act, 1, 3);
        assertEquals("增值税专用发票", text(row(issued, 0), R.id.txt_invoice_name));
        assertEquals("开票成功", text(row(issued, 0), R.id.txt_invoice_status));
        assertEquals("徐汇门店", text(row(issued, 0), R.id.txt_invoice_info2));
    }

    /** Both lists send invoiceList: the pending list loads first, the issued one once its tab is shown. */
    @Test
    public void loadsMoreAfterAFailedFirstLoad() {
        // failNext is armed before the activity is built so that the pending list's first load is
        // the one that fails. The second failNext below is armed before switching to tab 1, so it
        // hits the issued list.
        backend.failNext("invoiceList");
        ActShopInvoice act = Robolectric.buildActivity(ActShopInvoice.class).setup().get();
        ViewPager pager = act.findViewById(R.id.invoice_view_pager);
        TestSupport.loadMoreAfterAFailedFirstLoad(((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView()
                .findViewById(R.id.staff_notice), 4);
        backend.failNext("invoiceList");
        pager.setCurrentItem(1, false);
        TestSupport.loadMoreAfterAFailedFirstLoad(((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView()
                .findViewById(R.id.staff_notice), 3);
    }

    @Test
    public void showsDetailPerTypeAndStatus() {
        ActShopInvoice act = Robolectric.buildActivity(ActShopInvoice.class).setup().get();
        // Row 2 of the issued tab is electronic: view-PDF and send-by-mail are visible, logistics
        // is hidden. The paper row hides the taxpayer id and shows logistics. The pending special
        // invoice shows its taxpayer id and the label for an apply time.
        ActShopInvoiceDetail electronic = detail(act, 1, 3, 2);
        assertEquals("增值税普通电子", text(electronic, R.id.txt_invoice_info1));
        assertEquals("开票时间", text(electronic, R.id.txt_invoice_create_status));
        assertEquals(View.VISIBLE, electronic.findViewById(R.id.chakanfapiao).getVisibility());
        assertEquals(View.VISIBLE, electronic.findViewById(R.id.fasongyouxiang).getVisibility());
        assertEquals(View.GONE, electronic.findViewById(R.id.chakanwuliiu).getVisibility());
        ActShopInvoiceDetail paper = detail(act, 1, 3, 1);
        assertEquals("增值税普通纸质发票", text(paper, R.id.txt_invoice_info1));
        assertEquals("上海市徐汇区漕溪北路 88 号", text(paper, R.id.txt_invoice_address));
        assertEquals(View.GONE, paper.findViewById(R.id.layout_shibiehao).getVisibility());
        assertEquals(View.VISIBLE, paper.findViewById(R.id.chakanwuliiu).getVisibility());
        ActShopInvoiceDetail pending = detail(act, 0, 4, 3);
        assertEquals("增值税专用发票", text(pending, R.id.txt_invoice_info1));
        assertEquals("91310104MA1FL0000X", text(pending, R.id.txt_invoice_info3));
        assertEquals("申请时间", text(pending, R.id.txt_invoice_create_status));
        assertEquals(View.GONE, pending.findViewById(R.id.chakanwuliiu).getVisibility());
    }

    @Test
    public void opensTheIssuedPdf() throws Exception {
        ActShopInvoiceDetail detail = detail(Robolectric.buildActivity(ActShopInvoice.class).setup().get(), 1, 3, 2);
        tap(detail.findViewById(R.id.chakanfapiao));
        ActKnowLedgePDF pdf = open(detail, ActKnowLedgePDF.class);
        ViewGroup root = pdf.findViewById(R.id.remote_pdf_root);
        // The wait ends when the last child of remote_pdf_root is a ViewPager with an adapter. The
        // downloaded 5.pdf in the cache directory must match the stored file byte for byte.
        waitFor(() -> ((ViewPager) root.getChildAt(root.getChildCount() - 1)).getAdapter() != null);
        assertArrayEquals(backend.store().file("/Upload/invoice/5.pdf"),
                Files.readAllBytes(new File(pdf.getCacheDir(), "5.pdf").toPath()));
    }

    @Test
    public void sendsTheInvoiceToAnEmailAddress() {
        ActShopInvoiceDetail detail = detail(Robolectric.buildActivity(ActShopInvoice.class).setup().get(), 1, 3, 2);
        tap(detail.findViewById(R.id.fasongyouxiang));
        InvoiceSendMaileActivity send = open(detail, InvoiceSendMaileActivity.class);
        EditText mail = send.findViewById(R.id.mail_edt);
        assertEquals("shop001@example.com", mail.getText().toString());
        mail.setText("boss@example");
        tap(send.findViewById(R.id.fsong_btn));
        assertEquals("邮箱地址格式不正确", toastText());
        mail.setText("boss@example.com");
        tap(send.findViewById(R.id.fsong_btn));
        waitFor(send::isFinishing);
        assertEquals("发票已发送至boss@example.com", toastText());
        // The send is recorded in invoiceMails under invoice 5.
        JsonObject sent = backend.store().find("invoiceMails", "invoiceId", "5");
        assertEquals("boss@example.com", sent.get("email").getAsString());
    }

    /** Apply from the list: amount from an order, the default title, e-mail; the pending tabs show it. */
    @Test
    public void appliesForAnElectronicInvoiceByOrder() throws Exception {
        ActShopInvoice list = Robolectric.buildActivity(ActShopInvoice.class).setup().get();
        tab(list, 0, 4);
        tap(list.findViewById(R.id.apply_invoice_rtxt));
        ApplyInvoiceActivity apply = open(list, ApplyInvoiceActivity.class);
        // With no change made, the apply screen starts in settle-by-order mode, so the picker
        // lists orders.
        assertEquals("按订单结算", text(apply, R.id.apply_type_txt));
        tap(apply.findViewById(R.id.apply_money_txt));
        SalesMonthActivity orders = open(apply, SalesMonthActivity.class);
        RecyclerView rows = orders.findViewById(R.id.sales_month_rylv);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("订单号:CG20260042", text(row(rows, 0), R.id.item_sales_date));
        assertEquals("可开票金额:¥1040.0", text(row(rows, 0), R.id.item_price_b_txt));
        // Ticks the first order (1040.0); the commit then returns that amount, which apply shows
        // as ￥1040.0.
        row(rows, 0).performClick();
        tap(orders.findViewById(R.id.commit_rbtn));
        back(apply, orders);
        assertEquals("￥1040.0", text(apply, R.id.apply_money_txt));

        tap(apply.findViewById(R.id.fapiaotaitou_txt));
        ActInvoiceTaiTou titles = open(apply, ActInvoiceTaiTou.class);
        RecyclerView titleRows = titles.findViewById(R.id.rv_ap);
        waitFor(() -> titleRows.getAdapter() != null);
        TestSupport.tapRow(titleRows, "上海徐汇汽车服务有限公司");
        back(apply, titles);
        waitFor(() -> text(apply, R.id.fapiaotaitou_txt).equals("上海徐汇汽车服务有限公司"));
        assertEquals("91310104MA1FL0000X", text(apply, R.id.shibiehao_txt));
        assertEquals("单位", text(apply, R.id.invoice_type_txt));
        ((EditText) apply.findViewById(R.id.email_edt)).setText("caiwu@example.com");
        tap(apply.findViewById(R.id.apply_invoice_btn));
        waitFor(apply::isFinishing);
        assertEquals("申请成功，等待开票", toastText());
        back(list, apply);
        // The pending tab now has 5 rows, with the new 1040.00 invoice first. The stored invoice 8
        // links order 6 and keeps the typed e-mail rather than the title's.
        RecyclerView pending = tab(list, 0, 5);
        assertEquals("1040.00元", text(row(pending, 0), R.id.txt_invoice_info3));
        JsonObject stored = backend.store().find("invoices", "invoiceId", "8");
        assertEquals("6", stored.get("orderIds").getAsString());
        assertEquals("caiwu@example.com", stored.get("email").getAsString());

        // Switching the session to a staff account shows the same new invoice in the staff
        // ActInvoice list; the same tab() helper works because the view ids match.
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
        ActInvoice employee = Robolectric.buildActivity(ActInvoice.class).setup().get();
        assertEquals("1040.00元", text(row(tab(employee, 0, 5), 0), R.id.txt_invoice_info3));
    }

    /** Switch to 按销量, pick every month, a paper invoice to an address from the address list. */
    @Test
    public void switchesToSalesAndAppliesForAPaperInvoice() {
        ApplyInvoiceActivity apply = Robolectric.buildActivity(ApplyInvoiceActivity.class).setup().get();
        tap(apply.findViewById(R.id.apply_change_txt));
        // button1 is the dialog's positive button. Confirming switches to settle-by-sales, and
        // invoiceFrom "2" is written to both the user and the shop record.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        waitFor(() -> text(apply, R.id.apply_type_txt).equals("按销量结算"));
        assertEquals("2", backend.store().find("users", "loginName", "shop001").get("invoiceFrom").getAsString());
        assertEquals("2", backend.store().find("shops", "shopId", "1").get("invoiceFrom").getAsString());

        tap(apply.findViewById(R.id.apply_money_txt));
        SalesMonthActivity months = open(apply, SalesMonthActivity.class);
        RecyclerView rows = months.findViewById(R.id.sales_month_rylv);
        assertEquals("选择月销量", text(months, R.id.toolbar_title));
        // The first month row is the current month, in YearMonth's yyyy-MM form.
        assertEquals(YearMonth.now().toString(), text(row(rows, 0), R.id.item_sales_date));
        assertEquals("可开票金额¥ 516.0", text(row(rows, 0), R.id.item_sales_money_txt));
        tap(months.findViewById(R.id.commit_rbtn));
        assertEquals("请选择开票的月份", toastText());
        // The toolbar subtitle ticks every month. The total 681.0 is the first month's 516.0 plus
        // 165.0 from the other months.
        tap(months.findViewById(R.id.toolbar_subtitle));
        tap(months.findViewById(R.id.commit_rbtn));
        back(apply, months);
        assertEquals("￥681.0", text(apply, R.id.apply_money_txt));

        ((RadioButton) apply.findViewById(R.id.paper_rb)).setChecked(true);
        tap(apply.findViewById(R.id.address_rly));
        ActAddressList addresses = open(apply, ActAddressList.class);
        RecyclerView addressRows = addresses.findViewById(R.id.rv_address_list);
        waitFor(() -> addressRows.getAdapter() != null);
        row(addressRows, 1).findViewById(R.id.btn_address_item).performClick();
        back(apply, addresses);
        assertEquals("张江路100号仓库", text(apply, R.id.address_txt));
        tap(apply.findViewById(R.id.fapiaotaitou_txt));
        ActInvoiceTaiTou titles = open(apply, ActInvoiceTaiTou.class);
        RecyclerView titleRows = titles.findViewById(R.id.rv_ap);
        waitFor(() -> titleRows.getAdapter() != null);
        TestSupport.tapRow(titleRows, "张店长");
        back(apply, titles);
        waitFor(() -> text(apply, R.id.invoice_type_txt).equals("个人"));
        tap(apply.findViewById(R.id.apply_invoice_btn));
        waitFor(apply::isFinishing);
        JsonObject stored = backend.store().find("invoices", "invoiceId", "8");
        // Choosing the personal title stores invoiceType "1", and the money is stored with two
        // decimals, "681.00". Sales record 3 is marked with invoiceStatus "1" once invoiced.
        assertEquals("1", stored.get("invoiceType").getAsString());
        assertEquals("681.00", stored.get("invoiceMoney").getAsString());
        assertEquals("王仓管", stored.get("receiverName").getAsString());
        assertEquals("1", backend.store().find("sales", "salesId", "3").get("invoiceStatus").getAsString());
    }

    /** A commit refused for a month without goods, then another pick: only the months ticked then count. */
    @Test
    public void eachCommitSumsOnlyTheMonthsTickedThen() {
        // The JSON reply is passed as the "invoiceFrom" extra. It lists three months with
        // goodsCount 0, 1 and 2 and amounts 0, 0.1 and 0.2.
        String reply = "{\"invoiceInfo\":{\"invoiceFrom\":\"2\"},\"salesVolume\":["
                + "{\"date\":\"2026-01\",\"goodsCount\":0,\"invoiceMoney\":0},"
                + "{\"date\":\"2026-02\",\"goodsCount\":1,\"invoiceMoney\":0.1},"
                + "{\"date\":\"2026-03\",\"goodsCount\":2,\"invoiceMoney\":0.2}]}";
        SalesMonthActivity months = Robolectric.buildActivity(SalesMonthActivity.class,
                new Intent().putExtra("invoiceFrom", reply)).setup().get();
        RecyclerView rows = months.findViewById(R.id.sales_month_rylv);
        // Ticking only the month with no goods is refused with the same toast as ticking nothing.
        row(rows, 0).performClick();
        tap(months.findViewById(R.id.commit_rbtn));
        assertEquals("请选择开票的月份", toastText());
        // Clicking row 0 again unticks it, so only rows 1 and 2 count. The result joins their
        // dates with a comma and adds 1 + 2 = 3 goods. Its money must print as "0.3", while plain
        // double addition of 0.1 and 0.2 prints 0.30000000000000004.
        row(rows, 0).performClick();
        row(rows, 1).performClick();
        row(rows, 2).performClick();
        tap(months.findViewById(R.id.commit_rbtn));
        Intent picked = shadowOf(months).getResultIntent();
        assertEquals("2026-02,2026-03", picked.getStringExtra("date"));
        assertEquals(3, picked.getIntExtra("saleCount", 0));
        assertEquals("0.3", String.valueOf(picked.getDoubleExtra("invoiceMoney", 0)));
    }

    @Test
    public void showsWhatMakesUpAMonthAndAnOrder() {
        ApplyInvoiceActivity apply = Robolectric.buildActivity(ApplyInvoiceActivity.class).setup().get();
        tap(apply.findViewById(R.id.apply_money_txt));
        SalesMonthActivity orders = open(apply, SalesMonthActivity.class);
        // In order mode, the details link of row 1 opens order CG20260035, which totals 754.00
        // without freight.
        row((RecyclerView) orders.findViewById(R.id.sales_month_rylv), 1).findViewById(R.id.item_sales_details_txt).performClick();
        SalesDetailsActivity order = open(orders, SalesDetailsActivity.class);
        assertEquals("订单编号:CG20260035", text(order, R.id.sales_date_rtxt));
        assertEquals("合计(不含运费):¥754.00", text(order, R.id.goods_price_txt));
        RecyclerView goods = order.findViewById(R.id.sales_details_rly);
        assertTrue(goods.getAdapter().getItemCount() > 0);

        // Setting invoiceFrom to "2" straight in the store, without the change dialog, is enough
        // for the next picker opened from the same apply screen to list months.
        backend.store().find("users", "loginName", "shop001").addProperty("invoiceFrom", "2");
        tap(apply.findViewById(R.id.apply_money_txt));
        SalesMonthActivity months = open(apply, SalesMonthActivity.class);
        row((RecyclerView) months.findViewById(R.id.sales_month_rylv), 0).findViewById(R.id.item_sales_details_txt).performClick();
        SalesDetailsActivity month = open(months, SalesDetailsActivity.class);
        assertEquals("可开票金额:¥516.0", text(month, R.id.sales_money_rtxt));
        String lines = TestSupport.rowTexts(month.findViewById(R.id.sales_details_rly));
        assertTrue(lines, lines.contains("机油滤清器") && lines.contains("¥68.00") && lines.contains("x2"));
    }

    @Test
    public void applyChecks() {
        ApplyInvoiceActivity apply = Robolectric.buildActivity(ApplyInvoiceActivity.class).setup().get();
        // The checks run in this order: amount, then an order in the picker, then title, then
        // e-mail, then the receiving address for a special invoice.
        tap(apply.findViewById(R.id.apply_invoice_btn));
        assertEquals("请选择开票金额", toastText());
        tap(apply.findViewById(R.id.apply_money_txt));
        SalesMonthActivity orders = open(apply, SalesMonthActivity.class);
        tap(orders.findViewById(R.id.commit_rbtn));
        assertEquals("请选择开票的订单", toastText());
        row((RecyclerView) orders.findViewById(R.id.sales_month_rylv), 0).performClick();
        tap(orders.findViewById(R.id.commit_rbtn));
        back(apply, orders);
        tap(apply.findViewById(R.id.apply_invoice_btn));
        assertEquals("请选择发票抬头", toastText());
        tap(apply.findViewById(R.id.fapiaotaitou_txt));
        // Delivers a title result directly with result code 1 and invoiceTitleId "2", without
        // building the title screen. getNextStartedActivity also takes the started intent off the
        // queue.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), 1,
                new Intent().putExtra("invoiceTitleId", "2"));
        waitFor(() -> text(apply, R.id.fapiaotaitou_txt).equals("张店长"));
        ((EditText) apply.findViewById(R.id.email_edt)).setText("");
        tap(apply.findViewById(R.id.apply_invoice_btn));
        assertEquals("请输入邮箱", toastText());
        ((RadioButton) apply.findViewById(R.id.zhuanyong_rb)).setChecked(true);
        tap(apply.findViewById(R.id.apply_invoice_btn));
        assertEquals("请选择收票地址", toastText());
    }
}
