/*
 * Screen for exporting an attendance report. The two date rows open one shared CustomDatePicker, a
 * radio group picks the scope (whole company, one attendance group or chosen staff), and the
 * result row opens a picker screen for the group or the staff. Every choice is written straight
 * into the single ExportAttendanceReport field, which exportReport checks and then sends with the
 * stored token. A matching success response opens a dialog that can jump to the export history
 * screen, and an empty-data response shows the server's message.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.attendance.ExportAttendanceReport;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.CommomDialog;
import com.solbelio.caifu.chebangyangstore.widget.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导出报表页面
 */
public class ExportReportActivity extends BaseActivity {
    //日期选项
    public static final int START_DATE = 0;
    public static final int END_DATE = 1;
    //考勤范围
    private static final int RANGE_ALL = 0;
    private static final int RANGE_ATTENDANCE = 1;
    private static final int RANGE_STAFF = 2;

    TextView startTimeTxt;
    TextView endTimeTxt;
    RadioButton rbAllFirm;
    RadioButton rbAttendanceGroup;
    RadioButton rbStaff;
    RadioGroup radioGroup;
    TextView resultTitle;
    TextView resultTxt;
    RelativeLayout resultRly;

    private CommomDialog commomDialog;
    private CustomDatePicker customDatePicker;
    private ExportAttendanceReport exportAttendanceReport = new ExportAttendanceReport();
    /**
     * Tells the shared date-picker callback which date the chosen value belongs to; onClick sets
     * it before showing the picker.
     */
    private int timeType = 0;
    /**
     * Current scope, one of the RANGE_ constants. It stays RANGE_ALL until the radio group reports
     * a change.
     */
    private int rangeType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_export_report;
    }

    @Override
    public void initView(View v) {
        //--------  沉浸式顶部 start
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this,  $(R.id.act_attendance_statistics_lly));
        //--------  沉浸式顶部 end
        setToolBarTitle("导出报表");
        getSubTitle().setVisibility(View.VISIBLE);
        getSubTitle().setText("导出记录");
        getSubTitle().setTextColor(Color.parseColor("#4f74ea"));
        initDatePicker();
    }

    @Override
    public void setListener() {
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> selectRange(radioGroup, i));
    }

    /**
     * The result row is shown only for the group and staff scopes, with a title naming what will
     * be chosen. Switching scope does not clear an earlier rulesId, staffIds or result text.
     */
    private void selectRange(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_all_firm:
                resultRly.setVisibility(View.INVISIBLE);
                rangeType = RANGE_ALL;
                break;
            case R.id.rb_attendance_group:
                resultRly.setVisibility(View.VISIBLE);
                resultTitle.setText("考勤组");
                rangeType = RANGE_ATTENDANCE;
                break;
            case R.id.rb_staff:
                resultRly.setVisibility(View.VISIBLE);
                resultTitle.setText("员工");
                rangeType = RANGE_STAFF;
                break;
            default:
                break;
        }
    }

    /**
     * 导出报表
     */
    public void exportReport(View v) {
        // The checks run in order and stop at the first failure with a toast: both dates set,
        // start not after end, then a selection for the chosen scope.
        if (exportAttendanceReport.startDate == null) {
            showToast("请选择开始日期");
            return;
        }
        if (exportAttendanceReport.endDate == null) {
            showToast("请选择结束日期");
            return;
        }
        // Only a start strictly later than the end is rejected, so the same day for both dates
        // passes.
        if (Utils.timeToStamp(exportAttendanceReport.startDate) > Utils.timeToStamp(exportAttendanceReport.endDate)) {
            showToast("开始时间要早于结束时间");
            return;
        }
        // personnelScope is sent as "1", "2" or "3" for company, group and staff. It is written
        // before the selection check, so an attempt that is turned away still leaves it updated on
        // the shared request object.
        if (rangeType == RANGE_ALL) {
            //全公司
            exportAttendanceReport.personnelScope = "1";
        } else if (rangeType == RANGE_ATTENDANCE) {
            exportAttendanceReport.personnelScope = "2";
            //考勤组
            if (exportAttendanceReport.rulesId == null || exportAttendanceReport.rulesId.isEmpty()) {
                showToast("请选择考勤组");
                return;
            }
        } else {
            exportAttendanceReport.personnelScope = "3";
            //员工
            if (exportAttendanceReport.staffIds == null || exportAttendanceReport.staffIds.isEmpty()) {
                showToast("请选择考勤员工");
                return;
            }
        }
        // The token is read from SharedPreferencesUtils at send time, just before the request goes
        // out.
        exportAttendanceReport.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        request("https://www.store.example/app/index.php?m=App&c=APIHRmanagement", exportAttendanceReport);
    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time_rly:
                timeType = START_DATE;
                // Both date rows open the same picker at the current time; only timeType tells the
                // callback which field to fill.
                customDatePicker.show(Utils.getTime());
                break;
            case R.id.end_time_rly:
                timeType = END_DATE;
                customDatePicker.show(Utils.getTime());
                break;
            case R.id.result_rly:
                startChoose();
                break;
            case R.id.toolbar_subtitle:
                //导出记录
                startActivity(HistoroyReportActivity.class);
                break;
            default:
                break;
        }
    }

    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        sdf.format(new Date());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if (timeType == START_DATE) {
                    // The picker returns the date and the time separated by a space. Only the part
                    // before the space is kept, both for display and as the request's startDate or
                    // endDate.
                    startTimeTxt.setText(time.split(" ")[0]);
                    exportAttendanceReport.startDate = time.split(" ")[0];
                } else {
                    endTimeTxt.setText(time.split(" ")[0]);
                    exportAttendanceReport.endDate = time.split(" ")[0];
                }
            }
        }, "2000-01-01 00:00", "2050-01-01 00:00");
        customDatePicker.showSpecificTime(false);
        // 不允许循环滚动
        customDatePicker.setIsLoop(false);
    }

    //选择考勤组或员工
    private void startChoose() {
        // Request code 0 opens the group picker and 1 the staff picker, and onActivityResult tells
        // the replies apart by these codes. The company scope has nothing to choose, and its
        // result row is hidden.
        switch (rangeType) {
            case RANGE_ATTENDANCE:
                startActivityForResult(new Intent(this, AttendanceGrooupActivity.class), 0);
                break;
            case RANGE_STAFF:
                startActivityForResult(new Intent(this, AttendanceStaffActivity.class), 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 counts as a finished choice; any other code leaves the request and
        // the text unchanged.
        if (requestCode == 0 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            exportAttendanceReport.rulesId = bundle.getString("rulesId");
            String names = bundle.getString("name");
            resultTxt.setText(names);
        }
        if (requestCode == 1 && resultCode == 10) {
            Bundle bundle = data.getExtras();
            // The staff screen's ids are read from the same "rulesId" extra key the group screen
            // uses, but are stored in staffIds.
            exportAttendanceReport.staffIds = bundle.getString("rulesId");
            String names = bundle.getString("name");
            resultTxt.setText(names);
        }
    }

    @Override
    protected void requestSuccess(String action, String result) {
        super.requestSuccess(action, result);
        // action is matched against the request's getA() value, so responses to other requests do
        // not open the dialog.
        if (action.contains(exportAttendanceReport.getA())) {
            commomDialog = new CommomDialog(this, R.style.dialog, "查询成功,是否查看考勤记录", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        ExportReportActivity.this.startActivity(HistoroyReportActivity.class);
                    }
                    // Dismissed whether or not the user confirmed.
                    commomDialog.dismiss();
                }
            });
            commomDialog.show();
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void getEmptyData(String action, String result) {
        super.getEmptyData(action, result);
        // Shows the response's msg as a toast. A body that is not valid JSON or lacks msg is only
        // printed.
        try {
            JSONObject jsonObject = new JSONObject(result);
            showToast(jsonObject.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initParams(Bundle params) {

    }
}
