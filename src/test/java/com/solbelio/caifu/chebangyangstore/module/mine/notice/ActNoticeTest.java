/*
 * Robolectric tests for the notice management list and the publish form, run against a fresh
 * backend and a stored staff session. openList() waits for a seeded notice title before any test
 * starts. The tests check status labels and order, edit mode while the list request has failed,
 * the detail screen, publishing, and deleting selected or all notices. They also check the order
 * in which the form validates its fields. The seeded store holds three notices; ids 1 and 3 are
 * the ones titled 年终盘点通知 and 国庆值班安排.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.notice;

import static com.solbelio.caifu.chebangyangstore.TestSupport.openStarted;
import static com.solbelio.caifu.chebangyangstore.TestSupport.row;
import static com.solbelio.caifu.chebangyangstore.TestSupport.tap;
import static com.solbelio.caifu.chebangyangstore.TestSupport.toastText;
import static com.solbelio.caifu.chebangyangstore.TestSupport.visibleTexts;
import static com.solbelio.caifu.chebangyangstore.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solbelio.caifu.R;
import com.solbelio.caifu.backend.Backend;
import com.solbelio.caifu.chebangyangstore.AppTestRunner;
import com.solbelio.caifu.chebangyangstore.MineMainAct;
import com.solbelio.caifu.chebangyangstore.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(AppTestRunner.class)
public class ActNoticeTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.freshBackend();
        TestSupport.storeSession(backend, "staff", "13800000001", 1);
    }

    private ActNotice openList() {
        ActNotice list = Robolectric.buildActivity(ActNotice.class).setup().get();
        waitFor(() -> visibleTexts(list).contains("年终盘点通知"));
        return list;
    }

    private static void pickDate(ActPublishNotice form, int button, LocalDate date) {
        tap(form.findViewById(button));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so the month is lowered by one; for example, month 7
        // is passed as 6.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void listsNoticesNewestFirstWithTheirStatus() {
        ActNotice list = openList();
        String texts = visibleTexts(row(list.findViewById(R.id.rv_notice), "年终盘点通知"));
        // The status label is 进行中, and the publish date is five days back, written after the label
        // with two spaces.
        assertTrue(texts, texts.contains("进行中") && texts.contains("发布日期:  " + LocalDate.now().minusDays(5)));
        assertTrue(visibleTexts(row(list.findViewById(R.id.rv_notice), "新品培训预告")).contains("未开始"));
        assertTrue(visibleTexts(row(list.findViewById(R.id.rv_notice), "国庆值班安排")).contains("已结束"));
        String all = visibleTexts(list);
        // The newer notice appears above the older one in the visible text.
        assertTrue(all, all.indexOf("新品培训预告") < all.indexOf("年终盘点通知"));
    }

    /** 编辑 tapped while the list request has failed: edit mode waits for the list. */
    @Test
    public void editWaitsForTheList() {
        // Makes the next noticesManagementList request fail, so the screen has no list.
        backend.failNext("noticesManagementList");
        ActNotice list = Robolectric.buildActivity(ActNotice.class).setup().get();
        TestSupport.settle();
        tap(list.findViewById(R.id.toolbar_subtitle));
        // With no list loaded, tapping 编辑 does not enter edit mode and the label stays 编辑.
        assertEquals("编辑", ((TextView) list.findViewById(R.id.toolbar_subtitle)).getText().toString());
    }

    @Test
    public void opensNoticeDetail() {
        ActNotice list = openList();
        tap(row(list.findViewById(R.id.rv_notice), "年终盘点通知").findViewById(R.id.btn_notice_manager_item));
        ActNoticeDetail detail = openStarted(list, ActNoticeDetail.class);
        assertEquals("各门店请于月底前完成库存盘点并上报结果。",
                ((TextView) detail.findViewById(R.id.txt_notice_detail_content)).getText().toString().trim());
        assertEquals("门店连锁总部", ((TextView) detail.findViewById(R.id.txt_notice_detail_inscribe)).getText().toString());
        assertEquals(LocalDate.now().minusDays(5) + " 09:00:00",
                ((TextView) detail.findViewById(R.id.txt_notice_detail_createtime)).getText().toString());
    }

    @Test
    public void publishesNoticeShownInListAndOnMessagesTab() throws Exception {
        ActNotice list = openList();
        tap(list.findViewById(R.id.btn_send));
        // The for-result intent is peeked before the form is built from it, so it can be used
        // below to deliver the form's result back to the list.
        Intent sent = shadowOf(list).peekNextStartedActivityForResult().intent;
        ActPublishNotice form = openStarted(list, ActPublishNotice.class);
        ((EditText) form.findViewById(R.id.edit_title)).setText("门店消防检查");
        ((EditText) form.findViewById(R.id.edit_content)).setText("本周五进行消防检查。");
        pickDate(form, R.id.btn_start_time, LocalDate.now());
        pickDate(form, R.id.btn_end_time, LocalDate.now().plusDays(7));
        tap(form.findViewById(R.id.btn_submit));
        // The form finishes only after the publish request succeeds.
        waitFor(form::isFinishing);
        assertEquals("发布成功", toastText());
        JsonObject stored = backend.store().find("notices", "noticeTitle", "门店消防检查");
        // The end date is stored as an ISO date string.
        assertEquals(LocalDate.now().plusDays(7).toString(), stored.get("noticeEndTime").getAsString());
        // Delivering the form's result code makes the list reload and show the new notice.
        shadowOf(list).receiveResult(sent, shadowOf(form).getResultCode(), null);
        waitFor(() -> visibleTexts(list).contains("门店消防检查"));
        // The same notice also appears in the notice list on the employee home's messages tab.
        MineMainAct main = TestSupport.employeeHome(backend, "13800000001", 2);
        waitFor(() -> TestSupport.texts(main.findViewById(R.id.rv_notice), R.id.item_notice_name).contains("门店消防检查"));
    }

    @Test
    public void deletesSeveralNoticesAtOnce() {
        ActNotice list = openList();
        // The first tap on the subtitle enters edit mode, which shows the check boxes.
        tap(list.findViewById(R.id.toolbar_subtitle));
        tap(row(list.findViewById(R.id.rv_notice), "年终盘点通知").findViewById(R.id.checkbox_notice));
        tap(row(list.findViewById(R.id.rv_notice), "国庆值班安排").findViewById(R.id.checkbox_notice));
        tap(list.findViewById(R.id.btn_delete));
        // button1 is the confirm dialog's positive button.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        waitFor(() -> !visibleTexts(list).contains("年终盘点通知"));
        assertEquals("删除成功", toastText());
        // After a delete, the list leaves edit mode and the subtitle reads 编辑 again.
        assertEquals("编辑", ((TextView) list.findViewById(R.id.toolbar_subtitle)).getText().toString());
        assertNull(backend.store().find("notices", "noticeId", "1"));
        assertNull(backend.store().find("notices", "noticeId", "3"));
        // Only the checked notices are removed, and id 2 is kept.
        assertNotNull(backend.store().find("notices", "noticeId", "2"));
    }

    @Test
    public void deletesEveryNoticeWithSelectAll() {
        ActNotice list = openList();
        tap(list.findViewById(R.id.toolbar_subtitle));
        tap(list.findViewById(R.id.checkbox_all));
        tap(list.findViewById(R.id.btn_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        // Once every notice is gone, the reload shows a toast starting with 暂无数据.
        waitFor(() -> ShadowToast.getLatestToast() != null && toastText().startsWith("暂无数据"));
        assertEquals(0, backend.store().list("notices").size());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_notice)).getAdapter().getItemCount());
    }

    @Test
    public void publishFormRefusesMissingFields() {
        ActPublishNotice form = Robolectric.buildActivity(ActPublishNotice.class).setup().get();
        // The form checks title, then content, then start time, then end time, and reports the
        // first one missing.
        tap(form.findViewById(R.id.btn_submit));
        assertEquals("请输入标题", toastText());
        ((EditText) form.findViewById(R.id.edit_title)).setText("标题");
        tap(form.findViewById(R.id.btn_submit));
        assertEquals("请输入内容", toastText());
        ((EditText) form.findViewById(R.id.edit_content)).setText("内容");
        tap(form.findViewById(R.id.btn_submit));
        assertEquals("请选择开始时间", toastText());
        pickDate(form, R.id.btn_start_time, LocalDate.now());
        tap(form.findViewById(R.id.btn_submit));
        assertEquals("请输入结束时间", toastText());
        // No rejected submit stores anything, so the three seeded notices remain.
        assertEquals(3, backend.store().list("notices").size());
    }
}
