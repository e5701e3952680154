/*
 * Converts attendance data between server strings and display values: weekday-digit lists become
 * Chinese weekday names, comma-separated "start-end" shift strings are split into
 * AttendanceTimeBean lists and joined back, and selected-staff maps are flattened into
 * comma-separated ids or names. getAttendanceInfo parses the attendance JSON into an
 * AttendanceInfo by hand, coping with clock records that arrive either as an object or as an empty
 * array. The other helpers hold no state: isDK compares a time with the current clock, replace
 * undoes a few HTML entities, and isFanwei checks whether two coordinates lie within a given
 * distance.
 */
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
     * Returns an empty string when no period is set; otherwise each digit is swapped for its
     * weekday name, so "1,3,5" becomes "周一,周三,周五" and the separators are kept. The order of the
     * replacements is safe because no inserted name contains a digit for a later step to rewrite.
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
     * Joins each bean as "start-end" plus a comma, then drops the final comma: beans 08:00 to
     * 12:00 and 13:00 to 18:00 give "08:00-12:00,13:00-18:00", the form getTimeList splits back
     * apart.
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
        return  sb.toString().substring(0,sb.length()-1);
    }

    /**
     * Inverse of getTime. It returns null, not an empty list, when Utils.isStringEmpty reports the
     * string empty, and otherwise builds one bean per comma-separated segment.
     */
    public static List<AttendanceTimeBean> getTimeList(String commuterTime) {
        if(Utils.isStringEmpty(commuterTime)){
            return null;
        }
        List<AttendanceTimeBean> list = new ArrayList<>();
        String[] strings = commuterTime.split(",");
        for(int i = 0;i<strings.length;i++){
           // A segment must contain "-"; one without it leaves times with a single element, and
           // times[1] throws ArrayIndexOutOfBoundsException.
           String[] times =  strings[i].split("-");
           AttendanceTimeBean attendanceTimeBean = new AttendanceTimeBean();
           // The index records the segment's position, so "08:00-12:00,13:00-18:00" yields beans
           // with index 0 and 1.
           attendanceTimeBean.setIndex(i);
           attendanceTimeBean.setStartTime(times[0]);
           attendanceTimeBean.setEndTime(times[1]);
           list.add(attendanceTimeBean);
        }
        return list;
    }
    /**
     * Joins the selected staff ids with commas in the map's iteration order. getStaffNames walks
     * the same keySet, so calling both on one unchanged map gives ids and names that line up
     * position by position.
     */
    public static String getStaffIds(HashMap<String, AttendanceRYBean.AttendanceRYData.AttendanceRYChdir.AttendanceRYChild> hashMap){
        StringBuffer sb = new StringBuffer();
        for(String key: hashMap.keySet()){
            AttendanceRYBean.AttendanceRYData.AttendanceRYChdir.AttendanceRYChild child = hashMap.get(key);
            sb.append(child.getStaffId());
            sb.append(",");
        }
        // An empty map leaves the buffer empty, and substring(0, -1) then throws
        // StringIndexOutOfBoundsException, so callers need at least one entry.
        return  sb.toString().substring(0,sb.length()-1);
    }
    /**
     * Same loop and trailing-comma trim as getStaffIds, reading names instead, and it throws the
     * same way on an empty map.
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
     * Every key is read with the throwing getters, so a missing or mistyped key jumps to the catch
     * and returns the partly filled info. Status and msg may already be set, but setData runs only
     * after every field and frame has parsed.
     */
    public static AttendanceInfo getAttendanceInfo(String result) {
        AttendanceInfo info = new AttendanceInfo();
        try {
            JSONObject jsonObject = new JSONObject(result);
            info.setStatus(jsonObject.getInt("status"));
            info.setMsg(jsonObject.getString("msg"));
            AttendanceInfo.AttendanceData data = new AttendanceInfo.AttendanceData();
            JSONObject dataJson = jsonObject.getJSONObject("data");
            data.setClockCount_today(dataJson.getInt("clockCount_today"));
            data.setCommonEquipment(dataJson.getString("commonEquipment"));
            data.setCommuterPeriod(dataJson.getString("commuterPeriod")); data.setCommuterTime(dataJson.getString("commuterTime"));
            data.setCompanyId(dataJson.getString("companyId"));
            data.setCreateTime(dataJson.getString("createTime"));
            data.setErrorRange(dataJson.getString("errorRange"));
            data.setGroupName(dataJson.getString("groupName"));
            data.setParticipant(dataJson.getString("participant"));
            data.setIsDayOff_today(dataJson.getInt("isDayOff_today"));
            data.setIsEnablePicture(dataJson.getString("isEnablePicture"));
            data.setIsEnableRules(dataJson.getString("isEnableRules"));
            data.setIsFixedEquipment(dataJson.getString("isFixedEquipment"));
            data.setIsFixedLocation(dataJson.getString("isFixedLocation"));
            data.setIsFixedTime(dataJson.getString("isFixedTime"));
            data.setIsUpdate(dataJson.getString("isUpdate"));
            data.setIsWiFi(dataJson.getString("isWiFi"));
            data.setLateCount_today(dataJson.getInt("lateCount_today"));
            data.setLatitude(dataJson.getString("latitude"));
            data.setLeaveEarlyCount_today(dataJson.getInt("leaveEarlyCount_today"));
            data.setLocation(dataJson.getString("location"));
            data.setLongitude(dataJson.getString("longitude"));
            data.setNotClockCount_today(dataJson.getInt("notClockCount_today"));
            data.setOrganizationName(dataJson.getString("organizationName"));
            data.setRulesFlag(dataJson.getString("rulesFlag"));
            data.setRulesId(dataJson.getString("rulesId"));
            data.setStaffId(dataJson.getString("staffId"));
            data.setStaffName(dataJson.getString("staffName"));
            data.setStaffPhoto(dataJson.getString("staffPhoto"));
            data.setUpdateCount_today(dataJson.getInt("updateCount_today"));
            data.setUpdateFrequency(dataJson.getString("updateFrequency"));
            data.setWifiName(dataJson.getString("wifiName"));
            // Each element becomes one ClockTimeFrame holding its slot number, start and end time,
            // and the optional start and end clock records.
            JSONArray jsonArray = dataJson.getJSONArray("clockTimeFrame");
            List<AttendanceInfo.AttendanceData.ClockTimeFrame> frames = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject frameJson = jsonArray.getJSONObject(i);
                AttendanceInfo.AttendanceData.ClockTimeFrame frame = new AttendanceInfo.AttendanceData.ClockTimeFrame();
                frame.setClockTimeFrame(frameJson.getInt("clockTimeFrame"));
                frame.setEndTime(frameJson.getString("endTime"));
                frame.setStartTime(frameJson.getString("startTime"));
                // an empty record comes as an array, a present one as an object
                try {
                    frameJson.getJSONArray("startClockRecord");
                } catch (Exception e) {
                    // Reached only when the value is not an array. The object is serialised again
                    // and mapped with Gson onto ClockRecord. A value that is neither an array nor
                    // an object makes getJSONObject throw, and the outer catch then ends parsing
                    // for the whole response.
                    JSONObject startRecordJson = frameJson.getJSONObject("startClockRecord");
                    Gson gson = new Gson();
                    frame.setStartClockRecord(gson.fromJson(startRecordJson.toString(), AttendanceInfo.AttendanceData.ClockTimeFrame.ClockRecord.class));
                }
                try {
                    frameJson.getJSONArray("endClockRecord");
                } catch (Exception e) {
                    JSONObject endRecordJson = frameJson.getJSONObject("endClockRecord");
                    Gson gson = new Gson();
                    frame.setEndClockRecord(gson.fromJson(endRecordJson.toString(), AttendanceInfo.AttendanceData.ClockTimeFrame.ClockRecord.class));
                }
                frames.add(frame);
            }
            data.setClockTimeFrame(frames);
            info.setData(data);
        } catch (Exception e) {
            return info;
        }
        return info;
    }

    /**
     * 测试是否可打卡
     */
    public static boolean isDK(String time) {
        // UtilDate gives epoch seconds, which are scaled to milliseconds to match
        // System.currentTimeMillis().
        long clockSeconds = UtilDate.toEpochSeconds(time);
        long clockMillis = clockSeconds * 1000;
        long timestamp = System.currentTimeMillis();
        // True only while now is strictly before the given time; at or after that moment the
        // result is false.
        if (timestamp < clockMillis) {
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
     * Parses both coordinate pairs from strings (a non-numeric value throws NumberFormatException)
     * and asks the AMap CoordinateConverter for the straight-line distance between them.
     */
    public static boolean isFanwei(String fanwei, String myLatitude, String myLongitude, String groupLatitude, String groupLongitude) {
        DPoint point = new DPoint();
        point.setLatitude(Double.parseDouble(myLatitude));
        point.setLongitude(Double.parseDouble(myLongitude));
        DPoint groupPoint = new DPoint();
        groupPoint.setLatitude(Double.parseDouble(groupLatitude));
        groupPoint.setLongitude(Double.parseDouble(groupLongitude));
        int distance = (int) CoordinateConverter.calculateLineDistance(point, groupPoint);
        Log.e("ssdas", "asd = = " + distance);
        // The test is strictly less than, after the cast drops the fraction: with fanwei "300", a
        // distance of 299.8 becomes 299 and passes, while 300.2 becomes 300 and fails.
        return distance < Integer.parseInt(fanwei);
    }
}
