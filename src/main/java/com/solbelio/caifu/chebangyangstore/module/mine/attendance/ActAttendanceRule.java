/*
 * Shows the signed-in user's attendance rule on one screen. doBusiness sends the single
 * GetAttendanceRules request, carrying the stored token. requestSuccess then parses the matching
 * response into a GetAttendanceRulesBean and writes each rule field into a text or image view.
 * Codes in the response are turned into display text along the way: weekday digits become weekday
 * names, and "1" flags choose between on and off wording. The view fields are assigned by
 * ActAttendanceRule_ViewBinding, so they must be bound before a response arrives.
 */
package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbelio.caifu.R;
import com.solbelio.caifu.chebangyangstore.api.attendance.GetAttendanceRules;
import com.solbelio.caifu.chebangyangstore.api.attendance.GetAttendanceRulesBean;
import com.solbelio.caifu.chebangyangstore.base.BaseActivity;
import com.solbelio.caifu.chebangyangstore.db.SharedPreferencesUtils;
import com.solbelio.caifu.chebangyangstore.utils.StatusBarUtil;

public class ActAttendanceRule extends BaseActivity {


    TextView kaoqinbumen;
    TextView userTxt;
    ImageView imgUser;
    TextView commuterPeriodTxt;
    TextView commuterTimeTxt;
    TextView locationTxt;
    TextView wifiNameTxt;
    TextView isUpdateTxt;
    TextView updatTimeTxt;
    TextView punchingRestrictionsTxt;
    TextView photoTxt;
    /**
     * One request object is kept for the activity's lifetime; its getA() value is also what
     * requestSuccess matches incoming actions against.
     */
    private GetAttendanceRules getAttendanceRules = new GetAttendanceRules();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initParams(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_attendance_rule;
    }

    @Override
    public void initView(View view) {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, $(R.id.act_attendance_rule_lly));

        setToolBarTitle("考勤规则");
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // The token is read from SharedPreferences just before sending, so each request carries
        // whatever token is stored at that moment.
        getAttendanceRules.tokenId = SharedPreferencesUtils.getTokenId(getApplicationContext());
        request("https://www.store-backend.example/APP/index.php?m=App&c=APIHRmanagement", getAttendanceRules);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    protected void requestSuccess(String action, String data) {
        super.requestSuccess(action, data);
        // Only a response whose action contains this request's getA() value is handled here; any
        // other action stops after the base class's handling.
        if (action.contains(getAttendanceRules.getA())) {
            GetAttendanceRulesBean bean = gson.fromJson(data, GetAttendanceRulesBean.class);

            // A null or empty photo path falls back to the bundled default picture. Otherwise the
            // relative path is appended to the backend's APP base path and loaded as a round
            // image.
            if (bean.getData().getStaffPhoto() != null && !bean.getData().getStaffPhoto().isEmpty()) {
                loadOnRoundImage("https://www.store-backend.example/APP/" + bean.getData().getStaffPhoto(), imgUser);
            } else {
                imgUser.setImageResource(R.drawable.user_photo);
            }

            userTxt.setText(bean.getData().getStaffName());
            //commuterPeriodTxt


            String s = bean.getData().getCommuterPeriod().replace("0", "周日")
                    .replace("1", "周一")
                    .replace("2", "周二")
                    .replace("3", "周三")
                    .replace("4", "周四")
                    .replace("5", "周五")
                    .replace("6", "周六");

            // s is the period string with each digit 0 to 6 replaced by a weekday name, with 0 as
            // Sunday. For example, "1,3,5" becomes "周一,周三,周五". The replacements can run in this
            // order because the inserted names contain no digits for later calls to change.
            commuterPeriodTxt.setText(s);


             kaoqinbumen.setText("考勤组："+bean.getData().getGroupName());


            //commuterTimeTxt
            commuterTimeTxt.setText(bean.getData().getCommuterTime());

            //locationTxt
            locationTxt.setText("地点：" + bean.getData().getLocation());

            //wifiNameTxt
            wifiNameTxt.setText("WIFI：" + bean.getData().getWifiName());
            // Any isUpdate value other than "1" reads as not allowed, and the frequency text is
            // cleared so no count from an earlier state remains.
            if (bean.getData().getIsUpdate().equals("1")) {
                isUpdateTxt.setText("允许更新打卡");
                updatTimeTxt.setText("每天更新" + bean.getData().getUpdateFrequency() + "次");
            } else {
                isUpdateTxt.setText("不允许更新打卡");
                updatTimeTxt.setText("");
            }


            // As with isUpdate, only "1" turns the device limit on; any other value shows the
            // unrestricted text.
            if (bean.getData().getIsFixedEquipment().equals("1")) {
                punchingRestrictionsTxt.setText("限制打卡设备（仅限一台）");
            } else {
                punchingRestrictionsTxt.setText("不限制打卡设备");
            }


            // Only "1" shows photo clock-in as enabled; every other value shows the disabled
            // wording.
            if (bean.getData().getIsEnablePicture().equals("1")) {
                photoTxt.setText("开启拍照打卡");
            } else {
                photoTxt.setText("未拍照打卡");
            }

        }
    }

}
