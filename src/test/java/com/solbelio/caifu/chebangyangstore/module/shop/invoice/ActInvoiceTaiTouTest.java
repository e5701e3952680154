/*
 * Robolectric tests of the invoice-title screen ActInvoiceTaiTou and its add/edit form
 * ActShopInvoiceAddTaitou, run as shop user shop001. Screens are chained with
 * ActShopInvoiceTest.open, which rebuilds the next activity from the intent the previous one
 * started. ActShopInvoiceTest.back then hands a finished child's result to its parent. The tests
 * cover browsing the titles and picking one into ApplyInvoiceActivity. They also cover adding,
 * editing and deleting a title, checking the backend store each time, and the form's field checks.
 */
package com.solbelio.caifu.chebangyangstore.module.shop.invoice;

import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static com.solbelio.caifu.chebangyangstore.module.mine.order.ActOrderTest.text;
import static com.solbelio.caifu.chebangyangstore.module.shop.invoice.ActShopInvoiceTest.back;
import static com.solbelio.caifu.chebangyangstore.module.shop.invoice.ActShopInvoiceTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class ActInvoiceTaiTouTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "users", "shop001", 2);
    }

    /** 我的抬头 from the invoice list: browse only. */
    private ActInvoiceTaiTou browse() {
        // Tapping the toolbar subtitle on the invoice list is what starts ActInvoiceTaiTou; open()
        // then asserts the class and builds it.
        ActShopInvoice list = Robolectric.buildActivity(ActShopInvoice.class).setup().get();
        tap(list.findViewById(R.id.toolbar_subtitle));
        ActInvoiceTaiTou titles = open(list, ActInvoiceTaiTou.class);
        waitFor(() -> rows(titles).getAdapter() != null);
        return titles;
    }

    private static RecyclerView rows(ActInvoiceTaiTou titles) {
        return titles.findViewById(R.id.rv_ap);
    }

    private static void type(ActShopInvoiceAddTaitou form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Clicks the edit button of the row at position. The wait on edit_name equal to name is how
     * the test knows the title's details have reached the form before it reads or changes them.
     */
    private static ActShopInvoiceAddTaitou editor(ActInvoiceTaiTou titles, int position, String name) {
        TestSupport.row(rows(titles), position).findViewById(R.id.btn_edit).performClick();
        ActShopInvoiceAddTaitou form = open(titles, ActShopInvoiceAddTaitou.class);
        waitFor(() -> text(form, R.id.edit_name).equals(name));
        return form;
    }

    @Test
    public void browsesTheTitlesWithoutPicking() {
        ActInvoiceTaiTou titles = browse();
        // Two rows are expected: the company title, marked as the default, then the personal one,
        // each ending with its edit button text.
        assertEquals("上海徐汇汽车服务有限公司\n默认\n单位\n编辑\n张店长\n个人\n编辑\n", TestSupport.rowTexts(rows(titles)));
        TestSupport.tapRow(rows(titles), "张店长");
        // Tapping a row while only browsing must leave the screen open, unlike a pick started from
        // ApplyInvoiceActivity.
        assertFalse(titles.isFinishing());
    }

    @Test
    public void picksATitleIntoTheApplication() {
        ApplyInvoiceActivity apply = Robolectric.buildActivity(ApplyInvoiceActivity.class).setup().get();
        tap(apply.findViewById(R.id.fapiaotaitou_txt));
        ActInvoiceTaiTou titles = open(apply, ActInvoiceTaiTou.class);
        waitFor(() -> rows(titles).getAdapter() != null);
        TestSupport.tapRow(rows(titles), "上海徐汇汽车服务有限公司");
        // The title screen has finished with its result by now; back() delivers it to apply, which
        // then fills phone, bank, account, address and e-mail from the picked title.
        back(apply, titles);
        waitFor(() -> text(apply, R.id.fapiaotaitou_txt).equals("上海徐汇汽车服务有限公司"));
        assertEquals("021-64000000", text(apply, R.id.phone_txt));
        assertEquals("招商银行上海徐汇支行", text(apply, R.id.bank_txt));
        assertEquals("6225880000000001", text(apply, R.id.bank_num_txt));
        assertEquals("上海市徐汇区漕溪北路 88 号", text(apply, R.id.company_address_txt));
        assertEquals("shop001@example.com", text(apply, R.id.email_edt));
    }

    @Test
    public void addsACompanyTitleAsTheNewDefault() {
        ActInvoiceTaiTou titles = browse();
        tap(titles.findViewById(R.id.toolbar_subtitle));
        ActShopInvoiceAddTaitou form = open(titles, ActShopInvoiceAddTaitou.class);
        type(form, R.id.edit_name, "上海漕河泾配件有限公司");
        type(form, R.id.edit_shibiehao, "91310104MA1FL0001Y");
        type(form, R.id.edit_address, "上海市徐汇区宜山路 700 号");
        type(form, R.id.edit_phonenum, "021-64000001");
        type(form, R.id.edit_kaihuhang, "工商银行漕河泾支行");
        type(form, R.id.edit_yinhangzhanghao, "6222020000000002");
        tap(form.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);
        assertEquals("添加成功", toastText());
        back(titles, form);
        // The new title is shown first. In the store it gets id 3, and title 1, the previous
        // default, now has isDefault "0".
        waitFor(() -> rows(titles).getAdapter().getItemCount() == 3);
        assertEquals("上海漕河泾配件有限公司", text(TestSupport.row(rows(titles), 0), R.id.txt_name));
        JsonObject stored = backend.store().find("invoiceTitles", "invoiceTitleId", "3");
        assertEquals("91310104MA1FL0001Y", stored.get("taxpayerID").getAsString());
        assertEquals("0", backend.store().find("invoiceTitles", "invoiceTitleId", "1").get("isDefault").getAsString());
    }

    @Test
    public void editsATitle() {
        ActInvoiceTaiTou titles = browse();
        ActShopInvoiceAddTaitou form = editor(titles, 1, "张店长");
        assertEquals("编辑发票抬头", text(form, R.id.toolbar_title));
        assertEquals("13900000001", text(form, R.id.edit_phonenum));
        // Feeds the form a reply with status 1 but no title data. The form must stay open and set
        // no result; 0 is Activity.RESULT_CANCELED.
        form.requestSuccess("taitouInfo", "{\"status\":1,\"msg\":\"\"}"); // a title info reply with no title
        assertFalse(form.isFinishing());
        assertEquals(0, shadowOf(form).getResultCode());
        type(form, R.id.edit_phonenum, "13900000009");
        tap(form.findViewById(R.id.btn_submit));
        waitFor(form::isFinishing);
        assertEquals("保存成功", toastText());
        assertEquals("13900000009", backend.store().find("invoiceTitles", "invoiceTitleId", "2").get("userPhone").getAsString());
    }

    @Test
    public void deletesATitle() {
        ActInvoiceTaiTou titles = browse();
        ActShopInvoiceAddTaitou form = editor(titles, 1, "张店长");
        tap(form.findViewById(R.id.toolbar_subtitle));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(form::isFinishing);
        assertEquals("删除成功", toastText());
        assertNull(backend.store().find("invoiceTitles", "invoiceTitleId", "2"));
    }

    @Test
    public void titleFormChecks() {
        ActivityController<ActShopInvoiceAddTaitou> controller = Robolectric.buildActivity(ActShopInvoiceAddTaitou.class).setup();
        ActShopInvoiceAddTaitou form = controller.get();
        // Each entry holds the expected toast, the field id as a string, and the value to type.
        // The loop submits, expects the toast for the first check that fails, then fills that
        // field so the next submit reaches the next check. The 14-character taxpayer id
        // "91310104MA1FL0" passes the empty check but fails the 15-20 length check. The
        // 15-character value typed next passes it.
        String[][] company = {{"请输入发票抬头", "" + R.id.edit_name, "某某公司"},
                {"请输入纳税人识别号", "" + R.id.edit_shibiehao, "91310104MA1FL0"},
                {"纳税人识别号长度为15-20", "" + R.id.edit_shibiehao, "91310104MA1FL00"},
                {"请输入地址", "" + R.id.edit_address, "某路 1 号"},
                {"请输入电话", "" + R.id.edit_phonenum, "021-1"},
                {"请输入开户行", "" + R.id.edit_kaihuhang, "某银行"},
                {"请输入银行账号", "" + R.id.edit_yinhangzhanghao, "6222"}};
        for (String[] check : company) {
            tap(form.findViewById(R.id.btn_submit));
            assertEquals(check[0], toastText());
            type(form, Integer.parseInt(check[1]), check[2]);
        }
        // Name and phone are cleared before switching to the personal type (btn_geren), to show
        // that this type still asks for the name first and then the phone.
        type(form, R.id.edit_name, "");
        type(form, R.id.edit_phonenum, "");
        tap(form.findViewById(R.id.btn_geren));
        tap(form.findViewById(R.id.btn_submit));
        assertEquals("请输入发票抬头", toastText());
        type(form, R.id.edit_name, "李四");
        tap(form.findViewById(R.id.btn_submit));
        assertEquals("请输入电话", toastText());
    }
}
