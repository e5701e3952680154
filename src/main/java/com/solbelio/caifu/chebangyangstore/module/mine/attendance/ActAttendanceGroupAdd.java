/*
 * Form screen that creates a new attendance group, or edits one passed in through the launching
 * bundle. In edit mode, doBusiness requests the group's stored settings, and requestSuccess copies
 * them into the switches, labels and the private fields that mirror them. In create mode, the four
 * optional sections (fixed time, fixed location, WiFi, update frequency) start hidden and every
 * switch starts off. Each section's inner buttons ignore taps while its switch is off. Values
 * picked in child screens or input dialogs land in fields, and submit validates them, fills the
 * shared attendanceGroupAdd object with "1"/"0" flags and sends it. The same requestSuccess then
 * closes the screen when the save reply arrives.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.attendance.AttendanceGroupAdd;
import com.solbelio.caifu.chebangyangstore.api.attendance.AttendanceGroupInfo;
import com.solbelio.caifu.chebangyangstore.application.UIConfig;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.bean.CommonBean;
import com.solbelio.caifu.chebangyangstore.bean.attendance.AttendanceBean;
import com.solbelio.caifu.chebangyangstore.bean.attendance.AttendanceInfoBean;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.module.map.SearchAddressInfo;
import com.solbelio.caifu.chebangyangstore.module.map.ShareLocationActivity;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.solbelio.caifu.chebangyangstore.widget.dialog.DialogEdit;

import java.util.List;

/**
 * 新增/编辑考勤组
 */

public class ActAttendanceGroupAdd extends BaseActivity {

    LinearLayout btnCyry;
    TextView txtStaffName;
    EditText editGruopName;
    Switch cbGdsj; // 固定时间
    LinearLayout btnKqTime;
    TextView txtKqTime;
    LinearLayout layoutGdsj;
    Switch cbGddd; // 固定地点
    LinearLayout layoutGddd;
    TextView txtDdmc;
    LinearLayout btnDdmc;
    TextView txtDkfw;
    LinearLayout btnDkfw;
    Switch cbWifi; // 启用WIFI
    LinearLayout layoutWIFI;
    TextView txtWifiName;
    LinearLayout btnWifiMc;
    Switch cbYxgx;
    LinearLayout layoutYxdk;
    TextView txtTimes;
    LinearLayout btnGxTimes;
    Switch cbXzdk; // 固定设备打卡
    Switch cbPaizhao; // 启用拍照
    Switch cbGuize; // 启用规则
    CheckBox cbZhouqi1;
    CheckBox cbZhouqi2;
    CheckBox cbZhouqi3;
    CheckBox cbZhouqi4;
    CheckBox cbZhouqi5;
    CheckBox cbZhouqi6;
    CheckBox cbZhouqi7;
    TextView btnSave; // 保存

    /**
     * Comma-separated staff ids. It starts empty, so submit refuses to save until staff are picked
     * in the list screen or loaded from the stored group.
     */
    private String participant = "";
    /**
     * These strings mirror the current selections; submit validates and sends them, not the text
     * shown in the labels.
     */
    private String wifiName;
    private String commuterTime;
    private String updateFrequency;
    private String location;
    private String latitude;
    private String longitude;
    private String errorRange;
    /**
     * The one request object for saving. requestSuccess pre-fills it in edit mode, and its getA()
     * value also identifies the save reply.
     */
    private AttendanceGroupAdd attendanceGroupAdd = new AttendanceGroupAdd();
    /**
     * The group being edited; null means create mode. It decides the title, whether settings are
     * loaded, and the rulesId sent on save.
     */
    private AttendanceBean.AttendanceData attendanceData;

    @Override
    public void initParams(Bundle parms) {
        // With no bundle, attendanceData stays null and the screen runs in create mode.
        if (parms == null)
            return;
        attendanceData = (AttendanceBean.AttendanceData) parms.getSerializable("attendanceData");
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this , $(R.id.act_aga_lly));
        if(attendanceData == null) {
            setToolBarTitle("新增考勤组");
        }else {
            setToolBarTitle("编辑考勤组");
        }

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void setListener() {
        // All seven weekday boxes and the time button share KQTimeClick logic. Each gets its own
        // instance, but the listeners keep no state.
        cbZhouqi1.setOnClickListener(new KQTimeClick());
        cbZhouqi2.setOnClickListener(new KQTimeClick());
        cbZhouqi3.setOnClickListener(new KQTimeClick());
        cbZhouqi4.setOnClickListener(new KQTimeClick());
        cbZhouqi5.setOnClickListener(new KQTimeClick());
        cbZhouqi6.setOnClickListener(new KQTimeClick());
        cbZhouqi7.setOnClickListener(new KQTimeClick());
        btnKqTime.setOnClickListener(new KQTimeClick());
        btnDdmc.setOnClickListener(new GDDDClick());
        btnDkfw.setOnClickListener(new GDDDClick());
        btnWifiMc.setOnClickListener(new WIFIClick());
        btnGxTimes.setOnClickListener(new GXTimesClick());

    }

