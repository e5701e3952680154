/*
 * Runs the daily attendance clock screen: it fetches today's clock time frames and the staff
 * summary, takes a one-shot location fix, and lets the user clock in or out with a photo. The
 * index response becomes two list rows per frame (even positions are start clocks, odd positions
 * are end clocks) plus a timePeriod list of boundaries. The adapter uses these to pick the row
 * that hosts the live clock button and to mark that clock as normal or abnormal. That row's views
 * go into shared fields, which a one-second Handler ticker refreshes with the time and location
 * status. A tap either checks distance and opens the photo screen, or opens a remarks dialog; both
 * paths end in AddAttendanceRecord, whose success dialog closes the screen with result 1.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.attendance.AttendanceIndex;
import com.solbelio.caifu.chebangyangstore.api.attendance.AttendanceRecord;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.constant.Const;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.CalcUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogAttendanceDK;
import com.solbelio.caifu.chebangyangstore.widget.roundview.RoundTextView;
import com.solbelio.caifu.chebangyangstore.widget.wheelview.BottomDialog;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's child-click listener so that taps on a row's clock button or update
 * button reach onItemChildClick with the row position.
 */
public class ActAttendance extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    RecyclerView attendanceRly;
    TextView emptyViewAttendance;
    LinearLayout btnDaka;
    TextView btnGuize;
    RoundedImageView imgHead;
    TextView txtChidao;
    TextView txtDaka;
    TextView txtName;
    TextView txtQueka;
    TextView txtZaotui;
    TextView txtZhiwei;
    private Chronometer chronometer;

    /**
     * Request body for a clock record, filled in stages: coordinates and address from the location
     * listener, clockAnnex from the photo result, remarks from the bottom dialog, and the
     * remaining fields in AddAttendanceRecord just before sending.
     */
    AttendanceRecord attendanceRecord = new AttendanceRecord();
    /**
     * Request for today's frames and summary; its tokenId is set in doBusiness before the first
     * request.
     */
    private AttendanceIndex attendanceIndex = new AttendanceIndex();
    private AttendanceIndexData attendanceIndexData;
    private AttendanceAdapter attendanceAdapter;
    /**
     * Adapter data, rebuilt on each index response with two rows per frame: position 2k is frame
     * k's start clock and 2k+1 its end clock, which is why the parity of a position later selects
     * clockType.
     */
    private List<AttendanceIndexBean> attendanceIndexList;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption; // 声明mLocationOption对象
    /**
     * Set to true only when the listener gets a fix with error code 0; until then clicks are
     * refused and the ticker shows the waiting state.
     */
    private boolean isLocationComplete = false;
    private Handler handler = new Handler();
    /**
     * tips, address and addressCheckBox point at the views of whichever row convert last chose to
     * host the live button; while tips or address is null the ticker stops re-posting itself.
     */
    private TextView tips;
    private TextView address;
    private CheckBox addressCheckBox;
    /**
     * Prefix for the ticker text; convert overwrites it with the label for the chosen row's clock
     * kind, and the current time is appended after the newline.
     */
    private String statusMsg = "上班打卡\n";
    /**
     * Boundaries for the adapter's time windows: "00:00", then each frame's start and end, then
     * "24:00". For one frame 09:00-18:00 it is [00:00, 09:00, 18:00, 24:00], so it always holds
     * two more entries than the row list.
     */
    private List<String> timePeriod;
    private BottomDialog bottomDialog;
    /**
     * Row position of the last clicked child, read by AddAttendanceRecord to pick the clock frame
     * and type; it stays -1 until the first click.
     */
    private int attendancePosition = -1;
    /**
     * Set by convert for the row it chooses and changed again by onItemChildClick;
     * ATTENDANCE_NORMAL lets the photo result submit at once, while ATTENDANCE_ABNORMAL routes
     * through the remarks dialog.
     */
    private int attendanceType = ATTENDANCE_NORMAL;
    /**
     * Label for the abnormal case, used as the bottom dialog's title prefix and its submit button
     * text.
     */
    private String dialogTips = "";
    public static final int ATTENDANCE_NORMAL = 0;//正常
    public static final int ATTENDANCE_ABNORMAL = 1;//异常

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_attendance;
    }

    @Override
    public void initParams(Bundle parms) {


    }

    @Override
    public void doBusiness(Context mContext) {
        // The saved login token is copied in before the index request so the server can tell which
        // staff member's frames to return.
        attendanceIndex.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext()); //登录用户的tokenId
        requestNoDialog("https://api.store.example/app/index.php?m=App&c=APIHRmanagement", attendanceIndex);
        // The location fix runs alongside the index request; isLocationComplete gates clicking
        // until the listener has stored coordinates.
        setLocation(true);
    }

    @Override
    public void initView(final View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_attendance_lly));
        setToolBarTitle("考勤打卡");
        // The settings subtitle, which onViewClicked routes to ActAttendanceSet, appears only when
        // the stored user info string contains that code.
        if (SharedPreferencesUtils.getUserInfo(getApplicationContext()).contains("kqdk_04")) {
            getSubTitle().setVisibility(View.VISIBLE);
            getSubTitle().setText("设置");
            getSubTitle().setTextColor(Color.parseColor("#4f74ea"));
        }
        // The list object is created once and handed to the adapter; requestSuccess clears and
        // refills this same instance so notifyDataSetChanged sees the new rows.
        attendanceIndexList = new ArrayList<>();
        attendanceRly.setLayoutManager(new LinearLayoutManager(this));
        attendanceAdapter = new AttendanceAdapter(R.layout.item_attendance_clock, attendanceIndexList);
        attendanceRly.setAdapter(attendanceAdapter);
        // The list stays hidden behind the empty view until the first index response fills it.
        attendanceRly.setVisibility(View.GONE);
        emptyViewAttendance.setVisibility(View.VISIBLE);
        attendanceAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Shows a DialogAttendanceDK whose callback only dismisses it; the content string passed back
     * is not read here.
     */
    private void showDialogSubmit() {
        final DialogAttendanceDK clockDialog = new DialogAttendanceDK(ActAttendance.this, 1);
        clockDialog.setOnItemClick(new DialogAttendanceDK.OnItemClick() {

            @Override
            public void callback(String content) {

                clockDialog.dismiss();
            }
        });
        clockDialog.showDialog(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 单次定位地址
     */
    private void setLocation(final boolean isInit) {

        // A new client and option object are built on each call, and the once-location option
        // means the listener gets a single result per start.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    Log.e("aMapLocation", "aMapLocation.getErrorCode() == " + aMapLocation.getErrorCode());
                    // Error code 0 is the location SDK's success value; only then are latitude,
                    // longitude and address stored in attendanceRecord as strings for the request
                    // and the distance check.
                    if (aMapLocation.getErrorCode() == 0) {

                        Log.e(TAG, "onLocationChanged: " + aMapLocation.getAddress());
                        attendanceRecord.latitude = String.valueOf(aMapLocation.getLatitude());
                        attendanceRecord.longitude = String.valueOf(aMapLocation.getLongitude());
                        attendanceRecord.clockLocation = aMapLocation.getAddress();
                        isLocationComplete = true;

                    } else {
                        // On a failed fix isLocationComplete stays false, so clicks keep showing
                        // the waiting toast.
                        showToast("定位失败");
                    }
                }
            }
        });

        //给定位客户端对象设置定位参数
        mLocationOption.setOnceLocation(true);//获取一次定位结果：
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * 获取当前wifi名称
     */
    private String getConnectWifiSsid() {
        // The application context is used to fetch the Wi-Fi service so the returned SSID is not
        // tied to this activity instance.
        WifiManager wifiManager = (WifiManager) getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String wifiId = wifiManager.getConnectionInfo().getSSID();
        // Drops the first and last characters when they are the quotes Android wraps around a known
        // SSID.
        if (wifiId.length() > 1 && wifiId.startsWith("\"") && wifiId.endsWith("\"")) {
            wifiId = wifiId.substring(1, wifiId.length() - 1);
        }
        return wifiId;
    }

    /**
     * The device model string is compared with the server's commonEquipment to decide whether a
     * clock comes from the staff member's usual device.
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Responses are told apart by whether the action contains the request object's getA()
        // value: the index request rebuilds the list, the record request shows the success dialog.
        if (action.contains(attendanceIndex.getA())) {

            attendanceIndexData = null;
            attendanceIndexData = gson.fromJson(data, AttendanceIndexData.class);
            // A response with no data object or no frame list would throw here, before any view is
            // touched.
            List<AttendanceIndexData.DataBean.ClockTimeFrameBean> clockTimeFrameList = attendanceIndexData.getData().getClockTimeFrame();
            timePeriod = new ArrayList<>();
            // Rows are cleared in place, keeping the list the adapter holds, while timePeriod is
            // replaced with a fresh list for this response.
            attendanceIndexList.clear();
            // The leading "00:00" gives the first start row a window that opens at midnight; the
            // trailing "24:00" gives the last end row a window that closes at midnight.
            timePeriod.add("00:00");
            for (int i = 0; i < clockTimeFrameList.size(); i++) {

                AttendanceIndexData.DataBean.ClockTimeFrameBean clockTimeFrameBean = clockTimeFrameList.get(i);
                AttendanceIndexBean attendanceIndex = new AttendanceIndexBean();
                attendanceIndex.setNode(clockTimeFrameBean.getStartTime());
                attendanceIndex.setClockTimeFrame(clockTimeFrameBean.getClockTimeFrame());
                attendanceIndex.setCommute(true);

                // When a frame has no start record the row's clock fields stay null, which convert
                // reads as not clocked yet.
                if (clockTimeFrameBean.getStartClockRecord() != null) {
                    attendanceIndex.setAttendance(clockTimeFrameBean.getStartClockRecord().getIsLegwork());
                    attendanceIndex.setClockLocation(clockTimeFrameBean.getStartClockRecord().getClockLocation());
                    attendanceIndex.setClockNetwork(clockTimeFrameBean.getStartClockRecord().getClockNetwork());
                    attendanceIndex.setClockTime(clockTimeFrameBean.getStartClockRecord().getClockTime());
                    attendanceIndex.setClockStatus(clockTimeFrameBean.getStartClockRecord().getClockStatus());
                }
                // Boundaries are appended in the same start-then-end order as the rows, so row p's
                // own time is timePeriod[p+1].
                timePeriod.add(clockTimeFrameBean.getStartTime());
                attendanceIndexList.add(attendanceIndex);
                AttendanceIndexBean attendanceOff = new AttendanceIndexBean();
                attendanceOff.setNode(clockTimeFrameBean.getEndTime());
                attendanceOff.setClockTimeFrame(clockTimeFrameBean.getClockTimeFrame());

                if (clockTimeFrameBean.getEndClockRecord() != null) {
                    attendanceOff.setAttendance(clockTimeFrameBean.getEndClockRecord().getIsLegwork());
                    attendanceOff.setClockLocation(clockTimeFrameBean.getEndClockRecord().getClockLocation());
                    attendanceOff.setClockNetwork(clockTimeFrameBean.getEndClockRecord().getClockNetwork());
                    attendanceOff.setClockTime(clockTimeFrameBean.getEndClockRecord().getClockTime());
                    attendanceOff.setClockStatus(clockTimeFrameBean.getEndClockRecord().getClockStatus());
                }
                attendanceOff.setCommute(false);
                timePeriod.add(clockTimeFrameBean.getEndTime());
                attendanceIndexList.add(attendanceOff);
            }
            timePeriod.add("24:00");
            Log.e(TAG, "requestSuccess: " + timePeriod.size());
            attendanceRly.setVisibility(View.VISIBLE);
            emptyViewAttendance.setVisibility(View.GONE);
            attendanceAdapter.notifyDataSetChanged();
            txtName.setText(attendanceIndexData.getData().getStaffName());
            // An empty or null photo path shows the bundled default image; otherwise the path is
            // treated as relative and prefixed with the server base before Glide loads it.
            if (attendanceIndexData.getData().getStaffPhoto() == null || attendanceIndexData.getData().getStaffPhoto().isEmpty()) {
                imgHead.setImageResource(R.drawable.user_photo);
            } else {
                Glide.with(this).load("https://api.store.example/app/" + attendanceIndexData.getData().getStaffPhoto()).into(imgHead);
            }
            txtZhiwei.setText(attendanceIndexData.getData().getOrganizationName());
            txtChidao.setText(attendanceIndexData.getData().getLateCount_today() + "");
            txtQueka.setText(attendanceIndexData.getData().getNotClockCount_today() + "");
            txtZaotui.setText(attendanceIndexData.getData().getLeaveEarlyCount_today() + "");
            // The denominator counts two clocks per frame; for example, 3 clocks today across 2
            // frames shows "3/4".
            txtDaka.setText("打卡" + attendanceIndexData.getData().getClockCount_today() + "/" + attendanceIndexData.getData().getClockTimeFrame().size() * 2);
        } else if (action.contains(attendanceRecord.getA())) {

            // Success dialog for a submitted record; touching outside does not close it, so only
            // the commit button or back dismisses it.
            final Dialog dialog = new Dialog(this);
            dialog.setCanceledOnTouchOutside(false);
            View view=LayoutInflater.from(this).inflate(R.layout.attendance_resut,null);

            view.findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.setContentView(view);
            dialog.show();

            // Any dismissal sets result 1 and finishes, so the calling screen learns a record was
            // added and this screen is not reused with stale rows.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    setResult(1);
                    finish();
                }
            });
        }
    }

    /**
     * Resets the screen and requests the index again; it needs a prior index response because
     * timePeriod is created only in requestSuccess.
     */
    private void update() {

        // Pending ticks are removed first so the ticker does not write into row views that are
        // about to be rebuilt.
        handler.removeCallbacks(runnable);
        attendanceIndexList.clear();
        timePeriod.clear();
        attendanceAdapter.notifyDataSetChanged();
        // Clearing tips and address also stops any tick that is already queued, because run
        // returns at once when either is null.
        tips = null;
        address = null;
        request("https://api.store.example/app/index.php?m=App&c=APIHRmanagement", attendanceIndex);
    }

    /**
     * For the action-specific empty callback, the body is parsed as JSON and its msg field is
     * toasted; a body without valid JSON or msg only logs the stack trace.
     */
    @Override
    protected void getEmptyData(String action, String emptyData) {
        super.getEmptyData(action, emptyData);

        try {
            JSONObject jsonObject = new JSONObject(emptyData);
            showToast(jsonObject.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending ticks stops the runnable from updating row views after the activity is
        // gone.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();

    }

    /**
     * Ticker for the live clock row. It re-posts itself every second while row views are set,
     * showing the current time with a normal or abnormal background once the location fix exists,
     * or a blocked state while locating.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Returning before postDelayed ends the loop, which is how update stops it.
            if (tips == null || address == null)
                return;
            // Re-posting comes before the view updates, so the next tick is scheduled even while
            // the display still shows the locating state.
            handler.postDelayed(this, 1000);
            if (isLocationComplete) {
                switch (attendanceType) {
                    case ATTENDANCE_NORMAL:
                        tips.setBackgroundResource(R.drawable.bg_attendance_kaoqin);
                        break;
                    case ATTENDANCE_ABNORMAL:
                        tips.setBackgroundResource(R.drawable.bg_attendance_kaoqin_yichang);
                        break;
                }
                tips.setText(statusMsg + UtilDate.formatHms(System.currentTimeMillis()));
                // The range text combines the current SSID with the address from the last
                // successful fix.
                address.setText("已经进入" + getConnectWifiSsid() + "/" + attendanceRecord.clockLocation + "考勤范围");
                addressCheckBox.setChecked(true);

            } else {

                tips.setBackgroundResource(R.drawable.bg_attendance_kaoqin_forbid);
                tips.setText("暂不能打卡");
                address.setText("定位中");
                addressCheckBox.setChecked(false);
            }
        }
    };

    /**
     * Renders each row's status and decides which row hosts the live clock button. It writes the
     * activity's shared fields (tips, address, addressCheckBox, statusMsg, attendanceType,
     * dialogTips) for the row it picks.
     */
    private class AttendanceAdapter extends BaseQuickAdapter<AttendanceIndexBean, BaseViewHolder> {

        public AttendanceAdapter(int layoutResId, List<AttendanceIndexBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AttendanceIndexBean item) {

            // Row p has two windows taken from timePeriod: start to end is from the previous
            // boundary to this row's own time, and end to endNext is from this row's own time to
            // the next boundary. With [00:00, 09:00, 18:00, 24:00], row 0 gets 00:00-09:00 and
            // 09:00-18:00, and row 1 gets 09:00-18:00 and 18:00-24:00.
            String[] start = timePeriod.get(helper.getAdapterPosition()).split(":");
            String[] end = timePeriod.get(helper.getAdapterPosition() + 1).split(":");
            String[] endNext = timePeriod.get(helper.getAdapterPosition() + 2).split(":");

            if (item.isCommute()) {

                helper.setText(R.id.txt_shangban_time, "上班时间" + item.getNode());
            } else {

                helper.setText(R.id.txt_shangban_time, "下班时间" + item.getNode());
            }

            // With no clock time, the row is marked missing once today's date plus the row's own
            // time has passed. For row 0 above, 09:00:00 today is compared with now, so at 10:15
            // it shows no clock time and a red missing status.
            if (item.getClockTime() == null) {

                //缺卡
                String date = UtilDate.getTimeYMD3(System.currentTimeMillis()) + " " + timePeriod.get(helper.getAdapterPosition() + 1) + ":00";
                Log.e(TAG, "convert: date" + date);
                // Both stamps start at 0, so if the date text fails to parse the comparison is 0 >
                // 0 and the missing-clock state is not shown.
                long timeStamp = 0, nowTimeStamp = 0;
                try {
                    timeStamp = UtilDate.dateToStamp(date);
                    nowTimeStamp = System.currentTimeMillis();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (nowTimeStamp > timeStamp) {

                    helper.getView(R.id.layout_shangban_info).setVisibility(View.VISIBLE);
                    ((CheckBox) helper.getView(R.id.cb_shangban)).setChecked(true);
                    helper.getView(R.id.item_clock_local_lly).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.item_wife_lly).setVisibility(View.INVISIBLE);
                    helper.setText(R.id.txt_shangban_dk_time, "打卡时间 - 无");
                    helper.setText(R.id.txt_shangban_dk_status, "缺卡");
                    ((RoundTextView) helper.getView(R.id.txt_shangban_dk_status)).setTextColor(Color.parseColor("#ff2a3b"));
                    ((RoundTextView) helper.getView(R.id.txt_shangban_dk_status)).getDelegate().setStrokeColor(Color.parseColor("#ff2a3b"));

                } else {

                    helper.getView(R.id.layout_shangban_info).setVisibility(View.INVISIBLE);
                    ((CheckBox) helper.getView(R.id.cb_shangban)).setChecked(false);
                }

            } else {

                helper.getView(R.id.layout_shangban_info).setVisibility(View.VISIBLE);
                ((CheckBox) helper.getView(R.id.cb_shangban)).setChecked(true);
                helper.setText(R.id.txt_shangban_dk_time, "打卡时间" + item.getClockTime());
                // Clock status 1 is shown as normal in blue; any other value is shown as abnormal
                // in orange.
                if (item.getClockStatus() == 1) {

                    helper.setText(R.id.txt_shangban_dk_status, "内勤正常");
                    ((RoundTextView) helper.getView(R.id.txt_shangban_dk_status)).setTextColor(Color.parseColor("#4475f2"));
                    ((RoundTextView) helper.getView(R.id.txt_shangban_dk_status)).getDelegate().setStrokeColor(Color.parseColor("#4475f2"));
                } else {

                    helper.setText(R.id.txt_shangban_dk_status, "内勤异常");
                    ((RoundTextView) helper.getView(R.id.txt_shangban_dk_status)).setTextColor(Color.parseColor("#ffae2a"));
                    ((RoundTextView) helper.getView(R.id.txt_shangban_dk_status)).getDelegate().setStrokeColor(Color.parseColor("#ffae2a"));
                }
            }

            // Location and network text are only written when present, so a row without them keeps
            // the text already in the layout or holder.
            if (item.getClockLocation() != null) {
                helper.setText(R.id.txt_shangban_address, item.getClockLocation());
            }

            if (item.getClockNetwork() != null) {
                helper.setText(R.id.txt_shangban_wifi_name, item.getClockNetwork());
            }
            // Both buttons are registered on every row so onItemChildClick receives them with the
            // row position; their visibility decides whether they can be tapped.
            helper.addOnClickListener(R.id.item_attendance_clock_);
            helper.addOnClickListener(R.id.update_time);

            if (item.isCommute()) {


                if (item.getClockTime() != null) {//上班已打卡


                } else {//上班未打卡


                    // Start row not clocked and now before its own start time: this is the normal
                    // clock-in window.
                    if (isCurrentInTimeScope(Integer.parseInt(start[0]), Integer.parseInt(start[1]), Integer.parseInt(end[0]), Integer.parseInt(end[1]))) {

                        // After the first frame, the clock-in button is only wired when the
                        // preceding end row has a clock time; otherwise convert returns here
                        // without touching the shared fields.
                        if (helper.getAdapterPosition() != 0
                                && attendanceIndexList.get(helper.getAdapterPosition() - 1).getClockTime() == null)
                            return;
                        statusMsg = "上班打卡\n";
                        tips = helper.getView(R.id.item_attendance_clock_);
                        address = helper.getView(R.id.txt_fanwei_address);
                        addressCheckBox = helper.getView(R.id.cb_fanwei);
                        //在上班打卡时段
                        helper.getView(R.id.item_attendance_clock_).setVisibility(View.VISIBLE);
                        // A device model that matches the server's commonEquipment keeps the clock
                        // normal; any other model shows the notice and routes the clock through
                        // the remarks dialog.
                        if (getSystemModel().equals(attendanceIndexData.getData().getCommonEquipment())) {
                            helper.getView(R.id.common_devices_txt).setVisibility(View.GONE);
                            attendanceType=ATTENDANCE_NORMAL;
                        } else {

                            helper.getView(R.id.common_devices_txt).setVisibility(View.VISIBLE);
                            attendanceType=ATTENDANCE_ABNORMAL;
                            dialogTips="非常用设备打卡";
                        }
                        helper.getView(R.id.layout_fanwei).setVisibility(View.VISIBLE);
                        // A delay of 0 starts the ticker on the next loop pass so the new row
                        // shows the time right away.
                        handler.postDelayed(runnable, 0);

                        helper.getView(R.id.layout_shangban_info).setVisibility(View.INVISIBLE);
                        ((CheckBox) helper.getView(R.id.cb_shangban)).setChecked(false);

                    } else if (isCurrentInTimeScope(Integer.parseInt(end[0]), Integer.parseInt(end[1]), Integer.parseInt(endNext[0]), Integer.parseInt(endNext[1]))) {

                        //在下班打卡时段,缺少上班打卡记录
                        statusMsg = "迟到打卡\n";
                        // Start row not clocked and now between its start and end time: this is a
                        // late clock-in, always abnormal, and the background is set at once before
                        // the first tick.
                        tips = helper.getView(R.id.item_attendance_clock_);
                        tips.setBackgroundResource(R.drawable.bg_attendance_kaoqin_yichang);
                        address = helper.getView(R.id.txt_fanwei_address);
                        addressCheckBox = helper.getView(R.id.cb_fanwei);
                        helper.getView(R.id.item_attendance_clock_).setVisibility(View.VISIBLE);
                        if (!getSystemModel().equals(attendanceIndexData.getData().getCommonEquipment())) {
                            helper.getView(R.id.common_devices_txt).setVisibility(View.VISIBLE);

                        } else {

                            helper.getView(R.id.common_devices_txt).setVisibility(View.GONE);

                        }
                        helper.getView(R.id.layout_fanwei).setVisibility(View.VISIBLE);
                        handler.postDelayed(runnable, 0);

                        helper.getView(R.id.layout_shangban_info).setVisibility(View.INVISIBLE);
                        ((CheckBox) helper.getView(R.id.cb_shangban)).setChecked(false);
                        attendanceType = ATTENDANCE_ABNORMAL;
                        dialogTips = "迟到打卡";
                    } else {

                        // Outside both windows the start row shows neither the clock button nor
                        // the range block.
                        Log.e("convert: ", "statusMsg");
                        helper.getView(R.id.item_attendance_clock_).setVisibility(View.GONE);
                        helper.getView(R.id.layout_fanwei).setVisibility(View.GONE);
                    }
                }

            } else {

                if (item.getClockTime() != null) {

                    // End row already clocked and now before its own end time.
                    if (isCurrentInTimeScope(Integer.parseInt(start[0]), Integer.parseInt(start[1]), Integer.parseInt(end[0]), Integer.parseInt(end[1]))) {
                        // Rows other than the last show only the update button; the last row
                        // instead becomes the live "update clock" host.
                        if (helper.getAdapterPosition() != attendanceIndexList.size() - 1) {

                            helper.getView(R.id.update_time).setVisibility(View.VISIBLE);
                        } else {

                            // On the last row the range block is hidden, yet the range views are
                            // still stored so the ticker keeps running.
                            statusMsg = "更新打卡\n";
                            Log.e("convert: ", statusMsg);
                            helper.getView(R.id.item_attendance_clock_).setVisibility(View.VISIBLE);
                            helper.getView(R.id.layout_fanwei).setVisibility(View.GONE);
                            tips = helper.getView(R.id.item_attendance_clock_);
                            tips.setBackgroundResource(R.drawable.bg_attendance_kaoqin_yichang);
                            address = helper.getView(R.id.txt_fanwei_address);
                            addressCheckBox = helper.getView(R.id.cb_fanwei);
                            handler.postDelayed(runnable, 0);
                            helper.getView(R.id.layout_shangban_info).setVisibility(View.VISIBLE);
                            ((CheckBox) helper.getView(R.id.cb_shangban)).setChecked(true);
                            attendanceType = ATTENDANCE_ABNORMAL;
                            dialogTips = "更新打卡";

                        }
                    } else if (isCurrentInTimeScope(Integer.parseInt(end[0]), Integer.parseInt(end[1]), Integer.parseInt(endNext[0]), Integer.parseInt(endNext[1]))) {
                        //在下班打卡时段

                        if (helper.getAdapterPosition() != attendanceIndexList.size() - 1) {

                            // End row already clocked and now after its end time: non-last rows
                            // again show only the update button.
                            helper.getView(R.id.update_time).setVisibility(View.VISIBLE);
                        } else {
                            // The last row's update clock keeps the range block visible and shows
                            // the device notice when the model differs from commonEquipment.
                            statusMsg = "更新打卡\n";
                            helper.getView(R.id.item_attendance_clock_).setVisibility(View.VISIBLE);

                            if (!getSystemModel().equals(attendanceIndexData.getData().getCommonEquipment())) {
                                helper.getView(R.id.common_devices_txt).setVisibility(View.VISIBLE);
                            } else {
                                helper.getView(R.id.common_devices_txt).setVisibility(View.GONE);
                            }
                            helper.getView(R.id.layout_fanwei).setVisibility(View.VISIBLE);
                            tips = helper.getView(R.id.item_attendance_clock_);
                            address = helper.getView(R.id.txt_fanwei_address);
                            addressCheckBox = helper.getView(R.id.cb_fanwei);
                            handler.postDelayed(runnable, 0);

                            helper.getView(R.id.layout_shangban_info).setVisibility(View.VISIBLE);
                            ((CheckBox) helper.getView(R.id.cb_shangban)).setChecked(true);
                            attendanceType = ATTENDANCE_ABNORMAL;
                            dialogTips = "更新打卡";

                        }
                    } else {

                        // Outside both windows a clocked end row shows neither button.
                        helper.getView(R.id.item_attendance_clock_).setVisibility(View.GONE);
                        helper.getView(R.id.layout_fanwei).setVisibility(View.GONE);
                    }
                } else {

                    // End row not clocked, now before its end time, and the paired start row
                    // (position - 1, always valid for odd positions) already clocked: this is an
                    // early leave, always abnormal.
                    if (isCurrentInTimeScope(Integer.parseInt(start[0]), Integer.parseInt(start[1]), Integer.parseInt(end[0]), Integer.parseInt(end[1]))
                            && attendanceIndexList.get(helper.getAdapterPosition() - 1).getClockTime() != null) {

                        statusMsg = "早退打卡\n";
                        Log.e("convert: ", statusMsg);
                        tips = helper.getView(R.id.item_attendance_clock_);
                        tips.setBackgroundResource(R.drawable.bg_attendance_kaoqin_yichang);
                        address = helper.getView(R.id.txt_fanwei_address);
                        addressCheckBox = helper.getView(R.id.cb_fanwei);
                        helper.getView(R.id.item_attendance_clock_).setVisibility(View.VISIBLE);
                        if (!getSystemModel().equals(attendanceIndexData.getData().getCommonEquipment())) {
                            helper.getView(R.id.common_devices_txt).setVisibility(View.VISIBLE);

                        } else {

                            helper.getView(R.id.common_devices_txt).setVisibility(View.GONE);

                        }
                        helper.getView(R.id.layout_fanwei).setVisibility(View.VISIBLE);
                        handler.postDelayed(runnable, 0);

                        helper.getView(R.id.layout_shangban_info).setVisibility(View.INVISIBLE);
                        ((CheckBox) helper.getView(R.id.cb_shangban)).setChecked(false);
                        attendanceType = ATTENDANCE_ABNORMAL;
                        dialogTips = "早退打卡";
                    } else {

                        // End row not clocked and now between its end time and the next boundary:
                        // this is the regular clock-out window.
                        if (isCurrentInTimeScope(Integer.parseInt(end[0]), Integer.parseInt(end[1]), Integer.parseInt(endNext[0]), Integer.parseInt(endNext[1]))) {
                            statusMsg = "下班打卡\n";
                            Log.e("convert: ", statusMsg);
                            helper.getView(R.id.item_attendance_clock_).setVisibility(View.VISIBLE);

                            // As for clock-in, the device match alone decides between a normal
                            // clock-out and one that needs remarks.
                            if (getSystemModel().equals(attendanceIndexData.getData().getCommonEquipment())) {
                                helper.getView(R.id.common_devices_txt).setVisibility(View.GONE);
                                attendanceType=ATTENDANCE_NORMAL;
                            } else {
                                helper.getView(R.id.common_devices_txt).setVisibility(View.VISIBLE);
                                attendanceType = ATTENDANCE_ABNORMAL;
                                dialogTips="非常用设备打卡";
                            }
                            helper.getView(R.id.layout_fanwei).setVisibility(View.VISIBLE);
                            tips = helper.getView(R.id.item_attendance_clock_);
                            address = helper.getView(R.id.txt_fanwei_address);
                            addressCheckBox = helper.getView(R.id.cb_fanwei);
                            handler.postDelayed(runnable, 0);

                            helper.getView(R.id.layout_shangban_info).setVisibility(View.INVISIBLE);
                            ((CheckBox) helper.getView(R.id.cb_shangban)).setChecked(false);

                        } else {

                            // Any other unclocked end row shows neither button nor range block.
                            helper.getView(R.id.item_attendance_clock_).setVisibility(View.GONE);
                            helper.getView(R.id.layout_fanwei).setVisibility(View.GONE);

                        }

                    }
                }
            }


        }
    }

    /**
     * Routes header taps by view id to the statistics screen, the settings screen or the rules
     * screen; ids not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_daka:
                startActivity(AttendanceStatisticsActivity.class);
                break;
            case R.id.toolbar_subtitle:
                startActivity(new Intent(this, ActAttendanceSet.class));
                break;
            case R.id.btn_guize:
                goAttendanceRule();
                break;
        }
    }

    private void goAttendanceRule() {
        startActivity(ActAttendanceRule.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Opens the photo screen with the staff name, current time, date with weekday, SSID and last
     * fixed address in the extras; the result comes back through onActivityResult under the
     * take-photo request code.
     */
    private void takePhoto(View view) {
        Intent intent = new Intent(ActAttendance.this, TakePhotoActivity.class);
        Bundle b = new Bundle();
        b.putString("name", attendanceIndexData.getData().getStaffName());
        b.putString("hour", UtilDate.formatHms(System.currentTimeMillis()));

        Calendar cal = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday, which getWeek maps to a
        // weekday label.
        int day = cal.get(Calendar.DAY_OF_WEEK);
        String week = getWeek(day);
        b.putString("day", UtilDate.getTimeYMD3(System.currentTimeMillis()) + "  " + week);
        b.putString("wifi", getConnectWifiSsid());
        b.putString("address", attendanceRecord.clockLocation);
        intent.putExtras(b);

        startActivityForResult(intent, Const.ATTENDANCE_TAKEPHOTO_REQUESTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the take-photo request with its matching result code and a non-null intent is
        // handled; the photo path arrives in the clockAnnex extra.
        if (requestCode == Const.ATTENDANCE_TAKEPHOTO_REQUESTCODE && resultCode == Const.ATTENDANCE_TAKEPHOTO_RESULTCODE && data != null) {

            if (data.getStringExtra("clockAnnex") != null) {
                attendanceRecord.clockAnnex = data.getStringExtra("clockAnnex");
                // A normal clock submits right after the photo; an abnormal one only shows the
                // uploaded image in the open dialog and waits for its submit button.
                if (attendanceType == ATTENDANCE_NORMAL) {
                    AddAttendanceRecord();
                } else {

                    loadOnImage("https://api.store.example/app/" + attendanceRecord.clockAnnex, attendanceImg);
                }

            }
        }
    }

    /**
     * Builds and sends the clock record. It refuses to send without a photo path, then stamps the
     * token, current time, the clicked row's frame, clock type, device model and SSID onto
     * attendanceRecord.
     */
    private void AddAttendanceRecord() {

        if (attendanceRecord.clockAnnex == null || attendanceRecord.clockAnnex.isEmpty()) {
            showToast("请先拍照");
            return;
        }
        attendanceRecord.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext()); //登录用户的tokenId
        attendanceRecord.clockTime = UtilDate.formatHms(System.currentTimeMillis());
        // attendancePosition must already hold the clicked row's index, which onItemChildClick
        // stores before either path can reach here.
        attendanceRecord.clockTimeFrame = attendanceIndexList.get(attendancePosition).getClockTimeFrame();
        // Even rows are start clocks and send type "1"; odd rows are end clocks and send type "2".
        attendanceRecord.clockType = attendancePosition % 2 == 0 ? "1" : "2";
        attendanceRecord.clockEquipment = getSystemModel();
        attendanceRecord.clockNetwork = getConnectWifiSsid() != null ? getConnectWifiSsid() : "";
        request("https://api.store.example/app/index.php?m=App&c=APIHRmanagement", attendanceRecord);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The position is stored before the location check, so even a refused click updates it.
        attendancePosition = position;
        // Nothing proceeds until a fix has stored coordinates, because the normal path parses them
        // into a LatLng.
        if (!isLocationComplete) {

            showToast("定位中！！！");
            return;
        }
        // The clock type comes from row parity, matching the rule AddAttendanceRecord applies
        // again at submit.
        if (position % 2 == 0) {

            attendanceRecord.clockType = "1";
        } else {

            attendanceRecord.clockType = "2";
        }
        switch (view.getId()) {

            case R.id.item_attendance_clock_:

                switch (attendanceType){
                    case ATTENDANCE_NORMAL:
                        // Compares the current fix with the site coordinates from the index
                        // response; both are parsed from strings, so a missing or non-numeric
                        // value throws here.
                        LatLng newOne = new LatLng(Double.parseDouble(attendanceRecord.latitude), Double.parseDouble(attendanceRecord.longitude));
                        LatLng oldOne = new LatLng(Double.parseDouble(attendanceIndexData.getData().getLatitude()), Double.parseDouble(attendanceIndexData.getData().getLongitude()));
                        Log.e(TAG, "onItemChildClick: " + CalcUtils.calculateLineDistance(newOne, oldOne));
                        // A clock counts as outside the site only when the distance exceeds
                        // errorRange by more than 1e-9; for example, a distance of 350 with
                        // errorRange 300 gives 50 and opens the field clock dialog, while 280 goes
                        // straight to the photo screen.
                        if (CalcUtils.calculateLineDistance(newOne, oldOne) - Double.parseDouble(attendanceIndexData.getData().getErrorRange()) > 0.000000001) {

                            dialogTips = "外勤打卡";
                            // The photo result then waits for the remarks submit, as for the other abnormal clocks.
                            attendanceType = ATTENDANCE_ABNORMAL;
                            showBottomDialog();
                        } else {
                            takePhoto(view);
                        }
                        break;
                    case ATTENDANCE_ABNORMAL:
                        showBottomDialog();
                        break;
                }
                break;
            // The update button always goes through the remarks dialog as an abnormal "update
            // clock", whatever type convert set.
            case R.id.update_time:
                attendanceType=ATTENDANCE_ABNORMAL;
                dialogTips = "更新打卡";
                showBottomDialog();
                break;
        }
    }


    /**
     * 根据时间判断是否在某个时间范围内
     * 如果是跨天的两个时间点，判断并返回结果
     *
     * @param beginHour 开始时间的小时
     * @param beginMin  开始时间的分钟
     * @param endHour   结束时间的小时
     * @param endMin    结束时间的分钟
     * @return true表示当前时间在time1到time2范围内，false则表示不在范围内
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {

        // Tells whether now falls between two wall-clock times today. Each Time starts from now
        // and then has only hour and minute replaced, so date and seconds come from the current
        // moment.
        long date = System.currentTimeMillis();
        Time nowTime = new Time();
        nowTime.set(date);

        Time startTime = new Time();
        startTime.set(date);
        startTime.hour = beginHour;
        startTime.minute = beginMin;

        Time endTime = new Time();
        endTime.set(date);
        endTime.hour = endHour;
        endTime.minute = endMin;

        //开始时间不在结束时间之前时（跨天）
        if (!startTime.before(endTime)) {

            //开始时间移到前一天
            startTime.set(startTime.toMillis(true) - 24 * 60 * 60 * 1000);

            // With the range 22:00-06:00, 05:00 lies between yesterday 22:00 and today 06:00, so
            // inScope is true.
            boolean inScope = !nowTime.before(startTime) && !nowTime.after(endTime);

            //当天的开始时间
            Time todayStart = new Time();
            // Moving the start forward again gives today's start; at 23:00, for the range above,
            // now is not before today 22:00, so the method returns true, while at 12:00 both tests
            // fail and it returns false.
            todayStart.set(startTime.toMillis(true) + 24 * 60 * 60 * 1000);

            if (!nowTime.before(todayStart)) {

                return true;
            }
            return inScope;
        } else {

            // For a range within one day both ends count as inside.
            if (!nowTime.before(startTime) && !nowTime.after(endTime)) {

                return true;
            } else {

                return false;
            }
        }
    }

    /**
     * Builds a new bottom sheet on each call, titled from dialogTips, with a photo button and a
     * remarks field. attendanceImg and marks are rebound to this sheet's views, so the photo
     * result and submit always use the newest sheet.
     */
    private void showBottomDialog() {

        View contentView = getLayoutInflater().inflate(R.layout.dialog_attendance_dk, null);
        ((TextView) contentView.findViewById(R.id.tips_txt)).setText(dialogTips + "备注");
        ((RoundTextView) contentView.findViewById(R.id.btn_submit)).setText(dialogTips);
        // The photo button opens the same photo screen; for an abnormal clock its result only
        // fills attendanceImg and waits for submit.
        contentView.findViewById(R.id.take_photo_img).setOnClickListener(view -> takePhoto(view));
        attendanceImg = contentView.findViewById(R.id.photo_result_img);
        marks = contentView.findViewById(R.id.edit_content);
        // Submit runs abnormalAttendance, which checks the remarks and photo before sending.
        contentView.findViewById(R.id.btn_submit).setOnClickListener(view -> abnormalAttendance(view));
        bottomDialog = new BottomDialog(this, R.style.ActionSheet);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
    }

    /**
     * Sends an abnormal clock only when remarks are filled and a photo path exists; otherwise it
     * toasts and leaves the sheet open so the user can complete it.
     */
    private void abnormalAttendance(View view) {

        if (marks.getText().toString().isEmpty()) {

            showToast("请填写原因！");
            return;
        }
        if (attendanceRecord.clockAnnex == null || attendanceRecord.clockAnnex.isEmpty()) {
            showToast("请先拍照");
            return;
        }
        // The sheet closes before the remarks are copied, and the remarks then go into the record
        // that AddAttendanceRecord sends.
        bottomDialog.dismiss();
        attendanceRecord.clockRemarks = marks.getText().toString();
        AddAttendanceRecord();
    }

    private EditText marks;
    private ImageView attendanceImg;

    /**
     * Maps Calendar.DAY_OF_WEEK values 1 to 7, Sunday first, to the weekday label used in the
     * photo extras; any other value gives an empty string.
     */
    private static String getWeek(int dayOfWeek) {
        String weekName = "";
        switch (dayOfWeek) {
            case 1:
                weekName += "星期日";
                break;
            case 2:
                weekName += "星期一";
                break;
            case 3:
                weekName += "星期二";
                break;
            case 4:
                weekName += "星期三";
                break;
            case 5:
                weekName += "星期四";
                break;
            case 6:
                weekName += "星期五";
                break;
            case 7:
                weekName += "星期六";
                break;
            default:
                break;
        }
        return weekName;
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void getEmptyData(String emptyData) {
        super.getEmptyData(emptyData);
        CommonBean commonBean = gson.fromJson(emptyData, CommonBean.class);
    }
}
