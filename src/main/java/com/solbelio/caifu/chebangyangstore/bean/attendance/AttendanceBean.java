/*
 * Wraps a status code, a message and a list of AttendanceData entries, each entry holding one set
 * of attendance settings as text fields. Every accessor only stores or returns a field, so no
 * value is validated, parsed or copied. Only the nested AttendanceData implements Serializable;
 * the outer AttendanceBean does not, so a single entry can be passed where Serializable is
 * required while the whole wrapper cannot.
 */
package com.solbelio.caifu.chebangyangstore.bean.attendance;

import java.io.Serializable;
import java.util.List;

public class AttendanceBean {

    private int status;
    private String msg;
    /**
     * Null until setData is called, so an empty list and a missing list are different states that
     * readers must both handle.
     */
    private List<AttendanceData> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean's
     * contents.
     */
    public List<AttendanceData> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show up
     * here.
     */
    public void setData(List<AttendanceData> data) {
        this.data = data;
    }

    /**
     * Static, so entries exist without an outer bean; being Serializable requires every field to
     * be serializable too, which holds here since all of them are Strings.
     */
    public static class AttendanceData implements Serializable{

        private String rulesId;
        private String groupName;
        /**
         * Flags such as this one are text, not booleans, so a check on them is a string comparison
         * and a null value must be allowed for.
         */
        private String isFixedTime;
        private String commuterPeriod;
        private String commuterTime;
        private String isFixedLocation;
        private String location;
        /**
         * Coordinates are kept as Strings; turning them into numbers, for example with
         * Double.parseDouble, is left to the caller and throws on null or non-numeric text.
         */
        private String latitude;
        private String longitude;
        /**
         * Also text; no unit or numeric range is enforced here.
         */
        private String errorRange;
        private String isWiFi;
        private String wifiName;
        private String isUpdate;
        private String updateFrequency;
        private String isFixedEquipment;
        private String isEnablePicture;
        private String isEnableRules;
        private String createTime;
        /**
         * A count held as a String, so it must be parsed before any arithmetic; the accessor names
         * keep the underscore form.
         */
        private String participant_total;

        public String getRulesId() {
            return rulesId;
        }

        public void setRulesId(String rulesId) {
            this.rulesId = rulesId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getIsFixedTime() {
            return isFixedTime;
        }

        public void setIsFixedTime(String isFixedTime) {
            this.isFixedTime = isFixedTime;
        }

        public String getCommuterPeriod() {
            return commuterPeriod;
        }

        public void setCommuterPeriod(String commuterPeriod) {
            this.commuterPeriod = commuterPeriod;
        }

        public String getCommuterTime() {
            return commuterTime;
        }

        public void setCommuterTime(String commuterTime) {
            this.commuterTime = commuterTime;
        }

        public String getIsFixedLocation() {
            return isFixedLocation;
        }

        public void setIsFixedLocation(String isFixedLocation) {
            this.isFixedLocation = isFixedLocation;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getErrorRange() {
            return errorRange;
        }

        public void setErrorRange(String errorRange) {
            this.errorRange = errorRange;
        }

        public String getIsWiFi() {
            return isWiFi;
        }

        public void setIsWiFi(String isWiFi) {
            this.isWiFi = isWiFi;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }

        public String getUpdateFrequency() {
            return updateFrequency;
        }

        public void setUpdateFrequency(String updateFrequency) {
            this.updateFrequency = updateFrequency;
        }

        public String getIsFixedEquipment() {
            return isFixedEquipment;
        }

        public void setIsFixedEquipment(String isFixedEquipment) {
            this.isFixedEquipment = isFixedEquipment;
        }

        public String getIsEnablePicture() {
            return isEnablePicture;
        }

        public void setIsEnablePicture(String isEnablePicture) {
            this.isEnablePicture = isEnablePicture;
        }

        public String getIsEnableRules() {
            return isEnableRules;
        }

        public void setIsEnableRules(String isEnableRules) {
            this.isEnableRules = isEnableRules;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getParticipant_total() {
            return participant_total;
        }

        /**
         * Stores the text as given, including null or an empty string.
         */
        public void setParticipant_total(String participant_total) {
            this.participant_total = participant_total;
        }
    }
}