    @Override
    public void doBusiness(Context mContext) {
        // Create mode: hide every optional section and clear every switch, so the form opens with
        // all features off.
        if(attendanceData == null) {
            layoutGddd.setVisibility(View.GONE);
            layoutGdsj.setVisibility(View.GONE);
            layoutWIFI.setVisibility(View.GONE);
            layoutYxdk.setVisibility(View.GONE);
            cbGuize.setChecked(false);
            cbGdsj.setChecked(false);//固定时间
            cbGddd.setChecked(false);//固定地点
            cbWifi.setChecked(false); //启用WIFI
            cbYxgx.setChecked(false);
            cbXzdk.setChecked(false); //固定设备打卡
            cbPaizhao.setChecked(false); //启用拍照
        } else {
            // Edit mode: fetch the stored settings by rulesId. The reply is handled in
            // requestSuccess.
            AttendanceGroupInfo attendanceGroupInfo = new AttendanceGroupInfo();
            attendanceGroupInfo.setRulesId(attendanceData.getRulesId());
            attendanceGroupInfo.setTokenId(SharedPreferencesUtils.getTokenId(this));
            request("https://www.store.example/api/index.php/app/APIHRmanagement/getAttendanceGroupInfo?", attendanceGroupInfo);
        }

    }

    @Override
    protected void requestSuccess(String action, String response) {
        super.requestSuccess(action, response);
        // Both the info reply and the save reply come through here. Each is first parsed as
        // AttendanceInfoBean, and a non-null data part marks it as the group info reply.
        AttendanceInfoBean attendanceInfoBean = gson.fromJson(response, AttendanceInfoBean.class);
        if(attendanceInfoBean.getData() != null) {
            editGruopName.setText(attendanceInfoBean.getData().getGroupName()); // 组别名称
            txtStaffName.setText(getStaffNames(attendanceInfoBean.getData().getStaffs()));
            participant = getStaffIds(attendanceInfoBean.getData().getStaffs());
            // Only the exact string "1" turns a section on; any other value hides the section and
            // clears its switch.
            if(attendanceInfoBean.getData().getIsFixedTime().equals("1")) { // 固定时间
                cbGdsj.setChecked(true);
                layoutGdsj.setVisibility(View.VISIBLE);
                // The period goes both into the request object and, through setKqTime, into the
                // weekday boxes. submit later rebuilds it from the boxes.
                attendanceGroupAdd.setCommuterPeriod(attendanceInfoBean.getData().getCommuterPeriod());
                setKqTime(attendanceInfoBean.getData().getCommuterPeriod());
                txtKqTime.setText(Utils.isStringEmpty(attendanceInfoBean.getData().getCommuterTime()) ? "" : attendanceInfoBean.getData().getCommuterTime());
                attendanceGroupAdd.setCommuterTime(attendanceInfoBean.getData().getCommuterTime());
                // submit checks this field, not txtKqTime, when deciding whether a time was
                // chosen.
                commuterTime = attendanceInfoBean.getData().getCommuterTime();
            } else {
                layoutGdsj.setVisibility(View.GONE);
                cbGdsj.setChecked(false);
            }
            // The flag is copied whatever its value. submit rewrites each flag from the switch
            // states before sending.
            attendanceGroupAdd.setIsFixedTime(attendanceInfoBean.getData().getIsFixedTime());
            if(attendanceInfoBean.getData().getIsFixedLocation().equals("1")) { // 固定地点
                layoutGddd.setVisibility(View.VISIBLE);
                cbGddd.setChecked(true);
                txtDdmc.setText(attendanceInfoBean.getData().getLocation());
                location = attendanceInfoBean.getData().getLocation();
                latitude = attendanceInfoBean.getData().getLatitude();
                longitude = attendanceInfoBean.getData().getLongitude();
                // errorRange is the check-in radius; the dialog that edits it asks for metres.
                errorRange = attendanceInfoBean.getData().getErrorRange();
                txtDkfw.setText(attendanceInfoBean.getData().getErrorRange());
            } else {
                layoutGddd.setVisibility(View.GONE);
                cbGddd.setChecked(false); // 固定地点
            }
            attendanceGroupAdd.setIsFixedLocation(attendanceInfoBean.getData().getIsFixedLocation());
            if(attendanceInfoBean.getData().getIsWiFi().equals("1")) { // 启用WIFI
                layoutWIFI.setVisibility(View.VISIBLE);
                cbWifi.setChecked(true);
                txtWifiName.setText(attendanceInfoBean.getData().getWifiName());
                wifiName = attendanceInfoBean.getData().getWifiName();
            } else {
                layoutWIFI.setVisibility(View.GONE);
                cbWifi.setChecked(false); // 启用WIFI
            }
            attendanceGroupAdd.setIsWiFi(attendanceInfoBean.getData().getIsWiFi());
            if(attendanceInfoBean.getData().getIsUpdate().equals("1")) { // 要更新打卡时间
                layoutYxdk.setVisibility(View.VISIBLE);
                cbYxgx.setChecked(true);
                attendanceGroupAdd.setUpdateFrequency(attendanceInfoBean.getData().getUpdateFrequency());
                updateFrequency = attendanceInfoBean.getData().getUpdateFrequency();
                txtTimes.setText(attendanceInfoBean.getData().getUpdateFrequency());
            } else {
                layoutYxdk.setVisibility(View.GONE);
                cbYxgx.setChecked(false); // 要更新打卡时间
            }
            attendanceGroupAdd.setIsUpdate(attendanceInfoBean.getData().getIsUpdate());
            // The last three switches have no sub-layout, so only their checked state is restored.
            if(attendanceInfoBean.getData().getIsFixedEquipment().equals("1")) { // 固定设备打卡
                cbXzdk.setChecked(true);
            } else {
                cbXzdk.setChecked(false); // 固定设备打卡
            }
            if(attendanceInfoBean.getData().getIsEnablePicture().equals("1")) { // 启用拍照
                cbPaizhao.setChecked(true);
            } else {
                cbPaizhao.setChecked(false); //启用拍照
            }
            if(attendanceInfoBean.getData().getIsEnableRules().equals("1")) { // 启用规则
                cbGuize.setChecked(true);
            } else {
                cbGuize.setChecked(false); // 启用规则
            }
        } else {
            // A reply without data is treated as a plain status reply. It only closes the screen
            // when the action contains attendanceGroupAdd.getA(); it then shows the server message
            // and returns result 1 to the caller.
            CommonBean commonBean = gson.fromJson(response, CommonBean.class);
            if(commonBean != null && action.contains(attendanceGroupAdd.getA())) {
                showToast(commonBean.getMsg());
                setResult(1);
                finish();
            }
        }
    }

