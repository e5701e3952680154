/*
 * Shows a team's attendance for the day picked in the calendar: today's counts, a progress ring,
 * month totals and a list of staff grouped and expandable by attendance group. initData and each
 * calendar change send the daily request; only when it succeeds does requestSuccess fill the list
 * and send the monthly request, because that request needs the staff ids the daily response
 * returns. Both requests share one endpoint, and responses are told apart by whether the action
 * contains each request's getA(). The two request objects are kept and reused, their fields
 * overwritten before each send.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.attendance.GetAttendanceMonthlySummary;
import com.solbelio.caifu.chebangyangstore.api.attendance.GetTeamsDailyAttendanceSummary;
import com.solbelio.caifu.chebangyangstore.base.BaseFragment;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.widget.CircleProgressView;
import com.liang530.views.recyclerview.swipe.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamStatisticsFragment extends BaseFragment {

    /**
     * View fields filled by TeamStatisticsFragment_ViewBinding from the layout ids; names kept as
     * they stand.
     */
    TextView chidaoTopTxxt;
    TextView zaotuiTopTxt;
    TextView waiqinTopTxt;
    TextView summaryTxt;
    CalendarView fmTeamCalendar;
    CircleProgressView teamCvProgress;
    TextView quekaTxt;
    TextView chidaoTxt;
    TextView zaotuiTxt;
    TextView waiqinTxt;
    RecyclerView fmTeamRecycler;

    /**
     * Kept for the fragment's lifetime so that the date set here is the one later passed to
     * StaffAttendanceRecordActivity.
     */
    private GetTeamsDailyAttendanceSummary teamsDailyAttendanceSummary = new GetTeamsDailyAttendanceSummary();
    private GetAttendanceMonthlySummary getAttendanceMonthlySummary = new GetAttendanceMonthlySummary();
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced; assigning a new list would leave the adapter showing the old one.
     */
    private List<MultiItemEntity> list;
    private TeamTreeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_team_statistics;
    }

    @Override
    protected void initView() {
        super.initView();
        list = new ArrayList<>();
        fmTeamRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        fmTeamRecycler.addItemDecoration(new RecycleViewDivider(getContext(),0,1,getResources().getColor(R.color.color_eeeeee)));
        adapter = new TeamTreeAdapter(list);
        fmTeamRecycler.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        teamsDailyAttendanceSummary.tokenId = SharedPreferencesUtils.getTokenId(getContext());
        // The calendar's current selection, in milliseconds, is turned into the request's date
        // string by UtilDate.
        teamsDailyAttendanceSummary.date = UtilDate.getTimeYMD3(fmTeamCalendar.getDate());
        request("https://hr.example/index.php?m=App&c=APIHRmanagement", teamsDailyAttendanceSummary);

        getAttendanceMonthlySummary.tokenId = SharedPreferencesUtils.getTokenId(getContext());
        getAttendanceMonthlySummary.date = UtilDate.getTimeYMD3(fmTeamCalendar.getDate());
        // The monthly request is only configured here; its staffIds are not known until the daily
        // response arrives, so it is sent from requestSuccess.
        getAttendanceMonthlySummary.tag = "2";
    }

    @Override
    protected void setListener() {
        super.setListener();
        fmTeamCalendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                teamsDailyAttendanceSummary.date = UtilDate.getTimeYMD3(fmTeamCalendar.getDate());
                // CalendarView months are zero-based, hence month+1: month 0 becomes "1". The
                // parts are not zero-padded, so this string can differ in form from the one
                // getTimeYMD3 produced.
                teamsDailyAttendanceSummary.date = year+"-"+(month+1)+"-"+dayOfMonth;
                getAttendanceMonthlySummary.date = year+"-"+(month+1)+"-"+dayOfMonth;
                // Only the daily request is re-sent; the monthly totals follow once it succeeds.
                request("https://hr.example/index.php?m=App&c=APIHRmanagement", teamsDailyAttendanceSummary);
            }
        });
    }

    @Override
    protected void requestSuccess(String action, String content) {
        super.requestSuccess(action, content);
        if (action.contains(teamsDailyAttendanceSummary.getA())) {
            TeamDailyAttendance teamDailyAttendance = gson.fromJson(content,TeamDailyAttendance.class);
            // Takes the middle part as the month; parseInt also drops a leading zero, so "07"
            // shows as 7.
            String[] str = teamsDailyAttendanceSummary.date.split("-");
            summaryTxt.setText(Integer.parseInt(str[1])+"月汇总");
            // Ring is driven by attended count against headcount from the same response.
            teamCvProgress.setNumber(teamDailyAttendance.getData().getAttendance(),teamDailyAttendance.getData().getHeadcount());
            quekaTxt.setText(teamDailyAttendance.getData().getNotClockCount_today()+"");
            chidaoTxt.setText(teamDailyAttendance.getData().getLateCount_today()+"");
            zaotuiTxt.setText(teamDailyAttendance.getData().getLeaveEarlyCount_today()+"");
            waiqinTxt.setText(teamDailyAttendance.getData().getLegworkCount_today()+"");

            // Cleared first so groups from a previously selected day do not remain.
            list.clear();
            List<TeamDailyAttendance.DataBean.AttendanceGroupBean> attendanceGroup = teamDailyAttendance.getData().getAttendanceGroup();
            for (int i = 0; i < attendanceGroup.size(); i++) {
                AttendanceGroup group = new AttendanceGroup(attendanceGroup.get(i).getGroupName());
                List<TeamDailyAttendance.DataBean.AttendanceGroupBean.StaffsBean> staffs = attendanceGroup.get(i).getStaffs();
                for (int j = 0; j < staffs.size(); j++) {
                    TeamDailyAttendance.DataBean.AttendanceGroupBean.StaffsBean staffsBean = staffs.get(j);
                    // Staff are added as sub-items of their group, not to the list itself; they
                    // appear only when the group is expanded.
                    group.addSubItem(new AttendanceStaffs(staffsBean.getStaffId(),staffsBean.getStaffName(),staffsBean.getOrganizationName()));
                }
                list.add(group);
            }
            adapter.notifyDataSetChanged();

            // This response's staff ids feed the monthly request, which is why the two calls run
            // in sequence.
            getAttendanceMonthlySummary.staffIds = teamDailyAttendance.getData().getStaffIds();
            requestNoDialog("https://hr.example/index.php?m=App&c=APIHRmanagement", getAttendanceMonthlySummary);
        } else if (action.contains(getAttendanceMonthlySummary.getA())) {
            // Parsed with JSONObject; if "data" or any of the three keys is missing, getString
            // throws and the top counts keep their old values.
            try {
                JSONObject json = new JSONObject(content);
                JSONObject data = json.getJSONObject("data");
                String lateCount = data.getString("lateCount_Month");
                String leaveEarlyCount = data.getString("leaveEarlyCount_Month");
                String legworkCount = data.getString("legworkCount_Month");

                chidaoTopTxxt.setText(lateCount);
                zaotuiTopTxt.setText(leaveEarlyCount);
                waiqinTopTxt.setText(legworkCount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void flagFailed(String action, String content){
        super.flagFailed(action, content);
        // Only a failed monthly request is handled here; other failures go to the base class
        // alone.
        if (action.contains(getAttendanceMonthlySummary.getA())) {
            // Reset to "0" so totals from an earlier day are not left on screen.
            chidaoTopTxxt.setText("0");
            zaotuiTopTxt.setText("0");
            waiqinTopTxt.setText("0");
            try {
                JSONObject json = new JSONObject(content);
                // The toast text is the response's "msg" field; if the content is not JSON with
                // that key, no toast is shown.
                showToast(json.getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Two-level list: view type 0 is a group row with an expand toggle, view type 1 is a staff row
     * that opens that person's record.
     */
    private class TeamTreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public TeamTreeAdapter(List<MultiItemEntity> data) {
            super(data);
            // These view types must match the item types reported by the group and staff entities
            // for convert's switch to reach the right case.
            addItemType(0, R.layout.item_attendance_group);
            addItemType(1, R.layout.item_attendance_staff);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case 0:
                    // The label is set from the current expansion state each time the row is
                    // bound, since rows are recycled.
                    if (((IExpandable) item).isExpanded()) {
                        helper.setText(R.id.textView13, "收起");
                    } else {
                        helper.setText(R.id.textView13, "下级");
                    }
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Position is read at click time, not bind time, because expanding or
                            // collapsing earlier groups shifts later rows.
                            int pos = helper.getAdapterPosition();
                            if (((IExpandable) item).isExpanded()) {
                                helper.setText(R.id.textView13, "收起");
                                collapse(pos);
                            } else {
                                helper.setText(R.id.textView13, "下级");
                                expand(pos);
                            }
                        }
                    });
                    helper.setText(R.id.textView4, ((AttendanceGroup) item).getGroupName());
                    break;
                case 1:
                    AttendanceStaffs staffs = (AttendanceStaffs) item;
                    helper.setText(R.id.textView9, staffs.getStaffName());
                    helper.setText(R.id.textView12, staffs.getOrganizationName());
                    helper.convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the record screen with this staff id and the day currently
                            // selected for the daily summary.
                            Intent intent = new Intent(TeamStatisticsFragment.this.getContext(), StaffAttendanceRecordActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("staffId",((AttendanceStaffs) item).getStaffId());
                            bundle.putString("date",teamsDailyAttendanceSummary.date);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }
}
