package com.solbelio.caifu.chebangyangstore.module.mine.attendance;

import android.util.Log;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.solbelio.caifu.chebangyangstore.bean.attendance.AttendanceBean;
import com.solbelio.caifu.chebangyangstore.bean.attendance.AttendanceInfo;
import com.solbelio.caifu.chebangyangstore.bean.attendance.AttendanceRYBean;
import com.solbelio.caifu.chebangyangstore.utils.UtilDate;
import com.solbelio.caifu.chebangyangstore.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AttendanceUtils {

    /**
     * Each digit is replaced wherever it appears, so "1,3,5" becomes "周一,周三,周五" and "10" becomes
     * "周一周日". The replacement text has no digits, so the order of the calls does not matter. A
     * null period gives "".
     */
    public static String getZhouqi(AttendanceBean.AttendanceData attendanceData) {
        if(attendanceData.getCommuterPeriod()==null){
            return "";
        }
        return attendanceData.getCommuterPeriod()
                .replace("0","周日")
                .replace("1","周一")
                .replace("2","周二")
                .replace("3","周三")
                .replace("4","周四")
                .replace("5","周五")
                .replace("6","周六");
    }

    /**
     * Joins the ranges as "start-end" separated by commas. For example, 09:00-12:00 and
     * 13:00-18:00 become "09:00-12:00,13:00-18:00". getTimeList turns this format back into a
     * list.
     */
    public static String getTime(List<AttendanceTimeBean> timeBeanList) {
        if(Utils.isStringEmpty(timeBeanList)){
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for(AttendanceTimeBean bean : timeBeanList){
            sb.append(bean.getStartTime());
            sb.append("-");
            sb.append(bean.getEndTime());
            sb.append(",");
        }
        // Drops the trailing comma that the loop always adds.
        return  sb.toString().substring(0,sb.length()-1);
    }

    /**
     * Returns null, not an empty list, when the input is empty. Each segment must contain "-",
     * otherwise times[1] throws ArrayIndexOutOfBoundsException. Index holds the segment's position
     * in the string.
     */
    public static List<AttendanceTimeBean> getTimeList(String commuterTime) {
        if(Utils.isStringEmpty(commuterTime)){
            return null;
        }
        List<AttendanceTimeBean> list = new ArrayList<>();
        String[] strings = commuterTime.split(",");
        for(int i = 0;i<strings.length;i++){
           String[] times =  strings[i].split("-");
           AttendanceTimeBean attendanceTimeBean = new AttendanceTimeBean();
           attendanceTimeBean.setIndex(i);
           attendanceTimeBean.setStartTime(times[0]);
           attendanceTimeBean.setEndTime(times[1]);
           list.add(attendanceTimeBean);
        }
        return list;
    }
    /**
     * Joins each child's staff id with commas, in the map's iteration order. An empty map leaves a
     * length of 0, so substring(0, -1) throws.
     */
    public static String getStaffIds(HashMap<String, AttendanceRYBean.AttendanceRYData.AttendanceRYChdir.AttendanceRYChild> hashMap){
        StringBuffer sb = new StringBuffer();
        for(String key: hashMap.keySet()){
            AttendanceRYBean.AttendanceRYData.AttendanceRYChdir.AttendanceRYChild child = hashMap.get(key);
            sb.append(child.getStaffId());
            sb.append(",");
        }
        return  sb.toString().substring(0,sb.length()-1);
    }
    /**
     * Joins each child's staff name with commas, in the map's iteration order. An empty map makes
     * substring(0, -1) throw.
     */
    public static String getStaffNames(HashMap<String, AttendanceRYBean.AttendanceRYData.AttendanceRYChdir.AttendanceRYChild> hashMap) {
        StringBuffer sb = new StringBuffer();
        for(String key: hashMap.keySet()){
            AttendanceRYBean.AttendanceRYData.AttendanceRYChdir.AttendanceRYChild child = hashMap.get(key);
            sb.append(child.getStaffName());
            sb.append(",");
        }
        return  sb.toString().substring(0,sb.length()-1);
    }

    /**
     * Any missing key or wrongly typed value jumps to the outer catch. The caller then gets an
     * object whose status and msg may be set but whose data is null. setData runs only after every
     * frame has parsed.
     */
    public static AttendanceInfo getAttendanceInfo(String result) {
        AttendanceInfo where = new AttendanceInfo();
        try {
            JSONObject jsonObject = new JSONObject(result);
            where.setStatus(jsonObject.getInt("status"));
            where.setMsg(jsonObject.getString("msg"));
            AttendanceInfo.AttendanceData addStaff = new AttendanceInfo.AttendanceData();
            JSONObject data = jsonObject.getJSONObject("data");
            addStaff.setClockCount_today(data.getInt("clockCount_today"));
            addStaff.setCommonEquipment(data.getString("commonEquipment"));
            addStaff.setCommuterPeriod(data.getString("commuterPeriod")); addStaff.setCommuterTime(data.getString("commuterTime"));
            addStaff.setCompanyId(data.getString("companyId"));
            addStaff.setCreateTime(data.getString("createTime"));
            addStaff.setErrorRange(data.getString("errorRange"));
            addStaff.setGroupName(data.getString("groupName"));
            addStaff.setParticipant(data.getString("participant"));
            addStaff.setIsDayOff_today(data.getInt("isDayOff_today"));
            addStaff.setIsEnablePicture(data.getString("isEnablePicture"));
            addStaff.setIsEnableRules(data.getString("isEnableRules"));
            addStaff.setIsFixedEquipment(data.getString("isFixedEquipment"));
            addStaff.setIsFixedLocation(data.getString("isFixedLocation"));
            addStaff.setIsFixedTime(data.getString("isFixedTime"));
            addStaff.setIsUpdate(data.getString("isUpdate"));
            addStaff.setIsWiFi(data.getString("isWiFi"));
            addStaff.setLateCount_today(data.getInt("lateCount_today"));
            addStaff.setLatitude(data.getString("latitude"));
            addStaff.setLeaveEarlyCount_today(data.getInt("leaveEarlyCount_today"));
            addStaff.setLocation(data.getString("location"));
            addStaff.setLongitude(data.getString("longitude"));
            addStaff.setNotClockCount_today(data.getInt("notClockCount_today"));
            addStaff.setOrganizationName(data.getString("organizationName"));
            addStaff.setRulesFlag(data.getString("rulesFlag"));
            addStaff.setRulesId(data.getString("rulesId"));
            addStaff.setStaffId(data.getString("staffId"));
            addStaff.setStaffName(data.getString("staffName"));
            addStaff.setStaffPhoto(data.getString("staffPhoto"));
            addStaff.setUpdateCount_today(data.getInt("updateCount_today"));
            addStaff.setUpdateFrequency(data.getString("updateFrequency"));
            addStaff.setWifiName(data.getString("wifiName"));
            JSONArray jsonArray = data.getJSONArray("clockTimeFrame");
            List<AttendanceInfo.AttendanceData.ClockTimeFrame> addStaffClockTimeFrames = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object_1 = jsonArray.getJSONObject(i);
                AttendanceInfo.AttendanceData.ClockTimeFrame addStaffClockTimeFrame = new AttendanceInfo.AttendanceData.ClockTimeFrame();
                addStaffClockTimeFrame.setClockTimeFrame(object_1.getInt("clockTimeFrame"));
                addStaffClockTimeFrame.setEndTime(object_1.getString("endTime"));
                addStaffClockTimeFrame.setStartTime(object_1.getString("startTime"));
                // an empty record comes as an array, a present one as an object
                try {
                    // If this succeeds, the field is an empty array and the record stays null. If
                    // the field is neither an array nor an object, getJSONObject below throws and
                    // the outer catch ends parsing.
                    object_1.getJSONArray("startClockRecord");
                } catch (Exception e) {
                    JSONObject object_2 = object_1.getJSONObject("startClockRecord");
                    Gson gson = new Gson();
                    addStaffClockTimeFrame.setStartClockRecord(gson.fromJson(object_2.toString(), AttendanceInfo.AttendanceData.ClockTimeFrame.ClockRecord.class));
                }
                try {
                    object_1.getJSONArray("endClockRecord");
                } catch (Exception e) {
                    JSONObject object_3 = object_1.getJSONObject("endClockRecord");
                    Gson gson = new Gson();
                    addStaffClockTimeFrame.setEndClockRecord(gson.fromJson(object_3.toString(), AttendanceInfo.AttendanceData.ClockTimeFrame.ClockRecord.class));
                }
                addStaffClockTimeFrames.add(addStaffClockTimeFrame);
            }
            addStaff.setClockTimeFrame(addStaffClockTimeFrames);
            where.setData(addStaff);
        } catch (Exception e) {
            return where;
        }
        return where;
    }

    /**
     * 测试是否可打卡
     */
    public static boolean isDK(String time) {
        long timestamp11 = UtilDate.getTimeSecond1(time);
        long timestamp111 = timestamp11 * 1000;
        long timestamp = System.currentTimeMillis();
        if (timestamp < timestamp111) {
            return true;
        }
        return false;
    }

    /**
     * "&amp;" is decoded last so that "&amp;lt;" ends as the literal "&lt;" and is not decoded
     * twice into "<". Input without "&" skips the chain. A null location throws.
     */
    public static String replace(String location) {
        if (location.contains("&")) {
            location =location.replace("&#039;", "\'")
                    .replace("&quot;", "\"")
                    .replace("&lt;", "<")
                    .replace("&gt;", ">")
                    .replace("&amp;", "&");
        }
        return location;
    }

    /**
     * The distance is truncated to an int before the strict comparison, so a distance equal to the
     * range counts as outside. Any argument that is not numeric throws NumberFormatException.
     */
    public static boolean isFanwei(String fanwei, String myLa, String myLo, String mL, String mL1) {
        DPoint point = new DPoint();
        point.setLatitude(Double.parseDouble(myLa));
        point.setLongitude(Double.parseDouble(myLo));
        DPoint point1 = new DPoint();
        point1.setLatitude(Double.parseDouble(mL));
        point1.setLongitude(Double.parseDouble(mL1));
        int asda = (int) CoordinateConverter.calculateLineDistance(point, point1);
        Log.e("ssdas", "asd = = " + asda);
        return asda < Integer.parseInt(fanwei);
    }
}