    /**
     * period is a comma-separated list of weekday digits, with "0" for Sunday on cbZhouqi7. Each
     * digit is tested with contains, so "1,3,5" checks boxes 1, 3 and 5 and clears 2, 4, 6 and
     * Sunday. Every box is set either way, so stale ticks are cleared.
     */
    private void setKqTime(String period) {
        if(period.contains("0")) {
            cbZhouqi7.setChecked(true);
        } else {
            cbZhouqi7.setChecked(false);
        }
        // The Sunday box label is set here each time a period is loaded.
        cbZhouqi7.setText("周日");
        if(period.contains("1")) {
            cbZhouqi1.setChecked(true);
        } else {
            cbZhouqi1.setChecked(false);
        }
        if(period.contains("2")) {
            cbZhouqi2.setChecked(true);
        } else {
            cbZhouqi2.setChecked(false);
        }
        if(period.contains("3")) {
            cbZhouqi3.setChecked(true);
        } else {
            cbZhouqi3.setChecked(false);
        }
        if(period.contains("4")) {
            cbZhouqi4.setChecked(true);
        } else {
            cbZhouqi4.setChecked(false);
        }
        if(period.contains("5")) {
            cbZhouqi5.setChecked(true);
        } else {
            cbZhouqi5.setChecked(false);
        }
        if(period.contains("6")) {
            cbZhouqi6.setChecked(true);
        } else {
            cbZhouqi6.setChecked(false);
        }
    }

