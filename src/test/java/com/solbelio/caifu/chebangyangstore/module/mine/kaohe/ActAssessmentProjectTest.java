/*
 * Drives the assessment-item screens end to end under Robolectric, from the
 * ActAssessmentManagement hub to the item list ActAssessmentProject and on to an item's indicator
 * list ActAssessmentDetail. Each test acts through taps, popups and dialogs, then checks two
 * things: the texts the screens show and the records in the backend's "assessments" store, which
 * item() looks up by itemId. setUp builds a fresh backend and stores a session before any screen
 * opens, so every test starts from the same seeded items. Add and edit forms are opened from the
 * intent the list started, and the form's result is fed back to the list by hand so that it
 * reloads.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.kaohe;

import static com.solbelio.caifu.chebangyangstore.TestSupport.openStarted;
import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.visibleTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.TestSupport;
import com.solbelio.caifu.chebangyangstore.bean.assessment.AssessmentDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Assessment items and their indicators (考核管理 → 考核项目). */
@RunWith(AppTestRunner.class)
public class ActAssessmentProjectTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The debounce reset comes first so that a tap from an earlier test cannot swallow the
        // first tap of this one; the session must be stored before any activity is built, because
        // the screens read it when they start.
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    /**
     * Returns null once the record is gone, which the delete tests assert on.
     */
    private JsonObject item(String id) {
        return backend.store().find("assessments", "itemId", id);
    }

    /**
     * Returns the same screen so that a call can wait and hand back the activity in one
     * expression.
     */
    private static <T extends Activity> T shows(T screen, String text) {
        waitFor(() -> visibleTexts(screen).contains(text));
        return screen;
    }

    private ActAssessmentProject openItems() {
        // setup() runs the hub through its lifecycle to a visible state; the item list is reached
        // by tapping its button, as a user would.
        ActAssessmentManagement hub = Robolectric.buildActivity(ActAssessmentManagement.class).setup().get();
        tap(hub.findViewById(R.id.btn_assessment_project));
        // Waiting for a seeded item name makes sure the first page has loaded before the caller
        // reads any rows.
        return shows(openStarted(hub, ActAssessmentProject.class), "月度业绩考核");
    }

    private ActAssessmentDetail openIndicators() {
        ActAssessmentProject items = openItems();
        // Indicators are reached through the item button of the 月度业绩考核 row, so the detail screen
        // lists that item's children.
        tap(row(items.findViewById(R.id.rv_ap), "月度业绩考核").findViewById(R.id.btn_ap_item));
        return shows(openStarted(items, ActAssessmentDetail.class), "销售额");
    }

    /** Taps the ⋯ button of a row and then an entry of the popup it opens. */
    private static void popup(View row, int button, int entry) {
        tap(row.findViewById(button));
        // The popup is not part of the activity's view tree, so its entry is found through the
        // latest PopupWindow that the shadow application recorded.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    /** The list dialog the screen has just opened, once it shows the entry. */
    private static Dialog listDialog(String entry) {
        // Both checks are needed: the dialog can already be showing before its list has been
        // filled, so waiting for the entry's text avoids tapping an empty dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(entry));
        return ShadowDialog.getLatestDialog();
    }

    /** Picks an entry of the list dialog the screen has just opened. */
    private static void pick(String entry) {
        tap(row(listDialog(entry).getWindow().getDecorView(), entry));
    }

    /** Closes the list dialog the screen has just opened with its 取消. */
    private static void cancel(String entry) {
        Dialog dialog = listDialog(entry);
        // The button id is used exactly as the layout spells it.
        tap(dialog.findViewById(R.id.btn_cannel));
        assertFalse(dialog.isShowing());
    }

    private static void submit(Activity form) {
        tap(form.findViewById(R.id.btn_submit));
        // A form finishes only after its submit succeeds, so this wait also proves that validation
        // passed.
        waitFor(form::isFinishing);
    }

    @Test
    public void listsItemsWithRoleAndType() {
        ActAssessmentProject items = openItems();
        // The role and type share one text view, hence the two spaces inside the expected string.
        String shown = visibleTexts(row(items.findViewById(R.id.rv_ap), "月度业绩考核"));
        assertTrue(shown, shown.contains("显示") && shown.contains("考核员: 区域经理  考核类型: 业绩考核"));
        String hidden = visibleTexts(row(items.findViewById(R.id.rv_ap), "试用期转正考核"));
        assertTrue(hidden, hidden.contains("隐藏") && hidden.contains("考核类型: 转正考核"));
    }

    @Test
    public void itemsLoadMoreAfterAFailedFirstLoad() {
        ActAssessmentManagement hub = Robolectric.buildActivity(ActAssessmentManagement.class).setup().get();
        // failNext is armed before the tap so that the list's very first request fails; the helper
        // then expects 3 rows once loading is retried.
        backend.failNext("getExamTopicList");
        tap(hub.findViewById(R.id.btn_assessment_project));
        ActAssessmentProject items = openStarted(hub, ActAssessmentProject.class);
        TestSupport.loadMoreAfterAFailedFirstLoad(items.findViewById(R.id.rv_ap), 3);
    }

    @Test
    public void indicatorsLoadMoreAfterAFailedFirstLoad() {
        ActAssessmentProject items = openItems();
        // The indicator list calls the same endpoint name as the item list, so this failure hits
        // the detail screen's first load; 2 is the number of indicators of 月度业绩考核.
        backend.failNext("getExamTopicList");
        tap(row(items.findViewById(R.id.rv_ap), "月度业绩考核").findViewById(R.id.btn_ap_item));
        ActAssessmentDetail indicators = openStarted(items, ActAssessmentDetail.class);
        TestSupport.loadMoreAfterAFailedFirstLoad(indicators.findViewById(R.id.rv_ad), 2);
    }

    @Test
    public void addsItemWithPickedRoleAndType() {
        ActAssessmentProject items = openItems();
        tap(items.findViewById(R.id.toolbar_subtitle));
        // peek leaves the intent in place for openStarted, and the copy kept here is handed back
        // with the result at the end.
        Intent sent = shadowOf(items).peekNextStartedActivityForResult().intent;
        ActAssessmentAdd add = openStarted(items, ActAssessmentAdd.class);
        ((EditText) add.findViewById(R.id.edit_project_name)).setText("安全生产考核");
        tap(add.findViewById(R.id.btn_aa_staff));
        // Cancelling first checks that 取消 closes the role dialog without picking; the dialog is
        // then opened again and a role is really picked.
        cancel("业务专员");
        tap(add.findViewById(R.id.btn_aa_staff));
        pick("业务专员");
        // Feeds the form's role-list callback directly, bypassing the backend.
        add.requestSuccess("assessmentAddStaff", "{\"status\":1,\"msg\":\"\"}"); // a role list reply with no roles
        // An empty role reply must neither close the form nor set a result; 0 is
        // Activity.RESULT_CANCELED, the code left when nothing is set.
        assertFalse(add.isFinishing());
        assertEquals(0, shadowOf(add).getResultCode());
        tap(add.findViewById(R.id.btn_aa_category));
        cancel("转正考核");
        tap(add.findViewById(R.id.btn_aa_category));
        pick("转正考核");
        submit(add);
        assertEquals("添加成功", toastText());
        JsonObject created = backend.store().find("assessments", "itemName", "安全生产考核");
        assertEquals("业务专员", created.get("roleName").getAsString());
        // The stored examineType for 转正考核 is "1", and a top-level item is stored with parentId
        // "0".
        assertEquals("1", created.get("examineType").getAsString());
        assertEquals("0", created.get("parentId").getAsString());
        // Hands the form's result back to the list, which then reloads and shows the new item.
        shadowOf(items).receiveResult(sent, shadowOf(add).getResultCode(), null);
        waitFor(() -> TestSupport.rowTexts(items.findViewById(R.id.rv_ap)).contains("安全生产考核"));
    }

    @Test
    public void editsItem() {
        ActAssessmentProject items = openItems();
        popup(row(items.findViewById(R.id.rv_ap), "月度业绩考核"), R.id.btn_pop, R.id.btn_pop_modify);
        ActAssessmentAdd edit = openStarted(items, ActAssessmentAdd.class);
        ((EditText) edit.findViewById(R.id.edit_project_name)).setText("季度业绩考核");
        submit(edit);
        assertEquals("修改成功", toastText());
        // Only the name was edited, so the role the item already had must survive the save.
        assertEquals("季度业绩考核", item("1").get("itemName").getAsString());
        assertEquals("区域经理", item("1").get("roleName").getAsString());
    }

    @Test
    public void hidesItem() {
        ActAssessmentProject items = openItems();
        popup(row(items.findViewById(R.id.rv_ap), "月度业绩考核"), R.id.btn_pop, R.id.btn_pop_yincang);
        // button1 is the positive button of the platform dialog the hide entry opens.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        // The stored flag changes first; the row label then follows, once the list has been
        // redrawn.
        waitFor(() -> "0".equals(item("1").get("isShow").getAsString()));
        waitFor(() -> visibleTexts(row(items.findViewById(R.id.rv_ap), "月度业绩考核")).contains("隐藏"));
        assertEquals("已隐藏", toastText());
    }

    @Test
    public void deletesItemWithItsIndicators() {
        ActAssessmentProject items = openItems();
        popup(row(items.findViewById(R.id.rv_ap), "月度业绩考核"), R.id.btn_pop, R.id.btn_pop_delete);
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        waitFor(() -> !visibleTexts(items).contains("月度业绩考核"));
        assertEquals("删除成功", toastText());
        // Deleting item 1 must also delete its indicators 11 and 12, not just the item.
        assertNull(item("1"));
        assertNull(item("11"));
        assertNull(item("12"));
    }

    @Test
    public void itemShowsItsIndicators() {
        ActAssessmentDetail indicators = openIndicators();
        String sales = visibleTexts(row(indicators.findViewById(R.id.rv_ad), "销售额"));
        // A shown indicator lists role and score as 区域经理(60分), together with its criteria and its
        // 显示 state.
        assertTrue(sales, sales.contains("区域经理(60分)") && sales.contains("完成月度销售目标") && sales.contains("显示"));
        assertTrue(visibleTexts(row(indicators.findViewById(R.id.rv_ad), "回款率")).contains("隐藏"));
        // 客户满意度 must not be among this item's indicators.
        assertFalse(visibleTexts(indicators).contains("客户满意度"));
    }

    /** Fills the indicator form: name, role and type from their dialogs, score, criteria. */
    private static void fill(ActAssessmentDetailAdd form, String name, String score, String criteria) {
        ((EditText) form.findViewById(R.id.edit_project_name)).setText(name);
        // Picks role and type from their dialogs, with 区域经理 and 业绩考核 as the fixed choices; the
        // name, score and criteria vary by caller.
        tap(form.findViewById(R.id.btn_ada_gangwei));
        pick("区域经理");
        tap(form.findViewById(R.id.btn_aa_category));
        pick("业绩考核");
        ((EditText) form.findViewById(R.id.edit_project_score)).setText(score);
        ((EditText) form.findViewById(R.id.edit_project_biaozhun)).setText(criteria);
    }

    @Test
    public void addsIndicatorToItem() {
        ActAssessmentDetail indicators = openIndicators();
        tap(indicators.findViewById(R.id.toolbar_subtitle));
        Intent sent = shadowOf(indicators).peekNextStartedActivityForResult().intent;
        ActAssessmentDetailAdd add = openStarted(indicators, ActAssessmentDetailAdd.class);
        fill(add, "新客开发", "20", "每月新增客户10家");
        // As in the item form, an empty role reply must leave the indicator form open and without
        // a result.
        add.requestSuccess("assessmentAddStaff", "{\"status\":1,\"msg\":\"\"}"); // a role list reply with no roles
        assertFalse(add.isFinishing());
        assertEquals(0, shadowOf(add).getResultCode());
        submit(add);
        assertEquals("添加成功", toastText());
        JsonObject created = backend.store().find("assessments", "itemName", "新客开发");
        // parentId "1" ties the new indicator to 月度业绩考核, the item whose list opened the form.
        assertEquals("1", created.get("parentId").getAsString());
        assertEquals("20", created.get("examineScore").getAsString());
        assertEquals("每月新增客户10家", created.get("examineCriteria").getAsString());
        shadowOf(indicators).receiveResult(sent, shadowOf(add).getResultCode(), null);
        waitFor(() -> TestSupport.rowTexts(indicators.findViewById(R.id.rv_ad)).contains("每月新增客户10家"));
    }

    @Test
    public void editsIndicator() {
        ActAssessmentDetail indicators = openIndicators();
        popup(row(indicators.findViewById(R.id.rv_ad), "销售额"), R.id.btn_ad_pop, R.id.btn_pop_modify);
        ActAssessmentDetailAdd edit = openStarted(indicators, ActAssessmentDetailAdd.class);
        ((EditText) edit.findViewById(R.id.edit_project_score)).setText("70");
        submit(edit);
        assertEquals("修改成功", toastText());
        // Only the score was edited, so the criteria must keep its stored value.
        assertEquals("70", item("11").get("examineScore").getAsString());
        assertEquals("完成月度销售目标", item("11").get("examineCriteria").getAsString());
    }

    @Test
    public void hidesIndicator() {
        ActAssessmentDetail indicators = openIndicators();
        popup(row(indicators.findViewById(R.id.rv_ad), "销售额"), R.id.btn_ad_pop, R.id.btn_pop_yincang);
        // The indicator screens use the support AlertDialog, so its positive button is fetched by
        // constant rather than by platform id.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> visibleTexts(row(indicators.findViewById(R.id.rv_ad), "销售额")).contains("隐藏"));
        assertEquals("0", item("11").get("isShow").getAsString());
    }

    @Test
    public void deletesIndicator() {
        ActAssessmentDetail indicators = openIndicators();
        popup(row(indicators.findViewById(R.id.rv_ad), "销售额"), R.id.btn_ad_pop, R.id.btn_pop_delete);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> !visibleTexts(indicators).contains("销售额"));
        assertNull(item("11"));
        // Deleting an indicator leaves its parent item in place.
        assertEquals("月度业绩考核", item("1").get("itemName").getAsString());
    }

    @Test
    public void itemFormChecksNameRoleAndType() {
        // The form is built without extras, so it is in add mode; each failing submit shows the
        // message of the first missing field, in the order name, role, type.
        ActAssessmentAdd add = Robolectric.buildActivity(ActAssessmentAdd.class).setup().get();
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请输入项目", toastText());
        ((EditText) add.findViewById(R.id.edit_project_name)).setText("项目");
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请选择考核项目", toastText());
        tap(add.findViewById(R.id.btn_aa_staff));
        pick("区域经理");
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请选择考核类型", toastText());
    }

    @Test
    public void indicatorFormChecksEveryFieldWhenAddingAndEditing() {
        // A parentId extra alone puts the indicator form in add mode; fields are checked in the
        // order name, role, type, score, criteria.
        ActAssessmentDetailAdd add = Robolectric.buildActivity(ActAssessmentDetailAdd.class,
                new Intent().putExtra("parentId", "1")).setup().get();
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请输入项目", toastText());
        ((EditText) add.findViewById(R.id.edit_project_name)).setText("指标");
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请选择考核项目", toastText());
        tap(add.findViewById(R.id.btn_ada_gangwei));
        pick("区域经理");
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请选择考核类型", toastText());
        tap(add.findViewById(R.id.btn_aa_category));
        pick("业绩考核");
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请输入考核分值", toastText());
        ((EditText) add.findViewById(R.id.edit_project_score)).setText("10");
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请输入考核指标", toastText());

        // Turns the stored JSON of indicator 11 into the bean that the edit form expects as its
        // "AssessmentDetailRoot" extra.
        AssessmentDetailBean.AssessmentDetailData.AssessmentDetailRoot sales = new com.google.gson.Gson().fromJson(
                item("11"), AssessmentDetailBean.AssessmentDetailData.AssessmentDetailRoot.class);
        ActAssessmentDetailAdd edit = Robolectric.buildActivity(ActAssessmentDetailAdd.class,
                new Intent().putExtra("AssessmentDetailRoot", sales)).setup().get();
        ((EditText) edit.findViewById(R.id.edit_project_biaozhun)).setText("");
        tap(edit.findViewById(R.id.btn_submit));
        assertEquals("请输入考核指标", toastText());
        ((EditText) edit.findViewById(R.id.edit_project_biaozhun)).setText("标准");
        ((EditText) edit.findViewById(R.id.edit_project_score)).setText("");
        tap(edit.findViewById(R.id.btn_submit));
        assertEquals("请输入考核分值", toastText());
        ((EditText) edit.findViewById(R.id.edit_project_score)).setText("10");
        ((EditText) edit.findViewById(R.id.edit_project_name)).setText("");
        tap(edit.findViewById(R.id.btn_submit));
        // An empty name in edit mode reads 请输入指标, unlike 请输入项目 when adding.
        assertEquals("请输入指标", toastText());
        // The stored score is still 60, so none of the rejected submits reached the backend.
        assertEquals("60", item("11").get("examineScore").getAsString());
    }
}
