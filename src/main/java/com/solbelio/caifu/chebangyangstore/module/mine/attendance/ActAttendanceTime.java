/*
 * Lets the user edit a list of attendance time periods, each with a start and end time. The list
 * is seeded from the "commuterTime" extra through AttendanceUtils.getTimeList and rendered by
 * TimeAdapter. The code treats dataList and the adapter's data as one list. The toolbar subtitle
 * adds an empty period, each row's delete button removes one and renumbers the rest, and tapping a
 * start or end time opens a 24-hour picker that writes "HH:mm" into that row's bean. Submit turns
 * the adapter data back into a string with AttendanceUtils.getTime and returns it under result
 * code 113.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.attendance.AttendanceRYBean;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActAttendanceTime extends BaseActivity {


    TextView toolbarSubtitle;
    LinearLayout actAttendanceTimeLly;
    RecyclerView rvAttendanceTime;
    TextView btnSubmit;

    /**
     * Raw time string received from the caller; it is only read in initParams.
     */
    private String commuterTime;

    /**
     * Backs the adapter; indexes stored in each bean must match list positions so the row labels
     * read 1, 2, 3…
     */
    private List<AttendanceTimeBean> dataList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_attendance_time;
    }

    @Override
    public void initParams(Bundle parms) {
        commuterTime = parms.getString("commuterTime");
        // With no incoming string the screen starts with zero periods and the user adds them with
        // the subtitle button.
        if (Utils.isStringEmpty(commuterTime)) return;
        dataList.addAll(AttendanceUtils.getTimeList(commuterTime));
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_attendance_time_lly));
        setToolBarTitle("选择考勤时间");
        // The subtitle serves as the "add period" action, handled by onViewClicked through the
        // view binding.
        toolbarSubtitle.setVisibility(View.VISIBLE);
        toolbarSubtitle.setText("新增");
    }

    @Override
    public void setListener() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAttendanceTime.setLayoutManager(linearLayoutManager);
    }

    private TimeAdapter timeAdapter;

    @Override
    public void doBusiness(Context mContext) {
        timeAdapter = new TimeAdapter(R.layout.item_attendance_time, dataList);
        rvAttendanceTime.setAdapter(timeAdapter);
        // The only child view registered for clicks is btn_delete, so any child click here means
        // "delete this row".
        timeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                timeAdapter.remove(position);
                // Indexes are renumbered after removal so labels stay consecutive: removing
                // position 1 of three rows leaves indexes 0 and 1, shown as 时段1 and 时段2.
                for (int i = 0; i < dataList.size(); i++) dataList.get(i).setIndex(i);
                timeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        AttendanceRYBean attendanceRYBean = gson.fromJson(data, AttendanceRYBean.class);
        attendanceRYBean.getData();
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void getEmptyData(String result) {
        super.getEmptyData(result);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_subtitle:
                addItem();
                break;
            case R.id.btn_submit:
                Intent intent = new Intent();
                intent.putExtra("commuterTime", AttendanceUtils.getTime(timeAdapter.getData()));
                // Result code 113 and the "commuterTime" key are what the calling screen must look
                // for.
                setResult(113, intent);
                finish();
                break;
        }
    }

    private void addItem() {
        // The current size becomes the new bean's index, so with two rows the new one gets index 2
        // and is labelled 时段3.
        int size = timeAdapter.getData().size();
        AttendanceTimeBean attendanceTimeBean = new AttendanceTimeBean();
        attendanceTimeBean.setIndex(size);
        // Adding to dataList rather than through the adapter relies on the two being the same
        // list; the full notify then shows the new row.
        dataList.add(attendanceTimeBean);
        timeAdapter.notifyDataSetChanged();
    }

    public class TimeAdapter extends BaseQuickAdapter<AttendanceTimeBean, BaseViewHolder> {
        /**
         * Created once with the adapter, so every picker opens at the hour and minute from when
         * the adapter was built, not at the row's saved time.
         */
        Calendar calendar = Calendar.getInstance();

        public TimeAdapter(int layoutResId, List<AttendanceTimeBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, AttendanceTimeBean item) {
            holder.setText(R.id.txt_name, "时段" + (item.getIndex() + 1));
            // Empty or missing times show the 请选择 placeholder until a time is picked.
            holder.setText(R.id.txt_shangban_time, Utils.isStringEmpty(item.getStartTime()) ? "请选择" : item.getStartTime());
            holder.setText(R.id.txt_xiaban_time, Utils.isStringEmpty(item.getEndTime()) ? "请选择" : item.getEndTime());
            LinearLayout linear_shangban_time = holder.getView(R.id.btn_shangban_time);
            LinearLayout linear_xiaban_time = holder.getView(R.id.btn_xiaban_time);
            TextView txtShangban = holder.getView(R.id.txt_shangban_time);
            TextView txt_xiaban_time = holder.getView(R.id.txt_xiaban_time);
            // Listeners are set again on every bind so each one captures the bean currently shown
            // in this recycled row.
            linear_shangban_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialogTime(txtShangban, item, true);
                }
            });
            linear_xiaban_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialogTime(txt_xiaban_time, item, false);
                }
            });
            holder.addOnClickListener(R.id.btn_delete);
        }

        private void showDialogTime(TextView textView, AttendanceTimeBean item, boolean isStart) {
            TimePickerDialog dialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
                    String hour = String.valueOf(hourOfDay);
                    String minute = String.valueOf(minuteOfHour);
                    // Hours and minutes below 10 get a leading zero: 9 and 5 become "09:05", while
                    // 14 and 30 give "14:30".
                    String time = (hourOfDay < 10 ? ("0" + hourOfDay) : hour) + ":" + (minuteOfHour < 10 ? ("0" + minuteOfHour) : minute);
                    if (isStart) {
                        item.setStartTime(time);
                    } else {
                        item.setEndTime(time);
                    }
                    // The TextView is updated directly, so the row shows the new time without an
                    // adapter refresh.
                    textView.setText(time);
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
            dialog.show();
        }
    }
}