    /**
     * Joins staff names with commas and cuts the trailing one: staff A and B give "A,B," and then
     * "A,B". It returns "" when Utils.isStringEmpty reports the list empty.
     */
    private String getStaffNames(List<AttendanceInfoBean.AttendanceInfoData.Staffs> staffList){
        if(Utils.isStringEmpty(staffList)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for(AttendanceInfoBean.AttendanceInfoData.Staffs staff : staffList) {
            sb.append(staff.getStaffName()).append(",");
        }
        String str = sb.toString();
        return str.substring(0, str.length() - 1);
    }

    /**
     * Same loop as getStaffNames, so ids and names line up position by position. The result
     * becomes participant, which submit sends.
     */
    private String getStaffIds(List<AttendanceInfoBean.AttendanceInfoData.Staffs> staffList){
        if(Utils.isStringEmpty(staffList)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for(AttendanceInfoBean.AttendanceInfoData.Staffs staff : staffList) {
            sb.append(staff.getStaffId()).append(",");
        }
        String str = sb.toString();
        return str.substring(0, str.length() - 1);
    }

    @Override
    protected void requestFailed() {
        super.requestFailed();
    }

    /**
     * The typed text is stored as given, with no number check here. The dialog shows at half the
     * screen height, and its callback updates both the field and the label.
     */
    private void showDialogFW() {
        DialogEdit selModelDialog = new DialogEdit(this ,  1 , "请输入打卡范围(米)");
        selModelDialog.setOnItemClick(new DialogEdit.OnItemClick() {
            @Override
            public void callback(String object) {
                errorRange = object;
                txtDkfw.setText(object);
            }
        });
        selModelDialog.showDialog(0, UIConfig.getUiConfig().getScreenH()/2);
    }

    /**
     * The callback stores the entered WiFi name in wifiName, which submit requires while WiFi is
     * on.
     */
    private void showDialogWifiName() {
        DialogEdit selModelDialog = new DialogEdit(this ,  1 , "请输入WIFI名称");
        selModelDialog.setOnItemClick(new DialogEdit.OnItemClick() {
            @Override
            public void callback(String object) {
                wifiName = object;
                txtWifiName.setText(object);
            }
        });
        selModelDialog.showDialog(0, UIConfig.getUiConfig().getScreenH()/2);
    }

    /**
     * The entered count becomes updateFrequency, which submit requires while the update switch is
     * on.
     */
    private void showDialogTimes() {
        DialogEdit selModelDialog = new DialogEdit(this ,  1 ,"请输入打卡次数");
        selModelDialog.setOnItemClick(new DialogEdit.OnItemClick() {
            @Override
            public void callback(String object) {
                updateFrequency = object;
                txtTimes.setText(object);
            }
        });
        selModelDialog.showDialog(0, UIConfig.getUiConfig().getScreenH()/2);
    }

    /**
     * Checks run in form order and stop at the first failure with a toast. An early return can
     * leave some values already set on attendanceGroupAdd, but nothing is sent, and the next
     * submit rewrites them all.
     */
    private void submit(){
        String groupName = editGruopName.getText().toString();
        if(Utils.isStringEmpty(groupName)) {
            showToast("请输入组别名称");
            return;
        }
        if(Utils.isStringEmpty(participant)) {
            showToast("请选择参与人员");
            return;
        }
        if(cbGdsj.isChecked()) {
            // The period comes from the weekday boxes at save time, so at least one day must be
            // ticked.
            if(Utils.isStringEmpty(getCommuterPeriod())) {
                showToast("请选择考勤周期");
                return;
            }
            if(Utils.isStringEmpty(commuterTime)) {
                showToast("请选择考勤时间");
                return;
            }
            attendanceGroupAdd.setCommuterPeriod(getCommuterPeriod());
            attendanceGroupAdd.setIsFixedTime("1");
            attendanceGroupAdd.setCommuterTime(commuterTime);
        } else {
            // When a section is off, its values are sent as null, so settings loaded from the
            // server are not re-sent.
            attendanceGroupAdd.setIsFixedTime("0");
            attendanceGroupAdd.setCommuterPeriod(null);
            attendanceGroupAdd.setCommuterTime(null);
        }

        if(cbGddd.isChecked()) {
            // The flag is set before validation. A failed check returns before anything is sent,
            // so this has no effect on a rejected save.
            attendanceGroupAdd.setIsFixedLocation("1");
            if(Utils.isStringEmpty(location)) {
                showToast("请选择地点名称");
                return;
            }
            if(Utils.isStringEmpty(errorRange)) {
                showToast("请输入打卡范围");
                return;
            }
            attendanceGroupAdd.setLatitude(latitude);
            attendanceGroupAdd.setLocation(location);
            attendanceGroupAdd.setLongitude(longitude);
            attendanceGroupAdd.setErrorRange(errorRange);
        }else {
            attendanceGroupAdd.setIsFixedLocation("0");
            attendanceGroupAdd.setLatitude(null);
            attendanceGroupAdd.setLocation(null);
            attendanceGroupAdd.setLongitude(null);
            attendanceGroupAdd.setErrorRange(null);
        }

        if(cbWifi.isChecked()) {
            if(Utils.isStringEmpty(wifiName)) {
                showToast("请输入WIFI名称");
                return;
            }
            attendanceGroupAdd.setIsWiFi("1");
            attendanceGroupAdd.setWifiName(wifiName);
        }else {
            attendanceGroupAdd.setIsWiFi("0");
            attendanceGroupAdd.setWifiName(null);
        }

        if(cbYxgx.isChecked()) {
            if(Utils.isStringEmpty(updateFrequency)) {
                showToast("请输入每天更新次数");
                return;
            }
            attendanceGroupAdd.setIsUpdate("1");
            attendanceGroupAdd.setUpdateFrequency(updateFrequency);
        }else {
            attendanceGroupAdd.setIsUpdate("0");
            attendanceGroupAdd.setUpdateFrequency(null);
        }

        if(cbXzdk.isChecked()) {
            attendanceGroupAdd.setIsFixedEquipment("1");
        }else {
            attendanceGroupAdd.setIsFixedEquipment("0");
        }

        if(cbPaizhao.isChecked()) {
            attendanceGroupAdd.setIsEnablePicture("1");
        }else {
            attendanceGroupAdd.setIsEnablePicture("0");
        }

        if(cbGuize.isChecked()) {
            attendanceGroupAdd.setIsEnableRules("1");
        }else {
            attendanceGroupAdd.setIsEnableRules("0");
        }

        attendanceGroupAdd.setGroupName(groupName);
        attendanceGroupAdd.setParticipant(participant);
        attendanceGroupAdd.setTokenId(SharedPreferencesUtils.getTokenId(this));
        // A null rulesId saves a new group; an existing id updates that group through the same
        // endpoint.
        if(attendanceData == null) {
            attendanceGroupAdd.setRulesId(null);
        } else {
            attendanceGroupAdd.setRulesId(attendanceData.getRulesId());
        }
        request("https://www.store.example/api/index.php/app/APIHRmanagement/addAttendanceRules?", attendanceGroupAdd);
    }

    /**
     * Builds the period string in the format setKqTime reads, Sunday first as "0", then 1 to 6.
     * Ticking Monday, Wednesday and Sunday gives "0,1,3,", trimmed to "0,1,3". No ticks give "".
     */
    private String getCommuterPeriod() {
        StringBuffer sb = new StringBuffer();
        if(cbZhouqi7.isChecked()) {
            sb.append("0").append(",");
        }
        if(cbZhouqi1.isChecked()) {
            sb.append("1").append(",");
        }
        if(cbZhouqi2.isChecked()) {
            sb.append("2").append(",");
        }
        if(cbZhouqi3.isChecked()) {
            sb.append("3").append(",");
        }
        if(cbZhouqi4.isChecked()) {
            sb.append("4").append(",");
        }
        if(cbZhouqi5.isChecked()) {
            sb.append("5").append(",");
        }
        if(cbZhouqi6.isChecked()) {
            sb.append("6").append(",");
        }
        String str = sb.toString();
        if(Utils.isStringEmpty(str)) {
            return "";
        }
        return str.substring(0, str.length() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by resultCode, not requestCode: 112 from the staff picker, 113
        // from the time picker, and the location screen's RESULT_LOCATION.
        if(resultCode == 112) {
            String nameStr = data.getStringExtra("staffNames");
            participant = data.getStringExtra("staffIds");
            txtStaffName.setText(nameStr);
        } else if(resultCode == 113) {
            commuterTime = data.getStringExtra("commuterTime");
            txtKqTime.setText(commuterTime);
        } else if(resultCode == ShareLocationActivity.RESULT_LOCATION){
            // The chosen place gives the label text and location; its coordinates are kept as
            // strings for the request object.
            SearchAddressInfo latLonPoint = (SearchAddressInfo) data.getParcelableExtra("cur_location");
            txtDdmc.setText(latLonPoint.addressName);
            location = latLonPoint.addressName;
            latitude = String.valueOf(latLonPoint.latLonPoint.getLatitude());
            longitude = String.valueOf(latLonPoint.latLonPoint.getLongitude());
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_attendance_group_add;
    }

    /**
     * A CheckBox toggles itself before its click listener runs. The weekday branch therefore adds
     * nothing, and the early return does not undo a tick made while fixed time is off.
     */
    class KQTimeClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(!cbGdsj.isChecked()) {
                return;
            }
            if(id == R.id.cb_zhouqi_1 || id == R.id.cb_zhouqi_2 || id == R.id.cb_zhouqi_3
             || id == R.id.cb_zhouqi_4 || id == R.id.cb_zhouqi_5 || id == R.id.cb_zhouqi_6
                    || id == R.id.cb_zhouqi_7) {
            } else if(id == R.id.btn_kq_time) { // 考勤时间
                // The current commuterTime is passed to the time screen, which returns the chosen
                // time with result code 113.
                Intent intent = new Intent(ActAttendanceGroupAdd.this, ActAttendanceTime.class);
                intent.putExtra("commuterTime", commuterTime);
                startActivityForResult(intent, 113);
            }
        }
    }

    class GDDDClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Location buttons are inert while the fixed-location switch is off, even if the
            // section were visible.
            if(!cbGddd.isChecked()) {
                return;
            }
            if(id == R.id.btn_ddmc) {       //地点名称
                // The picked place comes back through onActivityResult, matched on
                // ShareLocationActivity.RESULT_LOCATION and not on request code 999.
                Intent intent = new Intent(v.getContext(), ShareLocationActivity.class);
                startActivityForResult(intent, 999);
            }else if(id == R.id.btn_dkfw) { // 打卡范围
                showDialogFW();
            }
        }
    }

