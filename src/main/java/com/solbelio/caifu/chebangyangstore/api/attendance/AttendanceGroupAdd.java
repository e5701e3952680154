/*
 * Carries the settings of one attendance group for a POST request, held in nineteen private String
 * fields, each with one plain getter and setter and no defaults, checks or conversions. Flags,
 * coordinates, times and ranges are all kept as text, so the caller decides their format and this
 * class passes them on unchanged. It keeps the getA it inherits from AbstractParam instead of
 * overriding it.
 */
package com.solbelio.caifu.chebangyangstore.api.attendance;

import com.solbelio.caifu.chebangyangstore.internet.AbstractParam;
import com.solbelio.caifu.chebangyangstore.internet.http.HttpMethod;
import com.solbelio.caifu.chebangyangstore.internet.http.RequestType;

/**
 * @description:  出勤管理 -添加/编辑 考勤组
 */
@RequestType(type = HttpMethod.POST)
public class AttendanceGroupAdd extends AbstractParam {

    private String commuterPeriod;
    /**
     * Nothing here ties rulesId to isUpdate; the two are set separately and no code keeps them
     * consistent.
     */
    private String rulesId;
    /**
     * commuterTime and commuterPeriod are separate free-text values, and no ordering or format
     * between them is checked.
     */
    private String commuterTime;
    /**
     * errorRange is stored as text, so no unit, sign or bound is enforced in this class.
     */
    private String errorRange;
    private String groupName;
    /**
     * Each is* field holds a flag as a String rather than a boolean, so an unset flag is null
     * rather than false, and any text is accepted.
     */
    private String isEnablePicture;
    private String isEnableRules;
    private String isFixedEquipment;
    private String isFixedLocation;
    private String isFixedTime;
    private String isUpdate;
    private String isWiFi;
    /**
     * latitude and longitude stay as text, so no parsing, rounding or range check happens here,
     * and location is set apart from them with nothing keeping the three in step.
     */
    private String latitude;
    private String location;
    private String longitude;
    /**
     * participant is a single String, so any list of people must already be joined into one value
     * before it is set.
     */
    private String participant;
    /**
     * tokenId is set like every other field, and nothing here requires it to be present before the
     * object is used.
     */
    private String tokenId;
    /**
     * updateFrequency is accepted as any text, with no link here to isUpdate.
     */
    private String updateFrequency;
    /**
     * wifiName is kept whether or not isWiFi is set, because no code here relates the two fields.
     */
    private String wifiName;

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

    public String getErrorRange() {
        return errorRange;
    }

    public void setErrorRange(String errorRange) {
        this.errorRange = errorRange;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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

    public String getIsFixedEquipment() {
        return isFixedEquipment;
    }

    public void setIsFixedEquipment(String isFixedEquipment) {
        this.isFixedEquipment = isFixedEquipment;
    }

    public String getIsFixedLocation() {
        return isFixedLocation;
    }

    public void setIsFixedLocation(String isFixedLocation) {
        this.isFixedLocation = isFixedLocation;
    }

    public String getIsFixedTime() {
        return isFixedTime;
    }

    public void setIsFixedTime(String isFixedTime) {
        this.isFixedTime = isFixedTime;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getIsWiFi() {
        return isWiFi;
    }

    public void setIsWiFi(String isWiFi) {
        this.isWiFi = isWiFi;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getParticipant() {
        return participant;
    }

    public void setParticipant(String participant) {
        this.participant = participant;
    }

    public String getRulesId() {
        return rulesId;
    }

    public void setRulesId(String rulesId) {
        this.rulesId = rulesId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getUpdateFrequency() {
        return updateFrequency;
    }

    public void setUpdateFrequency(String updateFrequency) {
        this.updateFrequency = updateFrequency;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
