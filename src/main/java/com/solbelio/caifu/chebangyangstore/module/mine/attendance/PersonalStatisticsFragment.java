/*
 * Shows one staff member's attendance for a chosen day as a timeline list, plus three monthly
 * counters. initData fills both request objects from the arguments or from the calendar, then asks
 * for the daily record. requestSuccess turns that reply into rows in personalData, refreshes the
 * adapter, and only then sends the monthly summary request, whose reply overwrites the counters.
 * Picking a day on the calendar repeats that same two-step chain. Both request objects are shared
 * fields, so their staff, date and token values carry over between calls.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.attendance.GetAttendanceMonthlySummary;
import com.solbelio.caifu.chebangyangstore.api.attendance.GetPersonalDailyAttendanceRecord;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogImg;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalStatisticsFragment extends BaseFragment {


    /**
     * Filled by the generated binding class, so these views are null until it has run and again
     * after unbind.
     */
    TextView chidaoTxt;
    TextView quekaTxt;
    TextView zaotuiTxt;
    TextView summaryTxt;
    CalendarView fmPersonalCalendar;
    RecyclerView fmPersonalRecycler;
    /**
     * Kept as fields so that the staff, date and token set once in initData are reused by every
     * later request.
     */
    private GetAttendanceMonthlySummary getAttendanceMonthlySummary = new GetAttendanceMonthlySummary();
    private GetPersonalDailyAttendanceRecord getPersonalDailyAttendanceRecord = new GetPersonalDailyAttendanceRecord();
    /**
     * Owned by the adapter as its backing list; it is cleared and refilled in place, so the same
     * instance must stay in use.
     */
    private List<PersonalAttendanceStatictisBean> personalData;
    private PersonalStaticAdapter adapter;
    /**
     * Status-chip colours: for abnormal clock-ins, for status "1" clock-ins, and for
     * missing-record rows.
     */
    public static final String YICHANG_COLOR="#FFAE2A";
    public static final String ZHENGCHANG_COLOR="#4475F2";
    public static final String QUEKA_COLOR="#FF2A3B";


    @Override
    protected void initData(@Nullable Bundle bundle) {
        super.initData(bundle);
        // With arguments, staff and date are copied into both requests and the calendar is moved
        // to that date. Without them, only the date is taken from the calendar's current value and
        // no staff id is set.
        if(bundle!=null) {
            if (bundle.getString("staffId") != null) {
                Log.e("TAG", "initData: " + bundle.getString("staffId"));
                Log.e("TAG", "initData: " + bundle.getString("date"));
                getPersonalDailyAttendanceRecord.staffId = bundle.getString("staffId");
                getAttendanceMonthlySummary.staffIds = bundle.getString("staffId");
            }
            if (bundle.getString("date") != null) {
                getPersonalDailyAttendanceRecord.date = bundle.getString("date");
                getAttendanceMonthlySummary.date = bundle.getString("date");
                long time = UtilDate.dateToMillis(getPersonalDailyAttendanceRecord.date);
                // fmPersonalCalendar is dereferenced here, so this relies on the views being bound
                // before initData runs.
                fmPersonalCalendar.setDate(time);
            }
        }else{
            getPersonalDailyAttendanceRecord.date=UtilDate.getTimeYMD3(fmPersonalCalendar.getDate());
            getAttendanceMonthlySummary.date=UtilDate.getTimeYMD3(fmPersonalCalendar.getDate());
        }
        getPersonalDailyAttendanceRecord.tokenId = SharedPreferencesUtils.getTokenId(getContext());
        getAttendanceMonthlySummary.tokenId = SharedPreferencesUtils.getTokenId(getContext());
        // The summary's tag value is fixed before any summary request goes out; the daily request
        // has no such field set here.
        getAttendanceMonthlySummary.tag = "1";
        // Only the daily record is requested here; the monthly summary is chained from its success
        // reply.
        request("https://app.example/CAIFU/index.php?m=App&c=APIHRmanagement", getPersonalDailyAttendanceRecord);
    }

    @Override
    protected void requestSuccess(String action, String s) {
        super.requestSuccess(action, s);
        // Replies are told apart by checking whether the action string contains each request's
        // getA() value.
        if (action.contains(getPersonalDailyAttendanceRecord.getA())) {
            // The month label comes from the second dash-separated part of the date. For example,
            // "05" parses to 5 and gives "5月汇总", while an unpadded "5" gives the same result.
            String[] split = getPersonalDailyAttendanceRecord.date.split("-");
            summaryTxt.setText(Integer.parseInt(split[1]) + "月汇总");
            personalData.clear();
            PersonalRecordBean bean = gson.fromJson(s, PersonalRecordBean.class);
            // The counters are filled from the daily reply only when lateCount_Month is present;
            // the summary reply that follows overwrites them in either case.
            if (bean.getData().getLateCount_Month() != null) {
                chidaoTxt.setText(bean.getData().getLateCount_Month());
                quekaTxt.setText(bean.getData().getLeaveEarlyCount_Month());
                zaotuiTxt.setText(bean.getData().getLegworkCount_Month());
            }

            // Each time frame becomes start rows followed by end rows. An empty record list adds
            // one placeholder row with attendance false, and otherwise each record adds one row.
            // For example, a frame with one start and no end record, followed by a frame with two
            // starts and one end, yields five rows: start, missing end, start, start, end.
            for (int i = 0; i < bean.getData().getClockTimeFrame().size(); i++) {
                if (bean.getData().getClockTimeFrame().get(i).getStartClockRecord().size() == 0) {
                    PersonalAttendanceStatictisBean personalAttendanceStatictisBean = new PersonalAttendanceStatictisBean();
                    // Placeholder rows carry only clock type, rule text and the frame's scheduled
                    // time. Clock type "1" marks a start and "2" an end, which convert relies on.
                    personalAttendanceStatictisBean.setClockType("1");
                    personalAttendanceStatictisBean.setRulesTimeFrame(bean.getData().getCommuterTime());
                    personalAttendanceStatictisBean.setStartTime(bean.getData().getClockTimeFrame().get(i).getStartTime());
                    personalAttendanceStatictisBean.setAttendance(false);
                    personalData.add(personalAttendanceStatictisBean);
                } else {
                    for (PersonalRecordBean.DataBean.ClockTimeFrameBean.StartClockRecordBean start : bean.getData().getClockTimeFrame().get(i).getStartClockRecord()) {
                        PersonalAttendanceStatictisBean personalAttendanceStatictisBean = new PersonalAttendanceStatictisBean();
                        personalAttendanceStatictisBean.setAttendance(true);
                        personalAttendanceStatictisBean.setClockTime(start.getClockTime());
                        personalAttendanceStatictisBean.setRulesTimeFrame(bean.getData().getCommuterTime());
                        personalAttendanceStatictisBean.setClockTimeFrame(start.getClockTimeFrame());
                        personalAttendanceStatictisBean.setStartTime(start.getStartTime());
                        personalAttendanceStatictisBean.setEndTime(start.getEndTime());
                        personalAttendanceStatictisBean.setClockType(start.getClockType());
                        personalAttendanceStatictisBean.setIsDayOff(start.getIsDayOff());
                        personalAttendanceStatictisBean.setIsEffective(start.getIsEffective());
                        personalAttendanceStatictisBean.setIsLegwork(start.getIsLegwork());
                        personalAttendanceStatictisBean.setClockStatus(start.getClockStatus());
                        personalAttendanceStatictisBean.setIsUpdateClock(start.getIsUpdateClock());
                        personalAttendanceStatictisBean.setClockAnnex(start.getClockAnnex());
                        personalAttendanceStatictisBean.setClockRemarks(start.getClockRemarks());
                        personalAttendanceStatictisBean.setClockEquipment(start.getClockEquipment());
                        personalAttendanceStatictisBean.setClockNetwork(start.getClockNetwork());
                        personalAttendanceStatictisBean.setClockLocation(start.getClockLocation());
                        personalAttendanceStatictisBean.setAbnormalCause(start.getAbnormalCause());
                        personalData.add(personalAttendanceStatictisBean);
                    }
                }
                if (bean.getData().getClockTimeFrame().get(i).getEndClockRecord().size() == 0) {
                    PersonalAttendanceStatictisBean personalAttendanceStatictisBean1 = new PersonalAttendanceStatictisBean();
                    personalAttendanceStatictisBean1.setClockType("2");
                    personalAttendanceStatictisBean1.setRulesTimeFrame(bean.getData().getCommuterTime());
                    personalAttendanceStatictisBean1.setEndTime(bean.getData().getClockTimeFrame().get(i).getEndTime());
                    personalAttendanceStatictisBean1.setAttendance(false);
                    personalData.add(personalAttendanceStatictisBean1);

                } else {
                    for (PersonalRecordBean.DataBean.ClockTimeFrameBean.EndClockRecordBean end : bean.getData().getClockTimeFrame().get(i).getEndClockRecord()) {
                        PersonalAttendanceStatictisBean personalAttendanceStatictisBean1 = new PersonalAttendanceStatictisBean();
                        personalAttendanceStatictisBean1.setAttendance(true);
                        personalAttendanceStatictisBean1.setRulesTimeFrame(bean.getData().getCommuterTime());
                        personalAttendanceStatictisBean1.setClockTimeFrame(end.getClockTimeFrame());
                        personalAttendanceStatictisBean1.setClockTime(end.getClockTime());
                        personalAttendanceStatictisBean1.setStartTime(end.getStartTime());
                        personalAttendanceStatictisBean1.setEndTime(end.getEndTime());
                        personalAttendanceStatictisBean1.setClockLocation(end.getClockLocation());
                        personalAttendanceStatictisBean1.setClockType(end.getClockType());
                        personalAttendanceStatictisBean1.setIsDayOff(end.getIsDayOff());
                        personalAttendanceStatictisBean1.setIsEffective(end.getIsEffective());
                        personalAttendanceStatictisBean1.setIsLegwork(end.getIsLegwork());
                        personalAttendanceStatictisBean1.setClockStatus(end.getClockStatus());
                        personalAttendanceStatictisBean1.setIsUpdateClock(end.getIsUpdateClock());
                        personalAttendanceStatictisBean1.setClockAnnex(end.getClockAnnex());
                        personalAttendanceStatictisBean1.setClockRemarks(end.getClockRemarks());
                        personalAttendanceStatictisBean1.setClockEquipment(end.getClockEquipment());
                        personalAttendanceStatictisBean1.setClockNetwork(end.getClockNetwork());
                        personalAttendanceStatictisBean1.setAbnormalCause(end.getAbnormalCause());
                        personalData.add(personalAttendanceStatictisBean1);
                    }
                }
            }
            // The list is rebuilt in full before the adapter is told, so stale rows from the
            // previous day never remain.
            adapter.notifyDataSetChanged();
            // Sent without the loading dialog, and only after a successful daily reply, so a
            // failed daily request also skips the summary.
            requestNoDialog("https://app.example/CAIFU/index.php?m=App&c=APIHRmanagement", getAttendanceMonthlySummary);

        } else if (action.contains(getAttendanceMonthlySummary.getA())) {
            //获取汇总数据
            try {
                // The three counts are read as strings from the "data" object. If any key is
                // missing, getString throws, the exception is only printed, and whichever counters
                // were already set stay unchanged.
                JSONObject jsonObject = new JSONObject(s).getJSONObject("data");
                String lateCount_month = jsonObject.getString("lateCount_Month");
                String leaveEarlyCount_month = jsonObject.getString("leaveEarlyCount_Month");
                String legworkCount_month = jsonObject.getString("legworkCount_Month");

                chidaoTxt.setText(lateCount_month);
                quekaTxt.setText(leaveEarlyCount_month);
                zaotuiTxt.setText(legworkCount_month);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void flagFailed(String action, String s) {
        super.flagFailed(action, s);
        // Only a failed summary is handled here: the counters are reset to "0" and the server's
        // "msg" field is shown. A reply without that field is logged instead of shown.
        if (action.contains(getAttendanceMonthlySummary.getA())) {
            //获取汇总数据
            chidaoTxt.setText("0");
            quekaTxt.setText("0");
            zaotuiTxt.setText("0");
            try {
                showToast(new JSONObject(s).getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    @Override
    protected void initView() {
        super.initView();
        fmPersonalCalendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                // CalendarView reports month zero-based, hence the +1 below. The resulting date is
                // not zero-padded, so month 0 and day 5 become year-1-5.
                Log.e("TAG", "onSelectedDayChange: " + year + month + dayOfMonth);
                getPersonalDailyAttendanceRecord.date = year + "-" + (month + 1) + "-" + dayOfMonth;
                getAttendanceMonthlySummary.date = year + "-" + (month + 1) + "-" + dayOfMonth;
                // Updates both requests' date but sends only the daily one; the summary follows
                // from its success reply.
                request("https://app.example/CAIFU/index.php?m=App&c=APIHRmanagement", getPersonalDailyAttendanceRecord);
            }
        });
        fmPersonalRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is created here, so initView must run before any reply reaches requestSuccess,
        // which clears and fills it.
        personalData = new ArrayList<>();
        adapter = new PersonalStaticAdapter(R.layout.item_attendance_statistics, personalData);
        adapter.bindToRecyclerView(fmPersonalRecycler);
        // Shown by the adapter whenever personalData is empty after a refresh.
        adapter.setEmptyView(R.layout.view_empty);
        // Only the picture view registers a child click (in convert, for attended rows), so every
        // click here opens the item's clockAnnex image in a dialog.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PersonalAttendanceStatictisBean item = (PersonalAttendanceStatictisBean) adapter.getItem(position);
                String clockAnnex = item.getClockAnnex();
                new DialogImg(getContext(), 2, clockAnnex).showDialog(2, -1);
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_personal_statistics;
    }

    /**
     * Binds each attendance row. Views are recycled, so every branch sets the visibility of each
     * view it uses; otherwise a reused holder would keep another row's state.
     */
    private class PersonalStaticAdapter extends BaseQuickAdapter<PersonalAttendanceStatictisBean, BaseViewHolder> {

        public PersonalStaticAdapter(int layoutResId, @Nullable List<PersonalAttendanceStatictisBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PersonalAttendanceStatictisBean item) {
            // Only the first row shows the rule text and hides the connector line above it, so the
            // rule text comes from the first row's data.
            if (helper.getAdapterPosition() == 0) {
                helper.getView(R.id.top_line).setVisibility(View.INVISIBLE);
                helper.getView(R.id.rule_txt).setVisibility(View.VISIBLE);
                helper.setText(R.id.rule_txt, "规则：上班时间：" + item.getRulesTimeFrame());
            } else {
                helper.getView(R.id.top_line).setVisibility(View.VISIBLE);
                helper.getView(R.id.rule_txt).setVisibility(View.GONE);
            }
            // Placeholder rows show the scheduled time with the "缺卡" chip and hide every detail
            // view. Clock type "1" is labelled "上班", and any other value is labelled "下班".
            if (item.isAttendance() == false) {
                if (item.getClockType().equals("1")) {
                    helper.setText(R.id.attendance_clock, item.getStartTime() + "  上班");

                    helper.getView(R.id.attendance_clock).setVisibility(View.VISIBLE);
                    helper.getView(R.id.status_clock).setVisibility(View.VISIBLE);
                    ((RoundTextView) helper.getView(R.id.status_clock)).getDelegate().setStrokeColor(Color.parseColor(QUEKA_COLOR));
                    helper.setText(R.id.status_clock, "缺卡");
                    ((RoundTextView) helper.getView(R.id.status_clock)).setTextColor(Color.parseColor(QUEKA_COLOR));
                } else {
                    helper.setText(R.id.attendance_clock, item.getEndTime() + "  下班");
                    helper.setText(R.id.status_clock, "缺卡");


                    helper.getView(R.id.attendance_clock).setVisibility(View.VISIBLE);
                    helper.getView(R.id.status_clock).setVisibility(View.VISIBLE);
                    ((RoundTextView) helper.getView(R.id.status_clock)).getDelegate().setStrokeColor(Color.parseColor(QUEKA_COLOR));
                    ((RoundTextView) helper.getView(R.id.status_clock)).setTextColor(Color.parseColor(QUEKA_COLOR));
                }
                helper.getView(R.id.update).setVisibility(View.GONE);
                helper.getView(R.id.item_address).setVisibility(View.GONE);
                helper.getView(R.id.wifi).setVisibility(View.GONE);
                helper.getView(R.id.phone).setVisibility(View.GONE);
                helper.getView(R.id.pic).setVisibility(View.GONE);
                helper.getView(R.id.marks).setVisibility(View.GONE);


            } else {
                if (item.getClockType().equals("1")) {
                    helper.setText(R.id.attendance_clock, item.getClockTime() + "  上班");
                } else {
                    helper.setText(R.id.attendance_clock, item.getClockTime() + "  下班");
                }
                // When isUpdateClock is "1", the update note replaces both the time text and the
                // status chip.
                if (item.getIsUpdateClock().equals("1")) {
                    helper.setText(R.id.update, item.getClockTime() + " 此记录已更新");
                    helper.getView(R.id.update).setVisibility(View.VISIBLE);
                    helper.getView(R.id.attendance_clock).setVisibility(View.GONE);
                    helper.getView(R.id.status_clock).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.update).setVisibility(View.GONE);
                    helper.getView(R.id.attendance_clock).setVisibility(View.VISIBLE);
                    helper.getView(R.id.status_clock).setVisibility(View.VISIBLE);
                }
                // A clock status of "1" gives a chip in ZHENGCHANG_COLOR labelled by isLegwork.
                // Any other status shows abnormalCause in YICHANG_COLOR.
                if (item.getClockStatus().equals("1")) {
                    ((RoundTextView) helper.getView(R.id.status_clock)).getDelegate().setStrokeColor(Color.parseColor(ZHENGCHANG_COLOR));
                    ((RoundTextView) helper.getView(R.id.status_clock)).setTextColor(Color.parseColor(ZHENGCHANG_COLOR));
                    if (item.getIsLegwork().equals("1")) {
                        helper.setText(R.id.status_clock, "外勤正常");
                    } else {
                        helper.setText(R.id.status_clock, "内勤正常");
                    }
                } else {
                    ((RoundTextView) helper.getView(R.id.status_clock)).getDelegate().setStrokeColor(Color.parseColor(YICHANG_COLOR));
                    ((RoundTextView) helper.getView(R.id.status_clock)).setTextColor(Color.parseColor(YICHANG_COLOR));
                    helper.setText(R.id.status_clock, item.getAbnormalCause());
                }
                helper.setText(R.id.item_address, item.getClockLocation());
                helper.getView(R.id.item_address).setVisibility(View.VISIBLE);
                helper.setText(R.id.wifi, item.getClockNetwork());
                helper.getView(R.id.wifi).setVisibility(View.VISIBLE);
                helper.setText(R.id.phone, item.getClockEquipment());
                helper.getView(R.id.phone).setVisibility(View.VISIBLE);
                // The image path is the server-relative clockAnnex appended to a fixed base, and
                // the same relative value is handed to DialogImg on click.
                loadOnImage("https://app.example/CAIFU/" + item.getClockAnnex(), helper.getView(R.id.pic));
                helper.getView(R.id.pic).setVisibility(View.VISIBLE);
                // Registers the picture for the child-click listener set up in initView;
                // placeholder rows never register it.
                helper.addOnClickListener(R.id.pic);
                helper.setText(R.id.marks, item.getClockRemarks());
                helper.getView(R.id.marks).setVisibility(View.VISIBLE);

            }


        }
    }


}