    class WIFIClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The WiFi name dialog opens only while WiFi is enabled.
            if(!cbWifi.isChecked()) {
                return;
            }
            if(id == R.id.btn_wifi_mc) {
                showDialogWifiName();
            }
        }
    }

    class GXTimesClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The update-count dialog opens only while the update switch is on.
            if(!cbYxgx.isChecked()) {
                return;
            }
            if(id == R.id.btn_gx_times) {
                showDialogTimes();
            }
        }
    }

    /**
     * Handles the staff button, the four section switches and save. Each switch case reads the
     * state after the toggle and shows or hides its section. Values in a hidden section stay in
     * their fields, but submit ignores them while the switch is off.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cyry: // 参与人员
                Intent intent = new Intent(ActAttendanceGroupAdd.this, ActAttendanceGroupList.class);
                Bundle bundle = new Bundle();
                bundle.putString("staffNames", txtStaffName.getText().toString());
                // The current names and ids are passed to the staff list screen; its answer
                // returns with result code 112.
                bundle.putString("staffIds", participant);
                intent.putExtras(bundle);
                ActAttendanceGroupAdd.this.startActivityForResult(intent, 1);
                break;
            case R.id.cb_gdsj: // 固定时间
                if(cbGdsj.isChecked()) {
                    layoutGdsj.setVisibility(View.VISIBLE);
                } else {
                    layoutGdsj.setVisibility(View.GONE);
                }
                break;
            case R.id.cb_gddd: // 固定地点
                if(cbGddd.isChecked()) {
                    layoutGddd.setVisibility(View.VISIBLE);
                } else {
                    layoutGddd.setVisibility(View.GONE);
                }
                break;
            case R.id.cb_wifi: // 启用WIFI
                if(cbWifi.isChecked()) {
                    layoutWIFI.setVisibility(View.VISIBLE);
                } else {
                    layoutWIFI.setVisibility(View.GONE);
                }
                break;
            case R.id.cb_yxgx: // 有效更新打卡
                if(cbYxgx.isChecked()) {
                    layoutYxdk.setVisibility(View.VISIBLE);
                } else {
                    layoutYxdk.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_save: // 保存数据
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife is bound right after super.onCreate, so the binding runs before onCreate
        // returns.
        ButterKnife.bind(this);
    }
}
