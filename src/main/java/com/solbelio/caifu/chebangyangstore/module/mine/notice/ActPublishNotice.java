/*
 * Collects a notice's title, content, start date and end date on one screen and submits them as a
 * NoticePublish request. The two date rows open a date picker, and the chosen date goes both to
 * its label and to the shared noticePublish object. sendNotice reads the dates back from that
 * object, so each picker must be used before a submit can pass. Title, content and token id are
 * copied in only after all four checks pass. On success the screen returns result code 1 and
 * closes; on failure it shows a toast and stays open.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.notice;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.notice.NoticePublish;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.Calendar;

public class ActPublishNotice extends BaseActivity {

    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.txt_start_time)
    TextView txtStartTime;
    @BindView(R.id.btn_start_time)
    LinearLayout btnStartTime;
    @BindView(R.id.txt_end_time)
    TextView txtEndTime;
    @BindView(R.id.btn_end_time)
    LinearLayout btnEndTime;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    /**
     * Holds the picked dates between dialog callbacks and submit; the same instance is reused on
     * every attempt, so values from a failed request stay set.
     */
    private NoticePublish noticePublish = new NoticePublish();

    @Override
    public int bindLayout() {
        return R.layout.activity_publish_notice;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_publish_notice_lly));

        setToolBarTitle("发布公告");
    }

    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 显示选择时间弹框
     *
     * @param isStart true 选择开始时间，false 选择结束时间
     */
    private void showDialog(final boolean isStart) {
        // The dialog opens on today's date, passing Calendar's 0-based month straight through,
        // since DatePickerDialog also takes a 0-based month.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);     //获取年月日
        int month = calendar.get(Calendar.MONTH);   //获取到的月份是从0开始计数
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(ActPublishNotice.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The picker reports a 0-based month, so add one for the text, e.g. index 0
                // becomes 1 for January.
                month++;

                String date;
                String day;

                // Pads to two digits: day 5 gives "05", day 15 stays "15"; with the month handled
                // the same way, month index 2 and day 7 yield "-03-07" after the year.
                day = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;

                if (month < 10) {
                    date = year + "-0" + month + "-" + day;
                } else {
                    date = year + "-" + month + "-" + day;
                }

                // isStart is captured from showDialog and picks which label and which field
                // receive the date.
                if (isStart) {
                    txtStartTime.setText(date);
                    noticePublish.setNoticeStartTime(date);
                } else {
                    txtEndTime.setText(date);
                    noticePublish.setNoticeEndTime(date);
                }
            }
        }, year, month, day).show();
    }


    // 发布
    private void sendNotice() {
        String title = editTitle.getText().toString();
        if (Utils.isStringEmpty(title)) {
            showToast("请输入标题");
            return;
        }

        String content = editContent.getText().toString();
        if (Utils.isStringEmpty(content)) {
            showToast("请输入内容");
            return;
        }

        // The dates are checked on noticePublish rather than on the labels, because only the
        // picker callback sets them.
        if (Utils.isStringEmpty(noticePublish.getNoticeStartTime())) {
            showToast("请选择开始时间");
            return;
        }

        if (Utils.isStringEmpty(noticePublish.getNoticeEndTime())) {
            showToast("请输入结束时间");
            return;
        }

        // These are copied only after every check passes, so a rejected attempt leaves them as
        // they were on the object.
        noticePublish.setNoticeTitle(title);
        noticePublish.setNoticeContent(content);
        noticePublish.setTokenId(SharedPreferencesUtils.getTokenId(this));

        // The outcome is handled by the requestSuccess and requestFailed overrides below.
        request("https://www.shop-server.example/app-root/index.php/app/APIHRmanagement/annouce?", noticePublish);


    }


    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        showToast("发布成功");
        // Result code 1 is handed back to the calling screen before this one closes.
        setResult(1);
        finish();
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
        showToast("发布失败");
    }

    @OnClick({R.id.btn_start_time, R.id.btn_end_time, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Both time rows share the picker with a flag, and the submit button runs validation and
        // sending.
        switch (view.getId()) {
            case R.id.btn_start_time:
                showDialog(true);
                break;
            case R.id.btn_end_time:
                showDialog(false);
                break;
            case R.id.btn_submit:
                sendNotice();
                break;
        }
    }
}
