/*
 * Robolectric tests for the organization screens: the tree, the page for a top-level organization,
 * the department page, the position page, and the add and edit forms. The helpers chain openTree,
 * openManager, openDepartment and openPosition. Each taps a row or button, opens the started
 * screen, and waits for a known name before handing it back, so every test starts from a screen
 * that has loaded. The tests also check the "organizations" collection in the store for names,
 * parentId, isShow and removed records.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.organization;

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
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class ActOrganizationListTest {
    /**
     * Rebuilt per test, so the 11 seeded organizations come back every time.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    private JsonObject org(String id) {
        return backend.store().find("organizations", "organizationId", id);
    }

    /**
     * Waits until the text is visible, then returns the same screen so calls can be chained.
     */
    private static <T extends Activity> T shows(T screen, String text) {
        waitFor(() -> visibleTexts(screen).contains(text));
        return screen;
    }

    private ActOrganizationList openTree() {
        // 门店连锁总部 being visible means the tree has loaded.
        return shows(Robolectric.buildActivity(ActOrganizationList.class).setup().get(), "门店连锁总部");
    }

    /** The 管理 screen of a top-level organization, from its row's button. */
    private ActOrganizationManager openManager(String name, String firstDepartment) {
        ActOrganizationList tree = openTree();
        tap(row(tree.findViewById(R.id.rv_organization), name).findViewById(R.id.txt_organization_manager));
        // Waiting for a known department proves the department list has arrived.
        return shows(openStarted(tree, ActOrganizationManager.class), firstDepartment);
    }

    /** The 运营部 department screen, from its row on the organization's 管理 screen. */
    private ActOrganizationBumenManager openDepartment() {
        ActOrganizationManager manager = openManager("门店连锁总部", "运营部");
        tap(row(manager.findViewById(R.id.rv_ap), "运营部"));
        // 门店技师 is a position of 运营部; seeing it means the department page has loaded.
        return shows(openStarted(manager, ActOrganizationBumenManager.class), "门店技师");
    }

    private static void type(Activity screen, String name) {
        ((EditText) screen.findViewById(R.id.edit_name)).setText(name);
        tap(screen.findViewById(R.id.btn_submit));
        // Waits for the form to close, so it may only be used where submitting succeeds and
        // finishes the screen.
        waitFor(screen::isFinishing);
    }

    private static void confirmDelete(Activity screen) {
        tap(screen.findViewById(R.id.btn_delete));
        // The delete button asks first; tapping the positive button confirms.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(screen::isFinishing);
        assertEquals("删除成功", toastText());
    }

    @Test
    public void treeShowsOrganizationsDepartmentsAndStaffCounts() {
        ActOrganizationList tree = openTree();
        String hq = visibleTexts(row(tree.findViewById(R.id.rv_organization), "华东分公司"));
        // A hidden organization is marked 隐藏 in its tree row.
        assertTrue(hq, hq.contains("隐藏"));
        assertTrue(visibleTexts(row(tree.findViewById(R.id.rv_organization), "运营部")).contains("(1)"));
        assertTrue(visibleTexts(row(tree.findViewById(R.id.rv_organization), "市场部")).contains("(2)"));
        // Staff counts appear in brackets, and a department with no staff shows (0).
        assertTrue(visibleTexts(row(tree.findViewById(R.id.rv_organization), "财务部")).contains("(0)"));
    }

    @Test
    public void createsTopLevelOrganization() {
        ActOrganizationList tree = openTree();
        // The toolbar subtitle opens the form for a top-level organization.
        tap(tree.findViewById(R.id.toolbar_subtitle));
        ActOrganizationAdd add = openStarted(tree, ActOrganizationAdd.class);
        tap(add.findViewById(R.id.btn_yincang));
        type(add, "华南分公司");
        assertEquals("添加成功", toastText());
        JsonObject created = backend.store().find("organizations", "organizationName", "华南分公司");
        assertEquals("0", created.get("parentId").getAsString());
        // A new top-level organization gets parentId 0, and hiding it beforehand saves isShow as
        // 0.
        assertEquals("0", created.get("isShow").getAsString());
    }

    @Test
    public void organizationManagerListsItsDepartments() {
        String texts = visibleTexts(openManager("门店连锁总部", "运营部"));
        // The page lists only its own departments; 杭州运营部 belongs to 华东分公司.
        assertTrue(texts, texts.contains("市场部") && texts.contains("财务部") && !texts.contains("杭州运营部"));
    }

    @Test
    public void deletesOrganizationWithEverythingUnderIt() {
        ActOrganizationManager manager = openManager("华东分公司", "杭州运营部");
        // An empty department-list reply leaves the page open, so deleting still goes ahead.
        manager.requestSuccess("organizationInfo", "{\"status\":1,\"msg\":\"\"}"); // a department list reply with no departments
        assertFalse(manager.isFinishing());
        confirmDelete(manager);
        assertNull(org("9"));
        assertNull(org("10"));
        // Records 9, 10 and 11 all go, so deleting an organization takes everything below it.
        assertNull(org("11"));
    }

    @Test
    public void addsDepartmentToOrganization() {
        ActOrganizationManager manager = openManager("门店连锁总部", "运营部");
        tap(manager.findViewById(R.id.btn_add_child));
        type(openStarted(manager, ActOrganizationAddBumen.class), "售后部");
        // The department is saved under organization 1, 门店连锁总部.
        assertEquals("1", backend.store().find("organizations", "organizationName", "售后部").get("parentId").getAsString());
    }

    @Test
    public void renamesAndHidesOrganization() {
        ActOrganizationManager manager = openManager("门店连锁总部", "运营部");
        tap(manager.findViewById(R.id.btn_modify));
        ActOrganizationAddBumen edit = openStarted(manager, ActOrganizationAddBumen.class);
        assertEquals("门店连锁总部", ((TextView) edit.findViewById(R.id.edit_name)).getText().toString());
        tap(edit.findViewById(R.id.btn_yincang));
        type(edit, "连锁总部");
        assertEquals("连锁总部", org("1").get("organizationName").getAsString());
        // Renaming and hiding change the same record, id 1.
        assertEquals("0", org("1").get("isShow").getAsString());
    }

    @Test
    public void departmentShowsItsStaffOnDuty() {
        ActOrganizationList tree = openTree();
        tap(row(tree.findViewById(R.id.rv_organization), "市场部"));
        ActOrganizationChild child = shows(openStarted(tree, ActOrganizationChild.class), "赵试用");
        assertEquals("组织架构", ((TextView) child.findViewById(R.id.txt_origabuzation_1)).getText().toString());
        assertEquals("门店连锁总部", ((TextView) child.findViewById(R.id.txt_origabuzation_2)).getText().toString());
        // The three-part path leads from the root through the organization to the department.
        assertEquals("市场部", ((TextView) child.findViewById(R.id.txt_origabuzation_3)).getText().toString());
        String li = visibleTexts(row(child.findViewById(R.id.rv_organization), "李专员"));
        assertTrue(li, li.contains("专员") && li.contains("已转正") && li.contains("业务专员"));
        assertTrue(visibleTexts(row(child.findViewById(R.id.rv_organization), "赵试用")).contains("试用中"));
        // 钱离职 is never listed, so the list only shows staff still on duty.
        assertFalse(visibleTexts(child).contains("钱离职"));
    }

    @Test
    public void departmentManagerListsItsPositions() {
        String texts = visibleTexts(openDepartment());
        // 业务专员 is a staff member's position elsewhere, not one of 运营部's.
        assertTrue(texts, texts.contains("区域经理") && !texts.contains("业务专员"));
    }

    @Test
    public void deletesDepartment() {
        ActOrganizationBumenManager department = openDepartment();
        department.requestSuccess("organizationInfo", "{\"status\":1,\"msg\":\"\"}"); // a position list reply with no positions
        assertFalse(department.isFinishing());
        confirmDelete(department);
        // 运营部 is record 2; deleting it also removes its position 区域经理, record 4.
        assertNull(org("2"));
        assertNull(org("4"));
    }

    @Test
    public void addsPositionToDepartment() {
        ActOrganizationBumenManager department = openDepartment();
        tap(department.findViewById(R.id.btn_add_child));
        ActOrganizationAddBumenZW add = openStarted(department, ActOrganizationAddBumenZW.class);
        type(add, "运营主管");
        // The position form closes with result code 12 after adding.
        assertEquals(12, shadowOf(add).getResultCode());
        assertEquals("2", backend.store().find("organizations", "organizationName", "运营主管").get("parentId").getAsString());
    }

    @Test
    public void renamesDepartment() {
        ActOrganizationBumenManager department = openDepartment();
        tap(department.findViewById(R.id.btn_modify));
        type(openStarted(department, ActOrganizationAddBumenZW.class), "运营中心");
        assertEquals("运营中心", org("2").get("organizationName").getAsString());
        // Renaming a department keeps its parent, organization 1.
        assertEquals("1", org("2").get("parentId").getAsString());
    }

    private ActOrganizationZWManager openPosition(String name) {
        ActOrganizationBumenManager department = openDepartment();
        tap(row(department.findViewById(R.id.rv_ap), name));
        return openStarted(department, ActOrganizationZWManager.class);
    }

    @Test
    public void deletesPosition() {
        confirmDelete(openPosition("门店技师"));
        assertNull(org("5"));
        // Deleting 门店技师, record 5, leaves its sibling record 4 unchanged.
        assertEquals("区域经理", org("4").get("organizationName").getAsString());
    }

    @Test
    public void editedPositionNameFollowsOnItsScreen() {
        ActOrganizationZWManager position = openPosition("区域经理");
        tap(position.findViewById(R.id.btn_modify));
        // The intent is peeked, not taken, so openStarted can still open it; keeping it lets the
        // result be routed back.
        Intent sent = shadowOf(position).peekNextStartedActivityForResult().intent;
        ActOrganizationAddBumenZW edit = openStarted(position, ActOrganizationAddBumenZW.class);
        type(edit, "大区经理");
        // Passing the result back makes the position page show the new name.
        shadowOf(position).receiveResult(sent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("大区经理", ((TextView) position.findViewById(R.id.txt_gs)).getText().toString());
        assertEquals("大区经理", org("4").get("organizationName").getAsString());
        tap(position.findViewById(R.id.btn_modify));
        ActOrganizationAddBumenZW again = openStarted(position, ActOrganizationAddBumenZW.class);
        // Opening the form again shows the new name, so the page keeps the edited name for its
        // next edit.
        assertEquals("大区经理", ((TextView) again.findViewById(R.id.edit_name)).getText().toString());
    }

    @Test
    public void emptyNameIsRefusedOnEveryForm() {
        // One top-level form with no extras, and one position form in add mode under department 2.
        Activity[] forms = {Robolectric.buildActivity(ActOrganizationAdd.class).setup().get(),
                Robolectric.buildActivity(ActOrganizationAddBumenZW.class, new Intent().putExtra("organizationId", "2")
                        .putExtra("isShow", "1").putExtra("isAdd", true)).setup().get()};
        for (Activity form : forms) {
            tap(form.findViewById(R.id.btn_submit));
            assertEquals("请输入名称", toastText());
        }
        // Each empty submit gives exactly one toast, and the store keeps its 11 records.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(11, backend.store().list("organizations").size());
    }
}
